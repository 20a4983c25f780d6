/*
 * Response giving a recommendation code and its name as two strings.
 */
package cn.com.daltator.delivery.app.api.model.ptxs60;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultGetRecommendInfo extends ResultBase {
    public String recommendCode;  //推荐码编号
    public String recommendName;
}
