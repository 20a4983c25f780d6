/*
 * Serializable watermark settings carried inside LibPicConfig; by default the text is white, 48
 * pixels and placed over the bottom of the image.
 */
package cn.com.valnelor.lib_picture.bean

import android.graphics.Color

import java.io.Serializable

/**
 * 水印配置：文字水印的内容、字号（像素）与颜色，自定义View水印的位置
 */
class LibPicWaterMaskConfig : Serializable {
    var position = Position.BOTTOM_INSIDE
    var waterMaskText: String? = null
    var waterMaskTextSize = 48f
    var waterMaskTextColor = Color.WHITE

    enum class Position : Serializable {
        // 水印盖在图片底部
        BOTTOM_INSIDE,

        // 水印接在图片下方
        BOTTOM_OUTSIDE,
    }
}
