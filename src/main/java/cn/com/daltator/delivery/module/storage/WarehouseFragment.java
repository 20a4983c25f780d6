package cn.com.daltator.delivery.module.storage;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.other.ResultStorehouse;
import cn.com.daltator.delivery.entity.GetStorehousesJsonResult.Storehouse;
import cn.com.daltator.delivery.module.base.RecordListFragment;

/**
 * The user's storehouses (DeliveryApi.getStorehouses): name, address and who is in charge.
 */
public class WarehouseFragment extends RecordListFragment {

    @Override
    protected void request() {
        DeliveryApi.getStorehouses(getToken(), getNewHandler(0, ResultStorehouse.class));
    }

    @Override
    protected List<String> rows(ResultBase result) {
        List<String> rows = new ArrayList<>();
        List<Storehouse> storehouses = ((ResultStorehouse) result).getItemList();
        for (Storehouse storehouse : storehouses == null ? new ArrayList<Storehouse>() : storehouses) {
            rows.add(storehouse.getStorehouseName() + "  " + storehouse.getAddress() + "  " + storehouse.getStorechargeName());
        }
        return rows;
    }
}
