/*
 * Formats HR profile values for reading and for editing. Display getters fall back to a
 * placeholder text, and edit getters fall back to an empty string. Parsers turn edited text back
 * into an int, and dictionary results into a list of names.
 */
package cn.com.daltator.delivery.module.hr.personinfo.utils

import android.text.TextUtils
import cn.com.daltator.delivery.app.api.model.ResultDict
import cn.com.daltator.delivery.utils.DateUtil

class HRUtil {
    companion object {

        @JvmStatic
        fun getTextString(str: String?): String {
            var text = "未填写"
            if (!TextUtils.isEmpty(str)) {
                text = str.toString()
            }

            return text

        }

        @JvmStatic
        fun getTimeString(time: Long): String {

            var timeStr = "未填写"
            // Zero or negative times count as unset. For example, 0L shows the placeholder.
            if (time > 0L) {
                timeStr = DateUtil.getTimeToString(time)
            }

            return timeStr

        }

        @JvmStatic
        fun getNumberString(num: Int): String {

            var numStr = "未填写"
            // Any count of 0 or below shows the placeholder, so 0 and an unset value look the
            // same.
            if (num > 0) {
                numStr = num.toString()
            }

            return numStr

        }

        /**
         * Edit forms get an empty string instead of the placeholder, so input fields start blank.
         */
        @JvmStatic
        fun getEditTimeString(time: Long): String {

            var timeStr = ""
            if (time > 0L) {
                timeStr = DateUtil.getTimeToString(time)
            }

            return timeStr

        }

        @JvmStatic
        fun getEditNumberString(num: Int): String {

            var numStr = ""
            if (num > 0) {
                numStr = num.toString()
            }

            return numStr

        }

        @JvmStatic
        fun getEditStringNumber(str: String?): Int {

            return try {
                 // Integer.valueOf throws NumberFormatException for null, "" or "12a", so each of
                 // these returns 0.
                 Integer.valueOf(str)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }

        }

        @JvmStatic
        fun isEmptys(vararg strs: String): Boolean{
            // Returns true only when some argument is exactly empty. A value made only of spaces
            // counts as filled.
            return strs.contains("")
        }

        @JvmStatic
        fun getDictList(result: ResultDict?): MutableList<String> {
            val list: MutableList<String> = arrayListOf()
            // A null result or a null itemList gives a new empty list. Otherwise the dictName
            // values come back in item order.
            if (result != null && result.itemList != null ){
                return result.itemList.map { it.dictName }.toMutableList()
            }

            return list
        }

        @JvmStatic
        fun getEditTextString(str: String?): String {

            var text = ""
            if (str != null) {
                text = str
            }

            return text
        }

    }
}
