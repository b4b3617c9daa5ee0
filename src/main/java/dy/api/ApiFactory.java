/*
 * Builds Retrofit service proxies on OkHttp clients with 20-second connect and read timeouts and
 * the shared header and response interceptors. Observables from these proxies subscribe on the io
 * scheduler, and bodies are converted with fastjson. createService and createServiceWithCache each
 * build a new client on every call; the cached variant adds an HTTP cache and leaves out the
 * download-progress interceptor. getOkHttpClient lazily builds a separate shared client that logs
 * at body level.
 */
package dy.api;

import dy.api.interceptor.DownloadProgressInterceptor;
import dy.api.interceptor.RequestHeaderInterceptor;
import dy.api.interceptor.ResponseInterceptor;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class ApiFactory {
    /**
     * Set and read only by getOkHttpClient; the factory methods build local clients that shadow
     * this field.
     */
    private static OkHttpClient client;

    public static <S> S createService(String baseUrl, Class<S> serviceClass) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE makes this logging interceptor write nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        DownloadProgressInterceptor downloadProgressInterceptor = new DownloadProgressInterceptor();

        // Application interceptors run in the order they are added: header, then response, then
        // logging, then download progress.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(new RequestHeaderInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(logging)
                .addInterceptor(downloadProgressInterceptor)
                .build();

        // createWithScheduler(Schedulers.io()) makes every returned Observable subscribe on the io
        // scheduler, so callers need no subscribeOn for the network call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();

        return retrofit.create(serviceClass);
    }

    public static <S> S createServiceWithCache(String baseUrl, Cache cache, Class<S> serviceClass) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);


        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .cache(cache)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(new RequestHeaderInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(logging)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();

        return retrofit.create(serviceClass);
    }

    public static OkHttpClient getOkHttpClient() {
        // Built on the first call, and the same instance is returned on every later call.
        if (client == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            client = new OkHttpClient.Builder()
                    .connectTimeout(20000, TimeUnit.MILLISECONDS)
                    .readTimeout(20000, TimeUnit.MILLISECONDS)
                    .addInterceptor(new RequestHeaderInterceptor())
                    .addInterceptor(logging)
                    .build();
        }
        return client;
    }

}
