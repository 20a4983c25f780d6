/*
 * Builds a QR-scanner screen entirely in code. A full-size FrameLayout stacks the camera
 * SurfaceView, a ViewfinderView overlay and a RelativeLayout of controls. The controls are a title
 * bar with a cancel button and a centred title, a bottom row of pick, code and light image
 * buttons, and a hint line just above that row. Colours, texts, sizes and visibilities are read
 * from Configure's static fields while the views are built. All four buttons share one click
 * listener, which forwards each tap to the IScanMenuListener given at construction.
 */
package cn.com.daltator.lib.qrcode.view;

import android.content.Context;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.daltator.lib.qrcode.R;
import cn.com.daltator.lib.qrcode.utils.Configure;
import cn.com.daltator.lib.utils.LibPublicUtil;

/**
 * 扫码相机界面
 */
public class CameraView extends FrameLayout {
    /** main显示布局 */
    private FrameLayout mainlayout;

    /** 摄像头画面 */
    public SurfaceView surfaceView;
    /** 扫描效果界面 */
    public ViewfinderView finderView;

    /** 层 */
    private RelativeLayout relative;
    /** 头部 */
    private RelativeLayout relative_title;
    /** 取消 */
    private Button btn_cancel;
    /** 标题 */
    private TextView tv_title;
    /** 提示文字 */
    private TextView tv_content;
    /** 底部菜单 */
    private LinearLayout linear_botton;
    /** 相册 */
    private ImageButton btn_pick;
    /** 二维码 */
    private ImageButton btn_code;
    /** 开灯 */
    private ImageButton btn_light;

    /**
     * Creates every child view; it is set in the constructor before initialize() runs.
     */
    private Context mContext;

    /**  要通信的接口 */
    private IScanMenuListener listener;

    /**
     * Java runs the onclick field initializer right after super(context) returns, so the shared
     * listener already exists when initialize() attaches it to the buttons.
     */
    public CameraView(Context context,IScanMenuListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        initialize();
    }
    private void initialize() {
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mainlayout = new FrameLayout(mContext);
        addView(mainlayout, mParams);

        {// surfaceView
            // Children of mainlayout stack in the order they are added. The camera surface sits at
            // the bottom, finderView is drawn over it, and the control layer goes on top.
            FrameLayout.LayoutParams mParams1 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mParams1.gravity = Gravity.CENTER;
            surfaceView = new SurfaceView(mContext);
            surfaceView.setId(4);
            mainlayout.addView(surfaceView, mParams1);
        }
        {// scanner
            FrameLayout.LayoutParams mParams1 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            finderView = new ViewfinderView(mContext);
            finderView.setId(5);
            mainlayout.addView(finderView, mParams1);
        }
        {// mainLayout
           FrameLayout.LayoutParams mParams2 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            relative = new RelativeLayout(mContext);
            relative.setId(1);
            relative.setGravity(Gravity.CENTER);
            mainlayout.addView(relative, mParams2);
        }
        {// title
            RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Pins the title bar to the top edge, full width.
            rParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relative_title = new RelativeLayout(mContext);
            // Padding is in pixels, not dp.
            relative_title.setPadding(0, 5, 0, 5);
            relative_title.setId(2);
            // Configure values are copied into the views only here, during construction. Changing
            // its static fields later does not restyle an existing CameraView.
            relative_title.setBackgroundColor(Configure.title_bg_color);
            relative.addView(relative_title, rParams);
        }
        {// button
            RelativeLayout.LayoutParams rParams1 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchors cancel to the left edge of the title bar.
            rParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            btn_cancel = new Button(mContext);
            btn_cancel.setBackgroundColor(Configure.btn_bg_color);
            btn_cancel.setGravity(Gravity.CENTER);
            btn_cancel.setText(Configure.btn_cancel_txt);
            btn_cancel.setTextSize(Configure.btn_txt_size);
            btn_cancel.setTextColor(Configure.btn_txt_color);
            // Cancel and the three menu buttons all use the same onclick, which tells them apart
            // by object identity.
            btn_cancel.setOnClickListener(onclick);
            relative_title.addView(btn_cancel, rParams1);
        }
        {// title
            RelativeLayout.LayoutParams rParams2 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // CENTER_IN_PARENT centres the title over the whole bar, whatever the width of the
            // cancel button.
            rParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            tv_title = new TextView(mContext);
            tv_title.setGravity(Gravity.CENTER);
            tv_title.setText(Configure.title_txt);
            tv_title.setTextColor(Configure.title_txt_color);
            tv_title.setTextSize(Configure.title_txt_size);
            relative_title.addView(tv_title, rParams2);
        }
        {// bottom menu
            RelativeLayout.LayoutParams rParams3 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchors the menu row to the bottom of the control layer.
            rParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            linear_botton = new LinearLayout(mContext);
            // The hint text is placed with ABOVE, 3, so this id must stay 3 and stay unique among
            // the siblings in relative.
            linear_botton.setId(3);
            linear_botton.setVisibility(Configure.MENU_VISIBILITY);
            linear_botton.setBackgroundColor(Configure.title_bg_color);
            linear_botton.setOrientation(LinearLayout.HORIZONTAL);
            relative.addView(linear_botton, rParams3);
        }
        {// botton
            // left
            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every button uses MATCH_PARENT width with weight 1, so the visible buttons split the
            // row evenly. A GONE button takes no share, so with Configure's defaults only pick and
            // light show, each half the width.
            lParams.weight = 1;
            lParams.gravity = Gravity.CENTER;

            btn_pick = new ImageButton(mContext);
            btn_pick.setVisibility(Configure.MENU_PICK_VISIBILITY);
            btn_pick.setBackgroundColor(Configure.btn_bg_color);
            btn_pick.setImageResource(R.drawable.pick_btn_bg);
            btn_pick.setOnClickListener(onclick);
            linear_botton.addView(btn_pick, lParams);
        }
        {// botton
            // middle
            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lParams.weight = 1;
            lParams.gravity = Gravity.CENTER;

            btn_code = new ImageButton(mContext);
            // Configure.MENU_CODE_VISIBILITY is View.GONE by default, so this button is hidden
            // unless that field is changed before construction.
            btn_code.setVisibility(Configure.MENU_CODE_VISIBILITY);
            btn_code.setBackgroundColor(Configure.btn_bg_color);
            btn_code.setImageResource(R.drawable.code_btn_bg);
            btn_code.setOnClickListener(onclick);
            linear_botton.addView(btn_code, lParams);
        }
        {// botton
            // right
            LinearLayout.LayoutParams lParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lParams1.weight = 1;
            lParams1.gravity = Gravity.CENTER;

            btn_light = new ImageButton(mContext);
            btn_light.setVisibility(Configure.MENU_LIGHT_VISIBILITY);
            btn_light.setBackgroundColor(Configure.btn_bg_color);
            btn_light.setImageResource(R.drawable.scan_code_light);
            btn_light.setOnClickListener(onclick);
            linear_botton.addView(btn_light, lParams1);
        }

        {//content
            RelativeLayout.LayoutParams rParams3 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Places the hint directly above linear_botton, the view with id 3, and centres it
            // horizontally.
            rParams3.addRule(RelativeLayout.ABOVE, 3);
            tv_content = new TextView(mContext);
            tv_content.setVisibility(Configure.CONTENT_VISIBILITY);
            tv_content.setText(Configure.content_txt);
            // Vertical padding of 20 pixels separates the hint from the menu row below it.
            tv_content.setPadding(0,20,0,20);
            // The hint reuses the button text colour, size and background, which is transparent by
            // default, rather than the title settings.
            tv_content.setTextColor(Configure.btn_txt_color);
            tv_content.setBackgroundColor(Configure.btn_bg_color);
            tv_content.setTextSize(Configure.btn_txt_size);
            tv_content.setGravity(Gravity.CENTER);
            relative.addView(tv_content, rParams3);
        }
    }

    /** 菜单监听 */
    View.OnClickListener onclick = new OnClickListener() {
        // Cancel, pick and code are forwarded only when LibPublicUtil.isFastDoubleClick(1000)
        // returns false, so taps it flags are dropped. Each callback receives the button that was
        // clicked.
        @Override
        public void onClick(View v) {
            if(v == btn_cancel){
                if (!LibPublicUtil.isFastDoubleClick(1000)) {
                    listener.closeScan(btn_cancel);
                }
            }else if(v == btn_light){
                // Light has no double-click check, so every tap reaches openLight.
                listener.openLight(btn_light);
            }else if(v == btn_pick){
                if (!LibPublicUtil.isFastDoubleClick(1000)) {
                    listener.openPick(btn_pick);
                }
            }else if(v == btn_code){
                if (!LibPublicUtil.isFastDoubleClick(1000)) {
                    listener.openCode(btn_code);
                }
            }
        }
    };
}
