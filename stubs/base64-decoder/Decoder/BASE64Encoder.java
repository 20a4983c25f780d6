package Decoder;

import java.util.Base64;

/**
 * Stand-in for the unpublished "Decoder" Base64 jar that the app was built with (no registry
 * serves it): encode() hands on to java.util.Base64's MIME encoder, lines of 76 characters.
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(bytes);
    }
}
