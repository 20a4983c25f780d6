/*
 * Uploads a local image as Base64 text inside a CRM request. It loads the file as a bitmap,
 * converts it to bytes, encodes them and posts them with a file name derived from the path.
 */
package cn.com.daltator.delivery.app.api

import android.content.Context
import android.util.Base64

import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler
import cn.com.daltator.delivery.utils.FileUtil
import cn.com.daltator.delivery.utils.MD5

import java.nio.charset.StandardCharsets

/**
 * 家政新接口
 */
object Api5_1_3 {

    private const val TOKEN = "token"

    //3.1 图片上传
    fun cleanUploadImg(context: Context, token: String?, filePath: String?, handler: WithContextTextHttpResponseHandler<*>?) {
        val param = hashMapOf<String, Any?>()
        param[TOKEN] = token

        // The name is the MD5 digest of the path's UTF-8 bytes plus ".jpg", so the same path
        // always produces the same file name.
        param["fileName"] = MD5.getMessageDigest(filePath?.toByteArray(StandardCharsets.UTF_8)) + ".jpg"
        val bitmap = FileUtil.getBitmap(context, filePath)
        val bytes = FileUtil.getBytes(bitmap)

        // NO_WRAP keeps the Base64 text on one line, with no inserted line breaks.
        param["fileData"] = Base64.encodeToString(bytes, Base64.NO_WRAP)
        BaseApi.postWashCRMRequest("3.1图片上传", param, "mh-bmp-api/crm-biz/householdclean/uploadImg%s", handler)
    }
}
