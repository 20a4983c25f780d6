/*
 * Holds the three TextViews of a search result row, looked up once per holder so binding reads
 * fields instead of searching the view tree.
 */
package cn.com.daltator.delivery.module.wash.dispatch.adapter

import android.view.View
import android.widget.TextView

import cn.com.daltator.delivery.R

import com.chad.library.adapter.base.BaseViewHolder

class DesignateViewHolder(view: View) : BaseViewHolder(view) {


    val name: TextView = view.findViewById(R.id.txt_name)
    val address: TextView = view.findViewById(R.id.txt_address)
    val emy_num: TextView = view.findViewById(R.id.txt_emy_num)
}
