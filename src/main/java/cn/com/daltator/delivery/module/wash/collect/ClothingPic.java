/*
 * Plain holder of two strings, parsed from the upload answer's data object and shown by the photo
 * adapters; Serializable so it travels inside a ClothesInfo extra.
 */
package cn.com.daltator.delivery.module.wash.collect;

import java.io.Serializable;

/**
 * A garment's picture: its id on the server and its path.
 */
public class ClothingPic implements Serializable {

    private String imgId;
    private String imgPath;

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
