/*
 * Throttles hot-patch queries. Each call first tags the device, which happens once per process. It
 * then asks SophixManager for a new patch only when no query time is stored or the stored one is
 * over an hour old. The time is kept in private SharedPreferences, so the throttle survives
 * restarts.
 */
package cn.com.daltator.delivery.sophix

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import cn.com.daltator.lib_device.DeviceUtil
import cn.com.daltator.liblog.LogUtils
import com.taobao.sophix.SophixManager

object SophixQueryAdnLoadManager {
    private val RELEASE_TIME = 3600 * 1000L
    private val DEBUG_TIME = 5 * 60 * 1000L
    /**
     * Example: with stored time T, a call at T + 1,800,000 ms skips, and one at T + 3,700,000 ms
     * queries.
     */
    private val TIME_INTERVAL = RELEASE_TIME

    private val SOPHIX_SHAREDPREFERENCES_NAME:String = "SOPHIX_SHAREDPREFERENCES_NAME"
    private val SOPHIX_TAG_DEBUG:String = "debug"
    private val SOPHIX_TAG_RELEASE:String = "release"

    /**
     * Kept for the object's lifetime, so setTags runs only on the first call.
     */
    private val tags = ArrayList<String>() //the tag of phone

    fun queryAndLoadNewPatchExamine(context: Context) {
        initTag(context)
        val sp = createSharedPreferences(SOPHIX_SHAREDPREFERENCES_NAME, context)
        val currentTime = System.currentTimeMillis()
        // 以版本号为key记录上次查询时间
        val localTime = getLong(sp, "5.2.2")
        if (localTime == 0L || currentTime - localTime > TIME_INTERVAL) {
            // The time is stored before the query runs, so another query waits a full interval
            // whatever the outcome.
            putLong(sp, "5.2.2", currentTime)
            LogUtils.d("****test****","SophixManager.getInstance().queryAndLoadNewPatch()")
            SophixManager.getInstance().queryAndLoadNewPatch()
        }
    }

    /**
     * 设置设备相关的补丁tag，只设置一次
     * @param context  application context
     */
    private fun initTag(context: Context) {
        if (tags.size > 0) return
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val brand = Build.BRAND
        val model = Build.MODEL
        // Every tag starts with the release prefix, alone or joined with brand, model, SDK level
        // or the device tag.
        tags.add(SOPHIX_TAG_RELEASE)
        tags.add(SOPHIX_TAG_RELEASE + brand)
        tags.add(SOPHIX_TAG_RELEASE + model)
        tags.add(SOPHIX_TAG_RELEASE + sdkVersion)
        tags.add(SOPHIX_TAG_RELEASE + brand + sdkVersion)
        tags.add(SOPHIX_TAG_RELEASE + model + sdkVersion)
        tags.add(SOPHIX_TAG_RELEASE+DeviceUtil.getDeviceTag(context))
        SophixManager.getInstance().setTags(tags)
    }

    /**
     *
     * @param SP_NAME name of SP
     * @param context  the context
     * @return SharedPreferences
     */
    private fun createSharedPreferences(SP_NAME: String, context: Context): SharedPreferences {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    private fun getLong(pref: SharedPreferences, key: String): Long {
        return pref.getLong(key, 0L)
    }

    private fun putLong(pref: SharedPreferences, key: String, data: Long) {
        val editor = pref.edit()
        editor.putLong(key, data).apply()
    }
}
