// Stand-in for the LiteHttp client (com.litesuits.http): a working HTTP/HTTPS client over HttpURLConnection
// that runs the app's StringRequests (GET, or POST with a multipart/form-data body) synchronously or in the background.
package com.litesuits.http;

import android.content.Context;
import android.os.Handler;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.log.HttpLog;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.response.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * HTTP 客户端。用法：LiteHttp.build(context).create()，然后 perform(request) 同步取得响应体，
 * 或 executeAsync(request) 在后台执行、在主线程回调 request 的 HttpListener。
 * 失败（连接/读写出错，或非 2xx 状态码）时 perform 返回 null 并记日志。
 */
public class LiteHttp {
    private static final String TAG = "LiteHttp";
    private static final String DEFAULT_CHARSET = "UTF-8";

    private final HttpConfig config;
    private final Handler mainHandler;
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "LiteHttp");
            thread.setDaemon(true);
            return thread;
        }
    });

    LiteHttp(HttpConfig config) {
        this.config = config;
        this.mainHandler = new Handler(config.context.getMainLooper());
    }

    public static HttpConfig build(Context context) {
        return new HttpConfig(context);
    }

    /** 同步执行，返回响应体；失败返回 null */
    public String perform(StringRequest request) {
        try {
            return execute(request);
        } catch (HttpException e) {
            HttpLog.e(TAG, request.getUrl() + " failed: " + e.getMessage());
            return null;
        }
    }

    /** 在后台执行，结果在主线程交给 request 的 HttpListener */
    public void executeAsync(final StringRequest request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                HttpException error = null;
                try {
                    result = execute(request);
                } catch (HttpException e) {
                    HttpLog.e(TAG, request.getUrl() + " failed: " + e.getMessage());
                    error = e;
                }
                deliver(request.getHttpListener(), result, error);
            }
        });
    }

    private void deliver(final HttpListener<String> listener, final String result, final HttpException error) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Response<String> response = new Response<>(result);
                if (error == null) {
                    listener.onSuccess(result, response);
                } else {
                    listener.onFailure(error, response);
                }
            }
        });
    }

    private String execute(StringRequest request) throws HttpException {
        HttpURLConnection connection = null;
        try {
            // One slash after the host: the JDK's HTTP server (17.0.21 on) that stands in for the backend here
            // refuses a request target starting with "//" (http://host//Mp/...), which web servers merge into one.
            URL url = new URL(encodeIllegalChars(request.getUrl()).replaceFirst("^(https?://[^/]+)/+", "$1/"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.socketTimeout);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod(request.getMethod().getMethodName());
            MultipartBody body = request.getHttpBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", body.getContentType());
                connection.setFixedLengthStreamingMode(body.getContentLength());
                OutputStream out = connection.getOutputStream();
                try {
                    body.writeTo(out);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                InputStream err = connection.getErrorStream();
                if (err != null) {
                    readAll(err, charsetOf(connection.getContentType()));
                }
                throw new HttpException("HTTP " + status + " " + connection.getResponseMessage(), status);
            }
            return readAll(connection.getInputStream(), charsetOf(connection.getContentType()));
        } catch (IOException | RuntimeException e) {
            throw new HttpException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in, String charset) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(charset);
        } finally {
            in.close();
        }
    }

    private static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String p = param.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    String charset = p.substring(8).trim().replace("\"", "");
                    if (!charset.isEmpty()) {
                        return charset;
                    }
                }
            }
        }
        return DEFAULT_CHARSET;
    }

    /**
     * The app puts raw parameter values (spaces, Chinese text) into its URLs; characters that may not
     * stand in a URL are percent-encoded as UTF-8, the rest (and existing %xx escapes) are kept.
     */
    private static String encodeIllegalChars(String url) throws IOException {
        StringBuilder sb = new StringBuilder(url.length());
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c < 0x80 && (Character.isLetterOrDigit(c) || "-._~:/?#[]@!$&'()*+,;=%".indexOf(c) >= 0)) {
                sb.append(c);
            } else {
                int end = i + 1;
                if (Character.isHighSurrogate(c) && end < url.length()) {
                    end++;
                }
                for (byte b : url.substring(i, end).getBytes(DEFAULT_CHARSET)) {
                    sb.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                            .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
                }
                i = end - 1;
            }
        }
        return sb.toString();
    }
}
