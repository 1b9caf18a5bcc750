/*
 * A LitePal model of the user's profile: extending DataSupport lets LitePal save and query it,
 * with each private field stored as a column and read and written through the plain getters and
 * setters below.
 */
package com.pelmenex.my_module.data;

import org.litepal.crud.DataSupport;

/**
 * Local copy of the user's profile, one row per uid.
 */
public class UserInfoEntity extends DataSupport {
    private long uid;
    private int gender;
    private int height;
    private float weight;
    /**
     * Kept as text in whatever form the caller writes; nothing here parses or checks it.
     */
    private String birthday;
    private String nickname;
    /**
     * Only the address string is stored; nothing here loads the image.
     */
    private String portrait_url;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }
}
