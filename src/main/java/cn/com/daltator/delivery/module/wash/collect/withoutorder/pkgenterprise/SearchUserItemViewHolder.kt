/*
 * Wraps a row view for RecyclerView reuse and exposes it as item.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class SearchUserItemViewHolder(val item: View) : RecyclerView.ViewHolder(item)
