/*
 * Prepares each outgoing request. It composes a client description string from the app version, OS
 * version, device model and network type. It then adds a multipart Content-Type header, registers
 * a fresh UUID with RequestManager, and proceeds with the rebuilt request.
 */
package dy.api.interceptor;

import android.os.Build;

import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.NetworkUtils;
import com.peldavik.base.util.NetworkUtils.NetworkType;
import com.peldavik.base.util.StringUtil;
import com.peldavik.base.util.Util;

import dy.api.RequestManager;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("sampleapp/" + MobileUtil.getVersionName(Util.getContext()));
        sb.append(" Android/" + MobileUtil.getSystemVeriosn());
        sb.append(" (" + Build.MODEL + ")");
        // Only WIFI, 2G, 3G and 4G get their own label; any other value returned here is written
        // as NET/mobile.
        NetworkType nt = NetworkUtils.getNetworkType();
        if (nt == NetworkType.NETWORK_WIFI) {
            sb.append(" NET/WIFI");
        } else if (nt == NetworkType.NETWORK_2G) {
            sb.append(" NET/2G");
        } else if (nt == NetworkType.NETWORK_3G) {
            sb.append(" NET/3G");
        } else if (nt == NetworkType.NETWORK_4G) {
            sb.append(" NET/4G");
        } else {
            sb.append(" NET/mobile");
        }
        sb.append(" U/0");

        Headers headers = chain.request().headers();
        RequestBody body = chain.request().body();
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a Content-Type already on the request stays
        // and the header then appears twice.
        builder.addHeader("Content-Type", "multipart/form-data");

        // Each call creates a new id and registers it before chain.proceed runs.
        String  requestId = StringUtil.getUUID();
        RequestManager.getInstance().addRequestId(requestId);
        Request request = builder.build();
        return chain.proceed(request);
    }

}
