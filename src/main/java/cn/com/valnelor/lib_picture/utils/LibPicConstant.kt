/*
 * Shared string keys for data, image position and a camera code, exposed to Java as static fields
 * through @JvmField.
 */
package cn.com.valnelor.lib_picture.utils

class LibPicConstant {

    companion object {
        @JvmField
        val KEY_DATA = "data"
        @JvmField
        val KEY_IMAGE_POSITION = "key_image_position"
        @JvmField
        val CODE_CAMERA = "code_camera"
    }

}
