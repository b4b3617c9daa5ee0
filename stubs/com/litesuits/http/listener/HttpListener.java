// Stand-in for LiteHttp's HttpListener (com.litesuits.http.listener): callbacks of an async request, called on the main thread.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

/**
 * 异步请求回调，在主线程调用。子类覆盖需要的方法；默认什么也不做。
 */
public abstract class HttpListener<Data> {

    /** 请求成功（2xx），data 为响应体 */
    public void onSuccess(Data data, Response<Data> response) {
    }

    /** 请求失败：连接出错或非 2xx 状态码 */
    public void onFailure(HttpException e, Response<Data> response) {
    }
}
