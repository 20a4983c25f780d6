/*
 * Pairs JNI native entry points, served by the "encrypt" library loaded when the class
 * initializes, with two pure-Java helpers that run a javax.crypto Cipher over a whole byte array.
 * encrypt wraps the raw key bytes directly, while des derives its key through toKey and also
 * passes an IV. Both pick encrypt or decrypt mode from forEncryption and return the complete
 * doFinal output.
 */
package cn.com.daltator.encrypt;

import android.content.Context;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {

    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    //jni native method
    public native static float jsfd();

    public native static double cc(Boolean encrypt);

    public native static char dddd(String keys);

    public native static String aa(Object[] contextObject);

    public native static String bbb(String[] keys);

    public native static String dd(String input);

    public native static String e(String input, boolean mode);

    public native static String aao(String md5);

    public native static String gh(String input);

    public native static boolean f(String input);

    public native static int h(String input);

    public native static void iw(String h5UrlMD5);

    public native static void init(Context context);

    static {
        // Runs once at class initialization; if the library cannot be loaded the class fails to
        // initialize, so the Java helpers become unusable too.
        System.loadLibrary("encrypt");
    }

    /**
     * The key bytes are used as given, so their length must suit both algorithms (16 bytes for
     * AES, for example). No IV is passed, so a mode that needs one for decryption fails in init.
     */
    public static byte[] encrypt(byte[] input, byte[] key, String keyAlgorithm, String cipherAlgorithm, boolean forEncryption) throws Exception {
        SecretKey secretKey = new SecretKeySpec(key, keyAlgorithm);
        Cipher cipher = Cipher.getInstance(cipherAlgorithm);
        cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKey);
        // doFinal handles the whole input in one call; wrong padding or a wrong key on decrypt
        // throws here.
        return cipher.doFinal(input);
    }

    /**
     * DES加密
     */
    public static byte[] des(byte[] input, byte[] keyBytes, byte[] desKey, String keyAlgorithm, String cipherAlgorithm,
                             boolean forEncryption) throws Exception {
        Key deskey = null;
        deskey = toKey(keyBytes, keyAlgorithm);
        Cipher cipher = Cipher.getInstance(cipherAlgorithm);
        // desKey is the IV, so its length must equal the cipher's block size, 8 bytes for DES.
        AlgorithmParameterSpec param = new IvParameterSpec(desKey);
        cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, deskey, param);
        return cipher.doFinal(input);
    }

    private static Key toKey(byte[] keyBytes, String keyAlgorithm) throws Exception {
        // DESKeySpec reads only the first 8 bytes of keyBytes and rejects arrays shorter than
        // that.
        DESKeySpec dks = new DESKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyAlgorithm);
        SecretKey securekey = keyFactory.generateSecret(dks);
        return securekey;
    }
}
