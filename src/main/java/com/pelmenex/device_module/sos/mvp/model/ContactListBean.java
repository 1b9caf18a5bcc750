package com.pelmenex.device_module.sos.mvp.model;

import com.pelmenex.data_link.setting.ContactLocalBean;

import java.util.List;

/**
 * The user's SOS contacts as the server lists them, each with the ID that editing and deleting
 * it need.
 */
public class ContactListBean {

    private int retCode;
    private List<ContactLocalBean> data;

    public int getRetCode() {
        return retCode;
    }

    public List<ContactLocalBean> getData() {
        return data;
    }
}
