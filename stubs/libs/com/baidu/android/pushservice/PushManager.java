// Stand-in for the Baidu push SDK's PushManager (com.baidu.android.pushservice), written from its callers:
// a service stand-in that starts and delivers no messages by itself.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
        Log.i("PushManager", "push service started for " + context.getPackageName());
    }
}
