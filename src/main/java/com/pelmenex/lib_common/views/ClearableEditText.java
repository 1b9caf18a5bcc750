/*
 * The clear icon is kept in the end slot of the relative compound drawables. A text watcher puts
 * the icon there when the text becomes non-empty and removes it when the text is empty. A touch
 * released over the end area sets the text to "", which runs the watcher again and so hides the
 * icon. The start, top and bottom drawables are passed through unchanged each time.
 */
package com.pelmenex.lib_common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end while it holds text; a tap on the button empties it.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The icon size follows the font, so a 40 px text gives a 48 px square. The bounds must be set
     * here because setCompoundDrawablesRelative, unlike its WithIntrinsicBounds variant, draws
     * with the bounds as they stand.
     */
    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear(s.length() > 0);
            }
        });
        // This covers text set from the layout, which super() applied before the watcher was
        // added.
        showClear(getText() != null && getText().length() > 0);
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This acts only on ACTION_UP and only while the icon slot is filled. Returning true
        // consumes the tap so the EditText does not also move the cursor. The hit area is measured
        // from the right edge, so in a 300 px view with 10 px end padding and a 48 px icon, x from
        // 242 on clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingEnd() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
