/*
 * Shows a mutable list of strings as RecyclerView rows, one string per row in its tv_phone text
 * view. A click on a row hands that row's string to the optional callback the owner sets.
 */
package cn.com.daltator.delivery.ui.searchTeacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.R

/**
 * The list is read by reference, not copied, so the owner must call a notify method after changing
 * it or rows go stale.
 */
class TeacherSearchHistoryAdapter(val context: Context, val data: MutableList<String>) :
    RecyclerView.Adapter<TeacherSearchHistoryAdapter.ViewHolder>() {

    var onItemClickCallback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_teacher_search_history, parent, false)
        return ViewHolder(this, inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPhone.text = data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val adapter: TeacherSearchHistoryAdapter, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvPhone: TextView = itemView.findViewById(R.id.tv_phone)

        init {
            itemView.setOnClickListener {
                // The callback and the position are both read at click time, so a callback set
                // after the holders exist still fires, and the string reflects the current order
                // of the list.
                adapter.onItemClickCallback?.invoke(adapter.data[layoutPosition])
            }
        }
    }
}
