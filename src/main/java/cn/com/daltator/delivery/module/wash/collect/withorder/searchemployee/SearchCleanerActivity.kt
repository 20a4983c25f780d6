/*
 * Lets the user look up one employee by a numeric code and hand the chosen record back to the
 * caller. A search validates the text, stores it, shows a wait dialog and calls DeliveryApi.getEmp
 * under request code 100. The base activity's response callbacks then move the PageStateLayout
 * between DEFAULT, CONTENT, EMPTY and ERROR. They also refill mDatas, which is the same list the
 * adapter reads, so every change to it is followed by notifyDataSetChanged. Tapping the shown
 * record returns it as RESULT_OK under RESULT_KEY and closes the screen.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder.searchemployee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.DeliveryApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.clothing.ResultUserInfo
import cn.com.daltator.delivery.module.base.BaseActivity
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.EmptyViewCreator
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.IView
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.PageStateLayout
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.SearchDefaultView
import cn.com.daltator.delivery.ui.CommonSearchView

import com.bluemoon.lib_sdk.utils.KeyBoardUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.regex.Pattern

/**
 * 搜索员工信息
 */
class SearchCleanerActivity : BaseActivity() {

    /**
     * Assigned in initState during initView; onCancel and every response callback use it.
     */
    lateinit var state: PageStateLayout

    var mAdapter: SearchUserAdapter? = null
    val handler = Handler()
    /**
     * Holds zero or one record: replaced on a valid response and cleared on cancel.
     */
    val mDatas: MutableList<ResultUserInfo> = mutableListOf()
    /**
     * The last keyword that passed validation; retry from EMPTY or ERROR resends it, and before
     * any search the empty value makes that retry return at once.
     */
    var mKeyWork = ""
    var employeeCode: String? = null

    override fun getLayoutId(): Int = R.layout.activity_search_cleaner

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableRefresh(false)
        //设置 RecyclerView
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        // The adapter is built on mDatas itself, so later edits to mDatas appear after a notify.
        mAdapter = SearchUserAdapter(mDatas)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        initState()
        // Must run after the adapter exists, otherwise the safe call on mAdapter would silently
        // skip setting the click listener.
        initListener()
    }

    private fun initState() {
        state = PageStateLayout(this).apply {
            // Only the EMPTY and ERROR pages retry on tap; taps in other states do nothing.
            onClick = { status ->
                if (status == PageStateLayout.Status.EMPTY || status == PageStateLayout.Status.ERROR) {
                    search(mKeyWork)
                }
            }
            defaultViewCreator = object : EmptyViewCreator {
                override fun createView(context: Context): IView {
                    return SearchDefaultView(context)
                }
            }
            setupContentView(this@SearchCleanerActivity.findViewById<RecyclerView>(R.id.recycler_view))
            // Starts in DEFAULT until a search produces a response.
            setState(PageStateLayout.Status.DEFAULT)
        }
    }

    private fun initListener() {
        // Drops search focus, puts the tapped record in the result intent and finishes with
        // RESULT_OK.
        mAdapter?.itemClickListener = {
            findViewById<CommonSearchView>(R.id.search_view).setFocus(false)
            val intent = Intent()
            intent.putExtra(RESULT_KEY, it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        findViewById<CommonSearchView>(R.id.search_view).setSearchViewListener(object : CommonSearchView.SearchViewListener {
            override fun onSearch(view: CommonSearchView?, str: String?) {
                // Cleared for each new search and set to mKeyWork again only after a valid
                // response.
                mAdapter?.searchText = null
                search(str)
            }

            override fun onCancel(searchView: CommonSearchView?) {
                KeyBoardUtil.hideKeyboard(searchView?.searchEdittext)
                searchView?.setFocus(false)
                // Resets to DEFAULT and empties the list so no stale record stays visible after
                // cancel.
                state.setState(PageStateLayout.Status.DEFAULT)
                mDatas.clear()
                findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Empty or null input returns silently; non-digit input only shows a toast. For example
     * "00123" is sent, while "12a" is rejected.
     */
    private fun search(keyWork: String?) {
        if (keyWork.isNullOrEmpty()) return
        if (!checkKey(keyWork)) {
            toast("请输入正确编号")
            return
        }
        // Stored only after validation, so a retry never resends rejected text.
        mKeyWork = keyWork
        showWaitDialog()
        // Request code 100 routes the reply to the matching branch in onSuccessResponse.
        DeliveryApi.getEmp(token, keyWork, getNewHandler(100, ResultUserInfo::class.java))
    }

    private fun checkKey(keyWork: String): Boolean {
        // Accepts ASCII digits only; it would also match an empty string, but search filters that
        // out first.
        return Pattern.compile("^[0-9]*$").matcher(keyWork).matches()
    }

    override fun initData() {
        intent?.let {
            // employeeCode stays null when the extra is absent, as it is with both starters below.
            employeeCode = it.getStringExtra(EMPLOYEE_CODE_KEY)
        }
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        if (requestCode == 100) {
            hideWaitDialog()
            // A reply counts as found only if it is a ResultUserInfo, isSuccess is true, and both
            // empCode and empName are non-empty. A successful reply with a blank empName therefore
            // shows the EMPTY page.
            if (result is ResultUserInfo && result.isSuccess && !result.empCode.isNullOrEmpty() && !result.empName.isNullOrEmpty()) {
                state.setState(PageStateLayout.Status.CONTENT)
                mDatas.clear()
                mDatas.add(result)
                // The keyword is recorded on the adapter only for a reply that actually produced a
                // record.
                mAdapter?.searchText = mKeyWork
                findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
            } else {
                state.setState(PageStateLayout.Status.EMPTY)
            }
        }
    }

    override fun onErrorResponse(requestCode: Int, result: ResultBase?) {
        super.onErrorResponse(requestCode, result)
        //搜索不到时不提示
        if (result?.responseCode == 2304) {
            state.setState(PageStateLayout.Status.DEFAULT)
            return
        }

        state.setState(PageStateLayout.Status.ERROR)
    }

    override fun onFailureResponse(requestCode: Int, t: Throwable?) {
        super.onFailureResponse(requestCode, t)
        // A failed request also shows ERROR, so tapping the page resends mKeyWork.
        state.setState(PageStateLayout.Status.ERROR)
    }

    override fun onActionBarBtnLeftClick() {
        // Focus is dropped before finishing, the same as on item selection.
        findViewById<CommonSearchView>(R.id.search_view).setFocus(false)
        finish()
    }


    override fun getTitleString(): String? = "搜索"

    override fun isUseDataBinding(): Boolean {
        return false
    }

    companion object {
        /**员工编号*/
        const val EMPLOYEE_CODE_KEY = "empCode"

        const val SEARCH_REQUEST_CODE = 100
        const val RESULT_KEY = "employee"


        fun start(context: Context) {
            context.startActivity(Intent(context, SearchCleanerActivity::class.java))
        }

        /**
         * The caller receives RESULT_OK with the record under RESULT_KEY in onActivityResult for
         * the given requestCode.
         */
        fun startForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, SearchCleanerActivity::class.java), requestCode)
        }
    }
}
