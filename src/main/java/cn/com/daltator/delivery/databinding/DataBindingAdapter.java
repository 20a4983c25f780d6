/*
 * Static binding helpers that attach item adapters to RecyclerView, GridView and ListView, load
 * images, strike through prices and build rounded gradient backgrounds. The three itemBinding
 * overloads follow one rule: a new adapter is built only when the list is non-null and is a
 * different object from the adapter's current items. Rebinding the same list therefore keeps the
 * existing adapter and its state, and a null list leaves whatever adapter is present. The
 * RecyclerView overload also sets a layout manager on every call.
 */
package cn.com.daltator.delivery.databinding;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.BaseDataBindingAdapter;
import cn.com.daltator.delivery.module.base.BaseListDataBindingAdapter;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.delivery.module.base.OnBindTextChangedListener;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.delivery.utils.ViewUtil;

import com.bumptech.glide.Glide;

/**
 * Data binding util.
 */
public class DataBindingAdapter {

    /**
     * itemRotationId is the item layout resource handed to the adapter for each row.
     */
    public static <T> void itemBinding(RecyclerView rv,
                                       int itemRotationId,
                                       ObservableList<T> items,
                                       OnBindItemClickListener listener,
                                       OnBindTextChangedListener textListener,
                                       boolean isHorizontal,
                                       RecyclerView.LayoutManager manager) {

        // Without a manager, a non-reversed LinearLayoutManager is built in the chosen
        // orientation.
        if (manager == null) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), isHorizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));

        } else {
            // The manager is replaced on each call, even when the adapter below is kept.
            rv.setLayoutManager(manager);
        }

        // Any adapter already on rv is cast to BaseDataBindingAdapter. The comparison is by
        // reference, so a different list with equal contents still gets a new adapter.
        if (items != null && (rv.getAdapter() == null || items != ((BaseDataBindingAdapter) rv.getAdapter()).getItems())) {
            BaseDataBindingAdapter adapter = new BaseDataBindingAdapter<>(itemRotationId, items, listener, textListener);
            rv.setAdapter(adapter);
        }
    }

    public static void adapter(RecyclerView recyclerView, BaseDataBindingAdapter adapter) {
        // The one-argument LinearLayoutManager constructor gives a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public static <T> void itemBinding(GridView gv,
                                       int itemRotationId,
                                       ObservableList<T> items,
                                       OnBindItemClickListener listener,
                                       OnBindTextChangedListener textListener) {

        // Same reuse rule as the RecyclerView overload; the existing adapter is cast to
        // BaseListDataBindingAdapter.
        if (items != null && (gv.getAdapter() == null || items != ((BaseListDataBindingAdapter) gv.getAdapter()).getItems())) {
            gv.setAdapter(new BaseListDataBindingAdapter(itemRotationId, items, listener, textListener) {
            });
        }
    }

    public static <T> void itemBinding(ListView lv,
                                       int itemRotationId,
                                       ObservableList<T> items,
                                       OnBindItemClickListener listener,
                                       OnBindTextChangedListener textListener,
                                       boolean isMeasuredHeight) {

        if (items != null && (lv.getAdapter() == null || items != ((BaseListDataBindingAdapter) lv.getAdapter()).getItems())) {

            lv.setAdapter(new BaseListDataBindingAdapter(itemRotationId, items, listener, textListener) {
            });
        }

        // Runs on every call after the adapter step, including when the adapter was kept or items
        // was null.
        if (isMeasuredHeight) {
            ViewUtil.setListViewHeight(lv);
        }
    }

    public static void src(ImageView img, String imgUrl) {
        // Glide loads the URL asynchronously and sets the image when it arrives.
        Glide.with(img.getContext()).load(imgUrl).into(img);
    }


    /**
     * Shows the price (given in fen) struck through.
     */
    public static void strike(TextView textView, long price) {
        // setFlags replaces all paint flags with these two, so any other flag set earlier is
        // dropped.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The fen amount is formatted by StringUtil.formatPriceByFen and placed into the
        // order_money string.
        textView.setText(textView.getContext().getString(R.string.order_money, StringUtil.formatPriceByFen(price)));
    }


    public static void radius(View view, float radiusAll, float radiusLeftTop, float radiusLeftBottom, float radiusRightTop, float radiusRightBottom, int solidColorStart, int solidColorEnd, float strokeWidth, int strokeColor, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable;
        // A transparent end colour counts as unset: both stops become the start colour, giving a
        // solid fill, e.g. start red and end TRANSPARENT gives {red, red}.
        int[] colors = new int[]{solidColorStart, solidColorEnd == Color.TRANSPARENT ? solidColorStart : solidColorEnd};

        // A null orientation defaults to LEFT_RIGHT.
        drawable = new GradientDrawable(orientation == null ? GradientDrawable.Orientation.LEFT_RIGHT : orientation, colors);
        // 设置图形形状
        drawable.setShape(GradientDrawable.RECTANGLE);


        // 此属性可以完成水平渐变、垂直渐变、放射性渐变等功能。
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 设置四个角为半径弧形
        if (radiusAll != 0) {
            // A non-zero radiusAll wins and the four per-corner values are ignored.
            drawable.setCornerRadius(radiusAll);

        } else {
            float[] cornerRadius = new float[]{radiusLeftTop, radiusLeftTop, radiusRightTop, radiusRightTop, radiusRightBottom, radiusRightBottom, radiusLeftBottom, radiusLeftBottom};
            // 左上角横向半径，左上角纵向半径，右上角横向半径，右上角纵向半径，右下角横向半径，右下角纵向半径，左下角横向半径，左下角纵向半径

            drawable.setCornerRadii(cornerRadius);
        }

        // Width 0 draws no stroke; the width is truncated, so 1.8 becomes 1.
        if (strokeWidth != 0) {
            drawable.setStroke((int) strokeWidth, strokeColor);
        }

        // A new drawable is built each call and replaces any previous background.
        view.setBackground(drawable);
    }
}
