/*
 * Only the nested PicInfo carries data: a picture's coordinates and capture time, as plain public
 * fields.
 */
package bluemoon.com.lib_x5.bean;

/**
 * What the web page's picture upload hands back for each picture.
 */
public class NativeUploadParam {

    /**
     * Where (BD-09) and when a picture was taken, from its EXIF.
     */
    public static class PicInfo {
        public double latitude;
        public double longitude;
        public long timestamp;
    }
}
