/*
 * Response listing, for each channel code, an integer modelNum count sent by the server.
 */
package cn.com.daltator.delivery.app.api.model;

import java.util.List;

public class ResultChannelUnread extends ResultBase {


    /**
     * channelCode : 10
     * modelNum : 4
     */

    public List<DataBean> data;

    public static class DataBean {
        public String channelCode;
        public int modelNum;
    }
}
