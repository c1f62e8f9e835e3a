// Stand-in for the Baidu map SDK's CoordinateConverter (com.baidu.mapapi.utils), written from its callers.
// The stand-in map works in the GPS frame (WGS-84), so a GPS coordinate is handed on unchanged.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType {
        GPS
    }

    private LatLng point;

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng point) {
        this.point = point;
        return this;
    }

    public LatLng convert() {
        return point;
    }
}
