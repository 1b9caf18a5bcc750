/*
 * Binds the sport_module_home_item_vita layout: an ImageView and a TextView under a
 * ConstraintLayout root. Inflation through either overload goes through bind, which resolves both
 * children by ID and either returns the filled binding or throws on the first one missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeItemVitaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconEcgHome;

    @NonNull
    public final TextView vitaHomeMsg;

    private SportModuleHomeItemVitaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconEcgHome, @NonNull TextView vitaHomeMsg) {
        this.rootView = rootView;
        this.iconEcgHome = iconEcgHome;
        this.vitaHomeMsg = vitaHomeMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportModuleHomeItemVitaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportModuleHomeItemVitaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent but not attached to it; it is added by hand only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.sport_module_home_item_vita, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportModuleHomeItemVitaBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // Lookups run in field order and stop at the first ID findViewById cannot find below the
        // root or on the root itself.
        missingId: {
            id = R.id.icon_ecg_home;
            ImageView iconEcgHome = rootView.findViewById(id);
            if (iconEcgHome == null) {
                missingId = "iconEcgHome";
                break missingId;
            }

            id = R.id.vita_home_msg;
            TextView vitaHomeMsg = rootView.findViewById(id);
            if (vitaHomeMsg == null) {
                missingId = "vitaHomeMsg";
                break missingId;
            }

            // Succeeds only if the root view really is a ConstraintLayout; otherwise the cast
            // throws ClassCastException.
            return new SportModuleHomeItemVitaBinding((ConstraintLayout) rootView, iconEcgHome,
                    vitaHomeMsg);
        }
        // If icon_ecg_home is missing, the message names "iconEcgHome", and vita_home_msg is not
        // looked up at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
