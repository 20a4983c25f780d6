/*
 * Response model nested three levels deep: ResultSearch holds DataBean, DataBean holds the list of
 * UserInfosBean, and each user holds an IconBean with the picture link. Every field is private
 * with a getter and setter, so readers walk getData().getUserInfos() and then each user's getters.
 * Any level is null when it was not filled, so each step needs a check.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * Response of the customer search: one page of users.
 */
public class ResultSearch extends ResultBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * One page of matches; setUserInfos replaces the whole list and does not merge into it.
         */
        private List<UserInfosBean> userInfos;

        public List<UserInfosBean> getUserInfos() {
            return userInfos;
        }

        public void setUserInfos(List<UserInfosBean> userInfos) {
            this.userInfos = userInfos;
        }

        public static class UserInfosBean {
            private String userId;
            private String userMobile;
            private String userNickName;
            /**
             * The avatar sits in its own object, so the picture link is reached as
             * getIcon().getPicUrl().
             */
            private IconBean icon;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public IconBean getIcon() {
                return icon;
            }

            public void setIcon(IconBean icon) {
                this.icon = icon;
            }

            public static class IconBean {
                private String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }
            }
        }
    }
}
