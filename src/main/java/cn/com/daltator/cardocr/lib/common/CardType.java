/*
 * Enumerates the six kinds of card or tag a scan can target.
 */
package cn.com.daltator.cardocr.lib.common;

/**
 * Description : （身份证正面/身份证反面/银行卡/行驶证主页/驾驶证主页/资产标签）
 *
 */

public enum CardType {
    TYPE_ID_CARD_FRONT, TYPE_ID_CARD_BACK, TYPE_BANK, TYPE_DRIVING_LICENSE_XINGSHI, TYPE_DRIVING_LICENSE_JIASHI, TYPE_ASSET_TAG_OCR
}
