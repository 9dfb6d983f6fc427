// Stand-in for Fast Android Networking (AndroidNetworking.get(url) -> ANRequest.GetRequestBuilder -> ANRequest; the
// library is not served here), written on OkHttp: a GET with headers and query parameters whose JSON answer goes to
// the listener on the main thread. Setting jalmetra.api.base (e.g. http://localhost:8089) sends every request for the
// app's outside web APIs to that server instead, path and query kept.
package request;

import android.os.Handler;
import android.os.Looper;

import errors.ErrorInfo;
import network.ResponseListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {
    public static final List<String> OUTSIDE_HOSTS = Arrays.asList("api.visitkorea.or.kr", "apis.data.go.kr", "www.googleapis.com", "openapi.naver.com");
    static OkHttpClient defaultClient;
    // Requests sent and not yet handed to the main thread
    public static final java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();

    public String name; // the URL
    public HashMap<String, String> headers = new HashMap<>(), params = new HashMap<>(), extras = new HashMap<>(); // extras: {path} parameters
    // The priority (LOW 1, MEDIUM 2, HIGH 3) under the names the callers use
    public int mode, priority, method, a, retryCount, requestType, resultCode, kind;
    // The OkHttpClient to send with under the names the callers use; none = a shared default one
    public OkHttpClient client, httpClient, f;

    public ApiRequest() {
    }

    public ApiRequest(String url) {
        name = url;
    }

    public ApiRequest addHeaders(Map<String, String> map) {
        headers.putAll(map);
        return this;
    }

    public ApiRequest setHeaders(Map<String, String> map) {
        return addHeaders(map);
    }

    public ApiRequest addQueryParameter(String key, String value) {
        params.put(key, value);
        return this;
    }

    // build() and the callers' other names for it: the builder is its own request
    public ApiRequest build() {
        return this;
    }

    public ApiRequest execute() {
        return this;
    }

    public ApiRequest e() {
        return this;
    }

    public ApiRequest send() {
        return this;
    }

    public ApiRequest call() {
        return this;
    }

    public ApiRequest prepare() {
        return this;
    }

    /** The URL sent: {path} parameters filled, query parameters added, outside hosts sent to jalmetra.api.base. */
    public HttpUrl url() {
        String u = name;
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            u = u.replace("{" + entry.getKey() + "}", entry.getValue());
        }
        HttpUrl url = HttpUrl.parse(u);
        if (url == null) {
            return null;
        }
        HttpUrl.Builder b = url.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            b.addQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpUrl base = HttpUrl.parse(System.getProperty("jalmetra.api.base", ""));
        if (base != null && OUTSIDE_HOSTS.contains(url.host())) {
            b.scheme(base.scheme()).host(base.host()).port(base.port());
        }
        return b.build();
    }

    public void getAsJSONObject(final ResponseListener listener) {
        pending.incrementAndGet();
        HttpUrl url = url();
        if (url == null) {
            deliver(listener, null, new ErrorInfo("connectionError", 0, null, new IOException("bad url " + name)));
            return;
        }
        Request.Builder rb = new Request.Builder().url(url);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            rb.addHeader(entry.getKey(), entry.getValue());
        }
        OkHttpClient c = client != null ? client : httpClient != null ? httpClient : f;
        if (c == null) {
            synchronized (ApiRequest.class) {
                if (defaultClient == null) {
                    defaultClient = new OkHttpClient();
                }
                c = defaultClient;
            }
        }
        c.newCall(rb.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, new ErrorInfo("connectionError", 0, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                try {
                    body = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        deliver(listener, null, new ErrorInfo("responseFromServerError", response.code(), body, null));
                    } else {
                        deliver(listener, new JSONObject(body), null);
                    }
                } catch (IOException e) {
                    deliver(listener, null, new ErrorInfo("connectionError", 0, null, e));
                } catch (JSONException e) {
                    deliver(listener, null, new ErrorInfo("parseError", response.code(), body, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    static void deliver(final ResponseListener listener, final JSONObject json, final ErrorInfo error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onResponse(json);
                }
            }
        });
        pending.decrementAndGet();
    }

    // The callers' other names for getAsJSONObject
    public void enqueue(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void execute(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void b(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void send(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void submit(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void setCallback(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void setListener(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void fetch(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void getAsJson(ResponseListener listener) {
        getAsJSONObject(listener);
    }

    public void getAsJsonObject(ResponseListener listener) {
        getAsJSONObject(listener);
    }
}
