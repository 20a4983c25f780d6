/*
 * Holds the header row view that SearchUserAdapter places at position 0.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeadViewHolder(val item: View) : RecyclerView.ViewHolder(item)
