// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation), written from its callers.
// The stand-in charts draw without animation, so the option is only accepted.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }
}
