package com.pelmenex.sport_module.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.sport_module.R;

/**
 * The screens of the sport module: a title bar (back arrow, title, right-hand actions) over the
 * screen's own content.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private View titleLayout;
    private ImageView backView;
    private TextView titleView;
    private TitleBar titleBar;
    private FrameLayout contentLayout;
    private View rootView;
    private int titleTextID;
    private int titleBarBG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        super.setContentView(R.layout.sport_base_activity);
        titleLayout = findViewById(R.id.sport_base_title_layout);
        backView = findViewById(R.id.sport_base_back);
        titleView = findViewById(R.id.sport_base_title);
        titleBar = findViewById(R.id.sport_base_title_bar);
        contentLayout = findViewById(R.id.sport_base_content);
        backView.setOnClickListener(v -> back());
        // the title stays in the middle, as far from both ends as the back arrow or the actions reach
        titleLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int side = Math.max(backView.getVisibility() == View.GONE ? 0 : backView.getWidth(),
                    titleBar.getVisibility() == View.GONE ? 0 : titleBar.getWidth());
            if (titleView.getPaddingLeft() != side) titleView.post(() -> titleView.setPadding(side, 0, side, 0));
        });
    }

    /** Puts the layout under the title bar. */
    public void setContentLayout(@LayoutRes int layoutRes) {
        contentLayout.removeAllViews();
        rootView = LayoutInflater.from(this).inflate(layoutRes, contentLayout, false);
        contentLayout.addView(rootView);
    }

    /** Puts the view under the title bar; the second argument is unused (0). */
    public void setContentLayout(View view, int unused) {
        contentLayout.removeAllViews();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
        rootView = view;
        contentLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The content given to setContentLayout. */
    public View getRootView() {
        return rootView;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public int getTitleTextID() {
        return titleTextID;
    }

    public void setTitleTextID(@StringRes int titleTextID) {
        this.titleTextID = titleTextID;
        titleView.setText(titleTextID);
    }

    public int getTitleBarBG() {
        return titleBarBG;
    }

    public void setTitleBarBG(@ColorInt int color) {
        this.titleBarBG = color;
        titleLayout.setBackgroundColor(color);
    }

    /** Shows the back arrow; it goes back like the system back key. */
    public void setLeftBackTo() {
        backView.setVisibility(View.VISIBLE);
    }

    /** The right-hand action of the title bar: an image that runs listener when tapped. */
    public void setRightImg(@DrawableRes int resId, TitleBar.ActionOnclickListener listener) {
        titleBar.removeAllActions();
        titleBar.addAction(new TitleBar.ImageAction(resId) {
            @Override
            public void performAction(View view) {
                if (listener != null) listener.onclick();
            }
        });
        titleBar.setVisibility(View.VISIBLE);
    }

    public void setRightVisible(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The title bar's back arrow and the system back key come here. */
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }
}
