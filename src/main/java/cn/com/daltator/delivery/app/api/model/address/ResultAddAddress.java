/*
 * Response whose data field holds the new address's id as a string, as in the sample.
 */
package cn.com.daltator.delivery.app.api.model.address;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultAddAddress extends ResultBase {

    /**
     * {"code":0,"message":"添加成功","data":"a93095f7-6442-439f-a22a-4ae6dd54abb3"}
     */

    public String data;
}
