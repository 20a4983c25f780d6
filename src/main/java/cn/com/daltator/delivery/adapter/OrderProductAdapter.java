/*
 * Binds an order's products into list rows and drives the return or exchange request for one
 * product. Each row shows the product's name, price, quantity and image. When rows are clickable,
 * a tap records the row's product in item and opens the exchange dialog (type 2) or the return
 * dialog, with this adapter as its callback. Photos reach bm only through setImage, which the
 * activity calls after capture or pick. doPositiveClick then checks the input and hands off to
 * returnOrExchangeGoodsAsyncTask, which writes bm to a JPEG file, posts it with the order fields,
 * and reports the result through a message dialog and the listener.
 */
package cn.com.daltator.delivery.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.daltator.delivery.ClientStateManager;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.ItemListBean;
import cn.com.daltator.delivery.entity.OrderDetailItem;
import cn.com.daltator.delivery.entity.ProductItem;
import cn.com.daltator.delivery.order.ReturnOrChangeOrderActivity;
import cn.com.daltator.delivery.ui.dialog.DialogResponses;
import cn.com.daltator.delivery.ui.dialog.ExchangeOrderDialog;
import cn.com.daltator.delivery.ui.dialog.MessageDialog;
import cn.com.daltator.delivery.ui.dialog.ReturnOrderDialog;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.MyDialogUtil;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.lib.utils.LibImageUtil;
import cn.com.daltator.lib.view.TakePhotoPopView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import cz.msebera.android.httpclient.Header;
import org.kymjs.kjframe.KJBitmap;

public class OrderProductAdapter extends BaseAdapter implements DialogResponses {

    private Context context;
    private List<ProductItem> list;
    /**
     * Static, so one loader is shared by every adapter instance; getView creates it lazily on the
     * first bind.
     */
    public static KJBitmap kjb;
    private boolean clickable;
    /**
     * Photo for the open dialog; cleared on each row click and set only by setImage, so a stale
     * photo never carries over to another product.
     */
    private Bitmap bm;
    private DialogFragment returnOrderDialog;
    private DialogFragment exchangeOrderDialog;
    /**
     * Chooses the dialog a row opens (2 for exchange) and is also sent as the request's "type"
     * parameter.
     */
    private int type;
    private OrderDetailItem result;
    /**
     * Product of the last clicked row; doPositiveClick and the upload read it, so it must be set
     * by a click before either runs.
     */
    private ProductItem item;
    private ReturnOrChangeOrderActivity.ActionControllerListener listener;

    public OrderProductAdapter(Context context, List<ProductItem> list,
                               boolean clickable, int type, OrderDetailItem result, ReturnOrChangeOrderActivity.ActionControllerListener listener) {
        this.context = context;
        this.list = list;
        this.clickable = clickable;
        this.type = type;
        this.result = result;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the ProductItem; callers needing the product must
        // index list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int index = position;
        ViewProductHolder holder = null;
        if (convertView == null) {
            holder = new ViewProductHolder();
            // Rows are inflated without a parent, and the holder stored as the tag lets recycled
            // rows skip the findViewById calls.
            convertView = LayoutInflater.from(context).inflate(R.layout.order_product_item, null);
            holder.imgProduct = (ImageView) convertView.findViewById(R.id.img_product);
            holder.txtContent = (TextView) convertView.findViewById(R.id.txt_content);
            holder.txtMoney = (TextView) convertView.findViewById(R.id.txt_money);
            holder.txtCount = (TextView) convertView.findViewById(R.id.txt_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewProductHolder) convertView.getTag();
        }
        // The click listener is set again on every bind, so its index always refers to the
        // current position even on a recycled view.
        if (clickable) {
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    item = list.get(index);
                    bm = null;
                    // type 2 opens the exchange dialog, anything else the return dialog
                    if (type == 2) {
                        // The ids 0 and 1 given to the dialogs are the cases doPositiveClick
                        // switches on: 0 for exchange, 1 for return. Showing needs context to be a
                        // ReturnOrChangeOrderActivity, or the cast fails.
                        exchangeOrderDialog = ExchangeOrderDialog.newInstance(0, OrderProductAdapter.this);
                        exchangeOrderDialog.show(((ReturnOrChangeOrderActivity) context).getFragmentManager(),
                                "dialog");
                    } else {
                        returnOrderDialog = ReturnOrderDialog.newInstance(1, OrderProductAdapter.this);
                        returnOrderDialog.show(((ReturnOrChangeOrderActivity) context).getFragmentManager(),
                                "dialog");
                    }
                }
            });
        }
        holder.txtContent.setText(list.get(position).getShopProName());
        // payPrice is kept as a string and parsed to double here before PublicUtil formats it for
        // display.
        holder.txtMoney.setText(PublicUtil.getPriceFrom(Double.parseDouble(list.get(position).getPayPrice())));
        holder.txtCount.setText(list.get(position).getBuyNum() + "");
        if (kjb == null) {
            kjb = new KJBitmap();
        }
        kjb.display(holder.imgProduct, list.get(position).getImg());
        // Tapping the image shows it full size, separately from the row click, and works even when
        // rows are not clickable.
        holder.imgProduct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyDialogUtil.showPictureDialog((Activity) context, list.get(position)
                        .getImg());
            }
        });
        return convertView;
    }

    public void setImage(int type) {
        setImage(type, null);
    }

    /**
     * The type parameter hides the field of the same name. Cases 3 and 5 read the captured photo
     * and ignore data; cases 4 and 6 decode the picked one from data. Each case casts its dialog
     * field, so the matching dialog must have been opened first by a row click; other values leave
     * bm unchanged.
     */
    public void setImage(int type, Intent data) {
        // 3/4: capture/pick for the return dialog, 5/6: capture/pick for the exchange dialog
        switch (type) {
            case 3:
                TakePhotoPopView takePhotoPop = ((ReturnOrderDialog) returnOrderDialog).getTakePhotoPop();
                bm = takePhotoPop.getTakeImageBitmap();
                ((ReturnOrderDialog) returnOrderDialog).setImage(bm);
                break;
            case 4:
                takePhotoPop = ((ReturnOrderDialog) returnOrderDialog).getTakePhotoPop();
                bm = takePhotoPop.getPickImageBitmap(data);
                ((ReturnOrderDialog) returnOrderDialog).setImage(bm);
                break;
            case 5:
                takePhotoPop = ((ExchangeOrderDialog) exchangeOrderDialog).getTakePhotoPop();
                bm = takePhotoPop.getTakeImageBitmap();
                ((ExchangeOrderDialog) exchangeOrderDialog).setImage(bm);
                break;
            case 6:
                takePhotoPop = ((ExchangeOrderDialog) exchangeOrderDialog).getTakePhotoPop();
                bm = takePhotoPop.getPickImageBitmap(data);
                ((ExchangeOrderDialog) exchangeOrderDialog).setImage(bm);
                break;
            default:
                break;
        }
    }

    @Override
    public void doPositiveClick(int id) {
        switch (id) {
            case 0:
                // An empty amount shows the empty-quantity toast and keeps the dialog open, since
                // break skips the upload.
                String exchangeNum = ((ExchangeOrderDialog) exchangeOrderDialog).getAmount();
                if ("".equals(exchangeNum)) {
                    Toast.makeText(context, "数量不能为空", Toast.LENGTH_LONG).show();
                    break;
                }
                // Both strings are compared as integers: with buyNum "3", an amount of "5" is
                // rejected, while "2" or "3" goes on to the photo check.
                if (Integer.valueOf(exchangeNum) > Integer.valueOf(item.getBuyNum())) {
                    Toast.makeText(context, "数量不能超过产品总数", Toast.LENGTH_LONG).show();
                    break;
                }

                // bm is cleared when a row's dialog opens and only setImage fills it, so this
                // check needs a photo picked for the current dialog.
                if (bm == null) {
                    Toast.makeText(context, "图片不能为空", Toast.LENGTH_LONG).show();
                } else {
                    if (exchangeOrderDialog != null && !exchangeOrderDialog.isHidden()) {
                        exchangeOrderDialog.dismiss();
                    }
                    // The reason text is read after dismissing; the fragment object itself stays
                    // referenced in exchangeOrderDialog.
                    final String type = ((ExchangeOrderDialog) exchangeOrderDialog).getType();
                    returnOrExchangeGoodsAsyncTask(context, result, item, 2, listener, type, exchangeNum);
                }
                break;
            case 1:
                if (bm == null) {
                    Toast.makeText(context, "图片不能为空", Toast.LENGTH_LONG).show();
                } else {
                    if (returnOrderDialog != null && !returnOrderDialog.isHidden()) {
                        returnOrderDialog.dismiss();
                    }
                    final String type = ((ReturnOrderDialog) returnOrderDialog).getType();
                    // A return always sends the full bought quantity as productAmount, while an
                    // exchange sends the amount entered in the dialog.
                    returnOrExchangeGoodsAsyncTask(context, result, item, 1, listener, type, item.getBuyNum());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void doNegativeClick(int id) {
        // Both dialogs are checked because either field may hold the dialog that was just shown; a
        // null field is skipped.
        if (exchangeOrderDialog != null && !exchangeOrderDialog.isHidden()) {
            exchangeOrderDialog.dismiss();
        }
        if (returnOrderDialog != null && !returnOrderDialog.isHidden()) {
            returnOrderDialog.dismiss();
        }
    }

    @Override
    public void doNeutralClick(int id) {
    }

    /**
     * 退货或换货
     */
    private void returnOrExchangeGoodsAsyncTask(final Context context,
                                                OrderDetailItem result, ProductItem item, final int typeAction, final ReturnOrChangeOrderActivity.ActionControllerListener listener,
                                                final String msg, final String productAmount) {
        // The upload runs in three steps: compress bm into a file at the photo path, fill the
        // multipart params, then post them asynchronously and handle the reply on the callback.
        RequestParams params = new RequestParams();
        FileOutputStream fos = null;
        String filePath = PublicUtil.getPhotoPath();
        String dispatchId = result.getDispatchId();
        String orderId = result.getOrderId();
        String orderSource = result.getSource();
        String token = ClientStateManager.getLoginToken(context);
        try {
            File newFile = new File(filePath);
            fos = new FileOutputStream(newFile);
            // JPEG at quality 100 is written into the file, which is then attached as the "file"
            // part; bm must be non-null, which doPositiveClick checks.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            params.put("file", newFile);
            params.put("dispatchId", dispatchId);
            params.put("token", token);
            // This sends the adapter's type field, not typeAction; typeAction is used only when
            // handling the reply.
            params.put("type", type);
            params.put("orderId", orderId);
            params.put("orderSource", orderSource);
            params.put("type", type);
            params.put("msg", msg);
            params.put("productType", "single");
            params.put("productId", item.getProductCode());
            params.put("productAmount", productAmount);
            params.put("productTotal", item.getBuyNum());
            params.put("time", 720);

        } catch (FileNotFoundException e) {
        } finally {
            // The stream is closed in finally so the file handle is released even when opening or
            // writing fails.
            try {
                if (fos != null) {
                    fos.close();
                }

            } catch (IOException e2) {
            }
        }
        // This query string is only logged; the request itself carries the same fields in params.
        // The random UUID in nostr makes each logged line distinct.
        String url = "https://mall-service.example/mall/cn.com.daltator.dispatch.app.order.returnOrExchangeGoods.biz.ext"
                + "?token=***" + "&dispatchId=" + dispatchId
                + "&orderId=" + orderId
                + "&orderSource=" + orderSource + "&type=" + type
                + "&productType=single&productId="
                + item.getProductCode() + "&productAmount="
                + productAmount + "&productTotal=" + item.getBuyNum()
                + "&file=" + LibImageUtil.getFileName(filePath) + "&msg=" + msg
                + "&nostr=" + UUID.randomUUID().toString();
        LogUtils.d("ReturnOrExchangeGoodsAsyncTask", url);
        AsyncHttpClient client = new AsyncHttpClient();
        // The response handler runs later on callback, so context, listener, typeAction and msg
        // are captured as final parameters.
        client.post("https://mall-service.example/mall/cn.com.daltator.dispatch.app.order.returnOrExchangeGoods.biz.ext",
                params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ItemListBean result = null;
                LogUtils.i("test", "statusCode=" + statusCode
                        + "responseBody=" + new String(responseBody));
                try {
                    // A body that does not parse leaves result null, which falls through to the
                    // generic error branch below.
                    result = JSON.parseObject(new String(responseBody), ItemListBean.class);
                } catch (Exception e) {
                }
                String msg = "";
                // typeAction picks the wording for the success title: 1 gives the return text,
                // anything else the exchange text.
                if (1 == typeAction) {
                    msg = "退货";
                } else {
                    msg = "换货";
                }

                // On code "success" the server's message is shown under that title, and the
                // listener gets setActionController(typeAction, 2) so the activity can update its
                // state.
                if (result != null && "success".equals(result.getCode())) {
                    MessageDialog.newInstance(0).setTitle(msg + "成功")
                            .setMessage(StringUtil.getResultMessage(result))
                            .show(((ReturnOrChangeOrderActivity) context).getFragmentManager(), "dialog");
                    if (listener != null) {
                        listener.setActionController(typeAction, 2);
                    }
                } else if (result != null && "1".equals(result.getCode())) {
                    listener.reLoginAction();
                } else {
                    // When there is no parsed result or it has no message, the
                    // request_server_overtime string is shown instead, so the dialog always has
                    // text.
                    String message = result == null ? null : result.getMessage();
                    if (message == null) {
                        message = context.getResources().getString(R.string.request_server_overtime);
                    }
                    MessageDialog.newInstance(0)
                            .setMessage(message)
                            .show(((ReturnOrChangeOrderActivity) context).getFragmentManager(), "dialog");

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable arg3) {
                // responseBody can be null on failure, so an empty string is logged in its place;
                // the user sees only the overtime toast.
                String ret = responseBody == null ? "" : new String(responseBody);
                LogUtils.i("test", "statusCode=" + statusCode + "responseBody="
                        + ret);
                Toast.makeText(context, context.getResources().getString(R.string.request_server_overtime), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
