/*
 * Draws a text or View watermark onto a new ARGB_8888 bitmap and can recycle the source
 * afterwards.
 */
package cn.com.valnelor.lib_picture.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * 给照片加水印，返回新的图片；recycle为true时回收原图
 */
object LibPicWaterMaskUtil {

    /**
     * 文字水印画在右下角，距边缘为字号的一半
     */
    fun addTextWatermarkRightBottomCameraX(
        src: Bitmap, text: String?, textSize: Float, textColor: Int, recycle: Boolean
    ): Bitmap {
        // Works on a mutable copy, so the source stays unchanged until it is recycled.
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        if (!text.isNullOrEmpty()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = textColor
            paint.textSize = textSize
            paint.textAlign = Paint.Align.RIGHT
            // The text is right-aligned, so x is its right end and y its baseline: size 48 on a
            // 1000x800 image puts them at 976 and 776.
            Canvas(result).drawText(text, result.width - textSize / 2, result.height - textSize / 2, paint)
        }
        if (recycle) src.recycle()
        return result
    }

    /**
     * View水印按图片宽度排版，盖在图片底部，或outside时接在图片下方；前置摄像头已翻转、角度已旋正的图片
     * 不再随degree改变
     */
    fun addViewWaterMaskBottomCameraX(
        view: View, src: Bitmap, recycle: Boolean, degree: Int, foreCamera: Boolean, outside: Boolean
    ): Bitmap {
        // Exact width and unspecified height: the view takes the image's width and chooses its own
        // height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(src.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The view must be laid out before it can draw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val height = if (outside) src.height + view.measuredHeight else src.height
        val result = Bitmap.createBitmap(src.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(src, 0f, 0f, null)
        // For an 800-high image and a 120-high view, outside gives a height of 920 and the view
        // starts at y 800; inside, it covers y 680 to 800.
        canvas.translate(0f, (height - view.measuredHeight).toFloat())
        view.draw(canvas)
        if (recycle) src.recycle()
        return result
    }
}
