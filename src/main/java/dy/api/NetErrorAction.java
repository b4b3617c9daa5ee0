/*
 * Turns an Rx error into an HttpError and passes it to the wrapped handler; it is meant to be used
 * as the onError consumer of a subscription. For non-2xx HTTP responses the error body is parsed.
 * Connection and host-lookup failures get a fixed network code, and any other error carries the
 * throwable's message.
 */
package dy.api;

import com.alibaba.fastjson.JSON;
import com.peldavik.base.util.StringUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;

import retrofit2.HttpException;

public class NetErrorAction implements Consumer<Throwable> {

    private final Consumer<HttpError> errorHandler;

    public NetErrorAction(Consumer<HttpError> errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // With no handler, every error is ignored.
        if (errorHandler == null) {
            return;
        }
        if (throwable instanceof HttpException) {
            // We had non-2XX http error
            HttpException httpException = (HttpException) throwable;
            HttpError httpError = new HttpError();
            httpError.setResponseCode(httpException.code());
            httpError.setResponseContent(httpException.response().message());
            try {
                String errorResponse = httpException.response().errorBody().string();
                if (StringUtil.isNotBlank(errorResponse)) {
                    // A non-blank body replaces the pre-filled error with the parsed one. The
                    // status code is then restored and the raw body is kept as the content.
                    httpError = JSON.parseObject(errorResponse, HttpError.class);
                    httpError.setResponseCode(httpException.code());
                    httpError.setResponseContent(errorResponse);
                }
                errorHandler.accept(httpError);
            } catch (Exception e) {
                httpError.setMessage(httpException.response().message());
                httpError.setCode("io_exception");
                errorHandler.accept(httpError);
                return;
            }
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            // A network error happened
            HttpError httpError = new HttpError();
            httpError.setMessage("请检查网络");
            httpError.setCode("net_connect_error");
            errorHandler.accept(httpError);
        } else {
            HttpError httpError = new HttpError();
            httpError.setMessage(throwable.getMessage());
            // The throwable's message is used as both the message and the code, and either may be
            // null.
            httpError.setCode(throwable.getMessage());
            errorHandler.accept(httpError);
        }

    }
}
