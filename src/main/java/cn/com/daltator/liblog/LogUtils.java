/*
 * Wraps the Logger library behind static level methods that all pass through one switch set by
 * init. Each method drops the call when logging is off or the message is null. The two-argument
 * forms send a per-call tag through Logger.t(tag), while debug skips Logger and writes straight to
 * android.util.Log. Nothing is printed until init has been called with isShowLog true.
 */
package cn.com.daltator.liblog;

import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * 这里使用的是第三方LOG库
 * 对于log 的过滤使用其自带
 * 支持添加过滤字段
 */
public class LogUtils {

    /**
     * Starts false, so every method below is silent until init sets it.
     */
    private static boolean isShowLog;

    /**
     * 初始化 Log工具
     *
     * @param tag         过滤字段
     * @param methodCount debug 时方法边界数
     * @param isShowLog   是否打印log
     */
    public static void init(String tag, int methodCount, boolean isShowLog) {
        // Sets the global Logger tag and how many stack frames Logger prints with each entry.
        Logger.init(tag).methodCount(methodCount);
        LogUtils.isShowLog = isShowLog;
    }

    public static void e(String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.e(msg);
            }
        }
    }

    /**
     * The tag applies to this one call only; later untagged calls use the tag given to init.
     */
    public static void e(String tag, String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.t(tag).e(msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.t(tag).d(msg);
            }
        }
    }

    public static void d(String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.d(msg);
            }
        }
    }

    /**
     * Logger.json pretty-prints the text, so msg should hold a JSON object or array.
     */
    public static void json(String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.json(msg);
            }
        }
    }

    public static void json(String tag, String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.t(tag).json(msg);
            }
        }
    }

    public static void i(String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.i(msg);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.t(tag).i(msg);
            }
        }
    }

    public static void w(String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.w(msg);
            }
        }
    }

    public static void w(String tag, String msg) {
        if (isShowLog) {
            if (msg != null) {
                Logger.t(tag).w(msg);
            }
        }
    }

    /**
     * Goes to the platform log directly, so the Logger tag, method count and formatting do not
     * apply, but the isShowLog switch still does.
     */
    public static void debug(String tag, String msg) {
        if (isShowLog) {
            if (msg != null) {
                Log.d(tag, msg);
            }
        }
    }

}
