/*
 * Fetches the signed-in user's SOS contacts and deletes one by ID through NetFactory's client,
 * reporting to the ContactView. Each call first shows the view's dialog and ends in one
 * onNetResult tagged TYPE_LIST or TYPE_DELETE. A successful list fetch hands the view the slot
 * list just before that result.
 */
package com.pelmenex.device_module.sos.mvp.presenter;

import com.pelmenex.data_link.setting.ContactLocalBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.sos.mvp.contract.ContactContract;
import com.pelmenex.device_module.sos.mvp.model.ContactListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and deletes the user's SOS contacts on the server.
 */
public class ContactPresenter {

    /** Result types reported to the view. */
    public static final int TYPE_LIST = 1;
    public static final int TYPE_DELETE = 3;

    /** 紧急联系人最多3个 */
    private static final int MAX_CONTACTS = 3;

    /**
     * Kept for the presenter's lifetime; the network callbacks report to it whenever a request
     * ends.
     */
    private final ContactContract.ContactView mView;

    public ContactPresenter(ContactContract.ContactView view) {
        mView = view;
    }

    /**
     * 获取紧急联系人: the contacts from the server, followed by empty slots so that the list
     * always has MAX_CONTACTS rows.
     */
    public void getContactList() {
        mView.showDialog();
        NetFactory.getInstance().getClient(new MyCallback<ContactListBean>() {
            @Override
            public void onSuccess(ContactListBean contactList) {
                List<ContactLocalBean> list = new ArrayList<>();
                // A null body or null data counts as no contacts, so the view gets three empty
                // slots.
                if (contactList != null && contactList.getData() != null) {
                    for (ContactLocalBean bean : contactList.getData()) {
                        // Server contacts are flagged with setHasUser(true); the padding beans
                        // added below are left as constructed.
                        bean.setHasUser(true);
                        list.add(bean);
                    }
                }
                // Example: two contacts get one padding bean and three get none; a fourth contact
                // from the server is kept, since padding only adds rows.
                while (list.size() < MAX_CONTACTS) {
                    list.add(new ContactLocalBean());
                }
                mView.showContactList(list);
                mView.onNetResult(TYPE_LIST, true, null);
            }

            @Override
            public void onFail(Throwable e) {
                // On failure the view gets no list, only the error text.
                mView.onNetResult(TYPE_LIST, false, e.getMessage());
            }
        }).getSosContactList(String.valueOf(UserConfig.getInstance().getNewUID()));
    }

    /** 删除紧急联系人 */
    public void deleteContact(String id) {
        mView.showDialog();
        NetFactory.getInstance().getClient(new MyCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The response body is ignored, and the list is not reloaded here.
                mView.onNetResult(TYPE_DELETE, true, null);
            }

            @Override
            public void onFail(Throwable e) {
                mView.onNetResult(TYPE_DELETE, false, e.getMessage());
            }
        }).deleteSosContactVyvo(id);
    }
}
