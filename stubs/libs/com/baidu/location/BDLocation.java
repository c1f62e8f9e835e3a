// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), written from its callers:
// a fix taken from an android.location.Location (GPS frame), radius = its accuracy, direction = its bearing.
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final Location fix;

    BDLocation(Location fix) {
        this.fix = fix;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    public float getRadius() {
        return fix.getAccuracy();
    }

    public float getDirection() {
        return fix.getBearing();
    }
}
