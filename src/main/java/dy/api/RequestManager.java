package dy.api;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录进行中的请求 id；会话超时时，进行中的请求全部记为失效
 */
public class RequestManager {

    private static final RequestManager instance = new RequestManager();

    private final List<String> requestIds = new ArrayList<>();
    private final List<String> invalidRequestIds = new ArrayList<>();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return instance;
    }

    public synchronized void addRequestId(String requestId) {
        requestIds.add(requestId);
    }

    public synchronized void removeRequestId(String requestId) {
        requestIds.remove(requestId);
    }

    /**
     * 会话超时：进行中的请求都记为失效
     */
    public synchronized void setRequestInvalid() {
        invalidRequestIds.addAll(requestIds);
        requestIds.clear();
    }

    public synchronized List<String> getInvalidRequestIdList() {
        return new ArrayList<>(invalidRequestIds);
    }
}
