/*
 * Lets the user edit the basic personal info held in the ResultGetBaseInfo passed in through the
 * arguments. initData fills the form from baseInfo.baseInfo and prefetches the nation dictionary.
 * Taps on arrow fields reach onClickLayout, which opens a date picker, a native-place popup or a
 * dictionary picker, fetching a dictionary first if it is not yet loaded. Picked values are
 * written straight into baseInfo.baseInfo. The Save button checks the required fields, copies
 * height and children count, asks for confirmation and posts the record; onSuccessResponse routes
 * each reply by its request code (0–4).
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.HRApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.ResultDict;
import cn.com.daltator.delivery.app.api.model.address.Area;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetBaseInfo;
import cn.com.daltator.delivery.module.hr.personinfo.utils.HRUtil;
import cn.com.daltator.delivery.module.newbase.BaseFragment;
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar;
import cn.com.daltator.delivery.ui.dialog.NativeSelectPopWindow;
import cn.com.daltator.delivery.ui.selectordialog.ShadowSingleOptionSelectDialog;
import cn.com.daltator.delivery.ui.selectordialog.SingleOptionSelectDialog;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.lib_widget.module.dialog.BMDatePickerDialog;
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;

import com.bluemoon.lib_sdk.utils.KeyBoardUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EditBasicInfoFragment extends BaseFragment<CommonActionBar> implements BMFieldArrow1View.FieldArrowListener {
    /**
     * Key under which newInstance stores the info and onGetArguments reads it back; both sides
     * must use this same key.
     */
    private static final String EXTRA_BASE_INFO = "EXTRA_BASE_INFO";
    @BindView(R.id.bctv_desc)
    TextView bctvDesc;
    @BindView(R.id.bctv_birthdate)
    BMFieldArrow1View bctvBirthdate;
    @BindView(R.id.bctv_height)
    BMFieldText1View bctvHeight;
    @BindView(R.id.bctv_nation)
    BMFieldArrow1View bctvNation;
    @BindView(R.id.bctv_native)
    BMFieldArrow1View bctvNative;
    @BindView(R.id.bctv_politics)
    BMFieldArrow1View bctvPolitics;
    @BindView(R.id.bctv_marriage)
    BMFieldArrow1View bctvMarriage;
    @BindView(R.id.bctv_children_num)
    BMFieldText1View bctvChildrenNum;
    // To save the baseinfo object
    private ResultGetBaseInfo baseInfo;
    /**
     * Dictionary options, each null until its response arrives; onClickLayout uses null to decide
     * between fetching and showing the picker.
     */
    private List<String> nationList;
    private List<String> politicsList;
    private List<String> marriageList;

    /**
     * The info travels as a Serializable in the arguments Bundle and is read back in
     * onGetArguments.
     */
    public static Fragment newInstance(ResultGetBaseInfo baseInfo) {
        EditBasicInfoFragment fragment = new EditBasicInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_BASE_INFO, baseInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onGetArguments() {
        super.onGetArguments();
        Bundle arguments = getArguments();
        // There is no null check on the arguments, so the fragment must be created through
        // newInstance.
        baseInfo = (ResultGetBaseInfo) arguments.getSerializable(EXTRA_BASE_INFO);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.txt_base_info);
    }

    @Override
    protected void initTitleBarView(View titleBarView) {
        super.initTitleBarView(titleBarView);
        CommonActionBar actionBar = (CommonActionBar) titleBarView;
        // Turns the title bar's right text into the Save button, whose taps reach
        // onActionBarBtnRightClick.
        actionBar.getTvRightView().setVisibility(View.VISIBLE);
        actionBar.getTvRightView().setText(R.string.btn_save);
    }

    @Override
    protected void onActionBarBtnRightClick() {
        super.onActionBarBtnRightClick();
        // Hides the soft keyboard, which the numeric height or children fields may have opened,
        // before validation and the confirmation dialog.
        KeyBoardUtil.hideKeyboard(getTitleBar());
        saveInfo();
    }

    /**
     * 保存信息
     */
    private void saveInfo() {
        if (baseInfo.baseInfo == null) {
            return;
        }
        // Height, nation, native place, politics and marriage are required; children count and
        // birth date are not checked. Any empty value stops the save with a toast.
        if (HRUtil.isEmptys(bctvHeight.getContent(), bctvNation.getContent(), bctvNative.getContent(), bctvPolitics.getContent(), bctvMarriage.getContent())) {
            toast(R.string.please_input_all_info);
            return;
        }
        // 身高和子女数
        baseInfo.baseInfo.height = HRUtil.getEditStringNumber(bctvHeight.getContent());
        baseInfo.baseInfo.childrenNum = HRUtil.getEditStringNumber(bctvChildrenNum.getContent());

        // The positive button carries the cancel label and does nothing; the negative button
        // carries the OK label and sends the save.
        new CommonAlertDialog.Builder(getActivity())
                .setMessage(R.string.save_info_tips)
                .setPositiveButton(R.string.btn_cancel_space, null)
                .setNegativeButton(R.string.btn_ok_space, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showWaitDialog();
                        // Request code 4 routes the reply to the save case in onSuccessResponse.
                        HRApi.saveBaseInfo(baseInfo.baseInfo, getToken(), getNewHandler(4, ResultBase.class));
                    }
                }).show();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_edit_base_info;
    }

    @Override
    protected void initContentView(View contentView) {
        // Without baseInfo.baseInfo no listener is set, so no field can open a picker that would
        // write into a null record.
        if (baseInfo.baseInfo == null) {
            return;
        }
        // Restricts the two typed fields to a number keyboard, matching HRUtil.getEditStringNumber
        // on save.
        bctvHeight.setInputType(InputType.TYPE_CLASS_NUMBER);
        bctvChildrenNum.setInputType(InputType.TYPE_CLASS_NUMBER);

        bctvBirthdate.setListener(this);
        bctvNation.setListener(this);
        bctvNative.setListener(this);
        bctvPolitics.setListener(this);
        bctvMarriage.setListener(this);
    }

    @Override
    protected void initData() {
        if (baseInfo.baseInfo == null) {
            return;
        }
        // 给界面初始化值
        if (!TextUtils.isEmpty(baseInfo.remarks)) {
            bctvDesc.setText(baseInfo.remarks);
            bctvDesc.setVisibility(View.VISIBLE);
        }
        // 出生年月
        bctvBirthdate.setContent(HRUtil.getEditTimeString(baseInfo.baseInfo.actualBirthDate));

        bctvHeight.setContent(HRUtil.getEditNumberString(baseInfo.baseInfo.height));
        bctvNation.setContent(HRUtil.getEditTextString(baseInfo.baseInfo.nation));
        bctvNative.setContent(baseInfo.baseInfo.toNativeString());

        bctvPolitics.setContent(HRUtil.getEditTextString(baseInfo.baseInfo.politicsStatus));
        bctvMarriage.setContent(HRUtil.getEditTextString(baseInfo.baseInfo.marriage));
        // Children count is shown with String.valueOf, not through an HRUtil helper as height is.
        bctvChildrenNum.setContent(String.valueOf(baseInfo.baseInfo.childrenNum));

        // 获取民族信息，为了后面选择用
        DeliveryApi.getDictInfo("MM_NATION", getNewHandler(0, ResultDict.class));
    }

    @Override
    public void onSuccessResponse(int requestCode, String url, ResultBase result) {
        // Codes 0 and 1 both fill nationList, but only 1 opens the picker; 2 and 3 do the same for
        // politics and marriage. Code 4 is a finished save: it toasts the server message and goes
        // back.
        switch (requestCode) {
            case 0:
                nationList = HRUtil.getDictList((ResultDict) result);
                break;
            case 1:
                nationList = HRUtil.getDictList((ResultDict) result);
                showSelectView(bctvNation, nationList);
                break;
            case 2:
                politicsList = HRUtil.getDictList((ResultDict) result);
                showSelectView(bctvPolitics, politicsList);
                break;
            case 3:
                marriageList = HRUtil.getDictList((ResultDict) result);
                showSelectView(bctvMarriage, marriageList);
                break;
            case 4:
                toast(result.getResponseMsg());
                back();
                break;
        }
    }

    /**
     * 选择数值
     *
     * @param targetView
     * @param list
     */
    private void showSelectView(final BMFieldArrow1View targetView, List<String> list) {
        // A null or empty dictionary gives a toast and no dialog.
        if (list == null || list.isEmpty()) {
            toast("没有对应的选项");
            return;
        }
        // Preselects the current value. If it is not in the list, index 1 is used when there are
        // more than two options, else 0. For example, a blank field with 5 options starts at index
        // 1; with 2 options it starts at 0.
        int select = list.indexOf(targetView.getContent());
        if (select == -1) {
            if (list.size() > 2) {
                select = 1;
            } else {
                select = 0;
            }
        }
        ShadowSingleOptionSelectDialog dialog = new ShadowSingleOptionSelectDialog(getActivity(), "", list,
                select, new SingleOptionSelectDialog.OnButtonClickListener() {
            @Override
            public void onOKButtonClick(int viewId, String value) {
                targetView.setContent(value);
                // The target view's identity decides which model field receives the picked value;
                // other views only get the display text.
                if (targetView == bctvNation) {
                    baseInfo.baseInfo.nation = value;
                } else if (targetView == bctvPolitics) {
                    baseInfo.baseInfo.politicsStatus = value;
                } else if (targetView == bctvMarriage) {
                    baseInfo.baseInfo.marriage = value;
                }
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
        dialog.show();
    }

    /**
     * Created on the first tap and reused afterwards.
     */
    private BMDatePickerDialog datePicker;
    /**
     * Converts the picked year, zero-based month and day to a time value, then updates both the
     * field text and the model.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            long time = DateUtil.getTimeByYMD(year, monthOfYear, dayOfMonth);
            bctvBirthdate.setContent(DateUtil.getTimeToString(time));
            baseInfo.baseInfo.actualBirthDate = time;
        }
    };

    /**
     * 选择日期
     */
    public void showDatePickerDialog() {
        // Opens on today's date unless a positive birth date is stored, in which case that date is
        // used.
        Calendar rightNow = Calendar.getInstance(Locale.CHINA);
        if (baseInfo.baseInfo.actualBirthDate > 0) {
            rightNow.setTimeInMillis(baseInfo.baseInfo.actualBirthDate);
        }
        int mYear = rightNow.get(Calendar.YEAR);
        int mMonth = rightNow.get(Calendar.MONTH);
        int mDay = rightNow.get(Calendar.DAY_OF_MONTH);
        if (datePicker == null) {
            datePicker = new BMDatePickerDialog(getActivity(), BMDatePickerDialog.THEME_HOLO_LIGHT, mDateSetListener, mYear, mMonth, mDay);
            // The maximum date is set only when the dialog is created, so it stays at the creation
            // time while the fragment lives.
            datePicker.getDatePicker().setMaxDate(Calendar.getInstance(Locale.CHINA).getTimeInMillis()); // 设置最大日期为当前时间
            // Blocks focus on the picker's inner fields, so dates are changed by scrolling rather
            // than by typing.
            datePicker.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
            datePicker.show();
        } else if (!datePicker.isShowing()) {
            datePicker.updateDate(mYear, mMonth, mDay);
            datePicker.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
            datePicker.show();
        }
    }

    /**
     * 选择籍贯信息
     */
    public void showNativeDialog() {
        // The popup opens at the stored province and city codes.
        NativeSelectPopWindow nativePopWindow = NativeSelectPopWindow.newInstance(getActivity(), baseInfo.baseInfo.nativeProvinceCode, baseInfo.baseInfo.nativeCityCode);
        nativePopWindow.setListener((Area area, Area area1) -> {
            // Each level is replaced only when its Area is non-null; a null level keeps the
            // previous code and name.
            if (area != null) {
                baseInfo.baseInfo.nativeProvinceCode = area.getDcode();
                baseInfo.baseInfo.nativeProvinceName = area.getDname();
            }
            if (area1 != null) {
                baseInfo.baseInfo.nativeCityCode = area1.getDcode();
                baseInfo.baseInfo.nativeCityName = area1.getDname();
            }
            // Redraws the field from the model, so the text matches whatever codes and names were
            // kept.
            bctvNative.setContent(baseInfo.baseInfo.toNativeString());
        });
        nativePopWindow.show(bctvNative);
    }

    /**
     * Taps on the arrow itself do nothing; every action goes through onClickLayout.
     */
    @Override
    public void onClickRight(View bctv) {

    }

    @Override
    public void onClickLayout(View view) {
        // Taps within 1000 ms of the previous one are ignored, which stops pickers or fetches from
        // opening twice.
        if (PublicUtil.isFastDoubleClick(1000)) {
            return;
        }
        if (view == bctvBirthdate) {
            showDatePickerDialog();
        } else if (view == bctvNation) {
            // On the first use the list is fetched behind a wait dialog, and the reply opens the
            // picker; later taps reuse the cached list.
            if (nationList == null) {
                showWaitDialog();
                DeliveryApi.getDictInfo("MM_NATION", getNewHandler(1, ResultDict.class));
            } else {
                showSelectView(bctvNation, nationList);
            }
        } else if (view == bctvNative) {
            // 选择籍贯
            showNativeDialog();
        } else if (view == bctvPolitics) {
            // 政治面貌，同样的用下拉选择
            if (politicsList == null) {
                showWaitDialog();
                DeliveryApi.getDictInfo("HR_EMP_PARTY", getNewHandler(2, ResultDict.class));
            } else {
                showSelectView(bctvPolitics, politicsList);
            }
        } else if (view == bctvMarriage) {
            // 婚姻状况
            if (marriageList == null) {
                showWaitDialog();
                DeliveryApi.getDictInfo("HR_PERSONEL_MARRIAGE_TYPE", getNewHandler(3, ResultDict.class));
            } else {
                showSelectView(bctvMarriage, marriageList);
            }
        }
    }
}
