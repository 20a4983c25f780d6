/*
 * Shows a fixed header row followed by one row per employee, with every row inflated from the same
 * layout. The header greys the name and hides the phone. Adapter position p maps to datas[p - 1]
 * because of the header offset. When searchText is set, the last occurrence of it in each name is
 * coloured. Tapping a row passes its employee to itemClickListener.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.wash.enterprise.Employee

class SearchUserAdapter(val datas: List<Employee>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEAD = 1
        const val BODY = 2
    }

    /**
     * The activity sets this highlight key when results arrive. A row's name text is written only
     * while this is non-null.
     */
    var searchText: String? = null
    var itemClickListener: ((Employee) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_user_by_name, null)
        if (type == HEAD) {
            view.findViewById<TextView>(R.id.name).setTextColor(0xFF999999.toInt())
            val find = view.findViewById<TextView>(R.id.phone)
            find.visibility = View.GONE
            return HeadViewHolder(view)
        }
        return SearchUserItemViewHolder(view)
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return datas.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            with(holder.item.findViewById<TextView>(R.id.name)) {
                text = "员工信息"
            }
        } else if (holder is SearchUserItemViewHolder) {
            holder.item.findViewById<TextView>(R.id.phone).text = datas[position - 1].employeePhone

            searchText?.let {
                // A key longer than the name cannot match, so the name is shown plain. For
                // example, key "张三丰" against name "张三" gives plain text.
                if (it.length > datas[position - 1].employeeName.length) {
                    with(holder.item.findViewById<TextView>(R.id.name)) {
                        text = datas[position - 1].employeeName
                    }
                } else {
                    // The last match is used. For name "李明明" and key "明", index is 2 and the span
                    // covers [2, 3).
                    val index = datas[position - 1].employeeName.lastIndexOf(it)
                    val str = SpannableString(datas[position - 1].employeeName)
                    // If the key is not in the name, index is -1 and no span is set.
                    if (index >= 0) {
                        str.setSpan(ForegroundColorSpan(0xFFFF6C47.toInt()), index, index + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    with(holder.item.findViewById<TextView>(R.id.name)) {
                        text = str
                    }
                }
            }

            holder.item.setOnClickListener {
                // Reads the position captured at bind time. The activity calls
                // notifyDataSetChanged after each list change, which rebinds rows so this index
                // matches datas.
                itemClickListener?.let { listener -> listener(datas[position - 1]) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header; every later position is an employee row.
        return if (position == 0) HEAD else BODY
    }
}
