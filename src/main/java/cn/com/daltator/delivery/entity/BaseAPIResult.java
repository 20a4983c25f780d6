package cn.com.daltator.delivery.entity;

/**
 * Answer of the old moonMall calls: "success", or "1" when the token has expired.
 */
public class BaseAPIResult {
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
