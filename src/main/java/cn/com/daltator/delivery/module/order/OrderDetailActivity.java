/*
 * Shows one delivery order, found by the dispatch id and list type from the starting intent.
 * initView hides the delivery, sign and question sections and the send button. initData shows the
 * waiting box and starts DetailTask, which makes two blocking requests off the main thread and
 * passes the matched order and its goods to show. show hides the box, fills the fields, hides
 * optional sections that have no value and adds one line per product.
 */
package cn.com.daltator.delivery.module.order;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

import butterknife.BindView;
import cn.com.daltator.delivery.ClientStateManager;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.entity.OrderDetailItem;
import cn.com.daltator.delivery.entity.OrderJsonResult;
import cn.com.daltator.delivery.entity.OrderJsonResult.OrderResponse;
import cn.com.daltator.delivery.entity.ProductItem;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.utils.HttpUtil;

/**
 * A delivery order of a list ("type", 1 to 4) by its dispatch id: the customer, the times, the
 * storehouse and the goods.
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.txt_orderid)
    TextView txtOrderid;
    @BindView(R.id.txt_source)
    TextView txtSource;
    @BindView(R.id.txt_customername)
    TextView txtCustomerName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_payOrdertime)
    TextView txtPayOrderTime;
    @BindView(R.id.txt_subscribetime)
    TextView txtSubscribeTime;
    @BindView(R.id.txt_deliverytime)
    TextView txtDeliveryTime;
    @BindView(R.id.txt_signtime)
    TextView txtSignTime;
    @BindView(R.id.txt_totalnum)
    TextView txtTotalnum;
    @BindView(R.id.txt_totalprice)
    TextView txtTotalPrice;
    @BindView(R.id.txt_warehouse)
    TextView txtWarehouse;
    @BindView(R.id.txt_question_response)
    TextView txtQuestionResponse;
    @BindView(R.id.layout_product)
    LinearLayout layoutProduct;
    @BindView(R.id.layout_subscribe)
    LinearLayout layoutSubscribe;
    @BindView(R.id.layout_warehouse)
    LinearLayout layoytWarehouse;
    @BindView(R.id.layout_delivery)
    LinearLayout layoutDelivery;
    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;
    @BindView(R.id.layout_question)
    LinearLayout layoutQuestion;
    @BindView(R.id.btn_send)
    Button btnSendSms;

    @Override
    protected String getTitleString() {
        return getString(R.string.order_detail_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        // Nothing in this class shows these again, so they stay hidden for every order.
        layoutDelivery.setVisibility(View.GONE);
        layoutSign.setVisibility(View.GONE);
        layoutQuestion.setVisibility(View.GONE);
        btnSendSms.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        showWaitDialog();
        // A missing type extra falls back to 1; both values go to DetailTask as strings, type
        // first.
        new DetailTask().execute(String.valueOf(getIntent().getIntExtra("type", 1)), getIntent().getStringExtra("dispatchId"));
    }

    private void show(OrderResponse order, OrderDetailItem detail) {
        // Hidden before the null check so the box goes away on failure too.
        hideWaitDialog();
        // Null when the list answer failed or held no order with this dispatch id; the goods
        // answer is then ignored.
        if (order == null) {
            toast(R.string.request_server_fail);
            return;
        }
        txtOrderid.setText(order.getOrderId());
        txtSource.setText(order.getOrderSource());
        txtCustomerName.setText(order.getCustomerName());
        txtPhone.setText(order.getMobilePhone());
        txtAddress.setText(order.getAddress());
        txtPayOrderTime.setText(order.getPayOrderTime());
        txtSubscribeTime.setText(order.getSubscribeTime());
        // The subscribe and warehouse rows are hidden only when their value is null; an empty
        // string still shows the row.
        layoutSubscribe.setVisibility(order.getSubscribeTime() == null ? View.GONE : View.VISIBLE);
        txtTotalnum.setText(String.valueOf(order.getTotalAmount()));
        txtTotalPrice.setText(order.getTotalPrice());
        txtWarehouse.setText(order.getStorehouseName());
        layoytWarehouse.setVisibility(order.getStorehouseName() == null ? View.GONE : View.VISIBLE);
        // No goods answer or no product list adds no lines. Lines are appended to layoutProduct,
        // never cleared. Example: a product named Rice with a buy count of 2 gives Rice x2.
        for (ProductItem product : detail == null || detail.getProductList() == null
                ? java.util.Collections.<ProductItem>emptyList() : detail.getProductList()) {
            TextView line = new TextView(this);
            line.setText(product.getShopProName() + " x" + product.getBuyNum());
            layoutProduct.addView(line);
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
    }

    /** The type's list, searched for the order, and the order's goods. */
    private class DetailTask extends AsyncTask<String, Void, Object[]> {
        /**
         * Runs on a worker thread, so both requests may block; params[0] is the list type,
         * params[1] the dispatch id.
         */
        @Override
        protected Object[] doInBackground(String... params) {
            String token = ClientStateManager.getLoginToken(OrderDetailActivity.this);
            // Asks for page 1 with a count of 1000, so an order past the first 1000 of its list is
            // not found. A new random UUID makes every request's query different.
            OrderJsonResult list = HttpUtil.executeHttpGet("https://api.delivery.example/moonMall/cn.com.daltator.dispatch.app.order.getOrdersDetail.biz.ext?token="
                    + token + "&type=" + params[0] + "&count=1000&page=1&nostr=" + UUID.randomUUID(), OrderJsonResult.class);
            OrderResponse order = null;
            // The loop does not stop at a match, so when several orders share the dispatch id the
            // last one wins.
            for (OrderResponse each : list == null || list.itemList == null ? java.util.Collections.<OrderResponse>emptyList() : list.itemList) {
                order = params[1].equals(each.getDispatchId()) ? each : order;
            }
            // The goods are asked for whether or not the order was found.
            OrderDetailItem detail = HttpUtil.executeHttpGet("https://mall.example/app/order.getOrderDetailByDispatchId.biz.ext?token="
                    + token + "&dispatchId=" + params[1] + "&nostr=" + UUID.randomUUID(), OrderDetailItem.class);
            return new Object[]{order, detail};
        }

        @Override
        protected void onPostExecute(Object[] result) {
            // onPostExecute runs on the main thread, so show may touch the views; the casts follow
            // the order of the array built above.
            show((OrderResponse) result[0], (OrderDetailItem) result[1]);
        }
    }
}
