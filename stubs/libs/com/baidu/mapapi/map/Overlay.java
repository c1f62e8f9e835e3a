// Stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map), written from its callers:
// a thing drawn on a BaiduMap from its options until it is removed.
package com.baidu.mapapi.map;

public class Overlay {
    private final BaiduMap map;
    final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
