/*
 * Shows a pull-to-refresh list of orders awaiting dispatch, fetched page by page through
 * Api5_2_0.getNeedDispatchOrderList. The two invoke methods send a request through a handler from
 * getNewHandler, and getGetDataList and getGetMoreList unpack the ResultGetNeedDispatchOrderList
 * that comes back. pageNum is the state these paths share. Row taps open the detail or designation
 * screen, and a RESULT_OK return calls initData.
 */
package cn.com.daltator.delivery.module.wash.dispatch

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api5_2_0
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.dispatch.DispatchOrderData
import cn.com.daltator.delivery.app.api.model.dispatch.ResultGetNeedDispatchOrderList
import cn.com.daltator.delivery.module.base.BasePullToRefreshListViewFragment
import cn.com.daltator.delivery.module.base.OnListItemClickListener
import cn.com.daltator.delivery.module.wash.dispatch.adapter.DispatchAwaitAdapter
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView

class DispatchAwaitFragment : BasePullToRefreshListViewFragment<DispatchAwaitAdapter, DispatchOrderData>(), OnListItemClickListener
{
    // Page index of the last loaded page; a refresh resets it to 1 and each successful load-more
    // raises it by one.
    var pageNum = 1

    override fun initPullToRefreshListView(ptrlv : PullToRefreshListView?)
    {
        // refreshableView is read through a safe call, so a null ptrlv leaves the list untouched.
        val listView = ptrlv?.refreshableView
        // A null divider together with a zero divider height removes the separators between rows.
        listView?.divider = null
        listView?.dividerHeight = 0
    }

    override fun onItemClick(item : Any?, view : View?, position : Int)
    {
        // The tapped view's id picks the action, and ids other than these two are ignored. In both
        // branches the key is appointmentCode for orderType 2 and orderCode otherwise.
        when (view?.id)
        {
            // The detail screen always gets type 1, and isNewOrder is true only for orderType 3 or
            // 4. For example, orderType 4 passes orderCode and true.
            R.id.cl_main -> if (null != item)
            {
                (item as? DispatchOrderData)?.let { data ->
                    DispatchDetailsActivity.actionStart(context, 1, if (data.orderType == 2) data.appointmentCode else data.orderCode, data.orderType == 3 || data.orderType == 4)
                }
            }
            // The fragment itself is passed instead of a context.
            R.id.btn_designate -> if (null != item)
            {
                (item as? DispatchOrderData)?.let { data ->
                    DesignateActivity.actionStart(this@DispatchAwaitFragment, if (data.orderType == 2) data.appointmentCode else data.orderCode)
                }
            }
        }
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any screen that returns RESULT_OK triggers initData,
        // and other result codes change nothing.
        if (resultCode == Activity.RESULT_OK)
        {
            initData()
        }
    }

    override fun getMode() : PullToRefreshBase.Mode
    {
        // BOTH lets the list be pulled at either end, which allows both a refresh and a load-more.
        return PullToRefreshBase.Mode.BOTH
    }

    override fun invokeGetDataDeliveryApi(requestCode : Int)
    {
        showWaitDialog()
        // The reset comes before the request, so a refresh starts again at page 1 even after
        // several load-mores.
        pageNum = 1
        Api5_2_0.getNeedDispatchOrderList(token, pageNum, getNewHandler(requestCode, ResultGetNeedDispatchOrderList::class.java))
    }

    override fun invokeGetMoreDeliveryApi(requestCode : Int)
    {
        // The next page is requested, and pageNum is raised only once that page's list arrives.
        Api5_2_0.getNeedDispatchOrderList(token, pageNum + 1, getNewHandler(requestCode, ResultGetNeedDispatchOrderList::class.java))
    }

    override fun getNewAdapter() : DispatchAwaitAdapter
    {
        return DispatchAwaitAdapter(context, this@DispatchAwaitFragment)
    }

    // The cast has a non-null target, so a null result or one of another type throws here.
    override fun getGetMoreList(result : ResultBase?) : List<DispatchOrderData>
    {
        val list = (result as ResultGetNeedDispatchOrderList).data
        // When a load-more fails this line is never reached, so the same page is asked for again.
        // For example, with pageNum 2 a successful page 3 leaves it at 3.
        pageNum++
        return list
    }

    override fun getGetDataList(result : ResultBase?) : List<DispatchOrderData>
    {
        return (result as ResultGetNeedDispatchOrderList).data
    }

    override fun getTitleString() : String
    {
        return getString(R.string.dispatch_title)
    }
}
