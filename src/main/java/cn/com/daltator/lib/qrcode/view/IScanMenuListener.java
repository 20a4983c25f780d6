package cn.com.daltator.lib.qrcode.view;

import android.widget.Button;
import android.widget.ImageButton;

/**
 * Scanner 二维码扫描操作菜单
 */
public interface IScanMenuListener {

    /**
     * 开灯
     * @param button
     */
    void openLight(ImageButton button);

    /**
     * 相册
     * @param button
     */
    void openPick(ImageButton button);

    /**
     * code
     * @param button
     */
    void openCode(ImageButton button);

    /**
     * 关闭扫描
     * @param button
     */
    void closeScan(Button button);

}
