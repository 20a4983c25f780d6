/*
 * Gets a single position fix from the Baidu location client and checks whether device location is
 * switched on. getLatLng configures the client, registers a listener and starts it. The first
 * result unregisters the listener, stops the client and reports one latitude/longitude pair to
 * BDLocateCallback. Coordinates are requested in bd09ll.
 */
package cn.com.daltator.delivery.utils

import android.content.Context
import android.location.LocationManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

class BDLocationUtil {

    companion object {

        /**
         * The returned client lets the caller stop the request before a result arrives.
         */
        fun getLatLng(context: Context, callback: BDLocateCallback): LocationClient {
            val client = LocationClient(context)
            val option: LocationClientOption = LocationClientOption()
            /*
            *  设置定位模式
            *  Hight_Accuracy 高精度
            *  Battery_Saving 低功耗
            *  Device_Sensors 仅设备(Gps)
            * */
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            /*
            *  定位结构返回的经纬度坐标系
            *  GCJ02 国测局经纬度坐标系
            *  BD09ll 百度经纬度坐标系
            *  BD09MC 百度墨卡拖正坐标系
            * */
            option.coorType = "bd09ll"
            //可选 设置是否需要地址信息，默认不需要
            option.setIsNeedAddress(false)
            /*
             * 是否启用模拟gps， 默认值:false true: 当模拟ＧＰＳ开启时，需要对此进行处理，在收到 location.getMockGpsProbability() > 0 且信任
             * 的情况下，修正位置为 location.getReallLocation() false: 模拟GPS开启时，使用此值将
             * 会影响精度，返回值为当前位置是模拟位置的概率
             * */
            option.setEnableSimulateGps(false)
            client.setLocOption(option)
            //注册位置监听器
            client.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(result: BDLocation?) {
                    // The listener removes itself and stops the client on the first result, so
                    // each call delivers at most one fix.
                    client.unRegisterLocationListener(this)
                    if (client.isStarted) {
                        client.stop()
                    }
                    // A missing result, or a coordinate equal to Constants.UNKNOW_VALUE, is
                    // reported as 999.0.
                    var latitude = result?.latitude ?: 999.0
                    var longitude = result?.longitude ?: 999.0
                    if (latitude == Constants.UNKNOW_VALUE) {
                        latitude = 999.0
                    }
                    if (longitude == Constants.UNKNOW_VALUE) {
                        longitude = 999.0
                    }
                    // When the client rates the fix as possibly simulated and supplies a real
                    // location, that real location replaces both coordinates.
                    val probability = result?.mockGpsProbability ?: 0
                    val realLocation = result?.reallLocation
                    if (probability > 0 && realLocation != null) {
                        latitude = realLocation.latitude
                        longitude = realLocation.longitude
                    }
                    callback.onLocated(latitude, longitude)
                }
            })
            client.start()
            return client
        }

        fun isLocateEnable(context: Context): Boolean {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                    ?: return false
            // Location counts as enabled if either the GPS or the network provider is on; without
            // a location service the result is false.
            val isGpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isAGpsEnable =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return isGpsEnable || isAGpsEnable
        }
    }

    /**
     * Receives the single fix from getLatLng, with 999.0 standing for an unknown coordinate.
     */
    interface BDLocateCallback {
        fun onLocated(lat: Double, lng: Double)
    }
}
