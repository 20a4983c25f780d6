/*
 * Builds share models, either from plain arguments or from a web page's ShareItem, and hands them
 * to ShareHelper to start the share. Both paths tag the link with the current user name. They fall
 * back to the title when the description is empty, and to the app icon when no picture can be
 * loaded.
 */
package cn.com.daltator.delivery.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import bluemoon.com.lib_x5.bean.ShareItem
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.common.ClientStateManager
import com.bluemoon.umengshare.ShareHelper
import com.bluemoon.umengshare.ShareListener
import com.bluemoon.umengshare.ShareModel
import com.bluemoon.umengshare.utils.ShareUtil
import com.umeng.socialize.media.UMImage

object BMShareUtil {

    /**
     * 转换成真正的分享链接，需要带上用户名
     */
    private fun getRealShareUrl(shareUrl: String): String {
        return try {
            val builder = StringBuilder()
            // A '?' after the first character means a query string already exists, so "page?id=1"
            // becomes "page?id=1&account=" plus the user name; otherwise "?account=" is appended.
            if (shareUrl.indexOf('?') > 0) {
                builder.append("$shareUrl&account=")
            } else {
                builder.append("$shareUrl?account=")
            }
            builder.append(ClientStateManager.getUserName()).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // If building the link throws, the untouched URL is shared.
            shareUrl
        }
    }

    /**
     * 获取分享图片，获取不到时使用应用图标
     */
    private fun getUMImage(context: Context, picUrl: String): UMImage {
        val umImage = ShareUtil.getUMImage(context, picUrl)
        // When ShareUtil returns no image for picUrl, the app's icon resource is used.
        return umImage ?: UMImage(context, R.mipmap.icon)
    }

    /**
     * 分享链接
     */
    fun share(
        context: Activity,
        title: String?,
        content: String?,
        picUrl: String,
        shareUrl: String
    ) {
        val shareUrlTemp = getRealShareUrl(shareUrl)
        // The description falls back to the title when content is null or empty, and is then
        // passed to getStringByLengh with 17.
        var describe = if (TextUtils.isEmpty(content)) title else content
        describe = StringUtil.getStringByLengh(describe, 17)
        val umImage = getUMImage(context, picUrl)
        val model = ShareModel(umImage, shareUrlTemp, title, describe)
        ShareHelper(context)
            .setShareModel(model)
            .share()
    }

    @JvmStatic
    fun shareWebView(context: Activity, shareItem: ShareItem, listener: ShareListener?) {
        val url = shareItem.url
        val shareUrlReal = getRealShareUrl(url)
        var describe = shareItem.describe
        describe = StringUtil.getStringByLengh(if (TextUtils.isEmpty(describe)) shareItem.title else describe, 17)
        val icon = shareItem.icon
        val umImage = getUMImage(context, icon)
        // For image shares the picture is also set as its own thumbnail.
        if ("image" == shareItem.shareType && umImage != null) {
            umImage.setThumb(umImage)
        }
        val model = ShareModel(shareItem.shareType, umImage, shareUrlReal, shareItem.title, describe, shareItem.userName, shareItem.path)
        // Only the platforms named in the ShareItem are offered, and the listener may be null.
        val platformList = ShareUtil.getPlatformList(shareItem.sharePlatforms)

        ShareHelper(context)
            .setShareModel(model)
            .setPlatformList(platformList)
            .setShareListener(listener)
            .share()
    }

}
