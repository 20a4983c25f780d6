/*
 * Opens one personal information page, chosen by the page extra. The three list pages are returned
 * directly from getMainFragment. For hrBasicInfo and hrAddress, getMainFragment returns null;
 * initData then requests the data under request code 0 or 1, and onSuccessResponse builds the form
 * from the answer.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.HRApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetAddressInfo;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetBaseInfo;
import cn.com.daltator.delivery.module.newbase.BaseFragmentActivity;

/**
 * The personal information page that its start names (a right code): the credential, language and
 * work experience lists, or the basic information and address forms once the server has given
 * what they edit.
 */
public class PersonInfoActivity extends BaseFragmentActivity {
    private static final String EXTRA_PAGE = "page";

    public static void actionStart(Context context, String page) {
        context.startActivity(new Intent(context, PersonInfoActivity.class).putExtra(EXTRA_PAGE, page));
    }

    @Override
    protected Fragment getMainFragment() {
        switch (getIntent().getStringExtra(EXTRA_PAGE)) {
            case "hrCredentials":
                return CredentialsFragment.Companion.newInstance();
            case "hrLanguage":
                return LanguageFragment.Companion.newInstance();
            case "hrWorkExperience":
                return WorkExperienceFragment.Companion.newInstance();
            default:
                return null;
        }
    }

    @Override
    public void initData() {
        // A fragment already in the container, as after the activity is recreated, means the page
        // is already shown, so no second request or second form is made.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        if ("hrBasicInfo".equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            showWaitDialog();
            HRApi.getBaseInfo(getToken(), getNewHandler(0, ResultGetBaseInfo.class));
        } else if ("hrAddress".equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            showWaitDialog();
            HRApi.getOtherAddress(getToken(), getNewHandler(1, ResultGetAddressInfo.class));
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
        // Code 0 builds the basic information form; any other code, here only 1, builds the
        // address form, so each cast must match the class given to getNewHandler.
        Fragment page = requestCode == 0 ? EditBasicInfoFragment.newInstance((ResultGetBaseInfo) result)
                : EditAddressInfoFragment.newInstance((ResultGetAddressInfo) result);
        // commit is asynchronous, so the form appears after the current message finishes.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, page).commit();
    }
}
