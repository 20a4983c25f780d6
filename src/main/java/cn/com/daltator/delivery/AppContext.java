/*
 * Keeps a static handle to the application and runs process start-up: logging, the crash handler,
 * push registration, a patch query, and the empty and error views of the search pages.
 */
package cn.com.daltator.delivery;

import android.app.Application;

import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.PageStateLayout;
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.SearchEmptyView;
import cn.com.daltator.delivery.sophix.SophixQueryAdnLoadManager;
import cn.com.daltator.delivery.utils.exception.CaughtExceptionHandler;
import cn.com.daltator.delivery.utils.receiver.BMIntentService;
import cn.com.daltator.libpush.PushTool;
import cn.com.daltator.liblog.LogUtils;

/**
 * The Application: a process-wide Context for the API classes; it starts logging, the crash log and
 * the push services, and asks for a hot-fix patch.
 */
public class AppContext extends Application {

    /**
     * Null until onCreate runs; after that it is set once and never cleared.
     */
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the start-up calls below, so any of them that reaches getInstance sees this
        // application.
        instance = this;
        LogUtils.init("delivery", 2, BuildConfig.DEBUG);
        new CaughtExceptionHandler().init(this);
        // Pushed messages come through Getui to BMIntentService, which shows them.
        PushTool.init(this);
        PushTool.getInstance().enableGTPush(this, new BMIntentService());
        SophixQueryAdnLoadManager.INSTANCE.queryAndLoadNewPatchExamine(this);
        // What the search pages show when a search finds nothing or fails; a tap searches again.
        PageStateLayout.Companion.setSEmptyViewCreator(SearchEmptyView::new);
        // The empty state and the error state use the same view, so a failed search looks the same
        // as a search that found nothing.
        PageStateLayout.Companion.setSErrorViewCreator(SearchEmptyView::new);
    }
}
