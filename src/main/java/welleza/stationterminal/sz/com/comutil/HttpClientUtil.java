package welleza.stationterminal.sz.com.comutil;

import android.app.Activity;

import com.alibaba.fastjson.JSONException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求：以json提交，回调在主线程
 */
public class HttpClientUtil {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * A body that is not the JSON its callback parses, such as a proxy's HTML page, reaches onError
     * as a failed request does. A screen given as the tag that is destroyed before the answer comes
     * gets no callback, as its views and loading dialog are no longer attached.
     */
    public static void post(String url, String json, final Object tag, final StringCallback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json)).tag(tag).build();
        OkHttpUtils.getInstance().execute(request, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroyed(tag)) {
                    callback.onError(call, e, id);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed(tag)) {
                    return;
                }
                try {
                    callback.onResponse(response, id);
                } catch (JSONException e) {
                    callback.onError(null, e, id);
                }
            }
        });
    }

    private static boolean isDestroyed(Object tag) {
        return tag instanceof Activity && ((Activity) tag).isDestroyed();
    }

    /**
     * 取消该tag的请求，被取消的请求回调onError
     */
    public static void cancel(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
