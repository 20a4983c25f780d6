/*
 * Shows a table of region rows for the level that the hosting MapChooseActivity reports (PROVINCE,
 * CITY, COUNTRY or VILLAGE). When the view is created, it reads that level and a comma-separated
 * code string from the activity. It then sends one Api5_1_2.getPgModelData request through a
 * handler the activity supplies, loads a text description from assets into an overlay, and builds
 * the adapter for that level. The response arrives through setTableHeaderData. That method refills
 * the shared mInfoData list the adapter reads and moves a "total" row into a per-level header. Row
 * taps are passed back to the activity's jumpNextPage or jumpVillageDetailH5.
 */
package cn.com.daltator.delivery.module.customermanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api5_1_2
import cn.com.daltator.delivery.app.api.model.customermanager.ResultTableList
import cn.com.daltator.delivery.module.customermanager.MapChooseActivity.InfoType
import cn.com.daltator.delivery.utils.SpannableStringUtil

class MapChooseInfoFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, because the level and codes are read from the host activity in
         * onViewCreated rather than from fragment arguments.
         */
        fun newInstance(): MapChooseInfoFragment {
            return MapChooseInfoFragment()
        }
    }

    // 显示数据类型
    private var infoType: InfoType = InfoType.PROVINCE

    private lateinit var rvTable: RecyclerView
    private lateinit var tvInfoTitle: TextView
    /**
     * The adapters keep a reference to this same list, so setTableHeaderData must clear and refill
     * it in place; assigning a new list would leave the adapters showing stale rows.
     */
    private val mInfoData = ArrayList<ResultTableList.ResultTableListData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_map_choose_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * 初始化当前详情类型
         */
        infoType = (activity as? MapChooseActivity)?.infoType ?: infoType

        rvTable = view.findViewById(R.id.rv_table)
        tvInfoTitle = view.findViewById(R.id.tv_info_title)

        vTargetDesc = view.findViewById(R.id.v_target_desc)
        tvDialogContent = view.findViewById(R.id.tv_target_desc_content)

        vProvinceTableHeader = view.findViewById(R.id.v_province_table_header)
        vCityTableHeader = view.findViewById(R.id.v_city_table_header)
        vCountryTableHeader = view.findViewById(R.id.v_country_table_header)

        vDescDialog = view.findViewById(R.id.v_desc_dialog)
        vBtnClose = view.findViewById(R.id.v_btn_close)

        val tempCodes: ArrayList<String> = ArrayList<String>()
        val spannableStrBuilder = StringBuilder()
        // Each level picks one element of this split as its request key: CITY uses index 0,
        // COUNTRY index 1 and VILLAGE index 2. For example, "11,1101,110101" sends "1101" for a
        // county request. If the activity gives no codes, an empty string is sent instead.
        val codes = (activity as? MapChooseActivity)?.codes?.split(",")

        ///请求头部数据
        ///请求列表数据
        var descFileInfo = "target_desc"
        (context as? MapChooseActivity)?.showWaitDialog()
        // The first argument runs 1 to 4 for province through village, and the province request
        // sends the literal key "total". Every branch asks the activity for a handler with the
        // same id 104 and ResultTableList as the result type.
        if (infoType == InfoType.PROVINCE) {
            Api5_1_2.getPgModelData(
                1,
                false,
                arrayOf("total"),
                (activity as? MapChooseActivity)?.getNewHandler(
                    104,
                    ResultTableList::class.java,
                    true
                )
            )
        } else if (infoType == InfoType.CITY) {
            Api5_1_2.getPgModelData(
                2,
                false,
                arrayOf(codes?.get(0) ?: ""),
                (activity as? MapChooseActivity)?.getNewHandler(
                    104,
                    ResultTableList::class.java,
                    true
                )
            )
        } else if (infoType == InfoType.COUNTRY) {
            descFileInfo = "target_desc_country"
            Api5_1_2.getPgModelData(
                3,
                false,
                arrayOf(codes?.get(1) ?: ""),
                (activity as? MapChooseActivity)?.getNewHandler(
                    104,
                    ResultTableList::class.java,
                    true
                )
            )
        } else if (infoType == InfoType.VILLAGE) {
            descFileInfo = "target_desc_village"
            Api5_1_2.getPgModelData(
                4,
                false,
                arrayOf(codes?.get(2) ?: ""),
                (activity as? MapChooseActivity)?.getNewHandler(
                    104,
                    ResultTableList::class.java,
                    true
                )
            )
        }
        ///加载详情说明
        val input = context?.assets?.open("customermanager/${descFileInfo}.txt")
        input?.bufferedReader()?.forEachLine {
            // Splits on the full-width colon. A line with exactly one colon contributes its left
            // part as a label: "GDP：value" adds "GDP". Lines with no colon or with several colons
            // are still shown, but add no label.
            val currentArr = it.split("：")
            if (currentArr.size == 2) {
                tempCodes.add(currentArr[0])
            }
            spannableStrBuilder.append("${it}\n")
        }

        // Drops the final newline added after the last line, so the text does not end with an
        // empty line.
        if (spannableStrBuilder.endsWith("\n")) {
            spannableStrBuilder.deleteCharAt(spannableStrBuilder.length - 1)
        }

        tvDialogContent.text = spannableStrBuilder.toString()
        // Each collected label is passed to SpannableStringUtil.setClickSpanText against the text
        // set just above, with colour 0xFF333333 and a null callback.
        tempCodes.forEach {
            SpannableStringUtil.setClickSpanText(
                tvDialogContent,
                tvDialogContent.text,
                it,
                0xFF333333.toInt(),
                false,
                true,
                null
            )
        }

        // Must run after all the findViewById assignments above, because setInfoView touches the
        // lateinit views.
        setInfoView()
        // Consumes every touch on the overlay, so that while it is visible, taps do not fall
        // through to the table underneath.
        vDescDialog.setOnTouchListener { v, event -> return@setOnTouchListener true }
        vTargetDesc.setOnClickListener {

            vDescDialog.visibility = View.VISIBLE
        }
        vBtnClose.setOnClickListener {
                vDescDialog.visibility = View.GONE
        }
    }

    /**
     * Only one of these is created, chosen by infoType in setInfoView. Both stay null if the level
     * matches none of the four branches.
     */
    private var mAreaInfoAdapter: AreaInfoTableAdapter? = null
    private var mVillageInfoAdapter: VillageInfoAdapter? = null

    private lateinit var vProvinceTableHeader: View
    private lateinit var vCityTableHeader: View
    private lateinit var vCountryTableHeader: View
    private lateinit var vTargetDesc: View
    private lateinit var tvDialogContent: TextView
    private lateinit var vDescDialog: View
    private lateinit var vBtnClose: View

    /**
     * Hides all three total headers up front, so a header only appears once setTableHeaderData
     * finds a total row. It then builds an adapter with a level-specific row layout. Each click
     * callback maps the tapped position back into mInfoData to pick that row's code and name for
     * the activity.
     */
    private fun setInfoView() {
        context?.run {
            vProvinceTableHeader.visibility = View.GONE
            vCityTableHeader.visibility = View.GONE
            vCountryTableHeader.visibility = View.GONE

            when (infoType) {
                InfoType.PROVINCE -> {
                    tvInfoTitle.text = "省级信息"
                    mAreaInfoAdapter = AreaInfoTableAdapter(
                        this,
                        R.layout.item_province_info_table,
                        mInfoData,
                        infoType
                    )
                    mAreaInfoAdapter?.run {
                        this.itemClickCallback = { position ->
                            (getContext() as? MapChooseActivity)?.jumpNextPage(mInfoData[position].rc_province_code, mInfoData[position].rc_province_name)
                        }
                    }
                }
                InfoType.CITY -> {
                    tvInfoTitle.text = "市级信息"
                    mAreaInfoAdapter = AreaInfoTableAdapter(
                        this,
                        R.layout.item_city_info_table,
                        mInfoData,
                        infoType
                    )
                    mAreaInfoAdapter?.run {
                        this.itemClickCallback = { position ->
                            (getContext() as? MapChooseActivity)?.jumpNextPage(mInfoData[position].rc_city_code, mInfoData[position].rc_city_name)
                        }
                    }
                }
                InfoType.COUNTRY -> {
                    tvInfoTitle.text = "县级信息"
                    mAreaInfoAdapter = AreaInfoTableAdapter(
                        this,
                        R.layout.item_country_info_table,
                        mInfoData,
                        infoType
                    )
                    mAreaInfoAdapter?.run {
                        this.itemClickCallback = { position ->
                            (getContext() as? MapChooseActivity)?.jumpNextPage(
                                mInfoData[position].rc_county_code,
                                mInfoData[position].rc_county_name
                            )
                        }
                    }
                }
                InfoType.VILLAGE -> {
                    tvInfoTitle.text = "小区信息"
                    mVillageInfoAdapter = VillageInfoAdapter(this, mInfoData)
                    mVillageInfoAdapter?.run {
                        itemClickCallback = {
                            val data = mInfoData[it]
                            (getContext() as? MapChooseActivity)?.jumpVillageDetailH5(
                                data.rc_garden_code,
                                data.rc_garden_name,
                                data.latitude,
                                data.longitude
                            )
                        }
                    }
                }
                else -> {
                }
            }

            // The area adapter is checked first. If neither adapter was created, the RecyclerView
            // is left without one.
            rvTable.layoutManager = LinearLayoutManager(this)
            if (mAreaInfoAdapter != null) {
                rvTable.adapter = mAreaInfoAdapter as AreaInfoTableAdapter
            } else if (mVillageInfoAdapter != null) {
                rvTable.adapter = mVillageInfoAdapter as VillageInfoAdapter
            }
        }
    }

    /**
     * 设置table头部数据
     */
    fun setTableHeaderData(result: ResultTableList?) {
        // Village data has no total row. The list is always cleared, so a null or empty result
        // empties the table rather than keeping old rows.
        if (infoType == InfoType.VILLAGE) {
            mInfoData.clear()
            if (result?.data.isNullOrEmpty()) {

            } else {
                mInfoData.addAll(result?.data!!)
            }
            mVillageInfoAdapter?.notifyDataSetChanged()
            return
        }

        // For the other levels, a null or empty result returns before clearing, so whatever rows
        // were already shown stay on screen.
        if (result == null || result.data.isNullOrEmpty()) {
            return
        }

        // 总计
        var mTotalInfo: ResultTableList.ResultTableListData? = null
        // The total row is found by the value "total" in the code field for the current level. If
        // several rows match, the last one wins, since each match overwrites mTotalInfo.
        result.data.forEach {
            var isTotal = false
            if (infoType == InfoType.PROVINCE) {
                isTotal = it.rc_province_code == "total"
            } else if (infoType == InfoType.CITY) {
                isTotal = it.rc_city_code == "total"
            } else if (infoType == InfoType.COUNTRY) {
                isTotal = it.rc_county_code == "total"
            }

            if (isTotal) {
                mTotalInfo = it
            }
        }
        // Takes the total row out of the response list before copying it, so it appears only in
        // the header and not as a table row.
        result.data.remove(mTotalInfo)
        mInfoData.clear()
        if (result.data.isNullOrEmpty()) {

        } else {
            mInfoData.addAll(result.data)
        }
        mAreaInfoAdapter?.notifyDataSetChanged()

        //table表头
        if (mTotalInfo == null) {
            return
        }


        // Starts as the province header and is reassigned for city and county. tv_1 and tv_2 hold
        // level-specific fields, and tv_3 to tv_8 are filled the same way for every level below.
        var mTotalHeader: View? = vProvinceTableHeader
        if (infoType == InfoType.PROVINCE) {
            vProvinceTableHeader.visibility = View.VISIBLE
            mTotalHeader?.run {
                findViewById<TextView>(R.id.tv_1_value).text =
                        mTotalInfo!!.rc_province_name
                findViewById<TextView>(R.id.tv_2_value).text =
                        mTotalInfo!!.rc_city_cnt
            }
        } else if (infoType == InfoType.CITY) {
            vCityTableHeader.visibility = View.VISIBLE
            mTotalHeader = vCityTableHeader
            mTotalHeader?.run {
                findViewById<TextView>(R.id.tv_1_value).text =
                        mTotalInfo!!.rc_city_name
                findViewById<TextView>(R.id.tv_2_value).text =
                        mTotalInfo!!.rc_city_line_type
            }
        } else if (infoType == InfoType.COUNTRY) {
            mTotalHeader = vCountryTableHeader
            vCountryTableHeader.visibility = View.VISIBLE
            mTotalHeader?.run {
                findViewById<TextView>(R.id.tv_1_value).text =
                        mTotalInfo!!.rc_county_name
                findViewById<TextView>(R.id.tv_2_value).text =
                        mTotalInfo!!.rc_county_type
            }
        }
        // These six columns (GDP figures, garden count and resident counts) are shared by the
        // three header layouts and read from the same total row.
        mTotalHeader?.run {
            findViewById<TextView>(R.id.tv_3_value).text = mTotalInfo!!.rc_gdp_num
            findViewById<TextView>(R.id.tv_4_value).text = mTotalInfo!!.rc_gdp_year
            findViewById<TextView>(R.id.tv_5_value).text = mTotalInfo!!.rc_garden_cnt
            findViewById<TextView>(R.id.tv_6_value).text = mTotalInfo!!.rc_resident_cnt
            findViewById<TextView>(R.id.tv_7_value).text = mTotalInfo!!.rc_cover_resident_cnt
            findViewById<TextView>(R.id.tv_8_value).text = mTotalInfo!!.rc_easy_resident_cnt
        }
    }
}
