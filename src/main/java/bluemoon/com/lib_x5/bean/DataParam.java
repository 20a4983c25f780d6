/*
 * Holds a success flag, a message and an optional invoice-card answer, and turns the whole object
 * into JSON text through toString before it goes back to the page.
 */
package bluemoon.com.lib_x5.bean;

import com.alibaba.fastjson.JSON;

/**
 * An answer to the web page: whether it went well, a message, and the data; as text, JSON.
 */
public class DataParam {
    public boolean isSuccess;
    public String message;
    public Data data;

    public DataParam(boolean isSuccess, String message, Data data) {
        this.isSuccess = isSuccess;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        // fastjson writes the public fields, the nested Data included, so this string is the wire
        // form; renaming a field changes its JSON key.
        return JSON.toJSONString(this);
    }

    /**
     * WeChat's answer to choosing invoice cards.
     */
    public static class Data {
        public String cardItemList;
        public int errCode;
        public String errStr;
        public int type;

        public Data(String cardItemList, int errCode, String errStr, int type) {
            this.cardItemList = cardItemList;
            this.errCode = errCode;
            this.errStr = errStr;
            this.type = type;
        }
    }
}
