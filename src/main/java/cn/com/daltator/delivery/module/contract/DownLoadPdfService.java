/*
 * Downloads a file into the download directory for each start request and reports its state to
 * subscribers of the default EventBus. onStartCommand reads the url and name extras, builds the
 * target file name and starts a FileDownloadTask. The task's listener turns progress, completion
 * and error callbacks into DownloadEvent posts. Each start replaces mFileDownloadTask, so
 * onDestroy cancels only the most recent task.
 */
package cn.com.daltator.delivery.module.contract;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.com.daltator.delivery.utils.FileDownloadTask;
import cn.com.daltator.delivery.utils.FileUtil;
import cn.com.daltator.liblog.LogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownLoadPdfService extends Service {
    private FileDownloadTask mFileDownloadTask;
    private boolean isRun = true;

    /**
     * Carries either the task's progress value or a status code in progress. Every event built
     * here uses download id 0.
     */
    public static class DownloadEvent {
        private long downloadId;
        private int progress;

        public DownloadEvent(long downloadId) {
            this.downloadId = downloadId;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public long getDownloadId() {
            return downloadId;
        }

        public void setDownloadId(long downloadId) {
            this.downloadId = downloadId;
        }
    }

    public DownLoadPdfService() {
    }


    /**
     * Binding is not supported, so clients interact only through start intents and events.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The system can pass a null intent when it restarts the service. No download is started
        // then.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        String url = intent.getStringExtra("url");
        String name = intent.getStringExtra("name");

        try {
            // Appends the url's extension from its last dot. For example, name "contract" with url
            // ".../file.pdf" gives "contract.pdf". A null url or one without a dot throws here,
            // and the catch leaves name without an extension.
            if (name != null) {
                name = name + url.substring(url.lastIndexOf("."));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a name extra every download gets the same fixed file name.
        if (name == null) {
            name = "temp.pdf";
        }
        LogUtils.e("name=" + name + ",url=" + url + ",path=" + FileUtil.getPathDown());
        // The file is created under FileUtil.getPathDown(), and the listener callbacks below run
        // as the task proceeds.
        mFileDownloadTask = FileDownloadTask.Companion.newTask(url, new File(FileUtil.getPathDown()),
                name, new FileDownloadTask.OnDownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        // Each progress callback posts a fresh event, so subscribers see one event
                        // per reported value.
                        DownloadEvent downloadEvent = new DownloadEvent(0);
                        downloadEvent.setProgress(progress);
                        EventBus.getDefault().post(downloadEvent);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onComplete(String filePath) {
                        // -2 signals a finished download
                        DownloadEvent downloadEvent = new DownloadEvent(0);
                        downloadEvent.setProgress(-2);
                        EventBus.getDefault().post(downloadEvent);
                    }

                    @Override
                    public void onError(String error) {
                        // -3 signals a failed download
                        DownloadEvent downloadEvent = new DownloadEvent(0);
                        downloadEvent.setProgress(-3);
                        EventBus.getDefault().post(downloadEvent);
                    }
                });
        mFileDownloadTask.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRun = false;
        // The null check covers a service destroyed before any start request arrived with a
        // non-null intent.
        if (null != mFileDownloadTask) {
            mFileDownloadTask.cancel();
        }
    }
}
