/*
 * A tab button that inflates its icon-and-label layout into itself and colours both by its
 * selected state. setSelected is the only place the colours change: the constructor calls it after
 * inflating, so a new button starts in the unselected colour, and each later call switches the
 * highlight.
 */
package com.pelmenex.healthy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pelmenex.healthy.R;
import com.pelmenex.healthy.databinding.ButtonBinding;

/**
 * A button of the main screen's tab bar: an icon over a label (layout "button"). The selected tab
 * shows its icon and label in the highlight color.
 */
public class ImageBtn extends LinearLayout {

    private final ButtonBinding binding;

    public ImageBtn(Context context) {
        this(context, null);
    }

    public ImageBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // attachToRoot is true, so the icon and label become direct children of this centred
        // LinearLayout.
        binding = ButtonBinding.inflate(LayoutInflater.from(context), this, true);
        setSelected(false);
    }

    public void setImageResource(int resId) {
        binding.imageView.setImageResource(resId);
    }

    public void setText(int resId) {
        binding.imageText.setText(resId);
    }

    public void setText(CharSequence text) {
        binding.imageText.setText(text);
    }

    public CharSequence getText() {
        return binding.imageText.getText();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // binding is still unassigned while the superclass constructor runs, so a call from there
        // only stores the state; the constructor's own call applies the colours once the binding
        // exists.
        if (binding == null) {
            return;
        }
        int color = ContextCompat.getColor(getContext(),
                selected ? R.color.main_tab_selected : R.color.main_tab_unselected);
        binding.imageText.setTextColor(color);
        // The colour filter tints the whole icon with the same colour as the label.
        binding.imageView.setColorFilter(color);
    }
}
