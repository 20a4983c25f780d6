/*
 * Reports picture-compression outcomes to Umeng analytics through MobclickAgent.onEventObject,
 * each as an event id with a map of attributes. The two per-picture events share the fields that
 * single builds and each adds one of its own. The batch event carries totals. All three use
 * AppContext's application context, so callers need no Context.
 */
package cn.com.daltator.delivery.utils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import cn.com.daltator.delivery.AppContext;

/**
 * The app's events for Umeng's analytics: how picture compression went.
 */
public class UmentEventUtil {

    public static void singlePicCompressSuccess(String taskId, long useTimeMills, int allCount, int currentIndex,
                                                String fileSize, String successFileSize) {
        // taskId links each per-picture event to its batch, and currentIndex with allCount places
        // the picture within it.
        Map<String, Object> event = single(taskId, useTimeMills, allCount, currentIndex, fileSize);
        event.put("successFileSize", successFileSize);
        MobclickAgent.onEventObject(AppContext.getInstance(), "single_pic_compress_success", event);
    }

    public static void singlePicCompressFail(String taskId, long useTimeMills, int allCount, int currentIndex,
                                             String fileSize, String errorMsg) {
        Map<String, Object> event = single(taskId, useTimeMills, allCount, currentIndex, fileSize);
        event.put("errorMsg", errorMsg);
        MobclickAgent.onEventObject(AppContext.getInstance(), "single_pic_compress_fail", event);
    }

    public static void allPicCompressSuccess(String taskId, long allUseTimeMills, int allCount, String allFileSize) {
        Map<String, Object> event = new HashMap<>();
        event.put("taskId", taskId);
        // The batch's total time goes under the same "useTimeMills" key as the per-picture time,
        // so both events report time under one name.
        event.put("useTimeMills", allUseTimeMills);
        event.put("allCount", allCount);
        event.put("allFileSize", allFileSize);
        MobclickAgent.onEventObject(AppContext.getInstance(), "all_pic_compress_success", event);
    }

    /**
     * Builds a new HashMap on each call, so callers can add their own key.
     */
    private static Map<String, Object> single(String taskId, long useTimeMills, int allCount, int currentIndex, String fileSize) {
        Map<String, Object> event = new HashMap<>();
        event.put("taskId", taskId);
        event.put("useTimeMills", useTimeMills);
        event.put("allCount", allCount);
        event.put("currentIndex", currentIndex);
        event.put("fileSize", fileSize);
        return event;
    }
}
