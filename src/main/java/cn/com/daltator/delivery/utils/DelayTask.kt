/*
 * Runs a Runnable on the main thread after a delay, tagging each message with its task's id so the
 * task can be cancelled by that id.
 */
package cn.com.daltator.delivery.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

class DelayTask private constructor(var runnable: Runnable) {
    companion object {
        private var sCurrentMsgId = 0

        private val delayHandler = Handler(Looper.getMainLooper(), Handler.Callback {
            // The runnable runs only when the message's what equals its task's msgId; returning
            // false also lets the Handler's own handleMessage run.
            if (it.what == ((it.obj as? DelayTask)?.msgId ?: 0)) {
                (it.obj as? DelayTask)?.runnable?.run()
            }
            false
        })

        fun startDelayTask(delayTimeMills: Long, runnable: Runnable): DelayTask {
            val delayTask = DelayTask(runnable);
            val msg = Message.obtain()
            msg.obj = delayTask
            msg.what = delayTask.msgId
            delayHandler.removeMessages(msg.what)
            delayHandler.sendMessageDelayed(msg, delayTimeMills)
            return delayTask
        }

        fun cancelDelayTask(delayTask: DelayTask?) {
            delayTask ?: return
            delayHandler.removeMessages(delayTask.msgId)
        }
    }

    var msgId: Int = 0
    get() {
        if(field == 0) {
            sCurrentMsgId++
            if(sCurrentMsgId >= Integer.MAX_VALUE) {
                sCurrentMsgId = 1;
            }
            field = sCurrentMsgId
        }
        return field;
    }
}
