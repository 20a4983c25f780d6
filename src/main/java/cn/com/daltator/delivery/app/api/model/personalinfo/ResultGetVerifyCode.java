/*
 * Verification-code response whose only added field is the wait time.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultGetVerifyCode extends ResultBase {

    public long time; //距离下一次验证请求的时间
}
