/*
 * Each row inflates the itemBinding layout and receives the variables item, index, isLast and,
 * when given, the two listeners. A callback registered on the ObservableList in the constructor
 * reacts to every kind of change by redrawing the whole list. Callers therefore change rows by
 * editing the list, never by notifying the adapter themselves.
 */
package cn.com.daltator.delivery.module.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.BR;

/**
 * RecyclerView + data binding: each row is the item layout bound to its item, index, last flag
 * and listeners; changes of the list redraw it.
 */
public class BaseDataBindingAdapter<T> extends RecyclerView.Adapter<BaseDataBindingAdapter.BindingHolder> {
    /**
     * Holds the layout resource id inflated for every row.
     */
    private final int itemBinding;
    private final ObservableList<T> items;
    private final OnBindItemClickListener onBindItemClickListener;
    private final OnBindTextChangedListener onBindTextChangedListener;

    public BaseDataBindingAdapter(int itemBinding, ObservableList<T> items,
                                  OnBindItemClickListener onBindItemClickListener,
                                  OnBindTextChangedListener onBindTextChangedListener) {
        this.itemBinding = itemBinding;
        this.items = items;
        this.onBindItemClickListener = onBindItemClickListener;
        this.onBindTextChangedListener = onBindTextChangedListener;
        // Every change, even a single-item insert, redraws every row, so no item animations run
        // and flags such as isLast stay current.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> list) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> list, int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> list, int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> list, int from, int to, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> list, int start, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public ObservableList<T> getItems() {
        return items;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves the row detached so that RecyclerView can attach it itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemBinding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // A row layout that does not declare one of these variables just ignores it, because
        // setVariable returns false instead of throwing.
        holder.binding.setVariable(BR.item, items.get(position));
        holder.binding.setVariable(BR.index, position);
        // For example, with 3 items only position 2 gets true; after one is added the full redraw
        // moves the flag to position 3.
        holder.binding.setVariable(BR.isLast, position == items.size() - 1);
        // Listeners are set only when given; a null listener leaves the variable unset.
        if (onBindItemClickListener != null) {
            holder.binding.setVariable(BR.clickListener, onBindItemClickListener);
        }
        if (onBindTextChangedListener != null) {
            holder.binding.setVariable(BR.textChangedListener, onBindTextChangedListener);
        }
        // Applies the bindings now instead of on the next frame, so the row is measured with its
        // new data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row's binding so that a reused row can be given new variable values.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
