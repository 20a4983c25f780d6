package cn.com.daltator.delivery.app.api.model.clothing;

import java.io.Serializable;

/**
 * One clothing line with its name and counted quantity.
 */
public class ClothesInfo implements Serializable {
//    actualCount (integer, optional): 数量 ,
//            clothesName (string, optional): 名称

    public int actualCount;
    public String clothesName;
}
