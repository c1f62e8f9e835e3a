// Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map), written from its callers:
// what BaiduMap.addOverlay turns into an Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    Overlay newOverlay(BaiduMap map) {
        return new Overlay(map, this);
    }
}
