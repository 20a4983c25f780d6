/*
 * Keeps up to five recent search entries, stored in ClientStateManager as one comma-joined string,
 * and shows them as a vertical list. Construction wires the adapter to the private list and loads
 * the stored string at once. saveToCache moves or inserts an entry at the front, trims the list,
 * refreshes the rows and writes the whole list back. An entry is either a bare value or a display
 * string with two parts split by two spaces. The second part of a display string is the key used
 * to find duplicates.
 */
package cn.com.daltator.delivery.ui.searchTeacher

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.common.ClientStateManager

class TeacherSearchHistoryView(
    context: Context,
    attrs: AttributeSet?,
    defStyledAttr: Int
) : RecyclerView(context, attrs, defStyledAttr) {
    /**
     * The adapter shares this list, so every change here is made in place and followed by
     * notifyDataSetChanged.
     */
    private val data = ArrayList<String>()
    private val historyViewAdapter: TeacherSearchHistoryAdapter

    init {
        historyViewAdapter = TeacherSearchHistoryAdapter(context, data)
        layoutManager = LinearLayoutManager(context)
        adapter = historyViewAdapter
        loadData()
    }

    fun setItemClickCallback(callback: (String) -> Unit) {
        historyViewAdapter.onItemClickCallback = callback
    }

    fun loadData() {
        data.clear()
        val historyTeacherSearch = ClientStateManager.getHistoryTeacherSearch()
        if (!historyTeacherSearch.isNullOrEmpty()) {
            // Entries are split on commas, so an entry that itself holds a comma comes back as
            // several entries after a reload.
            val split = historyTeacherSearch.split(",")
            if (!split.isNullOrEmpty()) {
                data.addAll(split)
            }
        }
        historyViewAdapter.notifyDataSetChanged()
    }

    fun saveToCache(info: String?) {
        if (info.isNullOrEmpty()) {
            return
        }
        // Gets the duplicate key. For example, "Ann  12345678901" is longer than 11 characters and
        // splits into two parts, so the key is "12345678901". A bare 11-digit number, or a string
        // with three or more parts, is its own key.
        val toCacheData = if (info.length > 11 && info.contains("  ")) {
            val split = info.split("  ")
            if (split.size == 2) {
                split[1]
            } else {
                info
            }
        } else {
            info
        }
        var oldValue: String? = null
        // If several entries match the key, the last one wins, and only that one is removed.
        data.forEach {
            if (it.length > 11 && it.contains("  ")) {
                if (toCacheData == it.split("  ")[1]) {
                    oldValue = it
                }
            } else if (toCacheData == it) {
                oldValue = it
            }
        }
        if (oldValue != null) {
            data.remove(oldValue)
        }
        // The full info goes in, not the key. So saving "Ann  12345678901" over an existing
        // "12345678901" replaces the bare entry with the display form at index 0.
        data.add(0, info)
        // Each call adds only one entry, so dropping index 5 keeps the newest five.
        if (data.size > 5) {
            data.removeAt(5)
        }
        historyViewAdapter.notifyDataSetChanged()

        //存储数据
        val builder = StringBuilder()
        data.forEachIndexed { index, s ->
            builder.append(s)
            if (index < data.size - 1) {
                builder.append(",")
            }
        }
        ClientStateManager.setHistoryTeacherSearch(builder.toString())
    }

    /**
     * TeacherSearchView reads this to decide whether to show the list.
     */
    val dataSize: Int
        get() = data.size

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
