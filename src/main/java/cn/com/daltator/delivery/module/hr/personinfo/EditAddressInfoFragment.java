/*
 * Lets the user edit four address records, a list of AddressInfoBean that arrives serialized in
 * the fragment arguments. Entry 0 feeds fieldAddress, fieldDetailAddress and fieldCartAddress (its
 * carWait), and entries 1, 2 and 3 feed the Jt, Tx and Hk pairs. Tapping an arrow field opens a
 * region picker that writes codes and names straight into the matching bean. Detail text is copied
 * into the beans only after a save is confirmed. The right title-bar button starts the save, and a
 * success reply with request code 1 shows the server message and leaves the screen.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.HRApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetAddressInfo;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetAddressInfo.AddressInfoBean;
import cn.com.daltator.delivery.module.hr.personinfo.utils.HRUtil;
import cn.com.daltator.delivery.module.newbase.BaseFragment;
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar;
import cn.com.daltator.delivery.ui.dialog.AddressSelectSAPPopWindow;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;

import com.bluemoon.lib_sdk.utils.KeyBoardUtil;

import java.util.List;

public class EditAddressInfoFragment extends BaseFragment<CommonActionBar> implements BMFieldArrow1View.FieldArrowListener {

    /**
     * Bundle key under which newInstance stores the ResultGetAddressInfo and onGetArguments reads
     * it back.
     */
    private static final String EXTRA_ADDRESS_INFO = "EXTRA_ADDRESS_INFO";
    @BindView(R.id.field_address)
    BMFieldArrow1View fieldAddress;
    @BindView(R.id.field_detail_address)
    BMFieldText1View fieldDetailAddress;
    @BindView(R.id.field_cart_address)
    BMFieldText1View fieldCartAddress;
    @BindView(R.id.field_jt_address)
    BMFieldArrow1View fieldJtAddress;
    @BindView(R.id.field_jt_detail_address)
    BMFieldText1View fieldJtDetailAddress;
    @BindView(R.id.field_tx_address)
    BMFieldArrow1View fieldTxAddress;
    @BindView(R.id.field_tx_detail_address)
    BMFieldText1View fieldTxDetailAddress;
    @BindView(R.id.field_hk_address)
    BMFieldArrow1View fieldHkAddress;
    @BindView(R.id.field_hk_detail_address)
    BMFieldText1View fieldHkDetailAddress;

    /**
     * Shared by every method below, and the same list is sent to HRApi.saveOtherAddress. The
     * region picker and the save confirmation change its beans in place. It stays null when the
     * arguments hold no result, and every method that indexes it first requires at least four
     * entries.
     */
    private List<AddressInfoBean> addressInfos;


    public static Fragment newInstance(ResultGetAddressInfo data) {

        EditAddressInfoFragment fragment = new EditAddressInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ADDRESS_INFO, data);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onGetArguments() {
        super.onGetArguments();
        // The bundle is dereferenced without a check, so the fragment must be created through
        // newInstance; a null extra leaves addressInfos null.
        ResultGetAddressInfo resultGetAddressInfo = (ResultGetAddressInfo) getArguments().getSerializable(EXTRA_ADDRESS_INFO);
        if (resultGetAddressInfo != null) {
            addressInfos = resultGetAddressInfo.addressInfo;
        }
    }

    @Override
    protected void initTitleBarView(View titleBarView) {
        super.initTitleBarView(titleBarView);
        CommonActionBar bar = (CommonActionBar) titleBarView;
        bar.getTvRightView().setText(R.string.btn_save);
        bar.getTvRightView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActionBarBtnRightClick() {
        KeyBoardUtil.hideKeyboard(getTitleBar());
        saveInfo();
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.txt_address);
    }

    @Override
    protected void initContentView(View view) {
        // All four arrow fields share this fragment as listener, so onClickLayout tells them apart
        // by comparing the clicked view.
        fieldAddress.setListener(this);
        fieldJtAddress.setListener(this);
        fieldTxAddress.setListener(this);
        fieldHkAddress.setListener(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_edit_address;
    }

    @Override
    protected void initData() {
        // entries 0..3 back the four address fields
        if (addressInfos == null || addressInfos.size() < 4) {
            return;
        }
        // Arrow fields show the bean's toString text, while the detail fields below show its
        // address passed through HRUtil.getEditTextString.
        fieldAddress.setContent(addressInfos.get(0).toString());
        fieldJtAddress.setContent(addressInfos.get(1).toString());
        fieldTxAddress.setContent(addressInfos.get(2).toString());
        fieldHkAddress.setContent(addressInfos.get(3).toString());

        fieldDetailAddress.setContent(HRUtil.getEditTextString(addressInfos.get(0).address));
        fieldJtDetailAddress.setContent(HRUtil.getEditTextString(addressInfos.get(1).address));
        fieldTxDetailAddress.setContent(HRUtil.getEditTextString(addressInfos.get(2).address));
        fieldHkDetailAddress.setContent(HRUtil.getEditTextString(addressInfos.get(3).address));
        // Only entry 0 has a car field, so only that bean's carWait is shown.
        fieldCartAddress.setContent(HRUtil.getEditTextString(addressInfos.get(0).carWait));
    }


    private void saveInfo() {
        // Same four-entry guard as initData; with fewer entries nothing is saved and no message
        // appears.
        if (addressInfos == null || addressInfos.size() < 4) {
            return;
        }
        // All nine contents are checked together: if HRUtil.isEmptys reports true, a toast asks
        // for all the information and no dialog opens.
        if (HRUtil.isEmptys(fieldAddress.getContent(), fieldDetailAddress.getContent(), fieldCartAddress.getContent(),
                fieldJtAddress.getContent(), fieldJtDetailAddress.getContent(),
                fieldTxAddress.getContent(), fieldTxDetailAddress.getContent(),
                fieldHkAddress.getContent(), fieldHkDetailAddress.getContent())) {
            toast(R.string.please_input_all_info);
            return;
        }

        // The save runs from the negative button, labelled btn_ok_space. The positive button
        // carries btn_cancel_space and has no listener, so it starts no save.
        new CommonAlertDialog.Builder(getActivity())
                .setMessage(R.string.save_info_tips)
                .setPositiveButton(R.string.btn_cancel_space, null)
                .setNegativeButton(R.string.btn_ok_space, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Detail texts reach the beans only here, after confirmation; region codes
                        // were already written by the picker, so the request carries both. Request
                        // code 1 must match the check in onSuccessResponse.
                        showWaitDialog();
                        addressInfos.get(0).address = fieldDetailAddress.getContent();
                        addressInfos.get(0).carWait = fieldCartAddress.getContent();
                        addressInfos.get(1).address = fieldJtDetailAddress.getContent();
                        addressInfos.get(2).address = fieldTxDetailAddress.getContent();
                        addressInfos.get(3).address = fieldHkDetailAddress.getContent();
                        HRApi.saveOtherAddress(getToken(), addressInfos, getNewHandler(1, ResultBase.class));
                    }
                })
                .show();
    }


    @Override
    public void onSuccessResponse(int reqCode, String rawResult, ResultBase response){
        // Only the save request uses code 1; responses with other codes are ignored here.
        if(reqCode==1){
            toast(response.getResponseMsg());
            back();
        }
    }

    @Override
    public void onClickRight(View view) {

    }

    @Override
    public void onClickLayout(View view) {
        // A click that isFastDoubleClick(1000) reports as too soon after the last one is dropped,
        // so a quick double tap opens at most one picker.
        if (PublicUtil.isFastDoubleClick(1000)) {
            return;
        }
        if (addressInfos == null || addressInfos.size() < 4) {
            return;
        }
        // Each arrow field maps to the bean at its index: fieldAddress 0, Jt 1, Tx 2, Hk 3. Any
        // other view is ignored.
        if (view == fieldAddress) {
            showAddressSelectDialog(fieldAddress, addressInfos.get(0));
        } else if (view == fieldJtAddress) {
            showAddressSelectDialog(fieldJtAddress, addressInfos.get(1));
        } else if (view == fieldTxAddress) {
            showAddressSelectDialog(fieldTxAddress, addressInfos.get(2));
        } else if (view == fieldHkAddress) {
            showAddressSelectDialog(fieldHkAddress, addressInfos.get(3));
        }
    }


    private void showAddressSelectDialog(final BMFieldArrow1View field, final AddressInfoBean addressInfoBean) {

        // The picker starts from the bean's current province, city and county codes.
        AddressSelectSAPPopWindow dialog = AddressSelectSAPPopWindow.newInstance(getActivity(), addressInfoBean.provinceCode, addressInfoBean.cityCode, addressInfoBean.countyCode);
        dialog.setListener((province, city, area) -> {
            // clearAddress runs first, and then only the non-null levels have their code and name
            // copied. For example, a pick with area null sets province and city but leaves county
            // as clearAddress left it.
            addressInfoBean.clearAddress();
            if (province != null) {
                addressInfoBean.provinceCode = (province.getDcode());
                addressInfoBean.provinceName = (province.getDname());
            }
            if (city != null) {
                addressInfoBean.cityCode = (city.getDcode());
                addressInfoBean.cityName = (city.getDname());
            }
            if (area != null) {
                addressInfoBean.countyCode = (area.getDcode());
                addressInfoBean.countyName = (area.getDname());
            }
            // The field text is refreshed from the updated bean, but the change reaches the server
            // only if a later save is confirmed.
            field.setContent(addressInfoBean.toString());
        });
        dialog.show(field);
    }

}
