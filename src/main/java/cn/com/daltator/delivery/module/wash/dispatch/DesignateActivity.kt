/*
 * Lets the user find a receiver by typed keyword, a saved history tag or voice input, then assign
 * the order passed in the "code" extra to a chosen result after confirmation. Recent keywords live
 * in an insertion-ordered map capped at ten entries. The map is loaded from ClientStateManager on
 * first use, rebuilt into tags by refreshHistory and saved again in onStop. Requests go out
 * through getNewHandler with request code 0 for search and 1 for assignment, and both come back
 * through onSuccessResponse or onErrorResponse.
 */
package cn.com.daltator.delivery.module.wash.dispatch

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api5_2_0
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.dispatch.ResultSearchReceiverAngel
import cn.com.daltator.delivery.app.api.model.dispatch.SearchReceiverAngel
import cn.com.daltator.delivery.common.ClientStateManager
import cn.com.daltator.delivery.module.base.BaseActivity
import cn.com.daltator.delivery.module.wash.dispatch.adapter.DesignateSearchResultAdapter
import cn.com.daltator.delivery.utils.gone
import cn.com.daltator.delivery.utils.invisible
import cn.com.daltator.delivery.utils.visible
import cn.com.daltator.delivery.utils.DialogUtil
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog
import cn.com.daltator.lib_widget.module.other.FlowLayout

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class DesignateActivity : BaseActivity(), ISearchText {

    /**
     * Read lazily from the extra set by actionStart and passed unchecked to dispatchingOrder, so
     * it is null if the activity is started without that extra.
     */
    private val orderCode by lazy { intent.getStringExtra("code") }

    companion object {
        /**
         * Starts with request code 0 through the fragment, so the fragment's onActivityResult sees
         * RESULT_OK after an assignment or after a 2005/2007 error response.
         */
        fun actionStart(fragment: Fragment, orderCode: String) {
            val intent = Intent(fragment.context, DesignateActivity::class.java)
            intent.putExtra("code", orderCode)
            fragment.startActivityForResult(intent, 0)
        }
    }

    /**
     * Reads the field afresh on each call, so search calls it several times and gets the same
     * trimmed text each time.
     */
    override fun searchStr(): String {
        val input = findViewById<EditText>(R.id.edt_input)
        return input.text.toString().trim()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_designate
    }

    /**
     * Clicking a result opens a confirmation dialog. The button set through setPositiveButton only
     * closes it, and the assignment runs from the button set through setNegativeButton.
     */
    val adapter: DesignateSearchResultAdapter by lazy {
        DesignateSearchResultAdapter(this).apply {
            setOnItemClickListener { quickAdapter, _, position ->
                (quickAdapter.getItem(position) as? SearchReceiverAngel)?.let { search ->
                    CommonAlertDialog.Builder(this@DesignateActivity)
                            .setMessage("确认指派给\n" + search.angelName + "（" + search.angelCode + "）" + "吗？")
                            .setTxtGravity(Gravity.CENTER_HORIZONTAL)
                            .setPositiveButton("取消", null)
                            .setNegativeButton("确认") { _, _ ->
                                showWaitDialog()
                                // Request code 1 routes the reply to the success branch that
                                // finishes the screen.
                                Api5_2_0.dispatchingOrder(token, search.angelCode, orderCode, getNewHandler(1, ResultBase::class.java))
                            }
                            .show()
                }
            }
        }
    }

    override fun initView() {

        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after the search starts.
        findViewById<EditText>(R.id.edt_input).setOnEditorActionListener { _, _, _ ->
            search()
            return@setOnEditorActionListener false
        }

        findViewById<EditText>(R.id.edt_input).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Clearing the input hides the results and shows the history instead, or hides the
                // whole history area when no keyword is stored.
                if (TextUtils.isEmpty(s)) {
                    findViewById<ImageView>(R.id.img_clean).gone()
                    findViewById<RecyclerView>(R.id.recycler).gone()
                    if (map.isEmpty()) {
                        findViewById<TextView>(R.id.search_title).gone()
                        findViewById<FlowLayout>(R.id.tfl_history).gone()
                    } else {
                        findViewById<TextView>(R.id.search_title).visible()
                        findViewById<TextView>(R.id.search_title).text = "搜索历史"
                        findViewById<FlowLayout>(R.id.tfl_history).visible()
                    }

                    refreshHistory()

                } else {
                    findViewById<ImageView>(R.id.img_clean).visible()

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Setting empty text fires afterTextChanged, which does the switch back to the history
        // view.
        findViewById<ImageView>(R.id.img_clean).setOnClickListener { findViewById<EditText>(R.id.edt_input).setText("") }
        // After confirmation the in-memory history is emptied and the views hidden; storage is
        // overwritten on the next onStop.
        findViewById<ImageView>(R.id.img_delete).setOnClickListener {
            CommonAlertDialog.Builder(this)
                    .setMessage("确认要删除\n全部搜索历史吗？")
                    .setTxtGravity(Gravity.CENTER_HORIZONTAL)
                    .setPositiveButton("取消", null)
                    .setNegativeButton("确认") { _, _ ->
                        map.clear()
                        refreshHistory()
                    }
                    .show()
        }

        findViewById<ImageView>(R.id.img_microphone).setOnClickListener {
            // A grant opens the voice screen with request code 1, and onActivityResult feeds its
            // text back into search.
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    DispatchVoiceWaveActivity.actStart(this@DesignateActivity, 1)
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    // Only a permanent denial offers the settings dialog; an ordinary denial does
                    // nothing.
                    if (never) {
                        DialogUtil.showPermissionSettingDialog(this@DesignateActivity, DialogInterface.OnClickListener { dialogInterface, i -> XXPermissions.startPermissionActivity(this@DesignateActivity, permissions) }
                                , null)
                    }
                }
            })
        }
    }

    fun search() {
        // Blank or whitespace-only input sends no request and adds no history entry.
        if (TextUtils.isEmpty(searchStr()))
            return
        findViewById<ImageView>(R.id.img_delete).gone()
        findViewById<FlowLayout>(R.id.tfl_history).gone()
        findViewById<RecyclerView>(R.id.recycler).visible()
        findViewById<TextView>(R.id.search_title).visible()
        findViewById<TextView>(R.id.search_title).text = "搜索结果"
        // Re-putting an existing key in an insertion-ordered map keeps its old slot, so removing
        // it first moves it to the newest end, e.g. [a, b, c] searched for a becomes [b, c, a].
        map.remove(searchStr())
        // This put can trigger removeEldestEntry and drop the oldest keyword once eleven are held.
        map[searchStr()] = SystemClock.elapsedRealtime()
        showWaitDialog()
        Api5_2_0.searchReceiverAngel(token, searchStr(), getNewHandler(0, ResultSearchReceiverAngel::class.java)
        )
    }


    fun refreshHistory() {
        // Tags are rebuilt from scratch on each call, so duplicates never pile up.
        findViewById<FlowLayout>(R.id.tfl_history).removeAllViews()
        if (map.isNotEmpty()) {
            findViewById<FlowLayout>(R.id.tfl_history).visible()
            findViewById<ImageView>(R.id.img_delete).visible()
            findViewById<TextView>(R.id.search_title).visible()
            for (entry in map) {
                val view = LayoutInflater.from(this).inflate(R.layout.item_history, null)
                view.findViewById<TextView>(R.id.txt_history).apply {
                    text = entry.key
                    setOnClickListener {
                        this@DesignateActivity.findViewById<EditText>(R.id.edt_input).setText(this.text)
                        this@DesignateActivity.findViewById<EditText>(R.id.edt_input).setSelection(this.text.length)
                        search()
                    }
                }
                // Inserting at index 0 reverses map order so the newest keyword shows first, e.g.
                // map [b, c, a] displays a, c, b.
                findViewById<FlowLayout>(R.id.tfl_history).addView(view, 0)
            }
        } else {
            findViewById<TextView>(R.id.search_title).gone()
            // Invisible rather than gone, so the icon keeps its space in the layout.
            findViewById<ImageView>(R.id.img_delete).invisible()
            findViewById<FlowLayout>(R.id.tfl_history).gone()
        }
    }



    override fun initData() {
        refreshHistory()
    }


    /**
     * Key order records recency, oldest first. The timestamp values are stored but never read
     * here, and loaded entries get -1.
     */
    private val map: LinkedHashMap<String, Long> by lazy {
        object : LinkedHashMap<String, Long>() {
            // keep at most the 10 most recent keywords
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>?): Boolean {
                // Checked after every put, and putAll puts entry by entry, so a stored list longer
                // than ten keeps only its last ten.
                return this.size > 10
            }
        }.also {
            // Stored order matches map order because onStop writes the keys in iteration order.
            it.putAll(ClientStateManager.getDispatchSearchHistory().map { Pair(it, -1L) })
        }
    }

    override fun onStop() {
        super.onStop()
        // Saved on every stop, so history persists even when the activity finishes after an
        // assignment.
        ClientStateManager.setDispatchSearhHistory(map.keys.toList())
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, responseBase: ResultBase?) {
        when (requestCode) {
            // The recycler is wired to the adapter on the first search reply only; later replies
            // just swap the data.
            0 -> {
                if (responseBase != null) {
                    (responseBase as? ResultSearchReceiverAngel)?.let { angel ->
                        if (findViewById<RecyclerView>(R.id.recycler).adapter == null) {
                            findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
                            adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recycler))
                        }
                        adapter.replaceData(angel.data)
                        // A null or empty list clears the shown results and shows a toast.
                        if (angel.data == null || angel.data.isEmpty())
                            toast("无相关数据！")
                    }
                }
            }
            // Reports RESULT_OK to the starting fragment and closes.
            1 -> {
                toast("指派成功！")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onErrorResponse(requestCode: Int, responseBase: ResultBase?) {
        super.onErrorResponse(requestCode, responseBase)
        // After the base handling, these two codes show the server message and close with
        // RESULT_OK, the same outcome as a successful assignment.
        if (responseBase?.responseCode == 2005 || responseBase?.responseCode == 2007) {
            toast(responseBase?.responseMsg)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getTitleString(): String {
        return getString(R.string.dispatch_designate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the voice screen's request code 1 when it returns RESULT_OK with data.
        if (data != null && resultCode != Activity.RESULT_CANCELED && resultCode == Activity.RESULT_OK && requestCode == 1) {
            val result = data.getStringExtra("result")
            findViewById<EditText>(R.id.edt_input).setText(result)
            // The selection is set only when text came back, and search then ignores blank text.
            result?.let { findViewById<EditText>(R.id.edt_input).setSelection(it.length) }

            search()
        }
    }

}
