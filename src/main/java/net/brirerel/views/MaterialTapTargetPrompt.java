/*
 * Shows a full-screen overlay, built through its Builder and added to the activity's decor view by
 * show(). The ring's center and radius come from the target view's window position and size.
 * onDraw dims the screen, draws a colored disc three times the ring's radius, then the white ring,
 * redraws the target on top, and sets a white card with title and text above or below the ring.
 * Every touch is consumed. On release, the listener learns whether the touch fell inside the ring,
 * and the overlay then removes itself, which triggers onHidePromptComplete.
 */
package net.brirerel.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * A tap-target hint: dims the screen, rings the target view in a colored circle and shows a title
 * and a text beside it. A tap anywhere hides it and tells the listener whether the target was hit.
 */
public class MaterialTapTargetPrompt extends View {

    private View target;
    /**
     * Empty defaults give StaticLayout non-null text; the builder also maps null to empty.
     */
    private String primaryText = "";
    private String secondaryText = "";
    private int backgroundColour = Color.parseColor("#FF004F");
    /**
     * Sizes in sp, converted to pixels in layout().
     */
    private float primaryTextSize = 14;
    private float secondaryTextSize = 9;
    private int primaryTextColour = Color.BLACK;
    private int secondaryTextColour = Color.DKGRAY;
    private OnHidePromptListener listener;
    private final Activity activity;
    private float centerX;
    private float centerY;
    private float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Private: instances come only from Builder, which writes these fields directly.
     */
    private MaterialTapTargetPrompt(Activity activity) {
        super(activity);
        this.activity = activity;
        // Clickable, so the overlay takes touches instead of the views beneath it.
        setClickable(true);
    }

    /** Shows the prompt around the target view. */
    public void show() {
        // Needs a target. Uses its center in window coordinates: a 100×60 px view at (200, 800)
        // gives (250, 830).
        int[] location = new int[2];
        target.getLocationInWindow(location);
        show(location[0] + target.getWidth() / 2f, location[1] + target.getHeight() / 2f);
    }

    /** Shows the prompt around the point (window coordinates). */
    public void show(float x, float y) {
        centerX = x;
        centerY = y;
        // Half the target's larger side plus 12 dp: for that view at density 2, 50 + 24 = 74 px;
        // with no target, 40 dp.
        radius = target == null ? dp(40) : Math.max(target.getWidth(), target.getHeight()) / 2f + dp(12);
        // Adding the overlay only while it is detached lets show be called again to move the ring
        // without stacking a second overlay.
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        invalidate();
    }

    public void dismiss() {
        // onHidePromptComplete fires only on an actual removal, so a second dismiss does nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onHidePromptComplete();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dims with black at alpha 120 of 255.
        canvas.drawColor(Color.argb(120, 0, 0, 0));
        paint.setColor(backgroundColour);
        canvas.drawCircle(centerX, centerY, radius * 3, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY, radius, paint);
        if (target != null) {
            // the target shows through its ring
            int[] at = new int[2];
            // Translating to the target's window position lands its own drawing over the white
            // ring.
            target.getLocationInWindow(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            target.draw(canvas);
            canvas.restore();
        }

        // At most five radii wide and 32 dp narrower than the overlay: with a width of 1080 px,
        // radius 74 and density 2, min(1016, 370) = 370 px.
        float width = Math.min(getWidth() - dp(32), radius * 5);
        // Centered on the ring and clamped to 16 dp margins: centerX 250 gives 250 − 185 = 65,
        // within [32, 678], so 65 px.
        float left = Math.max(dp(16), Math.min(centerX - width / 2, getWidth() - dp(16) - width));
        // A ring in the upper half puts the text below it, otherwise above, toward the roomier
        // half.
        boolean below = centerY < getHeight() / 2f;
        StaticLayout primary = layout(primaryText, primaryTextSize, primaryTextColour, width);
        StaticLayout secondary = layout(secondaryText, secondaryTextSize, secondaryTextColour, width);
        float height = primary.getHeight() + dp(4) + secondary.getHeight();
        // Either way the text keeps 16 dp from the ring's edge.
        float top = below ? centerY + radius + dp(16) : centerY - radius - dp(16) - height;
        // the texts sit on a light card, so that they read on the dimmed screen and on the ring
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(left - dp(8), top - dp(8), left + width + dp(8), top + height + dp(8), dp(8), dp(8), paint);
        canvas.save();
        canvas.translate(left, top);
        primary.draw(canvas);
        canvas.translate(0, primary.getHeight() + dp(4));
        secondary.draw(canvas);
        canvas.restore();
    }

    private StaticLayout layout(String text, float sp, int colour, float width) {
        // A fresh copy per call, so the two texts' sizes and colours leave the shared textPaint
        // unchanged.
        TextPaint p = new TextPaint(textPaint);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        p.setColor(colour);
        return new StaticLayout(text, p, (int) width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on ACTION_UP only; returning true for every event keeps the whole gesture coming
        // here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - centerX;
            float dy = event.getY() - centerY;
            // Inside the white ring, measured from the same center used for drawing.
            boolean tappedTarget = dx * dx + dy * dy <= radius * radius;
            if (listener != null) {
                listener.onHidePrompt(event, tappedTarget);
            }
            // The listener gets onHidePrompt before dismiss removes the view and calls
            // onHidePromptComplete.
            dismiss();
        }
        return true;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public interface OnHidePromptListener {
        void onHidePrompt(MotionEvent event, boolean tappedTarget);

        void onHidePromptComplete();
    }

    /**
     * Every setter writes straight into the one prompt made in the constructor, so create returns
     * that same instance each time it is called.
     */
    public static class Builder {
        private final MaterialTapTargetPrompt prompt;

        public Builder(Activity activity) {
            prompt = new MaterialTapTargetPrompt(activity);
        }

        public Builder setTarget(View target) {
            prompt.target = target;
            return this;
        }

        public Builder setPrimaryText(String text) {
            prompt.primaryText = text == null ? "" : text;
            return this;
        }

        public Builder setSecondaryText(String text) {
            prompt.secondaryText = text == null ? "" : text;
            return this;
        }

        public Builder setBackgroundColourFromRes(int colourRes) {
            Context context = prompt.getContext();
            // The resource is resolved through the prompt's context, the activity.
            prompt.backgroundColour = ContextCompat.getColor(context, colourRes);
            return this;
        }

        public Builder setPrimaryTextSize(float size) {
            prompt.primaryTextSize = size;
            return this;
        }

        public Builder setSecondaryTextSize(float size) {
            prompt.secondaryTextSize = size;
            return this;
        }

        public Builder setPrimaryTextColour(int colour) {
            prompt.primaryTextColour = colour;
            return this;
        }

        public Builder setSecondaryTextColour(int colour) {
            prompt.secondaryTextColour = colour;
            return this;
        }

        public Builder setOnHidePromptListener(OnHidePromptListener listener) {
            prompt.listener = listener;
            return this;
        }

        public MaterialTapTargetPrompt create() {
            return prompt;
        }
    }
}
