/*
 * Forwards each request unchanged and returns a rebuilt copy of the response. When the request has
 * no non-blank download-id header, the original body is set on the builder again; otherwise the
 * builder keeps the body that newBuilder copied.
 */
package dy.api.interceptor;

import com.peldavik.base.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        Response.Builder builder = originalResponse.newBuilder();
        String downloadId = originalResponse.request().header("download-id");
        if(!StringUtil.isNotBlank(downloadId)){
            builder.body(originalResponse.body());
        }
        return builder.build();
    }

}
