package cn.com.daltator.delivery.entity;

/**
 * The answer to a request for a verification code by SMS.
 */
public class SendSMSJsonResult extends BaseAPIResult {
}
