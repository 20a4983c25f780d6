/*
 * Summarizes one goods line of a collect order with its type, name and total garment count. Six
 * fields are public, while clothesCode, clothesnameCode, imgPath and typeCode are private and
 * reached only through their getters and setters.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

public class CollectOrderDetail {
    /**
     * 货品编码
     */
    public String goodsCode;
    /**
     * 货品名称
     */
    public String goodsName;
    /**
     * 二级品类
     */
    public String twoLevelType;
    /**
     * 衣服总数量
     */
    public int num;
    /**
     * 衣物类型名称
     */
    public String typeName;
    /**
     * 品名名称
     */
    public String clothesName;

    public String getClothesCode() {
        return clothesCode;
    }

    public void setClothesCode(String clothesCode) {
        this.clothesCode = clothesCode;
    }

    /**
     * Each private field here is declared just after its own getter and setter pair.
     */
    private String clothesCode;

    public String getClothesnameCode() {
        return clothesnameCode;
    }

    public void setClothesnameCode(String clothesnameCode) {
        this.clothesnameCode = clothesnameCode;
    }

    private String clothesnameCode;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    private String imgPath;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    private String typeCode;

}
