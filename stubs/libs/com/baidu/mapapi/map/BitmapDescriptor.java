// Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map), written from its callers:
// a marker's picture, a drawable resource or a bitmap.
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    Drawable getDrawable(Resources resources) {
        if (bitmap != null) return new BitmapDrawable(resources, bitmap);
        return resourceId == 0 ? null : resources.getDrawable(resourceId);
    }
}
