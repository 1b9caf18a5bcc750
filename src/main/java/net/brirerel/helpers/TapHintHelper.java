/*
 * Builds a tap-target prompt once, pointing at the given view with a title and subtitle. The show
 * and dismiss methods only forward to that prompt.
 */
package net.brirerel.helpers;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;

import net.brirerel.R;
import net.brirerel.views.MaterialTapTargetPrompt;

public final class TapHintHelper {
    Activity activity;
    View view;
    MaterialTapTargetPrompt tapView;

    public TapHintHelper(Activity activity, View view, String title, String subtitle) {
        this.activity = activity;
        this.view = view;

        // The subtitle is parsed as HTML and reduced to plain text, so markup does not appear.
        // Both hide callbacks are empty, so hiding the prompt triggers nothing else.
        tapView = new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(view)
                .setPrimaryText(title)
                .setSecondaryText(Html.fromHtml(subtitle).toString())
                .setBackgroundColourFromRes(R.color.colorAccent)
                .setPrimaryTextSize(14.0f)
                .setSecondaryTextSize(9.0f)
                .setPrimaryTextColour(Color.BLACK)
                .setSecondaryTextColour(Color.parseColor("#666666"))
                .setOnHidePromptListener(new MaterialTapTargetPrompt.OnHidePromptListener() {
                    @Override
                    public void onHidePrompt(MotionEvent event, boolean tappedTarget) {
                    }

                    @Override
                    public void onHidePromptComplete() {
                    }
                })
                .create();
    }

    public void show() {
        tapView.show();
    }

    public void show(float x, float y) {
        tapView.show(x, y);
    }

    public void dismiss() {
        tapView.dismiss();
    }
}
