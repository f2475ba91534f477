/*
 * Stand-in for OkGo 2.x's BaseRequest: url, tag and params, executed on OkHttp 3 with the callback
 * order of OkGo 2. The system property "okgo.server" replaces scheme, host and port of the url.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.OkGoException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected Object tag;
    protected final List<String[]> params = new ArrayList<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        // Each call appends, so a key passed twice is sent twice. OkGo 2 by default replaces the
        // earlier value stored under the same key.
        params.add(new String[]{key, value == null ? "" : value});
        return (R) this;
    }

    /** OkGo 2's form with isReplace; the callers pass none (new boolean[0]): added as params(key, value). */
    public R params(String key, String value, boolean... isReplace) {
        return params(key, value);
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    protected abstract Request.Builder generateRequest(HttpUrl url);

    /** The url as sent: pointed at the "okgo.server" setting when it is set. */
    HttpUrl targetUrl() {
        HttpUrl target = HttpUrl.get(url);
        // OkGo itself reads no such property and sends every request to the url as given.
        String server = System.getProperty("okgo.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl base = HttpUrl.get(server);
            target = target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        return target;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        Request request;
        try {
            request = generateRequest(targetUrl()).tag(tag).build();
        } catch (RuntimeException e) {
            deliverError(callback, null, null, e);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, call, response, new OkGoException("服务器数据异常!"));
                    return;
                }
                try {
                    final T t = callback.convertSuccess(response);
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(t, call, response);
                            callback.onAfter(t, null);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, call, response, e);
                }
            }
        });
    }

    private static <T> void deliverError(final AbsCallback<T> callback, final Call call,
                                         final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }
}
