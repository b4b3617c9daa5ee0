// Stand-in for LiteHttp's HttpConfig (com.litesuits.http): the settings a LiteHttp client is built with.
package com.litesuits.http;

import android.content.Context;

/**
 * 客户端配置：应用的 Context（异步回调投递到它的主线程）与连接/读取超时。
 * 由 LiteHttp.build(context) 得到，create() 生成客户端。
 */
public class HttpConfig {
    final Context context;
    final int connectTimeout = 15000;
    final int socketTimeout = 30000;

    HttpConfig(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public LiteHttp create() {
        return new LiteHttp(this);
    }
}
