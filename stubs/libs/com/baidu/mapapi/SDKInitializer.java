// Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi), written from its callers.
// The stand-in map (com.baidu.mapapi.map) needs no engine, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
