/*
 * Turns picture names into reversible strings that can be used as file names, and back again.
 */
package cn.com.valnelor.lib_picture.utils

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 图片文件名的加解密：AES加密后以URL安全的Base64（无换行、无补位）表示，可直接用作文件名
 */
object LibPicAESCrypt {
    private val key = SecretKeySpec("bm_lib_pic_name!".toByteArray(Charsets.UTF_8), "AES")
    /**
     * URL-safe letters, no padding and no line breaks; decrypt must use the same flags to read the
     * text back.
     */
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    fun encrypt(text: String): String {
        // ECB mode with the same key maps the same name to the same output every time.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), FLAGS)
    }

    /**
     * 不是encrypt得到的文字会抛出异常
     */
    fun decrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.decode(text, FLAGS)), Charsets.UTF_8)
    }
}
