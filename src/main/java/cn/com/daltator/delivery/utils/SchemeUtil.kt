package cn.com.daltator.delivery.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class SchemeUtil {

    companion object {
        @JvmStatic
        fun schemeJump(context: Context?, url: String?): Boolean {
            val isIntercept =
                !url.isNullOrEmpty() && url.startsWith("hrxbm://")
            if (isIntercept) {
                context?.apply {
                    try {
                        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e : Exception) {
                        Toast.makeText(this, "请先下载智慧人事APP", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
            // True for every matching URL, even if context was null or launching failed.
            return isIntercept
        }
    }
}
