/*
 * Builds a waiting dialog entirely in code: one horizontal, vertically centered row holding an
 * indeterminate spinner and the text of the given string resource, with 16 dp of padding around
 * the row and between the two.
 */
package net.brirerel.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small waiting dialog with a spinner and a message (connecting to the sensor, saving).
 */
public class StartSessionDialog extends Dialog {

    public StartSessionDialog(Activity activity, int message) {
        super(activity);
        // Back and outside taps do not close it; the caller has to dismiss it.
        setCancelable(false);
        // 16 dp in pixels: at a density of 2.0 this is 32 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }
}
