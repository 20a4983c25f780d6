package cn.com.daltator.lib.qrcode.utils;

import android.graphics.Color;
import android.view.View;

/**
 * 配置参数
 */
public class Configure {
    /** title 背景色 */
    public static int title_bg_color = 0xAA000000;
    /** 按钮背景色 */
    public static int btn_bg_color = Color.TRANSPARENT;
    /** botton 背景色 */
    public static int botton_bg_color = 0xAA000000;
    /** title 文字颜色 */
    public static int title_txt_color = 0xBBFFFFFF;
    /** 按钮文字颜色 */
    public static int btn_txt_color = 0xBBFFFFFF;
    /** 按钮文字颜色- 按下时 */
    public static int btn_txt_color_press = Color.YELLOW;
    /** Scanner 遮罩颜色 */
    public static int maskColor = 0x60000000;
    /** Scanner 结果颜色 */
    public static int resultColor = 0xb0000000;
    /** Scanner 框颜色 */
    public static int frameColor = 0x9955C4EC;
    /** Scanner 激光颜色 */
    public static int laserColor = Color.GREEN;
    /** Scanner 边角结果点颜色 */
    public static int resultPointColor = 0xC0FFFF00;
    /** title 文字 */
    public static String title_txt = "扫一扫";
    /** button 文字 */
    public static String btn_cancel_txt = "关闭";
    /**
     * Light button label while off; the pressed label below is the text for the on state.
     */
    public static String btn_light_txt = "开灯";
    public static String btn_light_txt_press = "关灯";
    /** content 文字 */
    public static String content_txt = "将二维码置于取景框内";
    /** code 文字 */
    public static String code_title_txt = "我的二维码";
    /**
     * Plain code text, used apart from the code title above.
     */
    public static String code_txt = "MYCODE";
    /** Scanner 文字大小  */
    public static int title_txt_size = 20;
    /**
     * Button and content text share one size value; CameraView also uses btn_txt_size for the
     * content text.
     */
    public static int btn_txt_size = 16;
    public static int content_txt_size = 16;
    /** Scanner 激光线 的高度 */
    public static int LINE_HEIGHT = 4;
    /** Scanner 激光线 的每一步的像素 */
    public static int LINE_SIZE = 5;
    /** Scanner 激光线  距离边框的像素 */
    public static int MIDDLE_LINE_PADDING = 3;
    /** Scanner 边框 与 屏幕周边的 比例 */
    public static int ScreenRate = 20;
    /** Scanner 边角 宽   粗细 */
    public static int CORNER_WIDTH = 5;
    /** Scanner 边框透明度 0-255 0是全透明 */
    public static int[] SCANNER_ALPHA = {192};
    /** Scanner 文字距离边框的距离 */
    public static int TEXT_PADDING_TOP = 30;
    /** Scanner 刷新延迟 */
    public static long ANIMATION_DELAY = 15l;
    /** Button 可见属性 */
    public static int MENU_VISIBILITY = View.VISIBLE;
    /**
     * Per-button visibility; the code button is hidden by default while the others are shown.
     * MENU_VISIBILITY hides the whole bottom bar whatever these say.
     */
    public static int MENU_PICK_VISIBILITY = View.VISIBLE;
    public static int MENU_CODE_VISIBILITY = View.GONE;
    public static int MENU_LIGHT_VISIBILITY = View.VISIBLE;
    public static int CONTENT_VISIBILITY = View.VISIBLE;
}
