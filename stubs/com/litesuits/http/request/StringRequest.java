// Stand-in for LiteHttp's StringRequest (com.litesuits.http.request): a request whose response body is read as a String.
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.param.HttpMethods;

/**
 * 响应体按字符串读取的请求：地址、方法（默认 Get）、请求体、异步回调。
 */
public class StringRequest {
    private final String url;
    private HttpMethods method = HttpMethods.Get;
    private MultipartBody httpBody;
    private HttpListener<String> httpListener;

    public StringRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public HttpMethods getMethod() {
        return method;
    }

    public StringRequest setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    public MultipartBody getHttpBody() {
        return httpBody;
    }

    public StringRequest setHttpBody(MultipartBody httpBody) {
        this.httpBody = httpBody;
        return this;
    }

    public HttpListener<String> getHttpListener() {
        return httpListener;
    }

    public StringRequest setHttpListener(HttpListener<String> httpListener) {
        this.httpListener = httpListener;
        return this;
    }
}
