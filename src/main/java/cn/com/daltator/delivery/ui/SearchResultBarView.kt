/*
 * Shows a search result count beside a close icon; hosts assign click to handle the icon and call
 * setCount to update the text.
 */
package cn.com.daltator.delivery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.com.daltator.delivery.R

class SearchResultBarView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Every constructor chains here, so initView runs exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    var mCount : TextView?=null
    var mClose : ImageView?=null

    var click : (()->Unit)?=null

    fun initView() {
        // Inflating with this as root attaches the layout's children to this FrameLayout, so the
        // lookups below find them.
        val view = LayoutInflater.from(context).inflate(R.layout.view_search_result_bar,this)
        mCount = view.findViewById(R.id.tv_count)
        mClose = view.findViewById(R.id.iv_close)
        // click is read at tap time, so it can be set after construction; while null, taps do
        // nothing.
        mClose?.setOnClickListener {
            click?.invoke()
        }

    }

    fun setCount(count: Int) {
        mCount?.text = context.getString(R.string.txt_search_result_count,count)
    }
}
