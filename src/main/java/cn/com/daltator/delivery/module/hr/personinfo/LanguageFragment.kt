/*
 * Shows the user's language skills in a list loaded from the HR API, with an optional remark
 * header above the rows. initData sends the request, and onSuccessResponse refills the list that
 * the adapter shares, hands it the remark text and redraws the whole list. The adapter adds a
 * header row at position 0 only when the remark is non-empty, which shifts every skill row down by
 * one. Tapping a row's edit text opens AddLanguageFragment in modify mode with that item, and the
 * action bar's right button opens it in add mode.
 */
package cn.com.daltator.delivery.module.hr.personinfo

import android.content.Context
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
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetLanguageInfo
import cn.com.daltator.delivery.module.newbase.BaseFragment
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar
import cn.com.daltator.delivery.ui.CommonEmptyView
import cn.com.daltator.delivery.ui.ItemDecorationWidget
import cn.com.daltator.delivery.utils.PublicUtil
import cn.com.daltator.delivery.utils.ViewUtil

class LanguageFragment : BaseFragment<CommonActionBar>() {
    companion object {
        private val REQUEST_GET_LIST = 1
        fun newInstance(): Fragment {
            return LanguageFragment()
        }

        /**
         * Gives outside code the request code that onSuccessResponse matches on.
         */
        fun getREQUEST_GET_LIST(): Int {
            return REQUEST_GET_LIST
        }
    }

    var mRecyclerView: RecyclerView? = null
    var mAdapter: LanguageAdapter? = null
    var mManager: LinearLayoutManager? = null
    val TAG = "LanguageFragment"
    /**
     * The adapter holds this same list instance, so it is only changed in place through clear and
     * addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private val mList = mutableListOf<ResultGetLanguageInfo.LanguageBean>()

    override fun initData() {
        // The result comes back through onSuccessResponse tagged with REQUEST_GET_LIST. The empty
        // view's refresh also calls this method to retry.
        HRApi.getLanguageSkillsInfo(token, getNewHandler(REQUEST_GET_LIST, ResultGetLanguageInfo::class.java))
    }

    override fun initContentView(mainView: View) {
        mRecyclerView = mainView.findViewById(R.id.rv_work_experience) as RecyclerView?
        mAdapter = LanguageAdapter(context, mList)
        mRecyclerView?.adapter = mAdapter
        mManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView?.layoutManager = mManager
        mRecyclerView?.addItemDecoration(ItemDecorationWidget(0, ViewUtil.dp2px(10)))
        // Must run after mAdapter is created, because initListener goes through mAdapter and would
        // quietly do nothing while it is null.
        initListener()
        PublicUtil.setEmptyView(mRecyclerView, "", object : CommonEmptyView.EmptyListener {
            override fun onRefresh() {
                initData()
            }
        })
    }

    fun initListener() {
        mAdapter?.setItemClickListener(object : OnItemClickListener<ResultGetLanguageInfo.LanguageBean> {
            override fun onItemClick(v: View, position: Int, info: ResultGetLanguageInfo.LanguageBean) {
                pushFragment(AddLanguageFragment.newInstance(AddLanguageFragment.MODIFY_TYPE, info))
            }

        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_work_experience
    }

    override fun getTitleString(): String {
        return resources.getString(R.string.language_title)
    }

    override fun initTitleBarView(title: View?) {
        super.initTitleBarView(title)
        if (title is CommonActionBar) {
            // Shows the right-hand action bar text, which is hidden by default. Its click is
            // handled in onActionBarBtnRightClick.
            title.tvRightView.text = resources.getText(R.string.add_collect_wash)
            title.tvRightView.visibility = View.VISIBLE
        }
    }

    override fun onActionBarBtnRightClick() {
        super.onActionBarBtnRightClick()
        pushFragment(AddLanguageFragment.newInstance(AddLanguageFragment.ADD_TYPE))
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        Log.i(TAG, jsonString.toString())
        when (requestCode) {
            REQUEST_GET_LIST -> {
                result?.let {
                    if (result is ResultGetLanguageInfo) {
                        // Clears first so a reload replaces the rows instead of appending
                        // duplicates. When skills is null the list stays empty, but a remark
                        // header can still appear.
                        mList.clear()
                        result.skills?.let {
                            mList.addAll(it)
                        }
                        // Must be set before the redraw, because getItemCount and getItemViewType
                        // read mRemarkStr to decide whether the header row exists.
                        mAdapter?.mRemarkStr = result.remarks
                        mRecyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }


        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(v: View, position: Int, info: T)
    }

    class LanguageAdapter(val context: Context?, val data: MutableList<ResultGetLanguageInfo.LanguageBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var mOnItemClickListener: OnItemClickListener<ResultGetLanguageInfo.LanguageBean>? = null
        val ITEM_HEAD = 1
        val ITEM_BODY = 2
        var mRemarkStr: String? = ""
        /**
         * The second parameter receives the view type from getItemViewType, not an adapter
         * position, so it is compared against ITEM_HEAD.
         */
        override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
            if (position == ITEM_HEAD) {
                val headView = LayoutInflater.from(context).inflate(R.layout.item_head_remark, parent, false)
                return HeadHolder(headView)
            }
            val view = LayoutInflater.from(context).inflate(R.layout.item_language_info, parent, false)
            return CredentialsViewHolder(view)
        }

        fun setItemClickListener(l: OnItemClickListener<ResultGetLanguageInfo.LanguageBean>) {
            mOnItemClickListener = l
        }

        override fun getItemCount(): Int {
            // Adds one slot for the header only when there is a remark. For example, 3 skills and
            // a remark give 4 items, while 3 skills and no remark give 3.
            return if (TextUtils.isEmpty(mRemarkStr)) data.size else {
                data.size + 1
            }
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CredentialsViewHolder) {
                var pos = 0
                // Converts the adapter position into a data index by skipping the header. With a
                // remark, position 1 maps to data[0]; without one, position 1 maps to data[1].
                pos = if (TextUtils.isEmpty(mRemarkStr)) position else position - 1
                val item = data[pos]
                holder.setData(item)
                // The listener is replaced on every bind and keeps the pos computed for this bind,
                // so the click reports the item that was shown.
                holder.mTvEdit.setOnClickListener {
                    mOnItemClickListener?.onItemClick(it, pos, data[pos])
                }
            } else if (holder is HeadHolder) {
                holder.mRemarkText.text = mRemarkStr

            }


        }

        override fun getItemViewType(position: Int): Int {
            // The header can only sit at position 0. Every other position, and every position when
            // the remark is empty, is a skill row.
            if (!TextUtils.isEmpty(mRemarkStr) && position == 0) {
                return ITEM_HEAD
            }
            return ITEM_BODY
        }

        class CredentialsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val mTvName = itemView.findViewById(R.id.tv_language_name) as TextView
            private val mTvLevel = itemView.findViewById(R.id.tv_language_level) as TextView
            var mTvEdit = itemView.findViewById(R.id.tv_edit) as TextView

            fun setData(data: ResultGetLanguageInfo.LanguageBean?) {
                mTvName.text = data?.kind
                // The level is placed into the txt_language_level_title format string. A null bean
                // passes null for both name and level.
                mTvLevel.text = itemView.context.getString(R.string.txt_language_level_title, data?.level)
            }
        }

        class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var mRemarkText = itemView.findViewById(R.id.tv_remark) as TextView
        }


    }
}
