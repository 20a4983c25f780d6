/*
 * Downloads one URL into a given directory under the name plus ".temp", then renames the finished
 * file to drop the suffix and reports its path. newTask builds an instance with its listener and a
 * configured download task; start enqueues that task with an anonymous listener, and cancel stops
 * it. The library's progress, start and end events are turned into percentages, completion, cancel
 * or error calls on OnDownloadListener. isDownloading lets callers check whether the task is
 * running before starting again.
 */
package cn.com.daltator.delivery.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import java.io.File

/**
 * 实现文件下载功能
 *
 */
class FileDownloadTask {
    /**
     * Set only in newTask, so start and cancel rely on the instance having come from newTask,
     * while isDownloading checks initialization first.
     */
    private lateinit var mDownloadTask: DownloadTask

    /**
     * Public and nullable, so the listener can be swapped or cleared after creation; every event
     * call goes through a null check.
     */
    var mOnDownloadListener: OnDownloadListener? = null

    /**
     * 下载状态回调
     *
     */
    interface OnDownloadListener {
        fun onProgress(percent: Int)
        fun onComplete(localFilePath: String)
        fun onError(errorMsg: String?)
        fun onCancel()
    }

    /**
     * Private, so newTask is the only way to get an instance with the download task set.
     */
    private constructor()

    companion object {
        const val TAG = "file_download_task"

        // Builds the task without starting it. A null url becomes an empty string. The builder
        // uses a single connection, progress callbacks at least 30 ms apart, callbacks on the UI
        // thread, and re-downloads even if an earlier download already completed.
        fun newTask(
            url: String?,
            toPath: File,
            toFileName: String,
            onDownloadListener: OnDownloadListener?
        ): FileDownloadTask {
            val instance = FileDownloadTask()
            instance.mOnDownloadListener = onDownloadListener

            // 先下载到*.temp，完成后，再更名
            val downloadTask = DownloadTask.Builder(url ?: "", toPath)
                .setFilename("$toFileName.temp")
                .setMinIntervalMillisCallbackProcess(30)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .setAutoCallbackToUIThread(true)
                .build()

            instance.mDownloadTask = downloadTask
            return instance
        }

        private fun LOGE(msg: String) {
        }
    }

    /**
     * 返回是否正在下载
     */
    fun isDownloading(): Boolean {
        // Stays false when no task is set or the status is anything but RUNNING, so a task that is
        // only pending counts as not downloading.
        var isDownloading = false
        if (this::mDownloadTask.isInitialized) {
            val status = StatusUtil.getStatus(mDownloadTask)
            if (status == StatusUtil.Status.RUNNING) {
                isDownloading = true
            }
        }
        return isDownloading
    }

    /**
     * 开始下载
     */
    fun start() {
        // Only a RUNNING task blocks a new enqueue; any other status enqueues again with a new
        // listener.
        val status = StatusUtil.getStatus(mDownloadTask)
        if (status == StatusUtil.Status.RUNNING) {
            LOGE("RUNNING")
            return
        }

        mDownloadTask.enqueue(object : DownloadListener4WithSpeed() {
            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
                LOGE("infoReady  fromBreakpoint = $fromBreakpoint");
            }

            override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                LOGE("progress  currentOffset=" + currentOffset + " taskSpeed=" + taskSpeed.speed());
                task.info?.run {
                    // Example: currentOffset 512 and totalLength 2048 give 0.25, so onProgress
                    // receives 25; the result is truncated toward zero, not rounded.
                    val percent = currentOffset * 1.0f / totalLength
                    Log.e(TAG, "percent=$percent")
                    mOnDownloadListener?.onProgress((percent * 100).toInt())
                }
            }

            override fun taskStart(task: DownloadTask) {
                LOGE("taskStart")
                // Reports 0 before any byte arrives, so the UI starts from an empty bar.
                mOnDownloadListener?.onProgress(0)
            }

            override fun blockEnd(
                task: DownloadTask,
                blockIndex: Int,
                info: BlockInfo?,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {
                realCause?.printStackTrace();
                LOGE("taskEnd cause = " + cause.toString() + ",realCause=" + realCause?.toString());
                if (cause == EndCause.COMPLETED) {
                    // The completion path reports nothing when the task has no file.
                    mDownloadTask.file?.run {
                        // 由于实际直接下载到*.temp,所以更名时，需要去掉.temp
                        val path = this.path
                        if (path.endsWith(".temp")) {
                            // Example: "/dir/app.apk.temp" becomes "/dir/app.apk" by cutting off
                            // the last five characters.
                            val targetPath = path.substring(0, path.length - ".temp".length)
                            val file = File(targetPath)
                            if (this.renameTo(file)) {
                                mOnDownloadListener?.onComplete(targetPath)
                            } else {
                                // If the rename fails, the listener still gets onComplete, but
                                // with the ".temp" path.
                                mOnDownloadListener?.onComplete(this.path)
                            }
                        } else{
                            mOnDownloadListener?.onComplete(this.path)
                        }
                    }
                } else if (cause == EndCause.CANCELED) {
                    // A cancel ends here with onCancel and no error message.
                    mOnDownloadListener?.onCancel()
                } else if (cause == EndCause.ERROR) {
                    // An error cancels the task first, then passes the exception message, which
                    // may be null.
                    cancel()
                    mOnDownloadListener?.onError(realCause?.message)
                } else{
                    // Any other end cause is handled the same way as ERROR.
                    cancel()
                    mOnDownloadListener?.onError(realCause?.message)
                }
            }

            override fun connectStart(
                task: DownloadTask, blockIndex: Int, requestHeaderFields: Map<String, List<String>>
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: Map<String, List<String>>
            ) {
            }

            override fun progressBlock(
                task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator
            ) {
            }
        })
    }

    /**
     * 取消下载
     */
    fun cancel() {
        // Stops the task built in newTask.
        mDownloadTask.cancel()
    }
}
