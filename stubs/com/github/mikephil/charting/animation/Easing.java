// Stand-in for MPAndroidChart's animation.Easing: easing curves for the chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInSine =
            input -> -(float) Math.cos(input * (Math.PI / 2f)) + 1f;
}
