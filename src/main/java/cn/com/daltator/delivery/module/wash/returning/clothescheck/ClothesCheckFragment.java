/*
 * Shows the back orders waiting for a clothes check, with its own layout and two buttons. The
 * clothes button switches the step to "abnormal" and loads again. Any other clicked view switches
 * it back to "waitCheck".
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.wash.returning.BackOrderListFragment;

/**
 * The back orders whose clothes wait for a check; the clothes button shows those whose check
 * found them abnormal, the back order button all of them again.
 */
public class ClothesCheckFragment extends BackOrderListFragment {

    Button btnBackOrderCheck;
    Button btnClothesCheck;
    /**
     * Starts at "waitCheck". getType returns whatever onClick last set.
     */
    private String type = "waitCheck";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clothes_check;
    }

    @Override
    public void initView() {
        // Binds the layout's views to this fragment's fields.
        ButterKnife.bind(this, getMainView());
    }

    @Override
    protected String getType() {
        return type;
    }

    public void onClick(View view) {
        // Only btn_clothes_check selects "abnormal"; every other view gives "waitCheck". initData
        // then runs again with the new step.
        type = view.getId() == R.id.btn_clothes_check ? "abnormal" : "waitCheck";
        initData();
    }
}
