package welleza.stationterminal.sz.com.comutil;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求：以json提交，回调在主线程
 */
public class HttpClientUtil {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static void post(String url, String json, Object tag, StringCallback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json)).tag(tag).build();
        OkHttpUtils.getInstance().execute(request, callback);
    }

    /**
     * 取消该tag的请求，被取消的请求回调onError
     */
    public static void cancel(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
