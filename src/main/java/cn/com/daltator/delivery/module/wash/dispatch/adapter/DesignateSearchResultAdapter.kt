/*
 * Shows receiver search results in item_search_result rows and colors the first occurrence of the
 * current query in the name and emy_num fields. BaseQuickAdapter calls convert for each row with a
 * DesignateViewHolder. The query is fetched from ISearchText through searchStr() at every bind, so
 * rows reflect whatever string it returns at that moment.
 */
package cn.com.daltator.delivery.module.wash.dispatch.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.dispatch.SearchReceiverAngel
import cn.com.daltator.delivery.module.wash.dispatch.ISearchText

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * description  : 指定衣联网点搜索结果
 *
 */
class DesignateSearchResultAdapter(val searchTextCall: ISearchText) :
    BaseQuickAdapter<SearchReceiverAngel, DesignateViewHolder>(R.layout.item_search_result) {

    override fun convert(helper: DesignateViewHolder?, item: SearchReceiverAngel?) {

        // A null item returns before any view is touched, so the row's views keep whatever they
        // showed before.
        if (item == null) {
            return
        }

        helper?.apply {
            searchHighlight(name, item.angelName, searchTextCall.searchStr())
            searchHighlight(emy_num, item.angelCode, searchTextCall.searchStr())
            // isCounselor equal to 1 replaces receivePoint with a fixed label; for example, city
            // "A", isCounselor 0 and receivePoint "B" give "A B".
            address.text = "${item.city} ${if (item.isCounselor == 1) "收还衣顾问" else item.receivePoint}"
        }
    }

    /**
     * 匹配搜索字符串
     * @param textView TextView 展示的textview控件
     * @param str String 需要匹配的字符串
     * @param search String 搜索的字符串
     */
    private fun searchHighlight(textView: TextView, str: String, search: String) {
        // Only the first match is colored: str "abcabc" with search "bc" gives index 1 and a span
        // over [1, 3), leaving the second "bc" plain; an empty search gives index 0 and a
        // zero-length span.
        val indexOf = str.indexOf(search)
        val spannableString = SpannableString(str)
        if (indexOf > -1) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF6C47")),
                indexOf,
                indexOf + search.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        }
        // Text is always replaced with a new SpannableString, so spans from an earlier bind are
        // not carried over.
        textView.text = spannableString
    }
}
