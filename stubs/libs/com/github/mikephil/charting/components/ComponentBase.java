// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components), written from its callers:
// a part of a chart that is drawn only while enabled.
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
