package org.kymjs.kjframe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.kymjs.kjframe.ui.BindView;

import java.lang.reflect.Field;

/**
 * Stand-in for KJFrame's activity (not served by any registry): setRootView, then the @BindView
 * fields filled from the content view, then initData and initWidget; clicks go to widgetClick.
 */
public abstract class KJActivity extends Activity implements View.OnClickListener {

    protected Activity aty;

    public abstract void setRootView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = this;
        setRootView();
        bindViews();
        initData();
        initWidget();
    }

    private void bindViews() {
        for (Field field : getClass().getDeclaredFields()) {
            BindView bind = field.getAnnotation(BindView.class);
            if (bind == null) {
                continue;
            }
            View view = findViewById(bind.id());
            try {
                field.setAccessible(true);
                field.set(this, view);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (bind.click()) {
                view.setOnClickListener(this);
            }
        }
    }

    public void initData() {
    }

    public void initWidget() {
    }

    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }
}
