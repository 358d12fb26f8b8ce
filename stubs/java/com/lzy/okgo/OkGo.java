package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

/**
 * Stand-in for the OkGo HTTP library, which no registry here serves: GET requests only.
 */
public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
