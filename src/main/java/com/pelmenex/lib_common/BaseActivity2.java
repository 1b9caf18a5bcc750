/*
 * A screen that builds a vertical layout holding a TitleBar and then the subclass's content, so a
 * subclass calls setContentView as usual and gets the bar above it. onCreate must run before
 * setContentView or any title helper, because they use the rootLayout and titleBar it creates. The
 * helpers set the title text, a back arrow and a single right-hand text action.
 */
package com.pelmenex.lib_common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.pelmenex.lib_common.views.TitleBar;

/**
 * A screen with a TitleBar above its content: setContentView puts the content under the bar.
 */
public class BaseActivity2 extends AppCompatActivity {

    /** What the screen does when the right-hand text of the title bar is pressed. */
    public interface ActionOnclickListener {
        void onclick();
    }

    private LinearLayout rootLayout;
    private TitleBar titleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(this);
        titleBar.setBackgroundColor(Color.parseColor("#1E1E2E"));
        rootLayout.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The superclass version installs the root itself; the overrides below only handle the
        // content placed under the bar.
        super.setContentView(rootLayout);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // rootLayout is passed only so the layout's params are read; the view is not attached here
        // but by the View overload.
        setContentView(getLayoutInflater().inflate(layoutResID, rootLayout, false));
    }

    @Override
    public void setContentView(View view) {
        // Child 0 is the title bar; removing every later child makes a repeated setContentView
        // replace the content instead of stacking it.
        while (rootLayout.getChildCount() > 1) {
            rootLayout.removeViewAt(1);
        }
        // Height 0 with weight 1 makes the content fill all the space left below the bar.
        rootLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitleText(@StringRes int resId) {
        titleBar.setTitle(getString(resId));
    }

    public void setTitleText(String title) {
        titleBar.setTitle(title);
    }

    /** Shows the back arrow; it closes the screen. */
    public void setLeftBackTo() {
        titleBar.setLeftImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** Replaces the right-hand actions with one text. */
    public void setRightText(String text, final ActionOnclickListener listener) {
        // Clearing first means a second call replaces the text rather than adding another action
        // beside it.
        titleBar.removeAllActions();
        titleBar.addAction(new TitleBar.TextAction(text) {
            @Override
            public void performAction(View view) {
                listener.onclick();
            }
        });
    }
}
