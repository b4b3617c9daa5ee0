package dy.controller;

import android.content.Context;

import com.litesuits.http.LiteHttp;

/**
 * 全局共用的 LiteHttp 客户端，第一次使用时创建
 */
public class LiteHttpInstance {

    private static LiteHttp liteHttp;

    private LiteHttpInstance() {
    }

    public static synchronized LiteHttp getInstance(Context context) {
        if (liteHttp == null) {
            liteHttp = LiteHttp.build(context).create();
        }
        return liteHttp;
    }
}
