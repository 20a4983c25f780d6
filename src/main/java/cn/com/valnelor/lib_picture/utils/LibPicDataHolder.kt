/*
 * Process-wide static holder for the picture list, the ordered selection and the list adapter.
 * checkOperate toggles one item, keeps each selected item's selectNum equal to its 1-based place
 * in selectedImages, and refreshes the adapter. removeAllReferences drops all three so they can be
 * released once the screen is done.
 */
package cn.com.valnelor.lib_picture.utils

import android.content.Context
import android.widget.Toast

import cn.com.valnelor.lib_picture.adapter.PictureSelectAdapter
import cn.com.valnelor.lib_picture.bean.ImageBean
import cn.com.valnelor.lib_picture.bean.LibPicConfig

/**
 * 用于承接此Activity内所有共用的数据
 */
class LibPicDataHolder {

    companion object {

        var picData: ArrayList<ImageBean>? = null

        var selectedImages: ArrayList<ImageBean>? = null

        var picListAdapter: PictureSelectAdapter? = null

        fun removeAllReferences() {
            picData = null
            selectedImages = null
            picListAdapter = null
        }

        /**
         * 返回值代表此次操作是否改变了图片的选中状态
         */
        fun checkOperate(context: Context,
                         position: Int,
                         picConfig: LibPicConfig,
                         showTipToast: Boolean = true
        ): Boolean {

            // With no data nothing can change, so the result is false.
            if (picData.isNullOrEmpty()) return false

            // A position outside the list returns false without touching any state.
            if (position >= 0 && position < (picData?.size ?: 0)) {
                val imageBean = picData?.get(position)
                if (imageBean == null) return false
                if (imageBean.selected) {
                    imageBean.selected = false
                    selectedImages?.remove(imageBean)
                    // Renumbers the remaining selections in order. For example, removing the
                    // second of three makes the third item's selectNum 2.
                    selectedImages?.forEachIndexed { index, o -> o.selectNum = index + 1 }
                } else {
                    if ((selectedImages?.size ?: 0) >= picConfig.maxSelectCount) {
                        // In single-select mode a new tap replaces the old selection instead of
                        // being refused.
                        if (picConfig.maxSelectCount == 1) {
                            selectedImages?.get(0)?.selected = false
                            selectedImages?.clear()
                            imageBean.selected = true
                            imageBean.positionInDataWhenSelected = position
                            // The list was just cleared, so this is always 1.
                            imageBean.selectNum = (selectedImages?.size ?: 0) + 1
                            selectedImages?.add(imageBean)
                            picListAdapter?.notifyDataSetChanged()
                            return true
                        }
                        // With showTipToast false the limit is enforced silently.
                        if (showTipToast) Toast.makeText(context, "最多只能选择${picConfig.maxSelectCount}张", Toast.LENGTH_SHORT).show()
                        return false
                    } else {
                        imageBean.selected = true
                        imageBean.positionInDataWhenSelected = position
                        // Appends at the end, so selectNum equals the new selection size.
                        imageBean.selectNum = (selectedImages?.size ?: 0) + 1
                        selectedImages?.add(imageBean)
                    }
                }
                picListAdapter?.notifyDataSetChanged()
                return true
            } else return false
        }
    }

}
