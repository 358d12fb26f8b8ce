package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for OkGo's GET request: gathers query parameters, fetches the URL off the main thread and
 * hands a 200 answer's body, or else a failure, to the callback on the main looper.
 */
public class GetRequest<T> {
    private final StringBuilder url;
    private char separator = '?';

    public GetRequest(String url) {
        this.url = new StringBuilder(url);
    }

    public GetRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** A null value is left out of the query. */
    public GetRequest<T> params(String key, String value) {
        if (value != null) {
            url.append(separator).append(key).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            separator = '&';
        }
        return this;
    }

    /**
     * Unlike OkGo, which also calls onStart before the request and onFinish after it, this stub
     * calls only onSuccess or onError.
     */
    public void execute(final StringCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                    if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode());
                    try (InputStream in = connection.getInputStream()) {
                        text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                } catch (Exception e) {
                    // The exception is only logged here, whereas OkGo also passes it to onError
                    // through the response's getException().
                    Log.w("OkGo", "GET " + url + " failed", e);
                }
                final Response<String> response = new Response<>(text);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.body() != null) callback.onSuccess(response);
                        else callback.onError(response);
                    }
                });
            }
        }).start();
    }
}
