/*
 * Shows a list of credential entries with an optional remark header row. It lets the user delete
 * an entry or open the add screen. initData requests the list through HRApi with a handler tagged
 * REQUEST_GET_LIST. onSuccessResponse then refills mList, passes the remark to the adapter and
 * refreshes the view. Tapping an entry's edit view opens a confirmation dialog, and confirming
 * sends a delete request tagged REQUEST_DELETE. When that request succeeds, initData runs again
 * and the list reloads from the server.
 */
package cn.com.daltator.delivery.module.hr.personinfo

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.HRApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetCredentialsInfo
import cn.com.daltator.delivery.module.newbase.BaseFragment
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar
import cn.com.daltator.delivery.ui.CommonEmptyView
import cn.com.daltator.delivery.ui.ItemDecorationWidget
import cn.com.daltator.delivery.utils.DateUtil
import cn.com.daltator.delivery.utils.PublicUtil
import cn.com.daltator.delivery.utils.ViewUtil
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog

/**
 * 证书信息
 */
class CredentialsFragment : BaseFragment<CommonActionBar>() {
    companion object {
        /**
         * Request codes passed to getNewHandler; onSuccessResponse switches on them to tell which
         * call a response belongs to.
         */
        val REQUEST_GET_LIST = 0x01//拉取列表
        val REQUEST_DELETE = 0x2

        fun newInstance(): Fragment = CredentialsFragment()
    }

    var mAdapter: CredentialsAdapter? = null
    var mManager: LinearLayoutManager? = null
    var mRecyclerView: RecyclerView? = null
    val TAG = "CredentialsFragment"
    /**
     * The adapter receives this same instance, so the list must be changed in place (clear/addAll)
     * and never reassigned, or the adapter would keep showing the old data.
     */
    private var mList: MutableList<ResultGetCredentialsInfo.CredentialsBean> = mutableListOf()

    override fun initData() {

        HRApi.getCredentialsInfo(token, getNewHandler(REQUEST_GET_LIST, ResultGetCredentialsInfo::class.java))
    }

    override fun initContentView(mainView: View) {
        mRecyclerView = mainView.findViewById(R.id.rv_work_experience)
        mAdapter = CredentialsAdapter(context, mList)
        mRecyclerView?.adapter = mAdapter
        mManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecyclerView?.layoutManager = mManager
        mRecyclerView?.addItemDecoration(ItemDecorationWidget(0, ViewUtil.dp2px(10)))
        initListener()
        // The empty view's refresh action simply repeats the list request.
        PublicUtil.setEmptyView(mRecyclerView, "", object : CommonEmptyView.EmptyListener {
            override fun onRefresh() {
                initData()
            }
        })
    }

    fun initListener() {

        mAdapter?.setItemClickListener(object : OnItemClickListener<ResultGetCredentialsInfo.CredentialsBean> {
            override fun onItemClick(v: View, position: Int, info: ResultGetCredentialsInfo.CredentialsBean) {
                val id = info.credentialId
                // Entries without a credentialId cannot be deleted, so no dialog is shown for
                // them.
                if (id != null) {
                    showDeleteSureDialog(id)
                }
            }
        })

    }

    /**
     * 顯示刪除提示框
     */
    fun showDeleteSureDialog(id: Int) {
        // The positive button carries the cancel label and no listener; only the negative button,
        // labelled OK, calls deleteCredentials.
        CommonAlertDialog.Builder(activity)
                .setMessage(R.string.delete_credentials_info_tips)
                .setPositiveButton(R.string.btn_cancel_space, null)
                .setNegativeButton(R.string.btn_ok_space, DialogInterface.OnClickListener { di, i -> deleteCredentials(id) }).show()
    }


    /**
     * 删除证书
     */
    fun deleteCredentials(id: Int?) {
        if (id != null) {
            // The success response carries no list, so the REQUEST_DELETE branch reloads
            // everything via initData rather than removing the row locally.
            HRApi.deleteCredentialsOrLanguage(id, 1, token, getNewHandler(REQUEST_DELETE, ResultBase::class.java))
        }
    }


    /**
     * The list screen uses the fragment_work_experience layout, which is why the RecyclerView is
     * looked up as rv_work_experience.
     */
    override fun getContentLayoutId(): Int = R.layout.fragment_work_experience
    /**
     * 设置标题
     *
     * @return 标题名字
     */
    override fun getTitleString(): String {
        return resources.getString(R.string.credentials_title)
    }

    override fun initTitleBarView(title: View?) {
        super.initTitleBarView(title)
        if (title is CommonActionBar) {
            // Shows the right-hand action bar text; clicking it reaches onActionBarBtnRightClick,
            // which opens the add screen.
            title.tvRightView.text = (resources.getText(R.string.add_collect_wash))
            title.tvRightView.visibility = View.VISIBLE
        }
    }

    override fun onActionBarBtnRightClick() {
        super.onActionBarBtnRightClick()
        pushFragment(AddCredentialsFragment.newInstance(AddCredentialsFragment.ADD_TYPE))
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        Log.i(TAG, jsonString.toString())
        when (requestCode) {
            REQUEST_GET_LIST -> {
                // A list response of any other type is ignored and leaves the current rows as they
                // are.
                if (result !is ResultGetCredentialsInfo) {
                    return
                }
                // If credentials is null, the list stays empty after the clear. The remark is set
                // before notifyDataSetChanged so that getItemCount already counts the header row.
                mList.clear()
                result.credentials?.let { mList.addAll(it) }
                mAdapter?.mRemarkStr = result.remarks
                mRecyclerView?.adapter?.notifyDataSetChanged()
            }
            REQUEST_DELETE -> {
                initData()
            }
        }
    }

    class CredentialsAdapter(val context: Context?, val data: MutableList<ResultGetCredentialsInfo.CredentialsBean>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var mOnItemClickListener: OnItemClickListener<ResultGetCredentialsInfo.CredentialsBean>? = null
        /**
         * View-type values returned by getItemViewType and received by onCreateViewHolder.
         */
        val ITEM_HEAD = 0x01
        val ITEM_BODY = 0x02

        var mRemarkStr: String? = ""


        /**
         * The second argument is the view type from getItemViewType, not a row position, so it is
         * compared with ITEM_HEAD.
         */
        override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
            if (position == ITEM_HEAD) return HeadHolder(LayoutInflater.from(context).inflate(R.layout.item_head_remark, parent, false))
            return CredentialsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_credentials_info, parent, false))
        }

        fun setItemClickListener(l: OnItemClickListener<ResultGetCredentialsInfo.CredentialsBean>) {
            this.mOnItemClickListener = l
        }

        override fun getItemCount(): Int {
            // Example: 3 credentials with a non-empty remark give 4 rows, with the header at
            // position 0; with an empty or null remark there are 3 rows.
            return if (TextUtils.isEmpty(mRemarkStr)) data.size else data.size + 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CredentialsViewHolder) {
                // With a header present, row positions are one ahead of data indices: position 2
                // maps to data[1].
                val pos = if (!TextUtils.isEmpty(mRemarkStr)) {
                    position - 1
                } else {
                    position
                }
                holder.setData(data[pos])
                holder.mTvEdit.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Passes the data index, not the row position, so the listener can read
                        // from the same list.
                        mOnItemClickListener?.onItemClick(view, pos, data[pos])
                    }
                })
            } else if (holder is HeadHolder) {
                holder.mRemarkText.text = mRemarkStr
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The header appears only when there is a remark, and only in the first row.
            return if (!TextUtils.isEmpty(mRemarkStr) && position == 0) {
                ITEM_HEAD
            } else {
                ITEM_BODY
            }
        }

        class CredentialsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val mTvName: TextView = itemView.findViewById(R.id.tv_credentials_name)
            private val mTvTime: TextView = itemView.findViewById(R.id.tv_credentials_time)
            private val mTvType: TextView = itemView.findViewById(R.id.tv_credentials_type)
            var mTvEdit: TextView = itemView.findViewById(R.id.tv_credentials_edit)

            fun setData(bean: ResultGetCredentialsInfo.CredentialsBean?) {
                // An empty or null name is replaced by a fixed message asking the user to delete
                // the entry and add it again.
                if (TextUtils.isEmpty(bean?.name)) {
                    mTvName.text = "无证书名称，请删除重新新增"
                } else {
                    mTvName.text = bean?.name
                }
                mTvType.text = bean?.type

                val ltime = bean?.date
                // A missing or zero date hides the time view. Both branches set the visibility
                // because recycled holders may keep the state of an earlier row.
                if (ltime == null || ltime == 0L) {
                    mTvTime.visibility = View.GONE
                } else {
                    mTvTime.visibility = View.VISIBLE
                    mTvTime.text = DateUtil.getTimeToString(ltime)
                }

            }

        }

        class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var mRemarkText: TextView = itemView.findViewById(R.id.tv_remark)

        }

    }

    /**
     * Callback used by the adapter for the edit view; position is the index into the adapter's
     * data, already corrected for the header.
     */
    interface OnItemClickListener<T> {
        fun onItemClick(v: View, position: Int, info: T)
    }
}
