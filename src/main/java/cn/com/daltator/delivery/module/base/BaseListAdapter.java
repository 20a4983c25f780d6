/*
 * Keeps its items in list and inflates one layout per row, reusing recycled rows. getView records
 * the current row before calling setView. This lets getViewById and setClickEvent work only within
 * that setView call. Taps on the views passed to setClickEvent reach the click listener together
 * with the item and its position.
 */
package cn.com.daltator.delivery.module.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter whose rows are one layout: setView fills the row in convertView (reached
 * with getViewById), and setClickEvent hands taps on the given views to the click listener.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * Never null: setList replaces null with an empty list.
     */
    protected List<T> list = new ArrayList<>();
    private final OnListItemClickListener clickListener;
    /**
     * Points to the row that setView is filling and is replaced on each getView call.
     */
    private View convertView;

    public BaseListAdapter(Context context, OnListItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    protected abstract int getLayoutId();

    /**
     * @param isClick true when a click listener was given, so that setClickEvent hands taps on
     */
    protected abstract void setView(int position, View convertView, ViewGroup parent, boolean isClick);

    public void setList(List<T> list) {
        // The given list is kept by reference, so later changes by the caller show up at the next
        // notifyDataSetChanged.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled as it is; the layout is inflated only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        }
        this.convertView = convertView;
        setView(position, convertView, parent, clickListener != null);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V getViewById(int id) {
        // Searches the current row on every call without caching; the cast is unchecked, so asking
        // for the wrong view type fails where the result is used.
        return (V) convertView.findViewById(id);
    }

    protected void setClickEvent(boolean isClick, final int position, View... views) {
        if (!isClick) {
            return;
        }
        for (final View view : views) {
            // Uses the position from the time of binding and looks up the item in the list as it
            // stands when the tap happens.
            view.setOnClickListener(v -> clickListener.onItemClick(getItem(position), v, position));
        }
    }
}
