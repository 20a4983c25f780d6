/*
 * Serializable settings for the picture pages, passed in an intent; @Transient keeps the exif
 * callback out of serialization.
 */
package cn.com.valnelor.lib_picture.bean

import cn.com.valnelor.lib_picture.utils.ILibPicExifInfo

import java.io.Serializable

/**
 * 选图、拍照页面的配置，随Intent传递；picExifInfoImpl不随Intent传递，由BasePictureActivity.startAction
 * 交给LibPicExifInfoCallbackHolder
 */
data class LibPicConfig(
    var titleText: String? = null,
    var titleBarColor: Int = 0,
    // 最多选择几张，0为只查看
    var maxSelectCount: Int = 0,
    // 最多保存多少张，超过的旧图会被删除
    var maxSaveCount: Int = 30,
    var showCamera: Boolean = true,
    var clearLastSelect: Boolean = false,
    var picWidth: Int = 0,
    var picHeight: Int = 0,
    var canSwitchCamera: Boolean = false,
    var fileSavePath: LibPicPathConfig = LibPicPathConfig(),
    var waterMaskConfig: LibPicWaterMaskConfig = LibPicWaterMaskConfig(),
    @Transient var picExifInfoImpl: ILibPicExifInfo? = null,
) : Serializable {

    // 预览页确定按钮的文字，为空时不显示
    @JvmField
    var rightText: String? = null

    fun setRightText(rightText: String) {
        this.rightText = rightText
    }

    /**
     * copy only copies constructor properties, so rightText, declared in the body, is set by hand;
     * the nested path and watermark configs are shared, not duplicated.
     */
    fun copyConfig(): LibPicConfig = copy().also { it.rightText = rightText }
}
