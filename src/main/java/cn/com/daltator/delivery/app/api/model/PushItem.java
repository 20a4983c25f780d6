/*
 * Plain holder for a pushed message as a JSON parser fills it; the public fields carry the data,
 * and the getters only read it back.
 */
package cn.com.daltator.delivery.app.api.model;

/**
 * A pushed message: its title and text, and in cont_param the unread count and the screen (view,
 * url) that a tap opens.
 */
public class PushItem {
    public String title;
    public String description;
    /**
     * cont_param keeps the underscore of its JSON key, and getContParam is its camel-case
     * accessor; both are null when the message has no such block.
     */
    public ContParam cont_param;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ContParam getContParam() {
        return cont_param;
    }

    public static class ContParam {
        /**
         * A primitive int, so an absent count reads as 0.
         */
        public int num;
        public String view;
        public String url;

        public int getNum() {
            return num;
        }

        public String getView() {
            return view;
        }

        public String getUrl() {
            return url;
        }
    }
}
