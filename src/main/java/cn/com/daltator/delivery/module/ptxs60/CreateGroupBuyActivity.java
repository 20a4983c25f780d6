/*
 * Binds the group-buy form to this activity. initView gets the layout's binding and gives it this
 * activity as the click handler and productList as the items. Each item tap flips that item's
 * check flag.
 */
package cn.com.daltator.delivery.module.ptxs60;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos;
import cn.com.daltator.delivery.databinding.ActivityCreateGroupBuyBinding;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;

/**
 * The group-buy order form, from its binding: the products of the order, each ticked or not by a
 * tap. The first commit names no call that loads the products or places the order, and nothing
 * starts this screen.
 */
public class CreateGroupBuyActivity extends BaseActivity implements OnBindItemClickListener {
    /**
     * Public and observable so the binding can read it and follow its changes; initData adds
     * nothing, so it stays empty here.
     */
    public final ObservableArrayList<ResultGetProductInfos.OrderDetailBean> productList = new ObservableArrayList<>();

    @Override
    protected String getTitleString() {
        return getString(R.string.title_create_order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group_buy;
    }

    @Override
    protected boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        ActivityCreateGroupBuyBinding binding = getBinding(ActivityCreateGroupBuyBinding.class);
        binding.setHandler(this);
        binding.setProductList(productList);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
    }

    @Override
    public void onItemClick(Object item, View view, int position, View... views) {
        // The cast needs every bound item to be an OrderDetailBean; a second tap on the same item
        // flips it back.
        ResultGetProductInfos.OrderDetailBean bean = (ResultGetProductInfos.OrderDetailBean) item;
        bean.setCheck(!bean.getCheck());
    }
}
