/*
 * Response body that reports a multipart/form-data media type and a content length of 4000, and
 * keeps the interceptor that created it.
 */
package unnamed;

import dy.api.interceptor.RequestBodyInterceptor;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class MultipartResponseBody extends ResponseBody {
	
	final RequestBodyInterceptor interceptor;
	
	public MultipartResponseBody(RequestBodyInterceptor interceptor) {
		super();
		this.interceptor = interceptor;
	}

	@Override
	public final MediaType contentType() {
		return MediaType.parse("multipart/form-data");
	}

	//设为预先给定的值
	@Override
	public final long contentLength() {
		// A fixed value that does not depend on any content.
		return 4000;
	}

	@Override
	public final BufferedSource source() {
		return null;
	}
}
