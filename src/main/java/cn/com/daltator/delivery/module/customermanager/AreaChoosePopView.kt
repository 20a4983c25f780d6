/*
 * Popup holding a height-capped area list. init builds the list, the adapter and the recycler, and
 * the two setData overloads refill that one shared list from region or district results before
 * notifying the adapter. setItemClick and setData rely on init having set up the lateinit fields.
 */
package cn.com.daltator.delivery.module.customermanager

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.customermanager.AreaChooseBean
import cn.com.daltator.delivery.app.api.model.customermanager.ResultQueryDistrictList
import cn.com.daltator.delivery.app.api.model.customermanager.ResultQueryRegionList
import cn.com.daltator.delivery.ui.BasePopView
import cn.com.daltator.delivery.ui.MaxHeightLinearLayoutManger
import cn.com.daltator.lib_widget.utils.WidgeUtil

/**
 * 区域选择弹窗
 */
class AreaChoosePopView : BasePopView {
    private lateinit var rvData: RecyclerView
    private lateinit var adapter: AreaChooseMapAdapter
    /**
     * This is the same list instance the adapter reads, so it must be changed in place, not
     * reassigned.
     */
    private lateinit var data: ArrayList<AreaChooseBean>

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getViewId(): Int {
        return R.layout.layout_area_choose_pop_view
    }

    override fun getBackgroundColor() = Color.TRANSPARENT

    override fun init() {
        context ?: return

        data = ArrayList<AreaChooseBean>()
        rvData = findViewById(R.id.rv_data)
        adapter = AreaChooseMapAdapter(context, data)
        // 300 dp converted to pixels caps the list height.
        var maxheight = WidgeUtil.dip2px(context, 300f)
        rvData.layoutManager = MaxHeightLinearLayoutManger(context, maxheight)
        rvData.adapter = adapter
    }

    /**
     * item点击
     */
    fun setItemClick(callback: (Int) -> Unit) {
        // This replaces any earlier listener; the callback gets the tapped row's position in data.
        adapter.itemClickLister = object : AreaChooseMapAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                callback.invoke(position)
            }
        }
    }

    fun setData(result: ResultQueryRegionList?) {
        data.clear()
        // A null result or null data leaves the list empty.
        result?.data?.forEach {
            data.add(AreaChooseBean(it.addressCode, it.addressName))
        }
        adapter.notifyDataSetChanged()
    }

    fun setData(result: ResultQueryDistrictList?) {
        data.clear()
        result?.data?.forEach {
            // District rows use the garden code and name instead of the address fields.
            data.add(AreaChooseBean(it.gardenCode, it.gardenName))
        }
        adapter.notifyDataSetChanged()
    }

}
