package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in for the AMap search SDK (a remote service, not rebuilt here): asks the district web service (DISTRICT_URL) for the query's district on a background
 * thread and hands the result to the listener on the main thread.
 */
public class DistrictSearch {
    public static final String DISTRICT_URL = "https://restapi.amap.com/v3/config/district";
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    /**
     * The context is ignored here.
     */
    public DistrictSearch(Context context) {
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            DistrictResult result = search();
            main.post(() -> listener.onDistrictSearched(result));
        }).start();
    }

    private DistrictResult search() {
        ArrayList<DistrictItem> found = new ArrayList<>();
        try (InputStream in = new URL(DISTRICT_URL + "?keywords=" + URLEncoder.encode(query.getKeywords(), "UTF-8")
                + "&extensions=" + (query.isShowBoundary() ? "all" : "base")).openStream()) {
            JSONObject answer = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Object each : answer.getJSONArray("districts")) {
                JSONObject district = (JSONObject) each;
                String[] centre = district.getString("center").split(",");
                String polyline = district.getString("polyline");
                found.add(new DistrictItem(new LatLonPoint(Double.parseDouble(centre[1]), Double.parseDouble(centre[0])),
                        polyline == null ? null : polyline.split("\\|")));
            }
            return new DistrictResult(new AMapException("success", AMapException.CODE_AMAP_SUCCESS), found);
        } catch (Exception e) {
            return new DistrictResult(new AMapException(e.toString(), 1806), found);
        }
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
