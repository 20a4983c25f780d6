/*
 * Response for a table of residential garden records. Each row names a garden with its code, type
 * and year, gives its city, county and province with their codes, and carries GDP, resident,
 * garden count and price figures and a coordinate. The rows sit in a private list behind getData
 * and setData.
 */
package cn.com.daltator.delivery.app.api.model.customermanager;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;
import java.util.List;

public class ResultTableList extends ResultBase{

    private List<ResultTableListData> data;

    public List<ResultTableListData> getData() {
        return data;
    }

    public void setData(List<ResultTableListData> data) {
        this.data = data;
    }


    /**
     * Shares most rc_ fields with the map info window record, but adds garden, city and county
     * codes and names and a county type. All values are Strings, so numeric figures need parsing.
     */
    public static class ResultTableListData implements Serializable {
        public String rc_garden_code;
        public String rc_garden_name;
        public String rc_garden_type;
        public String rc_garden_year;
        public String rc_city_code;
        public String rc_city_name;
        public String rc_city_line_type;
        public String rc_city_cnt;
        public String rc_county_code;
        public String rc_county_name;
        public String rc_county_type;
        public String rc_county_cnt;
        public String rc_gdp_num;
        public String rc_gdp_year;
        public String rc_resident_cnt;
        public String rc_live_resident_cnt;
        public String rc_plan_resident_cnt;
        public String rc_easy_resident_cnt;
        public String rc_easy_resident_rate;
        public String rc_cover_resident_cnt;
        public String rc_garden_cnt;
        public String rc_garden_average_price;
        public String rc_province_name;
        public String rc_province_code;
        public String latitude;
        public String longitude;
    }

}
