/*
 * Hosts a stack of pages in one container. The first page is added once; later pages replace the
 * shown one and are kept on the back stack, and back() pops one page or finishes the screen when
 * none is left.
 */
package cn.com.daltator.delivery.module.newbase;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.BaseActivity;

/**
 * A screen made of BaseFragment pages, each with its own title bar: it shows getMainFragment (none
 * when that is null), pushFragment puts a page on top and back() takes it off, or closes the screen
 * at the first page.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    protected abstract Fragment getMainFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_fragment;
    }

    @Override
    protected String getTitleString() {
        return null;
    }

    @Override
    public void initView() {
        // When the activity is remade, the fragment manager has already restored a page into the
        // container, so getMainFragment is not asked and no second first page is added.
        Fragment main = getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null ? getMainFragment() : null;
        if (main != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, main).commit();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
    }

    public void pushFragment(Fragment fragment) {
        // addToBackStack keeps the replaced page so popping brings it back. Example: main, push A,
        // push B gives a count of 2; back shows A, back shows main, a third back finishes.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    public void back() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
