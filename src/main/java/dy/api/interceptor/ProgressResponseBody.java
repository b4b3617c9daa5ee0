/*
 * Wraps a response body so that reads go through a ProgressForwardingSource, which receives this
 * wrapper along with the inner source. Content type and length come straight from the wrapped
 * body. The static accessors give the wrapped body and the listener to code that holds only the
 * wrapper.
 */
package dy.api.interceptor;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import unnamed.ProgressForwardingSource;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource source;

    public static ResponseBody getResponseBody(ProgressResponseBody progressResponseBody) {
        return progressResponseBody.responseBody;
    }

    public static ProgressListener getProgressListener(ProgressResponseBody progressResponseBody) {
        return progressResponseBody.progressListener;
    }


    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is built on the first call and cached, so every caller reads one buffered
        // stream and bytes already buffered are not lost to a second wrapper.
        if (source == null) {
            source = Okio.buffer(new ProgressForwardingSource(this, responseBody.source()));
        }
        return source;
    }

    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }
}
