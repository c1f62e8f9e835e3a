/*
 * Callbacks through which ZdPlayerJNILib reports, via its handler, the player init, decoder init
 * and per-frame draw results, with eNativeResult standing for the native codes.
 */
package com.welleza.media.player.v10;

import android.graphics.Bitmap;

public interface ZdPlayerListener {
    enum eNativeResult {
        NATIVE_PLAYER_UNKNOWN,
        NATIVE_PLAYER_SUCCESS,
        NATIVE_PLAYER_FAILED,
        NATIVE_PLAYER_NO_DATA
    };

    //播放器初始化结果
    void onPlayerInited(eNativeResult result);

    //解码器初始化结果
    void onDecoderInited(eNativeResult result);

    //一帧画面已绘制到bitmap, info非空时为播放终止信息
    void onDrawBitmap(Bitmap bitmap, String info);
}
