// Stand-in for LiteHttp's HttpException (com.litesuits.http.exception): why a request failed (I/O error or a non-2xx status).
package com.litesuits.http.exception;

/**
 * 请求失败：连接/读写出错，或服务器返回非 2xx 状态码（httpStatus，无状态码时为 0）。
 */
public class HttpException extends Exception {
    private final int httpStatus;

    public HttpException(String message, int httpStatus) {
        super(message);
        this.httpStatus = httpStatus;
    }

    public HttpException(Throwable cause) {
        super(cause);
        this.httpStatus = 0;
    }

    public int getHttpStatus() {
        return httpStatus;
    }
}
