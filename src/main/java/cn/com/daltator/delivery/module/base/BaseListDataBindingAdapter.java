/*
 * Adapts an ObservableList to a ListView. Each row is inflated from a data-binding layout and
 * given the item, its position and whether it is last. A callback registered in the constructor
 * redraws the whole list on any list change. The two listeners are bound only when a row is first
 * inflated; recycled rows keep the binding they were inflated with.
 */
package cn.com.daltator.delivery.module.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.BR;

/**
 * ListView + BaseAdapter 绑定
 *
 * @param <T> Model
 */
public class BaseListDataBindingAdapter<T> extends BaseAdapter {
    private int itemBinding;
    private ObservableList<T> items;
    private OnBindItemClickListener onBindItemClickListener;
    private OnBindTextChangedListener onBindTextChangedListener;

    public BaseListDataBindingAdapter(int itemBinding,
                                      ObservableList<T> items,
                                      OnBindItemClickListener onBindItemClickListener,
                                      OnBindTextChangedListener onBindTextChangedListener) {
        this.itemBinding = itemBinding;
        this.items = items;
        this.onBindItemClickListener = onBindItemClickListener;
        this.onBindTextChangedListener = onBindTextChangedListener;
        // With null items no callback is registered and getCount returns 0, so getView is never
        // asked for a row.
        if (items != null) {
            items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> tObservableList) {
                    // Every kind of change, including range changes whose bounds are ignored,
                    // triggers a full notifyDataSetChanged.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> observableList, int i, int i1) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> observableList, int i, int i1) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> observableList, int i, int i1, int i2) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> observableList, int i, int i1) {
                    notifyDataSetChanged();
                }
            });
        }
    }

    public ObservableList<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes when rows before it are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewDataBinding binding;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // itemBinding is a layout resource id; attachToRoot is false because the ListView
            // attaches the returned row itself.
            binding = DataBindingUtil.inflate(inflater, itemBinding, viewGroup, false);
            convertView = binding.getRoot();
            // binding variable ids: item, position, click listener, text listener, last flag
            // A null listener leaves that binding variable unset rather than set to null.
            if (onBindItemClickListener != null) {
                binding.setVariable(BR.clickListener, onBindItemClickListener);
            }
            if (onBindTextChangedListener != null) {
                binding.setVariable(BR.textChangedListener, onBindTextChangedListener);
            }
        } else {
            // A recycled row returns the binding created at inflation, so its listeners are
            // already set and only the per-row variables below change.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setVariable(BR.item, items.get(i));
        binding.setVariable(BR.index, i);
        // With three items, only position 2 gets true; a recycled row that was last before is
        // reset to false here.
        binding.setVariable(BR.isLast, i == items.size() - 1);
        // Applies the new values right away, so a recycled row never shows its previous item when
        // it is returned.
        binding.executePendingBindings();
        return convertView;
    }
}
