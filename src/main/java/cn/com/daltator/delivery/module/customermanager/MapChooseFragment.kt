/*
 * Shows an AMap map for choosing an area at one of four levels read from the host
 * MapChooseActivity: province, city, county or village. When the view is created it draws a
 * boundary polyline, positions the camera and requests a region or district list; the result,
 * handed back through setMapData, becomes markers whose snippet is the item's list index and also
 * fills the AreaChoosePopView list. Tapping a marker builds an info window and requests its
 * statistics, which setInfoWindowData then writes into that same view. Companion fields keep the
 * county-level camera and outline so another instance can redraw them.
 */
package cn.com.daltator.delivery.module.customermanager

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api5_1_2
import cn.com.daltator.delivery.app.api.model.customermanager.ResultMapInfoWindow
import cn.com.daltator.delivery.app.api.model.customermanager.ResultQueryDistrictList
import cn.com.daltator.delivery.app.api.model.customermanager.ResultQueryRegionList
import cn.com.daltator.delivery.utils.AMapUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.PolylineOptions

/**
 * The host is expected to be a MapChooseActivity; every cast to it is a safe cast, so with another
 * host the calls on it are skipped.
 */
class MapChooseFragment : Fragment() {
    /**
     * Null until onViewCreated reads it from mapView, so every use goes through a safe call.
     */
    private var aMap: AMap? = null
    private lateinit var vAreaChoosePopView: AreaChoosePopView
    private lateinit var tvChooseArea: TextView

    private lateinit var mapView: MapView
    /**
     * Stays PROVINCE unless the host activity supplies its own level in onViewCreated, and it
     * decides the branch taken there, the detail action and the info window labels.
     */
    var infoType = MapChooseActivity.InfoType.PROVINCE

    /**
     * Only one of these two lists is loaded per level: the region list for province, city and
     * county, the district list for village.
     */
    var mResultQueryRegionList: ResultQueryRegionList? = null
    var mResultQueryDistrictList: ResultQueryDistrictList? = null

    /**
     * The marker whose info window was built last, so a map click can hide that window.
     */
    var currentMarker: Marker? = null
    /**
     * The view returned by the info window adapter; setInfoWindowData writes statistics into it,
     * so it must be the one built for the tapped marker.
     */
    var currentInfoView : View? = null

    /**
     * Set only from index 0 of the district list, and only when that item's coordinates convert;
     * otherwise it stays null.
     */
    var firstMarkerLatLng : LatLng? =null

    /**
     * Set when the camera is asked to move before the first district marker is known; setMapData
     * for the district list clears it and then moves the camera.
     */
    private var needMoveCameraToFirst = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map_choose, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the branch below, which depends on the level.
        infoType = (activity as? MapChooseActivity)?.infoType ?: infoType
        mapView = view.findViewById(R.id.map_view)
        vAreaChoosePopView = view.findViewById(R.id.v_area_choose)
        tvChooseArea = view.findViewById(R.id.tv_choose_area)
        // MapView needs onCreate with the saved state before its map is read on the next line; the
        // other lifecycle calls are forwarded in the overrides below.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        tvChooseArea.setOnClickListener {
            if (vAreaChoosePopView.isShowing()) {
                vAreaChoosePopView.hide()
            }else{
                vAreaChoosePopView.show()
            }
        }
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(p0: CameraPosition?) {

            }

            override fun onCameraChangeFinish(p0: CameraPosition?) {
            }
        })

        aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter{
            override fun getInfoWindow(p0: Marker?): View? {

                // Any failure, such as a snippet that is not a number or an index outside the
                // list, lands in the catch, and a blank View is returned instead of the info
                // window.
                try {
                    // the marker snippet holds the index of its item in the current list
                    p0?.snippet?.toInt()?.let {
                        currentMarker = p0

                        // Both lists are indexed with the same snippet; since only one is loaded,
                        // the other gives null and the elvis picks the loaded one's code and name.
                        val district = mResultQueryDistrictList?.data?.get(it)
                        val region = mResultQueryRegionList?.data?.get(it)
                        val addressCode = region?.addressCode ?:district?.gardenCode
                        val addressName = region?.addressName ?:district?.gardenName

                        // The parameter type comes from the activity for the current level, with 1
                        // used when the host is not a MapChooseActivity.
                        val paramType = (activity as? MapChooseActivity)?.getParamTypeByInfoType() ?: 1
                        (activity as? MapChooseActivity)?.showWaitDialog()
                        // The statistics arrive asynchronously through the activity's handler with
                        // request code 103 and type ResultMapInfoWindow; the view built below is
                        // what setInfoWindowData fills once they arrive.
                        Api5_1_2.getPgModelData(paramType, true, arrayOf(addressCode?:""),(activity as? MapChooseActivity)?.getNewHandler(103,
                                ResultMapInfoWindow::class.java, true))
                        currentInfoView = LayoutInflater.from(context).inflate(R.layout.layout_area_info_map_choose, null)
                        currentInfoView?.findViewById<View>(R.id.v_root)?.apply {
                            // Makes the info window at least as wide as the screen, and the
                            // content below 40 pixels narrower to match the 20-pixel padding on
                            // each side.
                            minimumWidth = this@MapChooseFragment.context?.resources?.displayMetrics?.widthPixels ?: -1
                        }

                        currentInfoView?.findViewById<View>(R.id.v_root)?.setPadding(20, 0, 20,0)
                        currentInfoView?.findViewById<View>(R.id.v_content)?.apply {
                            minimumWidth = (this@MapChooseFragment.context?.resources?.displayMetrics?.widthPixels ?: 0) - 40
                        }

                        currentInfoView?.findViewById<TextView>(R.id.tv_address_name)?.text = addressName

                        currentInfoView?.findViewById<View?>(R.id.tv_detail)?.setOnClickListener {

                            // At village level the detail page gets the district code and name
                            // plus the marker's own position as strings; at other levels it opens
                            // the next level with the region's codes and name.
                            if (infoType == MapChooseActivity.InfoType.VILLAGE) {
                                (context as? MapChooseActivity)?.apply {
                                    jumpVillageDetailH5(district?.gardenCode, district?.gardenName, p0.position?.latitude.toString(), p0.position?.longitude.toString())
                                }
                            }else{
                                (context as? MapChooseActivity)?.jumpNextPage(region?.addressCode, region?.addressName, region?.addressCodeLong)
                            }

                        }
                        return currentInfoView!!
                    }

                }catch (e : Exception){
                    e.printStackTrace()
                }
                return View(context)
            }

            override fun getInfoContents(p0: Marker?): View? {
                return null
            }
        })

        // Tapping empty map closes the window of the last tapped marker.
        aMap?.setOnMapClickListener {
            currentMarker?.hideInfoWindow()
        }

        // The list item index is the same index used in the marker snippets; the district list is
        // used whenever it is loaded, otherwise the region list.
        vAreaChoosePopView.setItemClick {
            if (mResultQueryDistrictList != null){
                mResultQueryDistrictList?.data?.get(it)?.apply {
                    context?.apply {
                        vAreaChoosePopView.hide()
                        (context as? MapChooseActivity)?.jumpVillageDetailH5(gardenCode, gardenName, latitude, longitude)
                    }
                }
            }else{
                mResultQueryRegionList?.data?.get(it)?.apply {
                    context?.apply {
                        vAreaChoosePopView.hide()
                        (context as? MapChooseActivity)?.jumpNextPage(addressCode, addressName, addressCodeLong)
                    }
                }
            }
        }

        // This local shadows the Fragment property for the rest of the method.
        val activity = activity as? MapChooseActivity

        val token = activity?.token
        activity?.showWaitDialog()
        val currentAddressName = activity?.currentAddressName
        // Example: names "A,B,C" gives the joined text "ABC" for the outline lookup and the parts
        // [A, B, C] for the query parameters.
        val names = activity?.names?.replace(",", "")
        val nameDetails = activity?.names?.split(",")
        val currentAddressCode = activity?.currentAddressCode
        val currentAddressCodeMap = activity?.currentAddressCodeMap


        // For provinces the camera goes to a fixed point at zoom 3.5, and the camera update from
        // the outline lookup is ignored.
        if (infoType == MapChooseActivity.InfoType.PROVINCE){
            // The outline is looked up by the fixed text passed here, not by the activity's names.
            AMapUtil.getPolyLineByText(context, "中国", "中国"){ cu,p->
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(36.058039,103.823557),3.5f))
                aMap?.addPolyline(p)
            }
            // The region list comes back through the activity's handler with request code 101;
            // setMapData for that type turns it into markers.
            Api5_1_2.queryRegionList(token, null, "province", null,
                null, activity?.getNewHandler(101, ResultQueryRegionList::class.java, true))
        }else if (infoType == MapChooseActivity.InfoType.CITY){
            // When the outline lookup gives no camera update, the camera falls back to the first
            // marker, or waits for it if none is known yet.
            AMapUtil.getPolyLineByText(context, currentAddressCodeMap, names) { cu,p->
                if (cu != null) {
                    aMap?.animateCamera(cu)
                }else{
                    moveCameraToFirst()
                }
                aMap?.addPolyline(p)
            }

            val provinceName = nameDetails?.firstOrNull()
            Api5_1_2.queryRegionList(token, currentAddressCode, "city", provinceName,
                null, activity?.getNewHandler(101, ResultQueryRegionList::class.java, true))
        }else if (infoType ==  MapChooseActivity.InfoType.COUNTRY){
            AMapUtil.getPolyLineByText(context, currentAddressCodeMap, names) { cu,p->
                if (cu != null) {
                    aMap?.animateCamera(cu)
                    // Only the county level stores its camera and outline in the companion fields,
                    // for moveCameraToLastPage and the village fallback to reuse later.
                    lastPageCameraUpdate = cu
                }else{
                    moveCameraToFirst()
                }
                aMap?.addPolyline(p)
                lastPagePolylineOptions = p
            }

            var provinceName : String? = null
            var cityName : String? = null

            // The province and city names are passed only when names has at least two parts;
            // otherwise both stay null.
            if (nameDetails != null && nameDetails.size > 1){
                provinceName = nameDetails[0]
                cityName = nameDetails[1]
            }

            Api5_1_2.queryRegionList(token, currentAddressCode, "county", provinceName,
                cityName, activity?.getNewHandler(101, ResultQueryRegionList::class.java, true))
        }else if (infoType ==  MapChooseActivity.InfoType.VILLAGE){

            AMapUtil.getPolyLineByText(context, currentAddressCodeMap, names) { cu,p->
                if (cu != null) {
                    aMap?.animateCamera(cu)
                }else{
                    moveCameraToFirst()
                }
                aMap?.addPolyline(p)
            }
            val codes = (activity as? MapChooseActivity)?.codes?.split(",")
            // The district query needs exactly three comma-separated codes; with any other count
            // nothing is requested, so the wait dialog is closed here instead.
            if (codes != null && codes.size == 3){
                // The response uses request code 102 with the district list type, handled by the
                // second setMapData.
                Api5_1_2.queryDistrictList(token,codes[0],codes[1],codes[2],activity?.getNewHandler(102, ResultQueryDistrictList::class.java, true))
            }else{
                (activity as? MapChooseActivity)?.hideWaitDialog()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()

    }

    /**
     * Replaces the stored region list and the popup's data, then adds one marker per item; an item
     * whose coordinates fail to convert is skipped, but later items keep their original index in
     * the snippet, so snippets still match list positions.
     */
    fun setMapData(result: ResultQueryRegionList?){
        mResultQueryRegionList = result
        vAreaChoosePopView.setData(mResultQueryRegionList)
        mResultQueryRegionList?.data?.apply {
            forEachIndexed { index, regionListDataBean ->
                try {
                    val latitude = regionListDataBean.latitude.toDouble()
                    val longitude = regionListDataBean.longitude.toDouble()
                    val createMarker = AMapUtil.createMarker(latitude, longitude)
                    // The snippet carries the list index that getInfoWindow and the item click
                    // resolve back to data.
                    createMarker.snippet(index.toString())
                    aMap?.addMarker(createMarker)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Works like the region version, and also records the first item's position and completes a
     * camera move that was requested before any district was known.
     */
    fun setMapData(result: ResultQueryDistrictList?){
        mResultQueryDistrictList = result
        vAreaChoosePopView.setData(mResultQueryDistrictList)

        mResultQueryDistrictList?.data?.apply {
            forEachIndexed { index, regionListDataBean ->
                try {
                    val latitude = regionListDataBean.latitude.toDouble()
                    val longitude = regionListDataBean.longitude.toDouble()
                    if (index == 0){
                        firstMarkerLatLng = LatLng(latitude,longitude)
                    }
                    val createMarker = AMapUtil.createMarker(latitude, longitude)
                    createMarker.snippet(index.toString())
                    aMap?.addMarker(createMarker)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }


        // Placed after the loop so firstMarkerLatLng is already set; if index 0 failed to convert,
        // moveCameraToFirst only sets the flag again.
        if (needMoveCameraToFirst) {
            needMoveCameraToFirst = false
            moveCameraToFirst()
        }

    }


    /**
     * With a known first district position the camera jumps there at zoom 9; at village level it
     * also redraws the stored county outline, if any, from a copy made by AMapUtil.
     */
    private fun moveCameraToFirst(){
        try {
            if (firstMarkerLatLng != null) {
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(firstMarkerLatLng,9f))
                lastPagePolylineOptions?.apply {
                    if (infoType == MapChooseActivity.InfoType.VILLAGE) {
                        aMap?.addPolyline(AMapUtil.copyPolylineOptions(this))
                    }
                }
            }else{
                needMoveCameraToFirst = true
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Uses only the first entry of the result; a null or empty result leaves the info window as
     * built, with its default labels.
     */
    fun setInfoWindowData(result: ResultMapInfoWindow?){
            result?.data?.apply {
                if (this.isNotEmpty()){
                    currentInfoView?.apply {
                        // Each level relabels the first rows and fills six values; the village
                        // level fills five and hides the sixth row and its spacer.
                        if (infoType == MapChooseActivity.InfoType.PROVINCE){
                            findViewById<TextView>(R.id.tv_1)?.text = "市(个)"
                            findViewById<TextView>(R.id.tv_2)?.text = "GDP(亿)"
                            findViewById<TextView>(R.id.tv_1_value).text = get(0).rc_city_cnt
                            findViewById<TextView>(R.id.tv_2_value).text = get(0).rc_gdp_num
                            findViewById<TextView>(R.id.tv_3_value).text = get(0).rc_garden_cnt
                            findViewById<TextView>(R.id.tv_4_value).text = get(0).rc_resident_cnt
                            findViewById<TextView>(R.id.tv_5_value).text = get(0).rc_cover_resident_cnt
                            findViewById<TextView>(R.id.tv_6_value).text = get(0).rc_easy_resident_cnt

                        }else if (infoType == MapChooseActivity.InfoType.CITY){
                            if (get(0).rc_city_line_type.isNullOrEmpty()) {
                                // A missing line type is shown as "(-)" after the city name, so
                                // the name row keeps the same format.
                                findViewById<TextView>(R.id.tv_address_name).text = "${get(0).rc_city_name}(-)"
                            }else{
                                findViewById<TextView>(R.id.tv_address_name).text = "${get(0).rc_city_name}(${get(0).rc_city_line_type})"
                            }
                            findViewById<TextView>(R.id.tv_1).text = "区县(个)"
                            findViewById<TextView>(R.id.tv_2)?.text = "GDP(亿)"
                            findViewById<TextView>(R.id.tv_1_value).text = get(0).rc_county_cnt
                            findViewById<TextView>(R.id.tv_2_value).text = get(0).rc_gdp_num
                            findViewById<TextView>(R.id.tv_3_value).text = get(0).rc_garden_cnt
                            findViewById<TextView>(R.id.tv_4_value).text = get(0).rc_resident_cnt
                            findViewById<TextView>(R.id.tv_5_value).text = get(0).rc_cover_resident_cnt
                            findViewById<TextView>(R.id.tv_6_value).text = get(0).rc_easy_resident_cnt
                        }else if (infoType == MapChooseActivity.InfoType.COUNTRY){
                            findViewById<TextView>(R.id.tv_1).text = "GDP(亿)"
                            findViewById<TextView>(R.id.tv_2).text = "楼房均价(元/㎡)"
                            findViewById<TextView>(R.id.tv_2).setTextSize(TypedValue.COMPLEX_UNIT_DIP,8f)
                            findViewById<TextView>(R.id.tv_1_value).text = get(0).rc_gdp_num
                            findViewById<TextView>(R.id.tv_2_value).text = get(0).rc_garden_average_price
                            findViewById<TextView>(R.id.tv_3_value).text = get(0).rc_garden_cnt
                            findViewById<TextView>(R.id.tv_4_value).text = get(0).rc_resident_cnt
                            findViewById<TextView>(R.id.tv_5_value).text = get(0).rc_cover_resident_cnt
                            findViewById<TextView>(R.id.tv_6_value).text = get(0).rc_easy_resident_cnt
                        } else if (infoType == MapChooseActivity.InfoType.VILLAGE){
                            findViewById<TextView>(R.id.tv_1).text = "规划户数"
                            findViewById<TextView>(R.id.tv_2).text = "入住户数"
                            findViewById<TextView>(R.id.tv_3).text = "覆盖户数"
                            findViewById<TextView>(R.id.tv_4).text = "无忧客户数"
                            findViewById<TextView>(R.id.tv_5).text = "无忧率"
                            findViewById<View>(R.id.v_space_5).visibility = View.GONE
                            findViewById<View>(R.id.v_6).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_1_value).text = get(0).rc_plan_resident_cnt
                            findViewById<TextView>(R.id.tv_2_value).text = get(0).rc_live_resident_cnt
                            findViewById<TextView>(R.id.tv_3_value).text = get(0).rc_cover_resident_cnt
                            findViewById<TextView>(R.id.tv_4_value).text = get(0).rc_easy_resident_cnt
                            findViewById<TextView>(R.id.tv_5_value).text = get(0).rc_easy_resident_rate
                        }
                    }
                }
            }
    }


    /**
     * Redraws the stored county camera and outline only when both are present; otherwise the map
     * is left as it is.
     */
    fun moveCameraToLastPage(){
        try {
            val lastPageCameraUpdate = lastPageCameraUpdate
            val lastPagePolylineOptions = lastPagePolylineOptions
            if (lastPageCameraUpdate != null && lastPagePolylineOptions != null){
                aMap?.animateCamera(lastPageCameraUpdate)
                aMap?.addPolyline(AMapUtil.copyPolylineOptions(lastPagePolylineOptions))
            }
        }catch (e : Exception){
            e.printStackTrace()
        }



    }

    /**
     * The companion fields are shared by every instance in the process, so an outline stored by
     * one fragment is read by others.
     */
    companion object {
        fun newInstance() =
            MapChooseFragment()
        var lastPageCameraUpdate : CameraUpdate? = null
        var lastPagePolylineOptions : PolylineOptions? = null
    }
}
