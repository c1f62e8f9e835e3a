// Stand-in for okhttputils' StringCallback (com.zhy.http.okhttp.callback), written from its callers.
// OkHttpUtils.execute calls one of the two on the main thread; id is always 0.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
