/*
 * Makes the first occurrence of a phrase inside a TextView's text clickable and styled, and routes
 * clicks on it to a caller callback.
 */
package cn.com.daltator.delivery.utils

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class SpannableStringUtil {
    companion object {

        /**
         * @param textView：TextView
         * @param originText：原始文本字符串
         * @param clickText：击点文本字符串
         * @param clickColor：击点文本字符串点击之前的颜色
         * @param isUnderlineText：击点文本，是否有下划线
         * @param isBold：击点文本，是否加粗
         * @param clickCallback： 点击 击点文本的点击回调函数
         * 使用 SpannableStringUtil.setClickSpanText(textTV, "用户协议。", "用户协议", Color.argb(255, 0, 100, 255),true,false) {
         *                LogUtil.d("用户协议被点击")
         *            }
         */
        fun setClickSpanText(
            textView: TextView,
            originText: CharSequence,
            clickText: String,
            clickColor: Int,
            isUnderlineText: Boolean,
            isBold: Boolean,
            clickCallback: (() -> Unit)?,
        ) {
            val spannableString = SpannableStringBuilder(originText)
            // The search ignores case and returns the first match, e.g. "用户协议。" with click text
            // "用户协议" gives 0, so the span covers 0 to 4.
            val spStr = spannableString.indexOf(clickText, 0, true)
            if (spStr < 0) {
                // When the phrase is absent the TextView is left untouched: neither its text nor
                // its movement method is set.
                return
            }

            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    clickCallback?.invoke()
                }

                // Runs each time the span is drawn and sets color and underline; bold is set only
                // when requested.
                override fun updateDrawState(ds: TextPaint) {
                    if (isBold) {
                        ds.flags = Paint.FAKE_BOLD_TEXT_FLAG
                    }
                    ds.isUnderlineText = isUnderlineText
                    ds.color = clickColor
                }
            }, spStr, spStr + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without a link movement method, touches never reach ClickableSpan.onClick.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = spannableString;
        }

    }
}
