/*
 * Binds the sport_module_home_right_menu_item layout, an icon and a title under a RelativeLayout
 * root. Both inflate overloads go through bind, which finds the two children by ID and either
 * builds the binding or throws NullPointerException naming the first missing one.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleHomeRightMenuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private SportModuleHomeRightMenuItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        // The constructor is private, so the only way to get an instance is through inflate or
        // bind, after both views have been checked as non-null.
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportModuleHomeRightMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportModuleHomeRightMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it below when
        // attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.sport_module_home_right_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportModuleHomeRightMenuItemBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // The icon is checked before the title, so a layout missing both reports only "icon".
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                missingId = "icon";
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; a layout with a different top
            // element throws ClassCastException.
            return new SportModuleHomeRightMenuItemBinding((RelativeLayout) rootView, icon, title);
        }
        // Reached only through a break, so missingId is always set by the time it is concatenated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
