package com.pelmenex.lib_common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * The title bar of the screens: a back button on the left, the title in the middle and a row of
 * actions (an image or a text each) on the right.
 */
public class TitleBar extends FrameLayout {

    /** One button of the right-hand row. */
    public interface Action {
        /** The text shown, or null for an image. */
        String getText();

        /** The image shown, or 0 for a text. */
        @DrawableRes
        int getDrawable();

        void performAction(View view);
    }

    /** An image button of the right-hand row. */
    public abstract static class ImageAction implements Action {
        private final int drawable;

        public ImageAction(@DrawableRes int drawable) {
            this.drawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }

    /** A text button of the right-hand row. */
    public abstract static class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    /** What a screen does when its title-bar button is pressed. */
    public interface ActionOnclickListener {
        void onclick();
    }

    private final ImageView leftView;
    private final TextView titleView;
    private final LinearLayout actionsView;
    private int actionTextColor = Color.WHITE;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        setMinimumHeight(height);

        leftView = new ImageView(context);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setVisibility(GONE);
        addView(leftView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        // without a title it takes no room, so a bar of actions alone is as wide as they are
        titleView.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER);
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        addView(titleView, titleParams);

        actionsView = new LinearLayout(context);
        actionsView.setOrientation(LinearLayout.HORIZONTAL);
        actionsView.setGravity(Gravity.CENTER_VERTICAL);
        addView(actionsView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    /** Shows the left button with the image, or hides it for 0. */
    public void setLeftImageResource(@DrawableRes int resId) {
        if (resId == 0) {
            leftView.setVisibility(GONE);
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, Color.WHITE);
        }
        leftView.setImageDrawable(drawable);
        leftView.setVisibility(VISIBLE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void addAction(Action action) {
        addAction(actionsView.getChildCount(), action);
    }

    /** Puts the action at index of the row (at its end when index is past it). */
    public void addAction(int index, final Action action) {
        View view;
        if (action.getText() == null) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(action.getDrawable());
            view = image;
            actionsView.addView(view, Math.min(index, actionsView.getChildCount()),
                    new LinearLayout.LayoutParams(dp(48), LayoutParams.MATCH_PARENT));
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextColor(actionTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            text.setPadding(dp(12), 0, dp(12), 0);
            view = text;
            actionsView.addView(view, Math.min(index, actionsView.getChildCount()),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        view.setTag(action);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
    }

    public void removeAllActions() {
        actionsView.removeAllViews();
    }

    /** The colour of the text actions, from a colour resource. */
    public void setActionTextColor(@ColorRes int colorRes) {
        actionTextColor = ContextCompat.getColor(getContext(), colorRes);
        for (int i = 0; i < actionsView.getChildCount(); i++) {
            View child = actionsView.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(actionTextColor);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
