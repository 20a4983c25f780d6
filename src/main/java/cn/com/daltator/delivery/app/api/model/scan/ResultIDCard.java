/*
 * Copies a recognized IdCardInfo into a result object that adds a success flag, a message and the
 * side of the card that was read.
 */
package cn.com.daltator.delivery.app.api.model.scan;

import cn.com.daltator.cardocr.lib.bean.IdCardInfo;

public class ResultIDCard extends IdCardInfo {

    public boolean isSuccess;
    public String responesMsg;
    public int identifySide;

    public ResultIDCard(IdCardInfo data, boolean isFront) {
        // Null data leaves isSuccess false and identifySide at 0, which is the same value a front
        // side gets.
        if (data==null)
            return;
        setName(data.getName());
        setAddress(data.getAddress());
        setAuthority(data.getAuthority());
        setBirth(data.getBirth());
        setId(data.getId());
        setNation(data.getNation());
        setImageUrl(data.getImageUrl());
        setSex(data.getSex());
        setValidDate(data.getValidDate());
        // A front side maps to 0 and a back side to 1.
        identifySide = isFront ? 0 : 1;
        isSuccess = true;
    }
}
