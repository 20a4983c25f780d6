/*
 * Holds one employee row view, bound at every position after the header.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SearchUserItemViewHolder(val item: View) : RecyclerView.ViewHolder(item)
