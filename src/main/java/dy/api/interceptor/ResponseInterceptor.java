/*
 * Tracks request ids in RequestManager around each call. For any status other than 401, the
 * request-id header value is removed. For a 401, the error body is parsed, and a session timeout
 * removes the id and marks requests invalid. The original response is returned on every path.
 */
package dy.api.interceptor;

import com.alibaba.fastjson.JSON;
import com.peldavik.base.util.StringUtil;

import dy.api.HttpError;
import dy.api.RequestManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // This value may be null when the header is absent; it is passed to RequestManager as is.
        String requestIdHeader = request.headers().get("request-id");
        Response response = chain.proceed(request);
        Response proceedResponse = response.newBuilder().build();
        int code = proceedResponse.code();
        if(code!=401){
            RequestManager.getInstance().removeRequestId(requestIdHeader);
        }else {
            // A 401 for an id already listed as invalid ends here with the response, before the
            // body is read.
            if(RequestManager.getInstance().getInvalidRequestIdList().contains(requestIdHeader)){
                String ri = StringUtil.getUUID();
                return response;
            }

           // peekBody copies the body without consuming it, so whoever receives the response can
           // still read it in full.
           HttpError error = JSON.parseObject(proceedResponse.peekBody(Long.MAX_VALUE).string(),HttpError.class);
           if("api.timeout_session".equals(error.getCode())) {

               RequestManager.getInstance().removeRequestId(requestIdHeader);
               RequestManager.getInstance().setRequestInvalid();

               String ri = StringUtil.getUUID();
               return response;
           }else{
               Map<String, Object> map = new HashMap<String, Object>();
               map.put("error_code", error.getCode());
           }
         }
        return response;
    }
}
