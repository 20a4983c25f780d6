/*
 * Shows one image from the shared list in LibPicDataHolder, chosen by the position in the intent.
 * The confirm button passes that position to LibPicDataHolder.checkOperate and then closes the
 * page.
 */
package cn.com.valnelor.lib_picture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import cn.com.valnelor.lib_picture.base.BasePictureActivity
import cn.com.valnelor.lib_picture.bean.LibPicConfig
import cn.com.valnelor.lib_picture.utils.LibPicConstant
import cn.com.valnelor.lib_picture.utils.LibPicDataHolder

import coil.load

import java.io.File

/**
 * 预览列表中的一张图片；确定按钮（rightText不为空时显示）选中或取消选中它
 */
class BMPicturePreviewActivity : BasePictureActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_bm_picture_preview
    }

    override fun init(savedInstanceState: Bundle?) {
        val position = intent.getIntExtra(LibPicConstant.KEY_IMAGE_POSITION, 0)
        // Only the position travels in the intent, so the list must already be in LibPicDataHolder
        // when this page starts.
        val picData = LibPicDataHolder.picData
        val bean = picData?.getOrNull(position)
        // If there is no list or the position is out of range, the page closes at once.
        if (bean == null) {
            finish()
            return
        }
        // The counter is 1-based and replaces the base title: position 2 of 5 images reads "3/5".
        title = "${position + 1}/${picData.size}"
        val ivImage: ImageView = findViewById(R.id.iv_image)
        // A path starting with / is loaded as a local file; anything else goes to Coil as a
        // string, such as a URL.
        if (bean.path.startsWith("/")) ivImage.load(File(bean.path)) else ivImage.load(bean.path)
        val tvRight: TextView = findViewById(R.id.tv_right)
        // Hidden when rightText is null or empty.
        tvRight.isVisible = !picConfig.rightText.isNullOrEmpty()
        tvRight.text = picConfig.rightText
        tvRight.setOnClickListener {
            LibPicDataHolder.checkOperate(this, position, picConfig)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun startAction(context: Activity, picConfig: LibPicConfig, position: Int, requestCode: Int) {
            BasePictureActivity.startAction(context, BMPicturePreviewActivity::class.java, requestCode, picConfig,
                Intent().putExtra(LibPicConstant.KEY_IMAGE_POSITION, position))
        }
    }
}
