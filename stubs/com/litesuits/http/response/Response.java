// Stand-in for LiteHttp's Response (com.litesuits.http.response): the outcome of one request, handed to its HttpListener.
package com.litesuits.http.response;

/**
 * 一次请求的结果：result 为响应体（失败时为 null）。
 */
public class Response<T> {
    private final T result;

    public Response(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
