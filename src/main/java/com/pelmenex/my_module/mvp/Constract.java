/*
 * Declares both halves of the permission settings screen: the model supplies default resource data
 * and maps it to list rows, which the view shows whole and later redraws one at a time by
 * position.
 */
package com.pelmenex.my_module.mvp;

import android.content.Context;

import com.pelmenex.my_module.mvp.model.PermissionBean;
import com.pelmenex.my_module.mvp.model.PermissionResourceInfo;

import java.util.List;

/**
 * Contract of the permission settings screen.
 */
public interface Constract {

    interface PermissionView {
        Context getContext();

        void initListData(List<PermissionBean> list);

        void refreshData(PermissionBean bean, int position);
    }

    interface PermissionModel {
        List<PermissionBean> getDefaultListData(List<PermissionResourceInfo> list);

        List<PermissionResourceInfo> getDefaultPermissionData();
    }
}
