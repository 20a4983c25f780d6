/*
 * Holds the text fields read from an ID card and the location of the scanned picture, as a
 * Serializable bean through BaseBean so that a result can pass between screens. Every field is a
 * raw string: nothing here parses the birth or validDate formats or checks the id, and any field
 * that a scan did not fill stays null.
 */
package cn.com.daltator.cardocr.lib.bean;

/**
 * What the OCR scan reads from an ID card, either side, and the picture it read.
 */
public class IdCardInfo extends BaseBean {
    private String name;
    private String sex;
    private String nation;
    private String birth;
    private String address;
    private String id;
    private String authority;
    private String validDate;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    /**
     * imageUrl is the only field that refers to something outside the bean: the picture that the
     * other fields were read from.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
