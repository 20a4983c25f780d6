/*
 * Holds the header row view of the employee search list, exposed as item.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder.searchemployee

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeadViewHolder(val item: View) : RecyclerView.ViewHolder(item)
