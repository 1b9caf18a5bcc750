// Stand-in for Android-PickerView's BasePickerView (old 3.x API): shows a picker's layout at the
// bottom of the activity over a dimmed background (or, with isDialog, in a dialog), and hides it.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    /** Settings both builders share. */
    static class Config {
        final Context context;
        int layoutRes;
        CustomListener customListener;
        boolean outSideCancelable = true;
        int textColorOut = 0xFFA8A8A8;
        int textColorCenter = 0xFF2A2A2A;
        int dividerColor = 0xFFD5D5D5;
        float lineSpacingMultiplier = 1.6f;
        int bgColor = 0xFFFFFFFF;
        int textSize = 18;
        boolean centerLabel = true;
        boolean dialog;
        boolean cyclic;
        int gravity = Gravity.BOTTOM;

        Config(Context context) {
            this.context = context;
        }
    }

    final Config config;
    final View contentView;
    private FrameLayout overlay;
    private Dialog dialog;

    BasePickerView(Config config) {
        this.config = config;
        Context context = config.context;
        if (config.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(config.layoutRes, new FrameLayout(context), false);
        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            contentView = layout;
        }
        contentView.setBackgroundColor(config.bgColor);
        contentView.setClickable(true);
    }

    /**
     * The wheels of the layout, found by their ids (the names given); a name the layout lacks
     * gets a new wheel in a row added to the layout.
     */
    List<WheelView> findWheels(String... names) {
        Context context = config.context;
        List<WheelView> wheels = new ArrayList<>();
        LinearLayout added = null;
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            View view = id == 0 ? null : contentView.findViewById(id);
            WheelView wheel;
            if (view instanceof WheelView) {
                wheel = (WheelView) view;
            } else {
                // A name missing from the layout gets a new wheel here. The library takes its
                // wheels from the custom layout by id, so a missing id there fails with a null
                // view.
                if (added == null) {
                    added = new LinearLayout(context);
                    added.setOrientation(LinearLayout.HORIZONTAL);
                    ((ViewGroup) contentView).addView(added, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                wheel = new WheelView(context);
                added.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            wheel.setTextColorOut(config.textColorOut);
            wheel.setTextColorCenter(config.textColorCenter);
            wheel.setDividerColor(config.dividerColor);
            wheel.setLineSpacingMultiplier(config.lineSpacingMultiplier);
            wheel.setTextSize(config.textSize);
            wheel.isCenterLabel(config.centerLabel);
            wheel.setCyclic(config.cyclic);
            wheels.add(wheel);
        }
        return wheels;
    }

    /** Hands the custom layout to the app, once the wheels are set up. */
    void customize() {
        if (config.customListener != null) config.customListener.customLayout(contentView);
    }

    public void show() {
        if (isShowing()) return;
        if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
        Activity activity = activity(config.context);
        if (config.dialog || activity == null) {
            dialog = new Dialog(config.context);
            dialog.setContentView(contentView);
            dialog.setCancelable(config.outSideCancelable);
            dialog.setCanceledOnTouchOutside(config.outSideCancelable);
            if (dialog.getWindow() != null) dialog.getWindow().setGravity(config.gravity);
            dialog.show();
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(config.context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (config.outSideCancelable) dismiss();
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(contentView, params);
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return (overlay != null && overlay.getParent() != null) || (dialog != null && dialog.isShowing());
    }

    /**
     * The picker is removed at once here, while the library first plays an out-animation and
     * detaches the view when it ends.
     */
    public void dismiss() {
        if (overlay != null) {
            if (overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay.removeView(contentView);
            overlay = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
