/*
 * Wraps a response source to report download progress. Each read adds its byte count to a running
 * total, then calls the body's progress listener with that total, the body's content length and an
 * end-of-stream flag.
 */
package unnamed;

import dy.api.interceptor.ProgressResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressForwardingSource extends ForwardingSource {
	
	final ProgressResponseBody body;
	
	long bytesRead = 0L;

	public ProgressForwardingSource(ProgressResponseBody body, Source delegate) {
		super(delegate);
		this.body = body;
	}

	@Override
	public final long read(Buffer sink, long byteCount) throws IOException {
		long bytesReadOnce = super.read(sink, byteCount);
		
		// A read of -1 marks end of stream and adds 0: reads of 100 and then -1 report (100,
		// false) and then (100, true).
		bytesRead += bytesReadOnce != -1 ? bytesReadOnce : 0;
		ProgressResponseBody.getProgressListener(body).update(bytesRead, ProgressResponseBody.getResponseBody(body).contentLength(), bytesReadOnce == -1);
		return bytesReadOnce;
	}
}
