package dy.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import unnamed.MultipartResponseBody;

public class RequestBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder responseBuilder = response.newBuilder();
        // Every response, whatever its status code, keeps the body the server sent.
        responseBuilder.body(response.body());
        return responseBuilder.build();
    }

}
