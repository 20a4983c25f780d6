package cn.com.daltator.delivery.app.api.model.card;

/**
 * Punch-in modes sent with a clock-in; the constant names themselves are the values, so renaming
 * one changes what is sent.
 */
public enum PunchCardType {
    scan,//打卡
    code,//二维码
    other,//别人代打
    rest//闪退回来打卡
}
