/*
 * Hashes a text's UTF-8 bytes with MD5 and returns the result as 32 lowercase hex digits.
 */
package cn.com.valnelor.lib_picture.utils

import java.security.MessageDigest

object LibPicMd5Util {
    /**
     * 32位小写十六进制的md5
     */
    fun md5(text: String): String = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}
