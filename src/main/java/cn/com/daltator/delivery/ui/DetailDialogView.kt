/*
 * Centered detail panel that inflates its layout at 80% of the screen width, lists DataAdapter
 * rows in a RecyclerView and passes close-button taps to a lambda set by the caller. setData
 * copies rows into a list shared with the adapter, then refreshes the adapter. Each row shows a
 * description and its value divided by 100, formatted through a string resource.
 */
package cn.com.daltator.delivery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.utils.ViewUtil

class DetailDialogView : FrameLayout {
    var mClose: ImageView? = null
    var mTitle: TextView? = null
    var mContentLayout: LinearLayout? = null
    var mRecyclerView: RecyclerView? = null
    var mAdapter: MyAdapter? = null

    /**
     * This same ArrayList instance is handed to MyAdapter, so edits made to it here are what the
     * adapter reads.
     */
    val list = ArrayList<DataAdapter>()
    var mListener: ((View) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, def: Int) : super(context, attrs, def) {

        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root's layout params are dropped and the ones built
        // below apply instead.
        val view = inflater.inflate(R.layout.view_detail_dialog, null)
        // For example, a 1080 px wide screen gives 864 px; the height is MATCH_PARENT and the
        // panel is centered within this frame.
        val width = (0.8 * ViewUtil.getScreenWidth(context)).toInt()
        val params = LayoutParams(width, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        addView(view, params)
        mTitle = view.findViewById(R.id.tv_detail_dialog_view_title)
        mClose = view.findViewById(R.id.iv_detail_dialog_view_close)

        mContentLayout = view.findViewById(R.id.ll_detail_dialog_view_layout)
        mRecyclerView = view.findViewById(R.id.rv_detail_dialog_view_content)
        mAdapter = MyAdapter(context, list)
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.addItemDecoration(ItemDecorationWidget(0, ViewUtil.dp2px(8)))

        // The content layout gets equal top and bottom margins of 15% of the screen height, e.g.
        // 300 px on a 2000 px screen. The close button is then pulled up by that margin, less 20
        // dp (topMargin = -300 + dp2px(20)). The casts require both views to sit in RelativeLayout
        // parents.
        val margin = (0.15 * ViewUtil.getScreenHeight(context)).toInt()
        (mContentLayout?.layoutParams as RelativeLayout.LayoutParams).topMargin = margin
        (mContentLayout?.layoutParams as RelativeLayout.LayoutParams).bottomMargin = margin
        (mClose?.layoutParams as RelativeLayout.LayoutParams).topMargin = -margin + ViewUtil.dp2px(20)
        // The tap is forwarded only if a listener was set through setOnCloseListener; without one
        // it does nothing.
        mClose?.setOnClickListener {
            mListener?.invoke(it)
        }

    }

    fun setTitle(title: String) {
        mTitle?.text = title
    }

    /**
     * Clears and refills in place rather than swapping lists, because the adapter holds a
     * reference to this instance; the argument's contents are copied, so later changes to the
     * caller's list don't show up here.
     */
    fun setData(list: List<DataAdapter>) {
        this.list.clear()
        this.list.addAll(list)
        mRecyclerView?.adapter?.notifyDataSetChanged()
    }

    fun setOnCloseListener(l: (View) -> Unit) {
        this.mListener = l
    }

    interface DataAdapter {
        fun getDesc(): String
        fun getValue(): Float?
    }

    /**
     * list is read on every getItemCount and bind call, so it reflects whatever the owning view
     * has put into it.
     */
    class MyAdapter constructor(val context: Context, val list: List<DataAdapter>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_detail_dialog_view_list, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder always creates a MyViewHolder, so this check always passes for
            // holders from this adapter.
            if (holder is MyViewHolder) {
                holder.mTvDesc.text = list[position].getDesc()
                // The value is divided by 100 before formatting, e.g. 250f becomes 2.5; a null
                // value stays null and is passed to the format that way.
                holder.mTvValue.text = context.getString(R.string.txt_decrease_value, list[position].getValue()?.div(100))
            }
        }

        /**
         * Both TextViews are looked up once, when the holder is created, and are reused on every
         * bind.
         */
        class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val mTvDesc: TextView = view.findViewById(R.id.tv_desc)
            val mTvValue: TextView = view.findViewById(R.id.tv_values)
        }
    }
}
