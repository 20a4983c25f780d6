/*
 * Uploads a list of local pictures one at a time through a WebViewActivity and collects the
 * returned picture URLs in order. uploadPics starts at index 0; uploadPicsWithIndex uploads the
 * picture at the current index and, from that upload's callback, calls itself with the next index
 * until all are done or one fails. uploadPic sends a single file with the activity's token and
 * turns the four response cases into a success flag, a message and a URL. The URL list is a shared
 * static list that is cleared at the start of each run, and getBase64Array separately encodes
 * files as Base64 strings.
 */
package cn.com.daltator.delivery.utils

import android.content.Context
import android.util.Base64

import cn.com.daltator.delivery.app.api.Api5_1_3
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.houseclean.ResultCleanUploadImg
import cn.com.daltator.delivery.common.WebViewActivity
import cn.com.daltator.delivery.module.base.interf.IHttpResponse

import java.io.File

/**
 * Description: 上传图片的工具类
 * - 逐张上传本地图片，返回结果地址数组
 */

class HouseCleanUploadPicUtil {
    companion object {
        /**
         * Lives in the companion object, so every run shares it; overlapping runs would mix their
         * URLs. The callback receives this same list object, which the next run clears.
         */
        private val uploadResultPics = ArrayList<String>()

        /**
         * 上传图片
         * @param context 上下文，需为WebViewActivity
         * @param localPicPaths 本地图片路径数组
         * @param callback 上传完成后的回调
         */
        fun uploadPics(
            context: Context, localPicPaths: ArrayList<String>?, callback: UploadCallback
        ) {
            // Always starts from index 0, so the result list is cleared first.
            uploadPicsWithIndex(context, localPicPaths, callback, 0)
        }

        private fun uploadPicsWithIndex(
            context: Context,
            localPicPaths: ArrayList<String>?,
            callback: UploadCallback,
            currentUploadIndex: Int
        ) {
            // A null or empty list fails at once with null URLs, before any loading dialog is
            // shown.
            if (localPicPaths == null || localPicPaths.isEmpty()) {
                callback.callback(false, "localPicPaths is null", null)
                return
            }
            (context as? WebViewActivity)?.showLoadingDialog(false)
            // The loading dialog is shown again for each picture; it is hidden only on overall
            // success or on the first failure.
            if (currentUploadIndex == 0) {
                // 初始化
                uploadResultPics.clear()
            }
            if (currentUploadIndex >= localPicPaths.size) {
                //全部上传成功完成
                (context as? WebViewActivity)?.hideWaitDialog()
                callback.callback(true, "", uploadResultPics)
            } else {
                //未上传完成
                val localPicPath = localPicPaths[currentUploadIndex]
                // Each next upload starts only after the previous one returns, so the URLs keep
                // the order of the paths. Example: with three paths, if the second fails, the
                // callback gets false and a list holding only the first URL.
                uploadPic(context, localPicPath) { success, msg, resultPicUrl ->
                    if (success && !resultPicUrl.isNullOrEmpty()) {
                        // 上传成功
                        uploadResultPics.add(resultPicUrl)
                        // 上传下一张图片
                        uploadPicsWithIndex(context, localPicPaths, callback, currentUploadIndex + 1)
                    } else {
                        // 上传失败
                        (context as? WebViewActivity)?.hideWaitDialog()
                        // Reports the URLs uploaded before the failure together with the failure
                        // message.
                        callback.callback(false, msg, uploadResultPics)
                    }
                }
            }
        }

        /**
         * Reports through callback exactly once per response case; a context that is not a
         * WebViewActivity fails without any request.
         */
        private fun uploadPic(context: Context, localPicPath: String, callback: (Boolean, String?, String?) -> Unit) {
            val webViewActivity = (context as? WebViewActivity)
            if (webViewActivity == null) {
                callback(false, "context as WebViewActivity is null", null)
                return
            }
            val token = webViewActivity.token
            // The handler uses request code 1 and parses the reply as ResultCleanUploadImg.
            Api5_1_3.cleanUploadImg(context, token,
                localPicPath, webViewActivity.getHandler(1,
                    ResultCleanUploadImg::class.java, object : IHttpResponse {
                        override fun onSuccessResponse(
                            requestCode: Int,
                            jsonString: String?,
                            result: ResultBase?
                        ) {
                            val response = result as? ResultCleanUploadImg
                            // A reply of another type, or with null or empty data, counts as a
                            // failure even though the request succeeded.
                            if (response?.data.isNullOrEmpty()) {
                                //成功，但data为空
                                callback(false, "接口返回数据为空", null)
                            } else {
                                callback(true, null, response?.data)
                            }
                        }

                        override fun onSuccessException(requestCode: Int, t: Throwable?) {
                            //成功，解析异常
                            callback(false, "数据解析错误", null)
                        }

                        // A failed request passes the throwable's text, or null if there is none.
                        override fun onFailureResponse(requestCode: Int, t: Throwable?) {
                            //失败请求
                            callback(false, t?.toString(), null)
                        }

                        // An error reply passes the server's responseMsg as the failure message.
                        override fun onErrorResponse(requestCode: Int, result: ResultBase?) {
                            //失败返回
                            callback(false, result?.responseMsg, null)
                        }
                    }, false)
            )
        }

        /**
         * 本地图片路径数组地址，转化成base64位数组
         */
        fun getBase64Array(localPaths: ArrayList<String>?): ArrayList<String> {
            // Null input gives an empty list; otherwise there is one Base64 string per path, in
            // the same order.
            val base64Array = ArrayList<String>()
            if (localPaths != null) {
                for (localPath in localPaths) {
                    val bytes = FileUtil.getBytes(File(localPath))
                    // NO_WRAP leaves out line breaks, so each picture is one continuous string.
                    val b64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                    base64Array.add(b64)
                }
            }
            return base64Array
        }
    }

    /**
     * Gets success, a message and the URL list; urls is null only when the path list is null or
     * empty.
     */
    interface UploadCallback {
        fun callback(success: Boolean, msg: String?, urls: ArrayList<String>?)
    }
}
