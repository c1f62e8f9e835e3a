// Stand-in for the Baidu map SDK's MyLocationConfiguration (com.baidu.mapapi.map), written from its callers:
// in FOLLOWING mode the map keeps the user's location in its centre; the direction flag and the custom marker
// are accepted and the location is drawn as a plain dot.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL, FOLLOWING
    }

    final LocationMode locationMode;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
    }
}
