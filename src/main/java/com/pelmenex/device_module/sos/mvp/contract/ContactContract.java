package com.pelmenex.device_module.sos.mvp.contract;

import com.pelmenex.data_link.setting.ContactLocalBean;

import java.util.List;

/**
 * Contract between the SOS contact screen and its presenter.
 */
public interface ContactContract {

    interface ContactView {

        /** The contact slots: the contacts first, then empty slots up to the limit. */
        void showContactList(List<ContactLocalBean> list);

        void showDialog();

        /**
         * Result of a request. type: 1 contact list, 3 delete. msg is the error text when
         * isSuccess is false.
         */
        void onNetResult(int type, boolean isSuccess, String msg);
    }
}
