/*
 * Turns a fixed list of ResultTableListData rows into RecyclerView cards inflated from
 * item_village_info, one card per list element. Each ViewHolder looks up its nine TextViews once
 * and reports taps through the adapter's itemClickCallback with the row's position. Price, type
 * and year fall back to a dash when null or empty, while the five count fields are shown exactly
 * as given.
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

class VillageInfoAdapter(val context: Context,
                         val data: List<ResultTableList.ResultTableListData>)
    :RecyclerView.Adapter<VillageInfoAdapter.ViewHolder>(){

    /**
     * The holder keeps the adapter rather than the callback itself, so the listener reads
     * itemClickCallback at tap time and a callback assigned after holders exist still fires.
     */
    class ViewHolder(val adapter: VillageInfoAdapter,itemView: View):RecyclerView.ViewHolder(itemView){
         val tvVillageName:TextView = itemView.findViewById(R.id.tv_village_name)
         val tvAvgPrice:TextView = itemView.findViewById(R.id.tv_avg_price)
         val tvType:TextView = itemView.findViewById(R.id.tv_type)
         val tvYear:TextView = itemView.findViewById(R.id.tv_year)

         val tv1Value:TextView = itemView.findViewById(R.id.tv_1_value)
         val tv2Value:TextView = itemView.findViewById(R.id.tv_2_value)
         val tv3Value:TextView = itemView.findViewById(R.id.tv_3_value)
         val tv4Value:TextView = itemView.findViewById(R.id.tv_4_value)
         val tv5Value:TextView = itemView.findViewById(R.id.tv_5_value)
         init {
             itemView.setOnClickListener {
                 // The safe call means a tap does nothing while no callback is set.
                 adapter.itemClickCallback?.invoke(layoutPosition)
             }
         }
    }

    /**
     * Stays null until a caller assigns it, and it receives the tapped row's index.
     */
    var itemClickCallback:((Int)->Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_village_info, parent, false)
        return ViewHolder(this,view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val villageInfo = data[position]
        holder.tvVillageName.text = villageInfo.rc_garden_name
        // For example, null or "" gives "均价：-元" and "5000" gives "均价：5000元". Type and year below
        // follow the same pattern.
        if (villageInfo.rc_garden_average_price.isNullOrEmpty()) {
            holder.tvAvgPrice.text = "均价：-元"
        } else {
            holder.tvAvgPrice.text = "均价：${villageInfo.rc_garden_average_price}元"
        }
        if (villageInfo.rc_garden_type.isNullOrEmpty()) {
            holder.tvType.text = "类型：-"
        } else {
            holder.tvType.text = "类型：${villageInfo.rc_garden_type}"
        }
        if (villageInfo.rc_garden_year.isNullOrEmpty()) {
            holder.tvYear.text = "年代：-年"
        } else {
            holder.tvYear.text = "年代：${villageInfo.rc_garden_year}年"
        }


        // These five have no fallback, so a null value leaves its TextView blank instead of
        // showing a dash.
        holder.tv1Value.text = villageInfo.rc_plan_resident_cnt
        holder.tv2Value.text = villageInfo.rc_live_resident_cnt
        holder.tv3Value.text = villageInfo.rc_cover_resident_cnt
        holder.tv4Value.text = villageInfo.rc_easy_resident_cnt
        holder.tv5Value.text = villageInfo.rc_easy_resident_rate


    }
}
