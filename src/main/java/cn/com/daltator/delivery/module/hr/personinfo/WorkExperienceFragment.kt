/*
 * Shows the signed-in user's work history as a list, with an optional notice header, and lets the
 * user add or edit entries. initData asks HRApi for the list using the token. The response arrives
 * in onSuccessResponse, which refills mList in place, passes the remarks text to the adapter and
 * refreshes the view. mList is shared by reference with WorkAdapter, and the adapter and
 * RecyclerView are only set in initContentView. Tapping an entry's edit text pushes
 * AddWorkExperienceFragment in modify mode, and the action bar's right button pushes it in add
 * mode.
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
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.HRApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetWorkExperience
import cn.com.daltator.delivery.module.newbase.BaseFragment
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar
import cn.com.daltator.delivery.ui.CommonEmptyView
import cn.com.daltator.delivery.ui.ItemDecorationWidget
import cn.com.daltator.delivery.utils.DateUtil
import cn.com.daltator.delivery.utils.PublicUtil
import cn.com.daltator.delivery.utils.ViewUtil

class WorkExperienceFragment : BaseFragment<CommonActionBar>() {
    val TAG = WorkExperienceFragment::class.java.simpleName

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_work_experience
    }

    /**
     * 工作经历列表
     */
    var mRecyclerView: RecyclerView? = null;

    var mManager: LinearLayoutManager? = null

    var mAdapter: WorkAdapter? = null

    /**
     * Backing list handed to WorkAdapter by reference; onSuccessResponse mutates it in place, so
     * the adapter sees new rows without being rebuilt.
     */
    private val mList: MutableList<ResultGetWorkExperience.WorkExperienceBean> =
        mutableListOf<ResultGetWorkExperience.WorkExperienceBean>()

    companion object {
        fun newInstance(): Fragment {
            return WorkExperienceFragment()
        }

        // Request code given to getNewHandler and checked in onSuccessResponse to recognise the
        // work-experience list response.
        val REQUEST_GET_LIST = 1
    }

    /**
     * Also serves as the empty view's refresh action, so each retry sends a fresh request with the
     * current token.
     */
    override fun initData() {
        HRApi.getWorkExperienceInfo(
            token,
            getNewHandler(REQUEST_GET_LIST, ResultGetWorkExperience::class.java)
        )

    }

    override fun initContentView(mainView: View) {
        mRecyclerView = mainView.findViewById<RecyclerView>(R.id.rv_work_experience)
        mAdapter = WorkAdapter(context, mList)
        mRecyclerView?.adapter = mAdapter
        mManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecyclerView?.layoutManager = mManager
        mRecyclerView?.addItemDecoration(ItemDecorationWidget(0, ViewUtil.dp2px(10)))
        initListener()
        // The empty view's refresh listener reruns initData, letting the user retry an empty or
        // failed load.
        PublicUtil.setEmptyView(mRecyclerView, "", object :CommonEmptyView.EmptyListener{
            override fun onRefresh() {
                initData()
            }
        })
    }

    fun initListener() {
        mAdapter?.setItemClickListener(object :
            OnItemClickListener<ResultGetWorkExperience.WorkExperienceBean> {
            override fun onItemClick(
                v: View,
                position: Int,
                info: ResultGetWorkExperience.WorkExperienceBean
            ) {

                // Opens the form in MODIFY_TYPE with the tapped bean so the existing entry can be
                // edited.
                pushFragment(
                    AddWorkExperienceFragment.newInstance(
                        AddWorkExperienceFragment.MODIFY_TYPE,
                        info
                    )
                )
            }

        })
    }

    override fun getTitleString(): String {
        return resources.getString(R.string.work_experience_title)
    }

    override fun initTitleBarView(title: View?) {
        super.initTitleBarView(title)
        if (title is CommonActionBar) {
            // The action bar's right text becomes the add button; its tap is handled in
            // onActionBarBtnRightClick.
            title.tvRightView.setText(resources.getText(R.string.add_collect_wash))
            title.tvRightView.visibility = View.VISIBLE
        }
    }

    override fun onActionBarBtnRightClick() {
        super.onActionBarBtnRightClick()
        pushFragment(AddWorkExperienceFragment.newInstance(AddWorkExperienceFragment.ADD_TYPE))
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        Log.i(TAG, jsonString.toString())
        // Responses with another request code or result type are ignored.
        if (requestCode == REQUEST_GET_LIST && result is ResultGetWorkExperience) {
            mList.clear()
            // A null experiences list leaves mList empty after the clear, so stale rows are not
            // kept.
            result.experiences?.let { mList.addAll(it) }
            // Remarks must be set before notifying, because item count, view types and index
            // mapping all depend on whether it is empty.
            mAdapter?.mRemarkStr = result.remarks
            mRecyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    interface OnItemClickListener<T : Any> {

        fun onItemClick(v: View, position: Int, info: T)

    }

    /**
     * Renders an optional remark header at position 0 followed by one row per bean in data; row
     * positions are shifted by one when the header is present.
     */
    class WorkAdapter(
        val context: Context?,
        val data: MutableList<ResultGetWorkExperience.WorkExperienceBean>
    ) :
        RecyclerView.Adapter<ViewHolder>() {

        var mOnItemClickListener: OnItemClickListener<ResultGetWorkExperience.WorkExperienceBean>? =
            null

        /**
         * View type codes returned by getItemViewType and read back in onCreateViewHolder.
         */
        val ITEM_HEAD = 1;
        val ITEM_BODY = 2;

        /**
         * 顶部告示
         */
        var mRemarkStr: String? = "";

        class WorkViewHolder(itemView: View) : ViewHolder(itemView) {
            private lateinit var mTvPosition: TextView
            private lateinit var mTvTime: TextView
            private lateinit var mTvCompany: TextView
            private lateinit var mTvReason: TextView
            lateinit var mTvEdit: TextView

            init {
                mTvPosition = itemView.findViewById(R.id.tv_position)
                mTvTime = itemView.findViewById(R.id.tv_time)
                mTvCompany = itemView.findViewById(R.id.tv_company)
                mTvReason = itemView.findViewById(R.id.tv_reason)
                mTvEdit = itemView.findViewById(R.id.tv_edit)
            }

            fun setData(bean: ResultGetWorkExperience.WorkExperienceBean?) {
                mTvPosition.setText(bean?.position)
                mTvCompany.setText(bean?.workPlace)
                // Shows the start and end dates, each formatted with the yyyy.MM.dd pattern,
                // joined by a spaced hyphen.
                mTvTime.setText("${bean?.let { DateUtil.getTimeToString(it.start, "yyyy.MM.dd") }} - ${
                    bean?.let {
                        DateUtil.getTimeToString(
                            it.end,
                            "yyyy.MM.dd"
                        )
                    }
                }")
                // Hiding the reason explicitly matters because holders are recycled and would
                // otherwise keep a previous row's visible reason.
                if (!TextUtils.isEmpty(bean?.leaveReason))
                    with(mTvReason) {
                        visibility = View.VISIBLE
                        setText(itemView.context.getString(R.string.txt_work_experience_lease_reason_title,bean?.leaveReason?:""))
                    }
                else
                    mTvReason.visibility = View.GONE

            }
        }

        class HeadHolder(itemView: View) : ViewHolder(itemView) {
            lateinit var mRemarkText: TextView

            init {
                mRemarkText = itemView.findViewById<TextView>(R.id.tv_remark)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType == ITEM_HEAD) {
                val headView =
                    LayoutInflater.from(context).inflate(R.layout.item_head_remark, parent, false)
                return HeadHolder(headView)
            }
            val v = LayoutInflater.from(context).inflate(R.layout.item_work_experience_info
                , parent, false)
            return WorkViewHolder(v)
        }


        fun setItemClickListener(l: OnItemClickListener<ResultGetWorkExperience.WorkExperienceBean>) {
            mOnItemClickListener = l
        }

        override fun getItemCount(): Int {
            // Example: three beans with a non-empty remark give four rows; with an empty or null
            // remark, three.
            return if (TextUtils.isEmpty(mRemarkStr)) data.size else data.size + 1;
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is WorkViewHolder) {
                // The header occupies position 0, so with a remark present, adapter position 2
                // maps to data index 1.
                val pos = if (!TextUtils.isEmpty(mRemarkStr)) position - 1 else position

                with(holder) {
                    setData(data.get(pos))
                    // The listener is set again on every bind because the captured pos changes as
                    // holders are recycled; it reports the data index, not the adapter position.
                    mTvEdit.setOnClickListener {
                        mOnItemClickListener?.onItemClick(it, pos, data.get(pos));
                    }
                }
            } else if (holder is HeadHolder) {
                holder.mRemarkText.setText(mRemarkStr)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Without a remark every row is a body row, so position 0 is the first work entry.
            if (TextUtils.isEmpty(mRemarkStr)) return ITEM_BODY;
            return if (position == 0) ITEM_HEAD else ITEM_BODY;
        }


    }
}
