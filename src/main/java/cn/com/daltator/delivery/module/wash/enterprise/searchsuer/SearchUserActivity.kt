/*
 * Lets the user search employees by name and returns the one they tap to the caller. Submitting
 * text calls search, which stores the keyword, shows a wait dialog and queries EnterpriseApi with
 * the employeeCode taken from the intent. The response tagged SEARCH_REQUEST_CODE fills mDatas,
 * gives the keyword to the adapter for highlighting and switches PageStateLayout to CONTENT or
 * EMPTY. Errors and failures switch it to ERROR. A tapped row is sent back under RESULT_KEY with
 * RESULT_OK.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.EnterpriseApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.wash.enterprise.Employee
import cn.com.daltator.delivery.app.api.model.wash.enterprise.ResultSearchEmployeeByName
import cn.com.daltator.delivery.module.base.BaseActivity
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.EmptyViewCreator
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.IView
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.PageStateLayout
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.SearchDefaultView
import cn.com.daltator.delivery.ui.CommonSearchView

import com.bluemoon.lib_sdk.utils.KeyBoardUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.Serializable

class SearchUserActivity : BaseActivity() {

    companion object {
        const val EMPLOYEE_CODE_KEY = "employeeCode"
        const val RESULT_KEY = "employee"
        const val SEARCH_REQUEST_CODE = 100

        /**
         * This launches without a request code, so the result set on item click never reaches the
         * launching screen.
         */
        fun start(context: Context, employeeCode: String) {
            val intent = Intent(context, SearchUserActivity::class.java)
            intent.putExtra(EMPLOYEE_CODE_KEY, employeeCode)
            context.startActivity(intent)
        }

        fun startForResult(context: Activity, employeeCode: String, requestCode: Int) {
            val intent = Intent(context, SearchUserActivity::class.java)
            intent.putExtra(EMPLOYEE_CODE_KEY, employeeCode)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Assigned in initState, so every setState call in the response callbacks requires initView to
     * have run first.
     */
    lateinit var state: PageStateLayout
    val handler = Handler()
    var employeeCode: String? = null
    /**
     * Holds the last non-empty keyword sent. Taps on the EMPTY or ERROR page reuse it to retry.
     */
    var mKeyWork: String? = ""
    /**
     * The adapter holds this same list instance. The list is changed in place and then
     * notifyDataSetChanged is called, which is how rows refresh.
     */
    val mDatas = mutableListOf<Employee>()

    override fun initView() {
        // Pull-to-refresh is off. Retrying goes through a tap on the page state instead.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        mAdapter = SearchUserAdapter(mDatas)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        // The page states take the list out of the window until it has content, so they come last.
        initState()

        initListener()
    }

    private fun initState() {
        state = PageStateLayout(this).apply {
            // Receives the current status. Only EMPTY and ERROR trigger a retry; taps in DEFAULT
            // or CONTENT are ignored.
            onClick = {
                if (it == PageStateLayout.Status.EMPTY || it == PageStateLayout.Status.ERROR) {
                    search(mKeyWork)
                }
            }
            defaultViewCreator = object : EmptyViewCreator {
                override fun createView(context: Context): IView {
                    return SearchDefaultView(context)
                }
            }

            setupContentView(this@SearchUserActivity.findViewById<RecyclerView>(R.id.recycler_view))

            // The page starts on the default search view until the first response arrives.
            setState(PageStateLayout.Status.DEFAULT)
        }


    }

    /**
     * Set in initView before initListener runs. If it were null, no item click listener would be
     * attached.
     */
    var mAdapter: SearchUserAdapter? = null
    private fun initListener() {
        // Employee must implement Serializable, or this cast throws when a row is tapped.
        mAdapter?.itemClickListener = {
            findViewById<CommonSearchView>(R.id.search_view).setFocus(false)
            val intent = Intent()
            intent.putExtra(RESULT_KEY, it as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<CommonSearchView>(R.id.search_view).setSearchViewListener(object : CommonSearchView.SearchViewListener {
            override fun onSearch(view: CommonSearchView?, text: String?) {
                // Clears the highlight key. The new keyword is set on the adapter only when
                // non-empty results arrive.
                mAdapter?.searchText = null
                search(text)
            }

            // Resets the screen: hides the keyboard, drops focus, returns to DEFAULT and empties
            // the list.
            override fun onCancel(searchView: CommonSearchView?) {
                KeyBoardUtil.hideKeyboard(searchView?.searchEdittext)
                searchView?.setFocus(false)
                state.setState(PageStateLayout.Status.DEFAULT)
                mDatas.clear()
                findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
            }

        })
    }

    private fun search(keyWork: String?) {
        // Null or empty input returns without a request. No dialog is shown and the page state is
        // unchanged, so submitting "" keeps the current page.
        if (keyWork.isNullOrEmpty()) return
        mKeyWork = keyWork
        showWaitDialog()
        // SEARCH_REQUEST_CODE tags the response so that onSuccessResponse can recognise it.
        EnterpriseApi.getWashEnterpriseEmpByName(keyWork, employeeCode, token, getNewHandler(SEARCH_REQUEST_CODE, ResultSearchEmployeeByName::class.java))
    }

    override fun initData() {
        intent?.let {
            // Stays null if the extra is absent, and is then passed to the API as null.
            employeeCode = it.getStringExtra(EMPLOYEE_CODE_KEY)
        }
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        if (requestCode == SEARCH_REQUEST_CODE) {
            hideWaitDialog()
        }
        if (result is ResultSearchEmployeeByName) {
            when (requestCode) {
                SEARCH_REQUEST_CODE -> {
                    val list = result.data
                    if (list.isNullOrEmpty()) {
                        state.setState(PageStateLayout.Status.EMPTY)
                    } else {
                        state.setState(PageStateLayout.Status.CONTENT)
                        // The contents are replaced rather than the list reassigned, so the
                        // adapter's reference stays valid.
                        mDatas.clear()
                        mDatas.addAll(list)
                        mAdapter?.searchText = mKeyWork
                        findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
                    }
                }
            }

        }
    }

    override fun onErrorResponse(requestCode: Int, result: ResultBase?) {
        super.onErrorResponse(requestCode, result)
        // Any error, whatever its request code, shows the ERROR page. Tapping that page retries
        // with mKeyWork.
        state.setState(PageStateLayout.Status.ERROR)
    }

    override fun onFailureResponse(requestCode: Int, t: Throwable?) {
        super.onFailureResponse(requestCode, t)
        state.setState(PageStateLayout.Status.ERROR)
    }

    override fun onActionBarBtnLeftClick() {
        findViewById<CommonSearchView>(R.id.search_view).setFocus(false)
        finish()
    }

    override fun getTitleString(): String {
        return getString(R.string.search_user)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_user
    }

    override fun isUseDataBinding(): Boolean {
        return false
    }
}
