package dy.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池: runs the app's request threads (CommonController).
 */
public class MyExecutorService {

    /**
     * Requests are blocking HTTP calls run one at a time, in the order they were asked for: screens hand the
     * same parameter map to several requests in a row (BaseActivity.map), and each request writes its
     * timestamp, ak and token into that map while building its body.
     */
    private static final int POOL_SIZE = 1;

    private static ExecutorService executorService;

    private MyExecutorService() {
    }

    public static synchronized ExecutorService getExecutorService() {
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newFixedThreadPool(POOL_SIZE);
        }
        return executorService;
    }
}
