/*
 * Holds an address as public region ids and names plus a detailed street address, and is
 * observable for data binding and serializable. toString joins the region names into one label and
 * getSimple builds a shorter one. getSpan takes the full label and appends an invalid-address tag
 * with a rounded background.
 */
package cn.com.daltator.delivery.app.api.model.address;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.BaseObservable;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.RadiusBackgroundSpan;
import cn.com.daltator.delivery.utils.ViewUtil;

import java.io.Serializable;

public class AddressBean extends BaseObservable implements Serializable {

    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;

    public String streetId;
    public String streetName;
    public String villageId;
    public String villageName;
    public String communityName;
    public String address;

    public String addressId;

    public int status;

    @Override
    public String toString() {
        // Joins the province, city, county, street and community names with no separator, treating
        // null as empty. For example, province "P", city null and county "C" give "PC". The
        // village name and the detailed address are left out.
        return String.format("%s%s%s%s%s",
                (provinceName == null ? "" : provinceName),
                (cityName == null ? "" : cityName),
                (countyName == null ? "" : countyName),
                (streetName == null ? "" : streetName),
                (communityName == null ? "" : communityName)
        );
    }

    public SpannableString getSpan(View rootView) {
        Context context = rootView.getContext();
        String text = toString();
        String text2 = context.getString(R.string.address_invaild);
        // Three spaces separate the label from the invalid-address text, so the tag starts at
        // text.length() + 3.
        SpannableString spannableString = new SpannableString(text + "   " + text2);

        RadiusBackgroundSpan span_normal = new RadiusBackgroundSpan(
                context.getResources().getColor(R.color.text_grep),//bg
                Color.WHITE,
                ViewUtil.dp2px(8));

        // Only the appended tag gets the rounded background. For a 10-character label the span
        // runs from index 13 to 13 plus the tag length.
        spannableString.setSpan(span_normal, text.length() + 3, text.length() + 3 + text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public String getSimple() {
        // Same null handling as toString, but only the province, city and county names.
        return String.format("%s%s%s",
                (provinceName == null ? "" : provinceName),
                (cityName == null ? "" : cityName),
                (countyName == null ? "" : countyName));
    }
}
