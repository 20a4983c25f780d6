package cn.com.daltator.delivery;

import android.app.Application;

import cn.com.daltator.liblog.LogUtils;

/**
 * The Application: a process-wide Context for the API classes, and the start of logging.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LogUtils.init("delivery", 2, BuildConfig.DEBUG);
    }
}
