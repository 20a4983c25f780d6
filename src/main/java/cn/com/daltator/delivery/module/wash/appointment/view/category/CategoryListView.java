/*
 * Vertical list of category items that reports which row was tapped. setData creates the adapter
 * on first use, binds it to this view and registers this view as its item click handler; later
 * calls only replace the rows. A tap within range redraws the rows and passes this view and the
 * position to the listener set through setListener.
 */
package cn.com.daltator.delivery.module.wash.appointment.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryListView extends RecyclerView implements BaseQuickAdapter.OnItemClickListener {
    private CateGoryItemAdapter adapter;
    private OnSelectedChangeListener listener;

    public CategoryListView(Context context) {
        this(context, null);
    }

    public CategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        setLayoutManager(linearLayoutManager);
    }

    public void setData(List<Item> list) {
        // Only the first call creates, binds and hooks up the adapter; later calls reuse it
        // through replaceData.
        if (adapter == null) {
            adapter = new CateGoryItemAdapter(list);
            adapter.bindToRecyclerView(this);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.replaceData(list);
        }
    }

    public void setListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions below 0 or at or past the item count are ignored, as is a null adapter.
        if (adapter == null || position <= -1 || position >= adapter.getData()
                .size()) return;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onCategorySelectedChange(this, position);
        }
    }

    class CateGoryItemAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

        public CateGoryItemAdapter(List<Item> data) {
            super(R.layout.item_mall_category, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {
            helper.setText(R.id.tv, item.name);
            helper.setImageResource(R.id.iv, item.leftIcon);
            View div = helper.getView(R.id.div);
            // The divider shows under every row except the last: with 3 items rows 0 and 1 show it
            // and row 2 hides it.
            div.setVisibility(helper.getPosition() < mData.size() - 1 ? VISIBLE : GONE);
        }
    }

    public interface OnSelectedChangeListener {
        void onCategorySelectedChange(CategoryListView clv, int pos);
    }
}
