/*
 * Response listing products to order, together with a recommender code and name and an address
 * record typed from ResultGetBaseInfo. Each product row extends BaseObservable so that bound views
 * follow its case count, buying flag and check flag. Those three setters store the value first and
 * then call notifyPropertyChanged with the generated BR id. The public fields send no notification
 * when they change.
 */
package cn.com.daltator.delivery.app.api.model.ptxs60;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;
import java.util.List;

public class ResultGetProductInfos extends ResultBase {

    public String recommendCode;
    public String recommendName;
    public ResultGetBaseInfo.AddressInfoBean addressInfo;
    public List<OrderDetailBean> productList;

    /**
     * Serializable, so a whole row can be passed along; RequestOrderDetail reads productNo and
     * getOrderCase from it.
     */
    public static class OrderDetailBean extends BaseObservable implements Serializable {
        public long realPrice;
        public long shipment;
        public String productNo;
        public String title;
        public String productDesc;
        public long proOnePrice;
        public boolean editable;
        private boolean isBuying;
        private boolean check;
        private int orderCase;

        @Bindable
        public int getOrderCase() {
            return orderCase;
        }

        public void setOrderCase(int orderCase) {
            this.orderCase = orderCase;
            // 数据绑定生成的属性 id
            notifyPropertyChanged(BR.orderCase);
        }

        @Bindable
        public boolean getIsBuying() {
            return isBuying;
        }

        public void setIsBuying(boolean isBuying) {
            this.isBuying = isBuying;
            notifyPropertyChanged(BR.isBuying);
        }

        @Bindable
        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
            notifyPropertyChanged(BR.check);
        }
    }
}
