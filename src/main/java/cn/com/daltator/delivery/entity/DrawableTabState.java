/*
 * Adds a normal-state image to TabState: the selected image and the title go to the parent
 * constructor, and normalImgId is kept here and is final once set.
 */
package cn.com.daltator.delivery.entity;

/**
 * A tab whose icon is given as two images, one for the selected state and one for the normal.
 */
public class DrawableTabState extends TabState {
    private final int normalImgId;

    public DrawableTabState(Class clazz, int selectedImgId, int normalImgId, int titleId) {
        super(clazz, selectedImgId, titleId);
        this.normalImgId = normalImgId;
    }

    public int getNormalImgId() {
        return normalImgId;
    }
}
