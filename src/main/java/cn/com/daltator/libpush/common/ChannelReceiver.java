package cn.com.daltator.libpush.common;

/**
 * Callbacks for the push tokens; the GT token and the per-vendor push token are reported
 * separately, and failures only for the push token.
 */
public interface ChannelReceiver {
    /**
     * 获取个推token
     *
     * @param gtToken 个推token
     */
    void resultGTToken(String gtToken);

    /**
     * 获取push的token
     *
     * @param pushToken 获取push的token
     */
    void resultPushToken(String pushToken);

    /**
     * 获取push的token失败
     *
     * @param pushTokenError 获取push的token失败
     */
    void resultPushTokenError(String pushTokenError);
}
