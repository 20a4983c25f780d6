/*
 * Response model whose data lists the running activities, each one a code with its display name.
 */
package cn.com.daltator.delivery.app.api.model.wash.collect.withoutorder;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The collecting activities running now (Api510.getActivityInfos), such as an enterprise's
 * package wash.
 */
public class ResultActivityInfos extends ResultBase {
    public List<ActivityInfo> data;

    public static class ActivityInfo {
        /**
         * activityCode identifies the activity, and activityName is the text shown for it.
         */
        public String activityCode;
        public String activityName;
    }
}
