/*
 * Response with two lists of user rights and a group count.
 */
package cn.com.daltator.delivery.app.api.model;

import java.util.List;

public class ResultUserRight extends ResultBase {
    public List<UserRight> rightsList;
    public List<UserRight> quickList;
    public int groupCount;

}
