/*
 * Runs one level of a map-based drill-down through administrative areas (province, city, county,
 * village), with a map tab and an info tab. Each deeper level is a new instance of this activity,
 * started through actStart with the level type, the current address and the comma-joined codes and
 * names of every level above it. initView reads those extras once, builds both fragments and shows
 * the map. Network responses come back through onSuccessResponse keyed by the RC_ request codes
 * and go to the matching fragment. jumpVillageDetailH5 turns the accumulated path into a query
 * string and opens it in a web view.
 */
package cn.com.daltator.delivery.module.customermanager

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.customermanager.ResultMapInfoWindow
import cn.com.daltator.delivery.app.api.model.customermanager.ResultQueryDistrictList
import cn.com.daltator.delivery.app.api.model.customermanager.ResultQueryRegionList
import cn.com.daltator.delivery.app.api.model.customermanager.ResultTableList
import cn.com.daltator.delivery.module.base.BaseActivity
import cn.com.daltator.delivery.utils.LogUtils
import cn.com.daltator.delivery.utils.PublicUtil
import java.io.Serializable

class MapChooseActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_KEY_TYPE = "type"
        private const val BUNDLE_KEY_DATA = "data"
        private const val BUNDLE_KEY_ADDRESS_CODE = "address_code"
        private const val BUNDLE_KEY_ADDRESS_CODE_MAP = "address_code_map"
        private const val BUNDLE_KEY_CODES = "codes"
        private const val BUNDLE_KEY_NAMES = "names"

        /**
         * Does nothing when context or infoType is null. addressName is stored under the "data"
         * key and later becomes the screen title.
         */
        fun actStart(context: Context?, infoType: InfoType?, addressName: String?, addressCode: String?, codes: String?, names: String?, addressCodeMap: String?) {
            if(context != null && infoType != null) {
                context.startActivity(Intent(context, MapChooseActivity::class.java).apply {
                    putExtra(BUNDLE_KEY_TYPE, infoType)
                    putExtra(BUNDLE_KEY_CODES, codes)
                    putExtra(BUNDLE_KEY_NAMES, names)
                    putExtra(BUNDLE_KEY_ADDRESS_CODE, addressCode)
                    putExtra(BUNDLE_KEY_ADDRESS_CODE_MAP, addressCodeMap)
                    putExtra(BUNDLE_KEY_DATA, addressName)
                })
            }
        }

        /**
         * Request codes that onSuccessResponse and onSuccessException use to route each response
         * to the fragment that needs it.
         */
        const val RC_REGION_DATA = 101
        const val RC_DISTRICT_DATA = 102
        const val RC_GET_MAP_INFO_DATA = 103
        const val RC_TABLE_DATA = 104
    }

    private val TAG = "MapChooseActivity"
    var currentAddressName: String? = null
    var currentAddressCode: String? = null
    var currentAddressCodeMap: String? = null

    private lateinit var ivBack: ImageView
    private lateinit var tvMapTitle: TextView

    private lateinit var vTab1: View
    private lateinit var vTab2: View
    private lateinit var vLine1: View
    private lateinit var vLine2: View

    private lateinit var tv1: TextView
    private lateinit var tv2: TextView

    var infoType: InfoType = InfoType.PROVINCE
    /**
     * Both strings hold the path from the top level, joined with commas, and are empty at the top
     * level. For example, after one step they might be "11" and its name; after two steps,
     * "11,1101".
     */
    var codes: String = ""//城市码
    var names: String = ""//城市名称

    private lateinit var mapFragment: MapChooseFragment
    private lateinit var infoFragment: MapChooseInfoFragment
    private var mPreFragment: Fragment? = null

    protected override fun getLayoutId(): Int {
        return R.layout.activity_map_choose
    }

    protected override fun getTitleString(): String {
        return ""
    }

    override fun initView() {
        // If an extra is missing, the field keeps its default (PROVINCE and empty strings), so
        // starting without extras gives the top level.
        infoType = (intent?.getSerializableExtra(BUNDLE_KEY_TYPE) as? InfoType) ?: infoType
        codes = intent?.getStringExtra(BUNDLE_KEY_CODES) ?: codes
        names = intent?.getStringExtra(BUNDLE_KEY_NAMES) ?: names
        currentAddressName = intent.getStringExtra(BUNDLE_KEY_DATA)
        currentAddressCode = intent.getStringExtra(BUNDLE_KEY_ADDRESS_CODE)
        currentAddressCodeMap = intent.getStringExtra(BUNDLE_KEY_ADDRESS_CODE_MAP)

        ivBack = findViewById(R.id.iv_back)
        tvMapTitle = findViewById(R.id.tv_map_title)

        vTab1 = findViewById(R.id.v_tab_1)
        vTab2 = findViewById(R.id.v_tab_2)
        vLine1 = findViewById(R.id.v_line_1)
        vLine2 = findViewById(R.id.v_line_2)

        tv1 = findViewById(R.id.tv_1)
        tv2 = findViewById(R.id.tv_2)

        // When no address name was passed, the title falls back to the country-wide label.
        setTitleText(currentAddressName ?: "全国")
        initListener()

        // Both fragments are created up front, so onSuccessResponse can hand data to either one
        // even while its tab is hidden. The map tab is shown first.
        mapFragment = MapChooseFragment.newInstance()
        infoFragment = MapChooseInfoFragment.newInstance()
        switchFragment(mapFragment)
    }

    private fun setTitleText(text: String) {
        tvMapTitle.text = text
    }

    private fun initListener() {
        setOnClickListener(ivBack, vTab1, vTab2)
    }

    private fun setOnClickListener(vararg views: View) {
        views.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            ivBack -> {
                finish()
            }
            // The selected tab gets a visible underline, fake-bold text and opaque white. The
            // other tab is dimmed to white at about 70% alpha (0xB2 of 0xFF).
            vTab1 -> {//地图视图
                vLine1.visibility = View.VISIBLE
                vLine2.visibility = View.INVISIBLE

                tv1.paint.isFakeBoldText = true
                tv2.paint.isFakeBoldText = false

                tv1.setTextColor(0xFFFFFFFF.toInt())
                tv2.setTextColor(0xB2FFFFFF.toInt())

                tv1.invalidate()
                tv2.invalidate()

                switchFragment(mapFragment)
            }
            vTab2 -> {
                vLine1.visibility = View.INVISIBLE
                vLine2.visibility = View.VISIBLE

                tv1.paint.isFakeBoldText = false
                tv2.paint.isFakeBoldText = true

                tv1.setTextColor(0xB2FFFFFF.toInt())
                tv2.setTextColor(0xFFFFFFFF.toInt())

                tv1.invalidate()
                tv2.invalidate()

                switchFragment(infoFragment)
            }
        }
    }

    private fun switchFragment(targetFragment: Fragment) {
        // Clicking the tab that is already shown leaves the fragments untouched.
        if(targetFragment == mPreFragment) {
            return
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The first time a fragment is shown it is added, tagged with its class name. After that
        // it is only shown and hidden, so its view and state survive tab switches.
        if(!targetFragment.isAdded) {
            // 先判断是否被add过
            fragmentTransaction.add(R.id.v_fragment_container, targetFragment, targetFragment.javaClass.name)
            mPreFragment?.let {
                fragmentTransaction.hide(it)
            }
        } else {
            fragmentTransaction.show(targetFragment).hide(mPreFragment!!)
        }
        mPreFragment = targetFragment
        // This commit does not throw if the activity has already saved its state, but the
        // transaction can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun initData() {
    }

    /**
     * Each result is cast with as?, so a result of an unexpected type reaches the fragment as null
     * rather than throwing.
     */
    override fun onSuccessResponse(requestCode: Int, jsonString: String, result: ResultBase) {
        when (requestCode) {
            RC_REGION_DATA -> {
                mapFragment.setMapData(result as? ResultQueryRegionList)
            }
            RC_DISTRICT_DATA -> {
                mapFragment.setMapData(result as? ResultQueryDistrictList)
            }
            RC_GET_MAP_INFO_DATA -> {
                mapFragment.setInfoWindowData(result as? ResultMapInfoWindow)
            }
            RC_TABLE_DATA -> {
                infoFragment.setTableHeaderData(result as? ResultTableList)
            }
        }
    }

    /**
     * Steps one level down: PROVINCE, CITY, COUNTRY, VILLAGE. After VILLAGE it wraps back to
     * PROVINCE.
     */
    fun getNextInfoType(): InfoType {
        return when {
            infoType == InfoType.PROVINCE -> InfoType.CITY
            infoType == InfoType.CITY -> InfoType.COUNTRY
            infoType == InfoType.COUNTRY -> InfoType.VILLAGE
            else -> InfoType.PROVINCE
        }
    }

    /**
     * Turns the level into the numeric type 1 to 4, in the same order as the enum.
     */
    fun getParamTypeByInfoType(): Int {
        return when(infoType) {
            InfoType.PROVINCE -> 1
            InfoType.CITY -> 2
            InfoType.COUNTRY -> 3
            InfoType.VILLAGE -> 4
            else -> 1
        }
    }

    /**
     * The local codes and names shadow the fields, so this activity keeps its own path while the
     * new one gets the extended path. For example, codes "11" plus addressCode "1101" gives
     * "11,1101".
     */
    fun jumpNextPage(addressCode: String?, addressName: String?, addressCodeMap: String? = null) {
        val nextInfoType = getNextInfoType()
        val codes = if(codes.isEmpty()) {
            addressCode ?: ""
        } else {
            codes + "," + addressCode
        }
        val names = if(names.isEmpty()) {
            addressName ?: ""
        } else {
            names + "," + addressName
        }
        // 地址码不足6位时补0
        val addCode = if(addressCodeMap.isNullOrEmpty() && addressCode != null && addressCode.length < 6) {
            // For example, "12" is padded to "120000". Codes of six or more characters pass
            // through unchanged.
            val count = addressCode.length
            var ret = addressCode
            for (i in count until 6) {
                ret += "0"
            }
            ret
        } else {
            addressCode
        }
        // The padded code is sent as the map code only when addressCodeMap is null. An empty,
        // non-null addressCodeMap is passed on as it is.
        actStart(this, nextInfoType, addressName, addressCode, codes, names, addressCodeMap ?: addCode)
    }
    /**
     * 跳转H5页面
     * */
    fun jumpVillageDetailH5(bpCode: String?, district: String?, lat: String?, lng: String?) {
        // Splitting an empty string gives one empty element, so at the top level the size check
        // below fails.
        val codeList = codes.split(",")
        val nameList = names.split(",")
        var url = "?"

        // The province, city and county parameters are added only when the path has exactly three
        // levels. Otherwise the query goes straight from "?" to "&bpCode=".
        if(codeList.size == 3 && nameList.size == 3) {
            url = "?provinceCode=${codeList[0]}&province=${nameList[0]}"
            url += "&cityCode=${codeList[1]}&city=${nameList[1]}"
            url += "&countyCode=${codeList[2]}&county=${nameList[2]}"
        }

        // Null arguments appear in the query as the literal text "null".
        url += "&bpCode=${bpCode}&district=${district}"
        url += "&gpsLatitude=${lat}&gpsLongitude=${lng}"
        url += "&source=angel"

        var urlFinal = String.format("https://mallapi.shop.example/%s",
                                        "FE/consultantTool/customerGroup")

        urlFinal += url

        LogUtils.e("url=$urlFinal")
        PublicUtil.openWebView(this, urlFinal, null)
    }

    /**
     * Failures whose text does not mention JsonSyntaxException go to the base handler. JSON syntax
     * failures are swallowed; for district requests the map camera is also moved back to the last
     * page.
     */
    override fun onSuccessException(requestCode: Int, t: Throwable) {
        if(!t.toString().contains("JsonSyntaxException")) {
            super.onSuccessException(requestCode, t)
        } else {
            when (requestCode) {
                RC_DISTRICT_DATA -> {
                    mapFragment.moveCameraToLastPage()
                }
            }
        }
    }

    /**
     * Serializable so the level can travel as an intent extra and be read back with
     * getSerializableExtra in initView.
     */
    enum class InfoType: Serializable {
        PROVINCE,
        CITY,
        COUNTRY,
        VILLAGE,
    }
}
