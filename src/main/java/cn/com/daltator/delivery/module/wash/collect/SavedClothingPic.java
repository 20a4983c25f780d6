/*
 * ClothingPic subtype built by copying another picture's image id and path.
 */
package cn.com.daltator.delivery.module.wash.collect;

public class SavedClothingPic extends ClothingPic {


    public SavedClothingPic(ClothingPic data){
        setImgId(data.getImgId());
        setImgPath(data.getImgPath());
    }
}
