/*
 * Holds a user's name and mobile number as plain text, with getters and setters; both are null
 * until set.
 */
package cn.com.daltator.delivery.entity;

public class UserInfo {
	private String name;
	private String mobileNo;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
}
