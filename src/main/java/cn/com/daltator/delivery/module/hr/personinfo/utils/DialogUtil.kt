/*
 * Opens a Holo-light date picker set to a given yyyy-MM-dd date, or to today when none is given.
 * It stops the user from picking any date after now. The chosen year, zero-based month and day are
 * passed to the caller's lambda.
 */
package cn.com.daltator.delivery.module.hr.personinfo.utils

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import cn.com.daltator.delivery.utils.DateUtil
import cn.com.daltator.lib_widget.module.dialog.BMDatePickerDialog
import java.util.Calendar
import java.util.Locale

object DialogUtil {
    fun showDataPickerDialog(context: Context, timeStr: String?, l: (View?, Int, Int, Int) -> Unit) {
        val ca = Calendar.getInstance(Locale.CHINA)
        // A null or empty string falls back to the current time, so the picker opens on today.
        if (!TextUtils.isEmpty(timeStr)) {
            val strToDate = DateUtil.strToDate("yyyy-MM-dd", timeStr)
            ca.timeInMillis = strToDate.time
        } else {
            ca.timeInMillis = System.currentTimeMillis()
        }

        val tempYear = ca[Calendar.YEAR]
        // Calendar months are zero-based, so March gives 2. The picker takes that same form and
        // hands it back to the lambda.
        val tempMonth = ca[Calendar.MONTH]
        val tempDay = ca[Calendar.DAY_OF_MONTH]

        val dateDialog = BMDatePickerDialog(
                context,
                AlertDialog.THEME_HOLO_LIGHT,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> l(view, year, monthOfYear, dayOfMonth) },
                tempYear, tempMonth,
                tempDay)

        // Blocking descendant focus stops the picker's fields from taking keyboard focus.
        dateDialog.datePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        // Setting maxDate to the current moment greys out every later day.
        dateDialog.datePicker.maxDate = System.currentTimeMillis()

        dateDialog.show()
    }
}
