/*
 * Response carrying a list of channels, each with a code, a name, an icon path and an icon flag
 * stored as a string.
 */
package cn.com.daltator.delivery.app.api.model;

import java.util.List;

public class ResultChannelList  extends ResultBase {


    /**
     * channelCode : 10
     * iconUrl : item/icon/1.png
     * isIconUrl : 1
     */

    public List<DataBean> data;

    public static class DataBean {
        public String channelCode;
        public String channelName;
        public String iconUrl;
        public String isIconUrl;
    }
}
