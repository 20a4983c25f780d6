/*
 * Response for a map info window: a list of regional statistic records, each with an address,
 * city, county and province figures, GDP, resident and garden numbers, and a coordinate. The list
 * sits in a private field behind getData and setData. Every figure arrives as a String, so callers
 * parse numbers themselves.
 */
package cn.com.daltator.delivery.app.api.model.customermanager;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;
import java.util.List;

public class ResultMapInfoWindow extends ResultBase{

    private List<ResultMapInfoWindowData> data;

    public List<ResultMapInfoWindowData> getData() {
        return data;
    }

    public void setData(List<ResultMapInfoWindowData> data) {
        this.data = data;
    }


    public static class ResultMapInfoWindowData implements Serializable {
        public String address;
        public String rc_city_cnt;
        public String rc_city_line_type;
        public String rc_city_name;
        public String rc_county_cnt;
        public String rc_cover_resident_cnt;
        public String rc_easy_resident_cnt;
        public String rc_easy_resident_rate;
        public String rc_garden_average_price;
        public String rc_garden_cnt;
        public String rc_gdp_num;
        public String rc_gdp_year;
        public String rc_live_resident_cnt;
        public String rc_plan_resident_cnt;
        public String rc_province_code;
        public String rc_province_name;
        public String rc_resident_cnt;
        /**
         * The coordinates are strings too, so a blank or malformed value fails only when a caller
         * parses it.
         */
        public String latitude;
        public String longitude;
    }


}
