/*
 * Holds a server answer listing the user's WeCare friends: a return code plus a list of entries,
 * each pairing a friend's email with that friend's UID as text.
 */
package com.pelmenex.data_link.setting;

import java.util.List;

/**
 * The WeCare friends of the user.
 */
public class WecareBean {
    /**
     * Kept as the server sent it; nothing in this class interprets the code.
     */
    private int retCode;
    /**
     * Stays null until set, so readers check it before iterating.
     */
    private List<DataBean> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String email;
        private String friendUID;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFriendUID() {
            return friendUID;
        }

        public void setFriendUID(String friendUID) {
            this.friendUID = friendUID;
        }
    }
}
