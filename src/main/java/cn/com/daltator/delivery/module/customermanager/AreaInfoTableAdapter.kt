/*
 * Recycler adapter that draws area statistics as striped table rows, using an item layout chosen
 * by the caller. Which fields fill the first two columns depends on the hosting
 * MapChooseActivity's infoType. The remaining six columns show GDP, garden and resident figures at
 * every level. Row taps are reported by current position through an optional callback.
 */
package cn.com.daltator.delivery.module.customermanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.customermanager.ResultTableList
import cn.com.daltator.delivery.module.customermanager.MapChooseActivity.InfoType

/**
 * 地图主页面-区域信息 adapter
 */
class AreaInfoTableAdapter(
    val context: Context,
    private val itemLayoutId: Int,
    val data: List<ResultTableList.ResultTableListData>,
    infoType: MapChooseActivity.InfoType
) : RecyclerView.Adapter<AreaInfoTableAdapter.ViewHolder>() {

    var itemClickCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even rows get opaque white and odd rows light blue, so position 0 is white, 1 is blue
        // and 2 is white again, giving alternating stripes.
        if (position % 2 == 0) {
            holder.vTableLine.setBackgroundColor(0xFF_FF_FF_FF.toInt())
        } else {
            holder.vTableLine.setBackgroundColor(0xFF_D9_F3_FF.toInt())
        }

        val itemData = data[position]
        // The level is read from the context at bind time and falls back to PROVINCE when the
        // context is not a MapChooseActivity.
        var type = (context as? MapChooseActivity)?.infoType ?: InfoType.PROVINCE
        // Province rows show name and city count, city rows show name and line type, and county
        // rows show name and county type.
        if (type == InfoType.PROVINCE) {
            holder.tv1Value.text = itemData.rc_province_name
            holder.tv2Value.text = itemData.rc_city_cnt
        } else if (type == InfoType.CITY) {
            holder.tv1Value.text = itemData.rc_city_name
            holder.tv2Value.text = itemData.rc_city_line_type
        } else if (type == InfoType.COUNTRY) {
            holder.tv1Value.text = itemData.rc_county_name
            holder.tv2Value.text = itemData.rc_county_type
        }
        // Columns three to eight are filled the same way for every level.
        holder.tv3Value.text = itemData.rc_gdp_num
        holder.tv4Value.text = itemData.rc_gdp_year
        holder.tv5Value.text = itemData.rc_garden_cnt

        holder.tv6Value.text = itemData.rc_resident_cnt
        holder.tv7Value.text = itemData.rc_cover_resident_cnt
        holder.tv8Value.text = itemData.rc_easy_resident_cnt

    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val adapter: AreaInfoTableAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Row background that carries the stripe color.
         */
        val vTableLine: View = itemView.findViewById(R.id.v_table_line)
        val tv1Value = itemView.findViewById<TextView>(R.id.tv_1_value)
        val tv2Value = itemView.findViewById<TextView>(R.id.tv_2_value)
        val tv3Value = itemView.findViewById<TextView>(R.id.tv_3_value)
        val tv4Value = itemView.findViewById<TextView>(R.id.tv_4_value)
        val tv5Value = itemView.findViewById<TextView>(R.id.tv_5_value)
        val tv6Value = itemView.findViewById<TextView>(R.id.tv_6_value)
        val tv7Value = itemView.findViewById<TextView>(R.id.tv_7_value)
        val tv8Value = itemView.findViewById<TextView>(R.id.tv_8_value)

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // When the callback is null, taps do nothing; layoutPosition is taken at tap
                    // time.
                    adapter.itemClickCallback?.invoke(layoutPosition)
                }
            })
        }
    }
}
