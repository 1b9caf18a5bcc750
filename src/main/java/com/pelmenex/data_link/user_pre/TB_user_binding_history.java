/*
 * Stores, in the local LitePal database, each device a user has bound, with its name, alias, id,
 * display order, upload flag and whether it is the bound one now.
 */
package com.pelmenex.data_link.user_pre;

import org.litepal.crud.DataSupport;

/**
 * A device the user has bound; isBound is 1 for the bound one.
 */
public class TB_user_binding_history extends DataSupport {
    private long id;
    private long uid;
    private String device_name;
    private String device_alias;
    /**
     * Boxed, so a row can hold null here, unlike the primitive fields.
     */
    private Long device_id;
    /**
     * Starts at 0, the int default, like the other int fields.
     */
    private int upload;
    /**
     * Position among the user's devices; nothing here keeps positions unique or consecutive.
     */
    private int device_order;
    /**
     * Accessed through getBound and setBound, whose names drop the is prefix of the field.
     */
    private int isBound;
    
    public int getBound() {
        return isBound;
    }
    
    public void setBound(int bound) {
        this.isBound = bound;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_alias() {
        return device_alias;
    }

    public void setDevice_alias(String device_alias) {
        this.device_alias = device_alias;
    }

    public Long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(Long device_id) {
        this.device_id = device_id;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    public int getDevice_order() {
        return device_order;
    }

    public void setDevice_order(int device_order) {
        this.device_order = device_order;
    }
}
