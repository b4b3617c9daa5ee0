// Stand-in for LiteHttp's HttpMethods (com.litesuits.http.request.param): the request methods the app's requests use.
package com.litesuits.http.request.param;

/**
 * 请求方法。未设置时请求用 Get。
 */
public enum HttpMethods {
    Get("GET"),
    Post("POST");

    private final String methodName;

    HttpMethods(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }
}
