/*
 * Pairs a friend's email with the friend id, both null until set.
 */
package com.pelmenex.data_link.guardian;

/**
 * A WeCare friend who gets the guardian alarms.
 */
public class GuardianSosWecareInfo {
    private String email;
    private String friendId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }
}
