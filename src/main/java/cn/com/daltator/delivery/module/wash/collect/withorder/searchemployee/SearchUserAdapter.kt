/*
 * Shows a fixed header row followed by one row per employee record, using one layout for both.
 * Position 0 is always the header, so the count is size + 1 and position p shows datas[p - 1]. The
 * header greys its name text and hides the phone field. Clicking a record row passes that record
 * to itemClickListener.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder.searchemployee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.clothing.ResultUserInfo

class SearchUserAdapter(val datas: List<ResultUserInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEAD = 1
        const val BODY = 2
    }

    /**
     * When null, clicks on record rows are ignored.
     */
    var itemClickListener: ((ResultUserInfo) -> Unit)? = null
    var searchText: String? = null

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEAD
            else -> BODY
        }
    }

    override fun getItemCount(): Int {
        return datas.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_user_by_name, null)
        return if (viewType == HEAD) {
            view.findViewById<TextView>(R.id.name).setTextColor(0xFF999999.toInt())
            view.findViewById<TextView>(R.id.phone).visibility = View.GONE
            HeadViewHolder(view)
        } else SearchUserItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadViewHolder -> {
                holder.item.findViewById<TextView>(R.id.name).text = "员工信息"
            }
            is SearchUserItemViewHolder -> {
                // The phone field shows empName and the name field shows empCode; position 1 shows
                // datas[0].
                holder.item.findViewById<TextView>(R.id.phone).text = datas[position - 1].empName
                holder.item.findViewById<TextView>(R.id.name).text = datas[position - 1].empCode
                holder.item.setOnClickListener {
                    // The listener is read at click time, so a listener set after binding still
                    // receives clicks.
                    itemClickListener?.invoke(datas[position - 1])
                }
            }
        }
    }
}
