/*
 * Turns a district search on the AMap services into map drawing data, and offers a few small map
 * helpers. getPolyLineByText queries a district by its code. On a background thread it parses
 * every boundary string into a closed blue polyline, pairs each one with a camera update and hands
 * each pair to the caller's callback. The camera either centres on the district at a fixed zoom,
 * for the codes and full names listed in the method, or fits the boundary's bounding box. The
 * other helpers build a pin marker, copy a polyline and compute a square view box around a centre
 * point.
 */
package cn.com.daltator.delivery.utils

import android.content.Context
import cn.com.daltator.delivery.R
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery

class AMapUtil {

    companion object {

        /**
         * 地图搜索获取行政区边界点
         */
        fun getPolyLineByText(
            context: Context?,
            addressCode: String?,
            addressAllName: String?,
            callback: (CameraUpdate?, PolylineOptions) -> Unit
        ) {
            // Without a context or a code nothing is searched and the callback is never called.
            if (context == null || addressCode == null) return
            val search = DistrictSearch(context)
            val query = DistrictSearchQuery()
            LogUtils.e("地图搜索text=$addressCode")
            // Codes in this list or in the second code list, and full names containing any entry
            // of the names list, make the camera centre on the district instead of fitting its
            // boundary.
            val zoomLevel1CenterCameraCodes =
                arrayOf("420100", "120100", "420200", "440700", "440900", "441500")
            val zoomLevel1CenterCameraNames = arrayOf("广东阳江", "广西北海", "湖北天门", "湖北十堰房县", "北京北京朝阳区", "辽宁盘锦兴隆台区", "福建宁德")
            val zoomLevel2CenterCameraCodes = arrayOf("350000", "330000", "460000", "440000")
            query.keywords = addressCode
            query.isShowBoundary = true//是否返回边界值
            search.query = query
            search.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
                override fun onDistrictSearched(result: DistrictResult?) {
                    if (result == null) return
                    // Unless the result carries an exception object with error code 1000 and at
                    // least one district, the caller gets one call with a null camera update and
                    // an empty polyline.
                    if (result.aMapException == null || result.aMapException.errorCode != 1000 || result.district.isEmpty()) {// 没有搜索到指定query的行政区时，district返回size为0的集合。
                        callback.invoke(
                            null,
                            PolylineOptions()
                        )
                        return
                    }
                    // Only the first matching district is drawn.
                    val item = result.district[0]
                    //开启子线程对数据进行处理
                    Thread(object : Runnable {
                        // Parsing runs on a new thread, so the callback is invoked on that thread
                        // rather than on the thread that delivered the search result, once per
                        // boundary string.
                        override fun run() {
                            var isNeedCenterCamera = false
                            zoomLevel1CenterCameraNames.forEach {
                                if (addressAllName?.contains(it) == true) {
                                    isNeedCenterCamera = true
                                }
                            }

                            val isZoom2CenterCameraCode =
                                zoomLevel2CenterCameraCodes.contains(addressCode)
                            val isCenterCamera =
                                zoomLevel1CenterCameraCodes.contains(addressCode) || isZoom2CenterCameraCode || isNeedCenterCamera

                            // Codes from the second list zoom out to 6.8; every other centred case
                            // uses 9.0.
                            val zoomLevel = if (isZoom2CenterCameraCode) 6.8f else 9.0f

                            val boundaries = item.districtBoundary()
                            // With no boundary data the thread ends without calling back at all.
                            if (boundaries == null) {
                                return
                            }
                            // Declared outside the loop but reset at index 0 of each boundary, so
                            // each polyline is closed with its own first point.
                            var prePoiLatLng: LatLng? = null
                            for (poi in boundaries) {
                                // 行政区边界坐标点。
                                // 每个点的经纬度用逗号分隔开，两点之间用分号分隔开。 （经度，纬度；经度，纬度）
                                val res = poi.split(";")
                                val option = PolylineOptions()
                                val builder = LatLngBounds.Builder()
                                res.forEachIndexed { index, s ->
                                    val value = s.split(",")
                                    // Each pair is longitude first, so "116.1,39.9" becomes
                                    // LatLng(39.9, 116.1); a pair without a comma or with a
                                    // non-numeric part throws and ends the thread.
                                    val poiLatLng = LatLng(value[1].toDouble(), value[0].toDouble())
                                    if (index == 0) {
                                        prePoiLatLng = poiLatLng
                                    }
                                    option.add(poiLatLng)
                                    builder.include(poiLatLng)
                                }
                                // For "116.1,39.9;116.2,39.8" the polyline ends up with three
                                // points, the last repeating the first.
                                if (prePoiLatLng != null) {
                                    //添加起始端起点，闭合区域
                                    option.add(prePoiLatLng)
                                }
                                //添加此条语句可以绘制蓝色区域
                                option.width(10F).color(0xff0058f1.toInt())
                                // 地图跟着这个边界做自动调整缩放到刚好显示corlor区域。
                                val cameraUpdate =
                                    if (isCenterCamera) CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            item.center.latitude,
                                            item.center.longitude
                                        ), zoomLevel
                                    ) else
                                        CameraUpdateFactory.newLatLngBounds(
                                            builder.build(),
                                            15
                                        )
                                // Centred cases use the district centre at zoomLevel, and the
                                // others fit the bounds of this boundary's points with 15 pixels
                                // of padding. A district with several boundary rings makes the
                                // caller receive several polylines.
                                callback.invoke(cameraUpdate, option)
                            }
                        }
                    }).start()
                }
            })
            // The result arrives later through the listener registered above, so the query and the
            // listener must be set before this call.
            search.searchDistrictAsyn()//异步搜索行政区
        }


        /**
         * 生成marker和选中的时候的marker
         */
        fun createMarker(lat: Double, lng: Double): MarkerOptions {
            // Markers use the red pin resource at the given position and cannot be dragged.
            return MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.red_pin)
            ).position(LatLng(lat, lng)).draggable(false)
        }

        /**
         * 复制PolylineOptions
         */
        fun copyPolylineOptions(polylineOptions: PolylineOptions?): PolylineOptions {
            // Only points, width and colour are carried over; a null input yields default, empty
            // options.
            val newOptions = PolylineOptions()
            if (null != polylineOptions) {
                newOptions.addAll(polylineOptions.points)
                newOptions.width(polylineOptions.width).color(polylineOptions.color)
            }
            return newOptions
        }

        /**
         * 计算可视区域
         * @param distance 半径， 单位为 km
         * @param latlngA A点数据， {lat: 纬度，lng：  经度};
         * @param angle 偏移角度
         */
        private fun getSeeLatLng(distance: Float, latlngA: LatLng, angle: Double): LatLng {
            // Moves latlngA by distance km along a bearing given in degrees from north, using 111
            // km per degree of latitude and shrinking longitude degrees by cos(latitude); with
            // distance 111 and angle 0 the result is exactly one degree further north.
            var deltaLat =
                distance * Math.cos(angle * Math.PI / 180) / 111.0// 111km 为一个纬距长度c, 求得相隔纬度距离
            val deltaLng = distance * Math.sin(angle * Math.PI / 180) / (111 * Math.cos(
                latlngA.latitude * Math.PI / 180
            ))
            deltaLat += latlngA.latitude
            val lng = latlngA.longitude + deltaLng
            return LatLng(deltaLat, lng)
        }

        /**
         * 计算出包含中心点周围区域的 boundBox
         * @param centerLatLng 中心经纬度
         */
        private fun getCameraUpdate(centerLatLng: LatLng): CameraUpdate {
            // 以中心点计算投影的视口大小
            val mapWish = Math.sin(Math.PI / 4)
            // 60 / sin(45°) is about 84.85 km, so each diagonal offset below moves about 60 km
            // north or south and 60 km east or west, roughly 0.54° of latitude.
            val frameRadius = (60f / mapWish).toFloat()// 实际的 覆盖maker的放置图形的半径大小
            // The point at 45° lies north-east of the centre and the one at 225° lies south-west
            // of it; the south-west point is passed first to LatLngBounds.
            val sw =
                getSeeLatLng(frameRadius, centerLatLng, 45.0)
            val ne =
                getSeeLatLng(frameRadius, centerLatLng, 45.0 + 180)
            val boundaries =
                LatLngBounds(ne, sw)
            // Fits a box about 120 km across, centred on the point, with 15 pixels of padding.
            return CameraUpdateFactory.newLatLngBounds(boundaries, 15)
        }

        /**
         * 生成和更新集合覆盖物
         */
        fun createClusterMarker(lat: Double, lng: Double) {

        }

    }
}
