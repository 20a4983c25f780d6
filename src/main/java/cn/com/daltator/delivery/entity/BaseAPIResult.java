/*
 * Base of the old response models: a code and a message with getters and setters. The subclasses
 * add their own item lists or fields on top.
 */
package cn.com.daltator.delivery.entity;

/**
 * Answer of the old moonMall calls: "success", or "1" when the token has expired, and its message.
 */
public class BaseAPIResult {
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
