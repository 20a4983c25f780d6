/*
 * Hashes bytes with the platform's MD5 MessageDigest and hex-encodes the 16-byte digest into 32
 * lower-case characters. Returns null if MD5 is not available.
 */
package cn.com.daltator.delivery.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The MD5 digest of some bytes, as lower-case hex.
 */
public class MD5 {

    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255, so %02x always prints two digits:
                // byte -1 gives "ff" and 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
