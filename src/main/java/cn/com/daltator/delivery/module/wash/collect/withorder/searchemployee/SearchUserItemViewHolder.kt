/*
 * Holds a record row of the employee search list, exposed as item.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder.searchemployee

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SearchUserItemViewHolder(val item: View) : RecyclerView.ViewHolder(item)
