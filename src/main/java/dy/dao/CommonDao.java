/*
 * Builds and runs POST requests with the LiteHttp client and parses the JSON reply with the gson
 * instance that CommonDao gets through BaseDao. Each public method fills the caller's
 * LinkedHashMap in place with shared fields: uid or encrypted ids, channel, channel_type, app_id,
 * and lat/lng from saved preferences. postMultipart or postQuery then turn the non-empty entries
 * into multipart string parts, add an MD5 token from getToken, run the request on the calling
 * thread and parse the reply. The AK variants also add a millisecond timestamp and an ak built
 * from it. The upload methods add image file parts, and postAsync runs the request asynchronously
 * and reports through AsyncEvent.
 */
package dy.dao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.litesuits.http.log.HttpLog;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;

import dy.bean.UploadImageInfo;
import dy.controller.LiteHttpInstance;
import dy.util.AESUtilNew;
import dy.util.AKUtil;
import dy.util.Common;
import dy.util.MD5;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.JsonEventListener;

/**
 * 公用dao
 */
@SuppressLint({"ParserError", "ParserError"})
public class CommonDao implements BaseDao {

    // Mutates the caller's map, replacing a null map with a new one. uid is added only when
    // non-empty, and lat and lng come from the saved curLat and curLng only if the caller did not
    // supply them.
    public static <T> T post(String url, LinkedHashMap<String, String> map, Context context, Class<T> clazz) {
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        String uid = Common.getUID(context);
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        map.put("channel_type", context.getResources().getString(R.string.channel_type_anroid));
        map.put("app_id", context.getResources().getString(R.string.app_id_value));
        map.put("channel", Common.getChanel(context));
        if (!map.containsKey("lat")) {
            map.put("lat", SharedPreferenceUtil.getInfoString(context, "curLat"));
        }
        if (!map.containsKey("lng")) {
            map.put("lng", SharedPreferenceUtil.getInfoString(context, "curLng"));
        }
        return postMultipart(url, map, context, clazz);
    }

    // Differs from post in adding no uid and in requiring a non-null map, since the first put
    // would throw on null. postMultipart still appends a token.
    public static <T> T postNoToken(String url, LinkedHashMap<String, String> map, Context context, Class<T> clazz) {
        map.put("channel_type", context.getResources().getString(R.string.channel_type_anroid));
        map.put("app_id", context.getResources().getString(R.string.app_id_value));
        if (!map.containsKey("lat")) {
            map.put("lat", SharedPreferenceUtil.getInfoString(context, "curLat"));
        }
        if (!map.containsKey("lng")) {
            map.put("lng", SharedPreferenceUtil.getInfoString(context, "curLng"));
        }
        map.put("channel", Common.getChanel(context));
        return postMultipart(url, map, context, clazz);
    }

    // The token is the MD5 of an id, the saved checkcode and the URL's last path segment, followed
    // by a fixed constant. The saved is_dz flag decides whether companyid or userId is the id.
    public static String getToken(String url, Context context) {
        ReentrantLock reentrantLock = new ReentrantLock();
        reentrantLock.lock();
        // String.split drops trailing empty strings, so both ".../company/getList" and
        // ".../company/getList/" yield "getList" as protocal.
        String[] strs = url.split("/");
        String protocal = strs[strs.length - 1];
        String userId = SharedPreferenceUtil.getInfoString(context, "userId");
        String companyId = SharedPreferenceUtil.getInfoString(context, "companyid");
        String pwd = SharedPreferenceUtil.getInfoString(context, "checkcode");
        String md5String = "";
        if (SharedPreferenceUtil.getInfoBoolean(context, "is_dz", false)) {
            // An empty id or checkcode is replaced by the fixed defaults, so the token can still
            // be computed before login. A checkcode of "9" is hashed as empty.
            if (TextUtils.isEmpty(companyId))
                companyId = "088888";
            if (TextUtils.isEmpty(pwd)) {
                pwd = "000000";
            } else if (pwd.equals("9")) {
                pwd = "";
            }
            md5String = companyId + pwd + protocal + "YOUR_TOKEN_SALT";
        } else {
            if (TextUtils.isEmpty(userId))
                userId = "088888";
            if (TextUtils.isEmpty(pwd)) {
                pwd = "000000";
            } else if (pwd.equals("9")) {
                pwd = "";
            }
            md5String = userId + pwd + protocal + "YOUR_TOKEN_SALT";
        }
        String token = MD5.getMD5(md5String);
        reentrantLock.unlock();
        return token;
    }

    /**
     * 获得token
     *
     * @param url
     * @param context
     * @param phone   true使用userId，false使用companyId
     * @return token
     */
    public static String getToken(String url, Context context, boolean phone) {
        ReentrantLock reentrantLock = new ReentrantLock();
        reentrantLock.lock();
        String[] strs = url.split("/");
        String protocal = strs[strs.length - 1];
        String userId = SharedPreferenceUtil.getInfoString(context, "userId");
        String companyId = SharedPreferenceUtil.getInfoString(context, "companyid");
        String pwd = SharedPreferenceUtil.getInfoString(context, "checkcode");
        String md5String = "";
        // Unlike the two-argument overload, this one does not read the saved is_dz flag; the
        // caller's flag alone picks the id.
        if (!phone) {
            if (TextUtils.isEmpty(companyId))
                companyId = "088888";
            if (TextUtils.isEmpty(pwd)) {
                pwd = "000000";
            } else if (pwd.equals("9")) {
                pwd = "";
            }
            md5String = companyId + pwd + protocal + "YOUR_TOKEN_SALT";
        } else {
            if (TextUtils.isEmpty(userId))
                userId = "088888";
            if (TextUtils.isEmpty(pwd)) {
                pwd = "000000";
            } else if (pwd.equals("9")) {
                pwd = "";
            }
            md5String = userId + pwd + protocal + "YOUR_TOKEN_SALT";
        }
        String token = MD5.getMD5(md5String);
        reentrantLock.unlock();
        return token;
    }

    // Entries with empty or null values are skipped in both the body and the log string. The log
    // string joins keys and values with "/", e.g. "uid/7/lat/3.1".
    private static <T> T postMultipart(String url, LinkedHashMap<String, String> map, Context context, Class<T> cla) {
        MultipartBody multipartBody = new MultipartBody();
        String mapstr = null;
        StringRequest request = new StringRequest(url);
        if (map != null && !map.isEmpty()) {
            for (String str : map.keySet()) {
                String s = map.get(str);
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                if (TextUtils.isEmpty(mapstr)) {
                    mapstr = str + "/" + map.get(str);
                } else {
                    mapstr = mapstr + "/" + str + "/" + map.get(str);
                }
                if (!TextUtils.isEmpty(s))
                    multipartBody.addPart(new StringPart(str, s));
            }
        }
        // The token is added after all caller and common parameters and is computed from the bare
        // URL.
        multipartBody.addPart(new StringPart("token", getToken(url, context)));
        HttpLog.i("dy", url + "/" + mapstr + "/token/" + getToken(url, context));
        request.setMethod(HttpMethods.Post).setHttpBody(multipartBody);

        String result = null;
        // A failed perform is only printed, leaving result null. Gson's fromJson returns null for
        // a null string, so callers then receive null instead of an exception.
        try {
            result = LiteHttpInstance.getInstance(context).perform(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpLog.i("dy", result);
        return gson.fromJson(result, cla);
    }

    // Same as postMultipart, except that the non-empty pairs are also sent as a query string, e.g.
    // "a=1&b=2", so each parameter appears in both the URL and the body.
    private static <T> T postQuery(String url, LinkedHashMap<String, String> map, Context context, Class<T> cla) {
        MultipartBody multipartBody = new MultipartBody();
        String mapstr = null;
        if (map != null && !map.isEmpty()) {
            for (String str : map.keySet()) {
                String s = map.get(str);
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                if (TextUtils.isEmpty(mapstr)) {
                    mapstr = str + "=" + map.get(str);
                } else {
                    mapstr = mapstr + "&" + str + "=" + map.get(str);
                }
                if (!TextUtils.isEmpty(s))
                    multipartBody.addPart(new StringPart(str, s));
            }
        }
        // getToken below receives url without the query string, so the token depends only on the
        // path, not on the parameters.
        StringRequest request = new StringRequest(url + "?" + mapstr);
        multipartBody.addPart(new StringPart("token", getToken(url, context)));
        HttpLog.i("dy", url + "?" + mapstr + "&token=" + getToken(url, context));
        request.setMethod(HttpMethods.Post).setHttpBody(multipartBody);

        String result = null;
        try {
            result = LiteHttpInstance.getInstance(context).perform(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpLog.i("dy", result);
        return gson.fromJson(result, cla);
    }

    // Uploads each image as a FilePart named by imageName, read from imagePath and typed
    // image/jpeg. token and uid travel in the URL path, as in "url/token/<t>/uid/<u>". infos must
    // be non-null.
    public static <T> T LiteHttp(String url, Context context, List<UploadImageInfo> infos, Class<T> clazz) {
        String uid = Common.getUID(context);
        String token = getToken(url, context);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", token);
        map.put("uid", uid);
        map.put("channel_type", context.getResources().getString(R.string.channel_type_anroid));
        map.put("app_id", context.getResources().getString(R.string.app_id_value));
        StringRequest request = new StringRequest(url + "/token/" + token + "/uid/" + uid);
        MultipartBody multipartBody = new MultipartBody();
        for (int i = 0; i < infos.size(); i++) {
            multipartBody.addPart(
                    new FilePart(infos.get(i).imageName, new File(infos.get(i).imagePath), "image/jpeg"));
        }

        request.setMethod(HttpMethods.Post).setHttpBody(multipartBody);

        // Unlike postMultipart, nothing catches an exception here, so it propagates to whichever
        // task called this.
        String result = LiteHttpInstance.getInstance(context).perform(request);
        HttpLog.i("dy", result);
        return gson.fromJson(result, clazz);
    }

    /**
     * 带AK校验的请求
     *
     * @param url     url地址
     * @param context context
     * @param map     post参数
     * @return 解析后的结果
     */
    public static <T> T postWithAk(String url, LinkedHashMap<String, String> map, Context context,
                                   Class<T> clazz) {
        // If the caller gives no user_id, the saved userId, or the fixed default when it is empty,
        // is AES-encrypted and added. An encryption failure is printed and the id is simply left
        // out.
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        if (!map.containsKey("user_id")) {
            String uid = SharedPreferenceUtil.getInfoString(context, "userId");
            Log.i("aab", "uidString = " + uid);
            if (TextUtils.isEmpty(uid))
                uid = "088888";
            try {
                uid = AESUtilNew.encrypt(uid);
                map.put("userId", uid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // company_id is always overwritten with the encrypted saved companyid, with no default
        // when it is empty.
        String companyId = SharedPreferenceUtil.getInfoString(context, "companyid");
        try {
            companyId = AESUtilNew.encrypt(companyId);
            map.put("company_id", companyId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!map.containsKey("lat")) {
            map.put("lat", SharedPreferenceUtil.getInfoString(context, "curLat"));
        }
        if (!map.containsKey("lng")) {
            map.put("lng", SharedPreferenceUtil.getInfoString(context, "curLng"));
        }
        map.put("channel", Common.getChanel(context));
        map.put("channel_type", context.getResources().getString(R.string.channel_type_anroid));

        // channel and channel_type are always overwritten, but a caller-supplied app_id is kept.
        if (!map.containsKey("app_id"))
            map.put("app_id", context.getResources().getString(R.string.app_id_value));

        // ak is derived from the same timestamp value that is sent, so both must come from this
        // single reading of the clock.
        long timestamp = System.currentTimeMillis();
        map.put("timestamp", String.valueOf(timestamp));

        String ak = buildAk(timestamp);
        map.put("ak", ak);

        // postQuery puts the parameters in both the URL and the body, and adds the MD5 token as
        // well as the ak.
        return postQuery(url, map, context, clazz);
    }

    /**
     * 带AK校验的请求，只带company_id
     *
     * @param url     url地址
     * @param context context
     * @param map     post参数
     * @return 解析后的结果
     */
    public static <T> T postCompanyIdWithAk(String url, LinkedHashMap<String, String> map, Context context,
                                            Class<T> clazz) {
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        // Unlike postWithAk, a caller-supplied company_id is kept, an empty saved one gets the
        // fixed default, and no user id is added.
        if (!map.containsKey("company_id")) {
            String companyId = SharedPreferenceUtil.getInfoString(context, "companyid");
            Log.i("aab", "company_id = " + companyId);
            if (TextUtils.isEmpty(companyId))
                companyId = "088888";
            try {
                companyId = AESUtilNew.encrypt(companyId);
                map.put("company_id", companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!map.containsKey("lat")) {
            map.put("lat", SharedPreferenceUtil.getInfoString(context, "curLat"));
        }
        if (!map.containsKey("lng")) {
            map.put("lng", SharedPreferenceUtil.getInfoString(context, "curLng"));
        }
        map.put("channel", Common.getChanel(context));
        map.put("channel_type", context.getResources().getString(R.string.channel_type_anroid));

        // app_id is always overwritten here, even if the caller supplied one.
        map.put("app_id", context.getResources().getString(R.string.app_id_value));

        long timestamp = System.currentTimeMillis();
        map.put("timestamp", String.valueOf(timestamp));

        String ak = buildAk(timestamp);
        map.put("ak", ak);

        return postQuery(url, map, context, clazz);
    }

    // The map must be non-null, because token is put into it before any check. token also appears
    // in the URL path, and user_id defaults to the uid.
    public static <T> T postTopic(String url, Context context,
                                  List<UploadImageInfo> infos, LinkedHashMap<String, String> map, Class<T> clazz) {
        String uid = Common.getUID(context);
        String token = getToken(url, context);
        StringRequest request = new StringRequest(url + "/token/" + token + "/uid/" + uid);

        map.put("token", token);
        map.put("channel_type", context.getResources().getString(R.string.channel_type_anroid));
        map.put("app_id", context.getResources().getString(R.string.app_id_value));
        if (!map.containsKey("user_id"))
            map.put("user_id", uid);

        String mapStr = null;

        MultipartBody multipartBody = new MultipartBody();
        if (map != null && !map.isEmpty()) {
            for (String mapKey : map.keySet()) {
                // Unlike the other builders, this log string includes entries with empty values;
                // only the body skips them.
                if (TextUtils.isEmpty(mapStr)) {
                    mapStr = mapKey + "/" + map.get(mapKey);
                } else {
                    mapStr = mapStr + "/" + mapKey + "/" + map.get(mapKey);
                }

                String value = map.get(mapKey);
                if (!TextUtils.isEmpty(value))
                    multipartBody.addPart(new StringPart(mapKey, value));
            }
        }

        // The file parts are appended after all the string parts, one per UploadImageInfo.
        for (int i = 0; i < infos.size(); i++) {
            multipartBody.addPart(
                    new FilePart(infos.get(i).imageName, new File(infos.get(i).imagePath), "image/jpeg"));
        }

        request.setMethod(HttpMethods.Post).setHttpBody(multipartBody);

        HttpLog.i("dy", url + "/" + mapStr + "/token/" + getToken(url, context));
        // Runs on the calling thread without a try/catch, so a request failure propagates to the
        // caller.
        String result = LiteHttpInstance.getInstance(context).perform(request);
        HttpLog.i("dy", result);
        return gson.fromJson(result, clazz);
    }

    // Appends the decimal timestamp to the fixed secret and hashes the result with AKUtil.md5; a
    // timestamp of 12345 hashes the secret followed by "12345". The same timestamp always gives
    // the same ak.
    private static String buildAk(long timestamp) {
        String akRaw = "YOUR_AK_SECRET" + timestamp;
        return AKUtil.md5(akRaw);
    }

    // Always returns null: the parsed result reaches the caller only through asyncEvent, via the
    // JsonEventListener built from clazz. uid is put even when empty, unlike in post.
    public static <T> T postAsync(String url, LinkedHashMap<String, String> map, Context context,
                                  Class<T> clazz, AsyncEvent asyncEvent) {
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        String uid = Common.getUID(context);
        map.put("uid", uid);
        if (!map.containsKey("lat")) {
            map.put("lat", SharedPreferenceUtil.getInfoString(context, "curLat"));
        }
        if (!map.containsKey("lng")) {
            map.put("lng", SharedPreferenceUtil.getInfoString(context, "curLng"));
        }
        map.put("channel", Common.getChanel(context));
        map.put("channel_type", context.getResources().getString(R.string.channel_type_anroid));
        map.put("app_id", context.getResources().getString(R.string.app_id_value));

        long timestamp = System.currentTimeMillis();
        map.put("timestamp", String.valueOf(timestamp));

        String ak = buildAk(timestamp);
        map.put("ak", ak);

        StringRequest request = new StringRequest(url);
        MultipartBody multipartBody = new MultipartBody();
        String mapstr = null;
        if (map != null && !map.isEmpty()) {
            for (String str : map.keySet()) {
                String s = map.get(str);
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                if (TextUtils.isEmpty(mapstr)) {
                    mapstr = str + "/" + map.get(str);
                } else {
                    mapstr = mapstr + "/" + str + "/" + map.get(str);
                }

                if (!TextUtils.isEmpty(s))
                    multipartBody.addPart(new StringPart(str, s));
            }
        }

        HttpLog.i("dy", url + "/" + mapstr + "/token/" + getToken(url, context));
        // A token is appended after the ak fields, so this request carries both kinds of check
        // value.
        multipartBody.addPart(new StringPart("token", getToken(url, context)));

        request.setMethod(HttpMethods.Post).setHttpBody(multipartBody);

        // executeAsync returns at once without waiting for the request, so nothing after this line
        // depends on the reply.
        LiteHttpInstance.getInstance(context).executeAsync(request.setHttpListener(new JsonEventListener(clazz, asyncEvent)));
        return null;
    }

    /** 异步请求的结果回调 */
    public interface AsyncEvent { void eventType(Object result); }
}
