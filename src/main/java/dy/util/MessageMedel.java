package dy.util;

import android.content.Context;
import android.os.Handler;

/**
 * 消息封装: what BaseController sends to its handlers, namely the result, the handler that is to
 * get it and the context the request was made from.
 */
public class MessageMedel {

    public Context context;
    public Handler handler;
    /**
     * The parsed result; null when the request failed.
     */
    public Object o;
}
