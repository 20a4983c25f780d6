/*
 * Response model whose data holds the child regions. Each entry has a short addressCode, a name,
 * the longer addressCodeLong and coordinates.
 */
package cn.com.daltator.delivery.app.api.model.customermanager;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The regions of one level below a region (Api5_1_2.queryRegionList), each with its place on the
 * map; addressCodeLong is the six-digit code that the district search knows.
 */
public class ResultQueryRegionList extends ResultBase {
    public List<RegionListDataBean> data;

    public static class RegionListDataBean {
        public String addressCode;
        public String addressName;
        public String addressCodeLong;
        /**
         * Latitude and longitude are strings, so they need parsing before any map calculation.
         */
        public String latitude;
        public String longitude;
    }
}
