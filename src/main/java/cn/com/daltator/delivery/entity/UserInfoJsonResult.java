/*
 * Despite its name, itemList holds a single UserInfo object rather than a list.
 */
package cn.com.daltator.delivery.entity;

public class UserInfoJsonResult extends BaseAPIResult {
	public UserInfo itemList;
}
