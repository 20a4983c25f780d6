/*
 * Shows a pull-to-refresh list of dispatch records, paged from Api5_2_0.getDispatchRecordList and
 * filtered by a date range. A full load resets pageNum to 1. Loading more asks for pageNum + 1,
 * and getGetMoreList raises pageNum once that page arrives, so the counter tracks the last page
 * received. The action bar's filter button opens TimerFilterWindow anchored on the header's
 * viewPopStart. A valid range sets startTime and endTime, shows the range in tvDate and calls
 * initData. Both header views are lateinit, so initHeadViewEvent must bind them before the filter
 * is used.
 */
package cn.com.daltator.delivery.module.wash.dispatch

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api5_2_0
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.dispatch.DispatchRecordData
import cn.com.daltator.delivery.app.api.model.dispatch.ResultGetDispatchRecordList
import cn.com.daltator.delivery.module.base.BasePullToRefreshListViewFragment
import cn.com.daltator.delivery.module.base.OnListItemClickListener
import cn.com.daltator.delivery.module.order.TimerFilterWindow
import cn.com.daltator.delivery.module.wash.dispatch.adapter.DispatchHistoryAdapter
import cn.com.daltator.delivery.ui.CommonActionBar
import cn.com.daltator.delivery.utils.DateUtil
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView

import com.bluemoon.lib_sdk.utils.LibDateUtil

class DispatchHistoryFragment : BasePullToRefreshListViewFragment<DispatchHistoryAdapter, DispatchRecordData>(),
    OnListItemClickListener {
    /**
     * 起始页
     */
    var pageNum = 1
    /**
     * 开始时间
     */
    var startTime: Long = 0
    /**
     * 结束时间
     */
    var endTime: Long = 0

    /**
     * Anchor for the filter popup, read in onActionBarBtnRightClick; reading it before
     * initHeadViewEvent has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var viewPopStart: View
    /**
     * Header label for the chosen range, written by setHead and bound in initHeadViewEvent.
     */
    lateinit var tvDate: TextView

    /**
     * BOTH lets the list refresh from the top and load more from the bottom, which drives the two
     * invoke methods below.
     */
    override fun getMode(): PullToRefreshBase.Mode {
        return PullToRefreshBase.Mode.BOTH
    }

    override fun onItemClick(item: Any?, view: View?, position: Int) {
        // Only a click on the row opens details; other views in the row and null or
        // non-DispatchRecordData items do nothing.
        if (view?.id == R.id.cl_main && null != item) {
            val dispatchRecordData = item as? DispatchRecordData
            dispatchRecordData?.let {
                // Opens details with mode 2. Order type 2 passes appointmentCode and every other
                // type passes orderCode, and the flag is true only for types 3 and 4; for example,
                // type 4 sends orderCode with true.
                DispatchDetailsActivity.actionStart(
                    context,
                    2,
                    if (it.orderType == 2) it.appointmentCode else it.orderCode,
                    it.orderType == 3 || it.orderType == 4
                )
            }
        }
    }

    override fun invokeGetDataDeliveryApi(requestCode: Int) {
        // Reset before the request so a later load-more continues from page 2, even if earlier
        // pages were loaded under another range.
        pageNum = 1
        Api5_2_0.getDispatchRecordList(
            token,
            pageNum,
            startTime,
            endTime,
            getNewHandler(requestCode, ResultGetDispatchRecordList::class.java)
        )
    }

    override fun invokeGetMoreDeliveryApi(requestCode: Int) {
        // The next page is requested, and pageNum is raised only once that page's list arrives.
        Api5_2_0.getDispatchRecordList(
            token,
            pageNum + 1,
            startTime,
            endTime,
            getNewHandler(requestCode, ResultGetDispatchRecordList::class.java)
        )
    }

    override fun getNewAdapter(): DispatchHistoryAdapter {
        return DispatchHistoryAdapter(context, this)
    }

    override fun getGetMoreList(result: ResultBase?): List<DispatchRecordData> {
        val list = (result as ResultGetDispatchRecordList).data
        // Raised only after a page arrives, so a failed load-more leaves pageNum as it was and the
        // next attempt asks for the same page again; for example, 1 becomes 2 after page 2 loads.
        pageNum++
        return list
    }

    override fun getGetDataList(result: ResultBase?): List<DispatchRecordData> {
        return (result as ResultGetDispatchRecordList).data
    }

    override fun getTitleString(): String {
        return getString(R.string.dispatch_title)
    }

    override fun setActionBar(titleBar: CommonActionBar?) {
        super.setActionBar(titleBar)
        val tvRightView = titleBar?.tvRightView
        tvRightView?.compoundDrawablePadding = 10
        tvRightView?.visibility = View.VISIBLE
        tvRightView?.setText(R.string.btn_txt_fillter)
        val drawable: Drawable? = tvRightView?.resources?.getDrawable(R.mipmap.icon_filter)
        // setCompoundDrawables draws with the drawable's own bounds, so without this line the icon
        // would have zero size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        //手动设置按钮图片左居中
        tvRightView?.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * The header shows the range only when VISIBLE is requested and startTime is strictly before
     * endTime; equal times or a GONE request hide it.
     */
    private fun setHead(visibility: Int) {
        if (visibility == View.VISIBLE && startTime < endTime) {
            setHeadViewVisibility(View.VISIBLE)
            //赋值时间
            tvDate.text = getString(
                R.string.start_to_end,
                DateUtil.getTime(startTime, "yyyy-MM-dd"),
                DateUtil.getTime(endTime, "yyyy-MM-dd")
            )
        } else {
            setHeadViewVisibility(View.GONE)
        }
    }

    override fun getHeadLayoutId(): Int {
        return R.layout.head_fragment_tab_clothes_check_history
    }

    override fun initHeadViewEvent(headView: View) {
        super.initHeadViewEvent(headView)
        viewPopStart = headView.findViewById(R.id.view_pop_start)
        tvDate = headView.findViewById(R.id.tv_date)
    }

    override fun onActionBarBtnRightClick() {
        // The callback ignores its third argument and accepts a range only when start >= 0 and end
        // >= start; otherwise the filter and the list stay as they are.
        TimerFilterWindow(activity) { start, end, _ ->
            if (start >= 0 && end >= start) {
                // Both picker values are converted by LibDateUtil.getTimeByCustTime before being
                // stored. If they convert to the same time, setHead hides the header but initData
                // is still called.
                startTime = LibDateUtil.getTimeByCustTime(start)
                endTime = LibDateUtil.getTimeByCustTime(end)
                // Runs before initData, so the header already shows the new range when the data
                // call is made.
                setHead(View.VISIBLE)
                initData()
            }
        }.showPopwindow(viewPopStart)
    }

    override fun initPullToRefreshListView(ptrlv: PullToRefreshListView?) {
        // Row separators are removed by clearing both the divider drawable and its height; nothing
        // happens if the list or its inner view is null.
        ptrlv?.refreshableView?.let {
            it.divider = null
            it.dividerHeight = 0
        }
    }
}
