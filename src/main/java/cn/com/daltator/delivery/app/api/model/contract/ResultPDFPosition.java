/*
 * Tells where a signature goes in a PDF: the page index, the X and Y position and the box size.
 */
package cn.com.daltator.delivery.app.api.model.contract;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultPDFPosition extends ResultBase {

    public int pageIndex;// 当前放签名的页数
    public float height;// 签名底色框高度
    public float signX;// 签名X坐标位置
    public float signY;// 签名Y坐标位置
    public float width;// 签名底色框宽度
}
