/*
 * A singleton front for network requests. Each method may first show the loading dialog on the
 * calling thread, then submits one task object to the shared executor from MyExecutorService,
 * passing this controller, the URL, the parameter map, the context, the result class and the
 * caller's Handler. Passing this controller gives each task access to sendMessageHandler, which
 * dismisses the dialog and forwards the result. The two job-update methods first hash the
 * parameters and compare the hash with the last one saved under "jobinfo", so an unchanged
 * submission is not sent again. postAsync reports through an AsyncEvent callback instead of a
 * Handler.
 */
package dy.controller;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.dao.CommonDao.AsyncEvent;
import dy.util.LoadingViewManager;
import dy.util.MD5;
import dy.util.MyExecutorService;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.LiteHttpThread;
import unnamed.PostAsyncThread;
import unnamed.PostBasicThread;
import unnamed.PostCompanyIdWithAkThread;
import unnamed.PostDailyUpdateThread;
import unnamed.PostFallbackThread;
import unnamed.PostHandlerThread;
import unnamed.PostNoTokenThread;
import unnamed.PostPlainThread;
import unnamed.PostRetryThread;
import unnamed.PostTopicThread;
import unnamed.PostWithAkFallbackThread;
import unnamed.PostWithAkHandlerThread;
import unnamed.PostWithAkThread;

/**
 * 公用Controller
 */
public class CommonController extends BaseController {

    /**
     * Created on the first getInstance call and reused after that, so every caller shares the same
     * BaseController handlers.
     */
    private static CommonController instance = null;

    private CommonController() {
        super();
    }

    public static CommonController getInstance() {
        if (instance == null) {
            instance = new CommonController();
        }
        return instance;
    }

    /**
     * The dialog is shown before the task is queued, so it is already visible while the task runs
     * in the background; only the task's path through sendMessageHandler dismisses it.
     */
    public <T> void post(String url, LinkedHashMap<String, String> map, Context context, Handler handler,
                         Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService().execute(new PostRetryThread(this, url, map, context, clazz, handler));
    }

    public <T> void postNoToken(String url, LinkedHashMap<String, String> map, Context context, Handler handler,
                                Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService().execute(new PostNoTokenThread(this, url, map, context, clazz, handler));
    }

    public <T> void postWithAK(String url, LinkedHashMap<String, String> map, Context context, Handler handler,
                               Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService().execute(new PostWithAkThread(this, url, map, context, clazz, handler));
    }

    /**
     * Same arguments as postWithAK but shows no dialog, so the caller's screen is not blocked.
     */
    public <T> void postWithAKNoDialog(String url, LinkedHashMap<String, String> map, Context context, Handler handler,
                                       Class<T> clazz) {
        MyExecutorService.getExecutorService().execute(new PostWithAkHandlerThread(this, url, map, context, clazz, handler));
    }

    /**
     * Only the value 1 shows the dialog; any other value, such as 0, skips it, and the request is
     * still queued either way.
     */
    public <T> void postWithAK(String url, LinkedHashMap<String, String> map, Context context, int showDailog, Handler handler,
                               Class<T> clazz) {
        if (showDailog == 1) {
            LoadingViewManager.getProgressDialog(context);
        }
        MyExecutorService.getExecutorService().execute(new PostWithAkFallbackThread(this, url, map, context, clazz, handler));
    }

    public <T> void postCompanyIdWithAk(String url, LinkedHashMap<String, String> map, Context context, Handler handler,
                                        Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService().execute(new PostCompanyIdWithAkThread(this, url, map, context, clazz, handler));
    }

    public <T> void post(String url, LinkedHashMap<String, String> map, Context context, int showDailog, Handler handler,
                         Class<T> clazz) {
        if (showDailog == 1) {
            LoadingViewManager.getProgressDialog(context);
        }
        MyExecutorService.getExecutorService().execute(new PostPlainThread(this, url, map, context, clazz, handler));
    }

    /**
     * showDailog is accepted but never read, so no dialog appears whatever value is passed.
     */
    public <T> void postNoProgress(String url, LinkedHashMap<String, String> map, Context context, int showDailog, Handler handler,
                                   Class<T> clazz) {
        MyExecutorService.getExecutorService().execute(new PostBasicThread(this, url, map, context, clazz, handler));
    }

    public <T> void postNoProgressDialog(String url, LinkedHashMap<String, String> map, Context context,
                                         Handler handler, Class<T> clazz) {
        MyExecutorService.getExecutorService().execute(new PostDailyUpdateThread(this, url, context, clazz, map, handler));
    }

    /**
     * Builds a key=value string from the map in insertion order, because LinkedHashMap iterates
     * that way, and uses its MD5 to detect a resubmission of identical job data.
     */
    public <T> void postUpdateJob(String url, LinkedHashMap<String, String> map, Context context, Handler handler,
                                  Class<T> clazz) {
        String mapstr = null;
        String key = "jobinfo";
        // For example, {title=Cook, pay=30} yields "title=Cook&pay=30". A null or empty map leaves
        // mapstr null.
        if (map != null && !map.isEmpty()) {
            for (String mapkey : map.keySet()) {
                // The accumulated string is empty only before the first entry, so the first pair
                // gets no leading ampersand.
                if (TextUtils.isEmpty(mapstr)) {
                    mapstr = mapkey + "=" + map.get(mapkey);
                } else {
                    mapstr = mapstr + "&" + mapkey + "=" + map.get(mapkey);
                }
            }
        }

        String originjobinfo = SharedPreferenceUtil.getInfoString(context, key);
        // The duplicate check applies only to the job-update endpoint URL compared here. Any other
        // URL skips hashing and always posts.
        if ("http://api.recruit.example/company/updateJobInfoV2".equals(url)) {
            String jobinfo = MD5.getMD5(mapstr);
            // An unchanged hash returns at once: no dialog is shown, no task is queued and the
            // caller's handler receives no message.
            if (jobinfo.equals(originjobinfo)) return;
            // The new hash is stored before the request is queued, so a later identical call is
            // skipped whatever this request's outcome.
            SharedPreferenceUtil.putInfoString(context, key, jobinfo);
        }

        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService().execute(new PostFallbackThread(this, url, map, context, clazz, handler));
    }

    /**
     * Uploads the listed images through LiteHttpThread, with the dialog shown first.
     */
    public <T> void LiteHttp(String url, final Context context, Handler handler, List<UploadImageInfo> infos,
                             Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService().execute(new LiteHttpThread(this, url, context, infos, clazz, handler));
    }

    /**
     * Like LiteHttp, but the task also receives a parameter map to send alongside the images.
     */
    public <T> void postTopic(String url, final Context context, Handler handler, List<UploadImageInfo> infos,
                              LinkedHashMap<String, String> map, Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService().execute(new PostTopicThread(this, url, context, infos, map, clazz, handler));
    }

    /**
     * No dialog and no Handler: the outcome is reported only through asyncEvent.
     */
    public <T> void postAsync(String url, LinkedHashMap<String, String> map, Context context,
                              Class<T> clazz,
                              AsyncEvent asyncEvent) {
        MyExecutorService.getExecutorService().execute(new PostAsyncThread(this, url, map, context, clazz, asyncEvent));
    }

    /**
     * Same hashing as postUpdateJob, but an unchanged hash is reported to the caller instead of
     * being dropped silently.
     */
    public <T> void postUpdateJobPreview(String url, LinkedHashMap<String, String> map, Context context, Handler handler,
                                         Class<T> clazz) {
        String mapstr = null;
        String key = "jobinfo";
        if (map != null && !map.isEmpty()) {
            for (String mapkey : map.keySet()) {
                if (TextUtils.isEmpty(mapstr)) {
                    mapstr = mapkey + "=" + map.get(mapkey);
                } else {
                    mapstr = mapstr + "&" + mapkey + "=" + map.get(mapkey);
                }
            }
        }

        String originjobinfo = SharedPreferenceUtil.getInfoString(context, key);
        if ("http://api.recruit.example/company/updateJobInfoV2".equals(url)) {
            String jobinfo = MD5.getMD5(mapstr);
            if (jobinfo.equals(originjobinfo)) {
                // Writes back the same hash the check just matched, so the stored value does not
                // change.
                SharedPreferenceUtil.putInfoString(context, key, jobinfo);
                // A BaseBean with success set to 3 tells the caller's handler that nothing was
                // posted. It goes through sendMessageHandler on the calling thread, which also
                // queues a dialog dismissal even though no dialog was shown.
                BaseBean b = new BaseBean();
                b.success = 3;
                sendMessageHandler(b, context, handler);
                return;
            }
            SharedPreferenceUtil.putInfoString(context, key, jobinfo);
        }

        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService().execute(new PostHandlerThread(this, url, map, context, clazz, handler));
    }

}
