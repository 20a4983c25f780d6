/*
 * Response model holding the district list in data; each entry pairs a gardenCode and a gardenName
 * with its coordinates.
 */
package cn.com.daltator.delivery.app.api.model.customermanager;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The residential districts (gardens) of a county (Api5_1_2.queryDistrictList), each with its place
 * on the map.
 */
public class ResultQueryDistrictList extends ResultBase {
    public List<DistrictListDataBean> data;

    public static class DistrictListDataBean {
        public String gardenCode;
        public String gardenName;
        /**
         * The coordinates come as text, so they must be parsed before they are used as numbers.
         */
        public String latitude;
        public String longitude;
    }
}
