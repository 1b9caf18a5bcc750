package com.pelmenex.device_module.guardian.mvp.contract;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.device_module.guardian.mvp.model.GuardianDownLoadBean;

import java.util.List;
import java.util.Map;

/**
 * Contract between the guardian screen, its presenter and its model.
 */
public interface GuardianContract {

    interface GuardianView {

        /** Shows the cards in the given order. */
        void showData(List<MultiItemEntity> list);

        void showDialog();

        /** Result of the upload; the screen closes after it. */
        void onNetResult(String msg, boolean isSuccess);

        /** Settings loaded from the server, or null when there are none. */
        void showGuardianInfo(GuardianDownLoadBean.DataBean bean);

        Context getContext();
    }

    interface BaseModel {

        /** Cards keyed by item type; null or empty input gives the default cards. */
        Map<Integer, MultiItemEntity> initData(List<MultiItemEntity> list);

        /** Cards filled from the server's settings. */
        List<MultiItemEntity> getData(GuardianDownLoadBean.DataBean item);
    }
}
