/*
 * Recycler adapter that shows each AreaChooseBean's text in one row and reports row taps by
 * position through an optional listener. The adapter holds the caller's list by reference, so
 * callers change that list and then notify the adapter.
 */
package cn.com.daltator.delivery.module.customermanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.customermanager.AreaChooseBean

/**
 *  地图主页面-区域选择 item adapter
 */
class AreaChooseMapAdapter(val context: Context, val data : List<AreaChooseBean>) : RecyclerView.Adapter<AreaChooseMapAdapter.ViewHolder>() {
    /**
     * While this is null, taps are ignored.
     */
    var itemClickLister : OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_area_choose_map, parent, false)
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvArea.text = data[position].text
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val adapter: AreaChooseMapAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvArea = itemView.findViewById<TextView>(R.id.tv_area)

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // layoutPosition is read at tap time, so it gives the row's current place,
                    // which callers use to index their list.
                    adapter.itemClickLister?.onItemClick(layoutPosition)
                }
            })
        }
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }
}
