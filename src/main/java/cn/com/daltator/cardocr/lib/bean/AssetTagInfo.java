/*
 * Holds asset tag details as four strings (owning company, tag code, tagging time and other
 * information) with plain getters and setters, and is Serializable so it can be passed as one
 * object. toString turns the filled fields into a labelled text block for display.
 */
package cn.com.daltator.cardocr.lib.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Description : ocr资产标签信息实体类
 *
 */

public class AssetTagInfo implements Serializable {
    private String company;
    private String tagCode;
    private String tagTime;
    private String tagInfo;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public String getTagTime() {
        return tagTime;
    }

    public void setTagTime(String tagTime) {
        this.tagTime = tagTime;
    }

    public String getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(String tagInfo) {
        this.tagInfo = tagInfo;
    }

    @Override
    public String toString() {
        // Writes two sections, key fields then auxiliary fields. Both headers are always appended,
        // but a field line is added only when TextUtils.isEmpty reports it non-null and non-blank.
        // With every field null or empty the result is just the two headers separated by a blank
        // line.
        StringBuffer buffer = new StringBuffer();
        buffer.append("重要信息");
        if (!TextUtils.isEmpty(company)) {
            buffer.append("\n"+"所属公司：" + company);
        }
        if (!TextUtils.isEmpty(tagCode)) {
            buffer.append("\n"+"资产编码：" + tagCode);
        }
        buffer.append("\n\n"+"辅助信息");
        if (!TextUtils.isEmpty(tagTime)) {
            buffer.append("\n"+"贴标时间：" + tagTime);
        }
        if (!TextUtils.isEmpty(tagInfo)) {
            buffer.append("\n"+"其他信息：" + tagInfo);
        }
        return buffer.toString();
    }
}
