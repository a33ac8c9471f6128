// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.animation;

/** Easing curves for chart animations (the stand-in charts draw at once, without animation). */
public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
