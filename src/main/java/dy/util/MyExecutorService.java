package dy.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池: runs the app's request threads (CommonController).
 */
public class MyExecutorService {

    /**
     * Requests are blocking HTTP calls; a few run side by side and the rest wait in the queue.
     */
    private static final int POOL_SIZE = 5;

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
