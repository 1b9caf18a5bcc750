/*
 * A PopupWindow configured through PopupWindowBuilder: the builder writes the fields, create()
 * builds the popup once from them, and showAtLocation shows it. When dark background is enabled,
 * showing lowers the alpha of the host activity's window, and the dismiss listener added in build
 * restores it, so the dimmed window is kept in a field between the two. Before create() there is
 * no popup, so show and dismiss do nothing.
 */
package com.pelmenex.lib_common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made with a builder. With a dark background the window of the activity under it
 * is dimmed to the given alpha while the popup shows.
 */
public class CustomPopWindow {

    private final Context context;
    private View contentView;
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, the size used unless the builder's size() is
     * called.
     */
    private int width = -2;
    private int height = -2;
    private boolean backgroundDark;
    /**
     * Alpha given to the activity window while the popup shows; 0.7 leaves it 70% opaque.
     */
    private float bgDarkAlpha = 0.7f;
    private PopupWindow popupWindow;
    /**
     * The window dimmed by the latest show, so undim restores that same window; null when nothing
     * is dimmed.
     */
    private Window dimmedWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    /**
     * Shows the popup in the window of parent, placed by gravity and moved by x and y.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            // Dimming happens before the popup appears, so both show together.
            dim();
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    public void dissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private PopupWindow build() {
        // Focusable, so the popup takes key events and the back key closes it.
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A non-null background lets the outside touch close the popup while the transparent
        // colour keeps the content's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Every way the popup closes (outside touch, back key, dissmiss) passes through this
        // listener, so the window is restored in one place.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                undim();
            }
        });
        return popupWindow;
    }

    private void dim() {
        if (!backgroundDark) {
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        dimmedWindow = activity.getWindow();
        WindowManager.LayoutParams params = dimmedWindow.getAttributes();
        params.alpha = bgDarkAlpha;
        dimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dimmedWindow.setAttributes(params);
    }

    private void undim() {
        if (dimmedWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = dimmedWindow.getAttributes();
        // Back to full opacity; nulling the field afterwards makes a second dismissal do nothing.
        params.alpha = 1.0f;
        dimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dimmedWindow.setAttributes(params);
        dimmedWindow = null;
    }

    /**
     * Unwraps ContextWrapper layers (such as a themed context) down to the Activity; an
     * application context ends the loop with null, and then nothing is dimmed.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {

        private final CustomPopWindow window;

        public PopupWindowBuilder(Context context) {
            window = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            window.contentView = view;
            return this;
        }

        /** In pixels, or -1 for match_parent and -2 for wrap_content. */
        public PopupWindowBuilder size(int width, int height) {
            window.width = width;
            window.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            window.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            window.bgDarkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            // build reads the fields at this moment, so setters called after create() no longer
            // change the popup.
            window.build();
            return window;
        }
    }
}
