/*
 * Singleton that fetches chat users' profile data from an HTTP endpoint. onInit keeps the
 * application context and sets up Parse with its local datastore. getContactInfos,
 * asyncGetCurrentUserInfo and asyncGetUserInfo all pass a comma-separated id string to
 * requestUserInfos, which posts a multipart form and hands the reply to a listener built from this
 * manager and the caller's callback. The request path takes its context from the application
 * instance, not from the field that onInit sets.
 */
package dy.huanxin.parse;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.litesuits.http.log.HttpLog;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.parse.Parse;

import dy.activity.MyApplication;
import dy.controller.LiteHttpInstance;
import dy.dao.CommonDao;
import dy.util.Common;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.HttpListenerImpl;

/**
 * Parse的管理类
 */
public class ParseManager {
	private static final String TAG = "ParseManager";
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static ParseManager instance = new ParseManager();
    private Context appContext;
    private ParseManager() {}

    public static ParseManager getInstance() {
        return instance;
    }

    /**
     * 初始化
     * @param context
     */
	public void onInit(Context context){
	    // Holding the application context rather than the caller's context avoids pinning an
	    // Activity in a static singleton.
	    appContext = context.getApplicationContext();

		// 设置appId和服务器地址
		Parse.enableLocalDatastore(appContext);
		Parse.initialize(context, "",
				"");
	}

	/**
     * 从服务器获取联系人的user信息
     * @param usernames
     * @param callback
     */
    public void getContactInfos(final List<String> usernames, final EMValueCallBack<List<EaseUser>> callback){
        
        String friendsIds="";
        // Joins names with commas: ["a","b","c"] gives "a,b,c". An empty list sends "", and
        // leading empty names are dropped because the separator depends on the result still being
        // empty.
        for (int i = 0; i < usernames.size(); i++) {
            String it = usernames.get(i);
            if (TextUtils.isEmpty(friendsIds)) {
                friendsIds = String.valueOf(it);
            } else {
                friendsIds = friendsIds + "," + it;
            }
        }
        requestUserInfos(friendsIds, callback);
    }
    
    /**
     * 异步从服务器获取当前用户的userInfo
     * @param callback
     */
    public void asyncGetCurrentUserInfo(final EMValueCallBack<List<EaseUser>> callback){
        String username = EMClient.getInstance().getCurrentUser();
        HttpLog.e("asyncGetCurrentUserInfo username="+username);
        asyncGetUserInfo(username, callback);
    }
    
    /**
     * 异步从服务器获取user信息
     * @param username
     * @param callback
     */
    public void asyncGetUserInfo(String username, final EMValueCallBack<List<EaseUser>> callback){
        requestUserInfos(username, callback);
    }
    
    /**
     * 以POST请求获取用户信息，userIds为逗号分隔的用户id
     */
    private void requestUserInfos(String userIds, final EMValueCallBack<List<EaseUser>> callback){
        Context context = MyApplication.getInstance().getApplicationContext();
        // Insertion order puts uid before userids in both the log string and the form body.
        Map<String, String> params= new LinkedHashMap<String, String>();
        params.put("uid", Common.getUID(context));
        params.put("userids", userIds);
        final String url = "http://api.recruit.example/FastRecruit/getEasemobList";
        StringRequest request = new StringRequest(url);
        MultipartBody body = new MultipartBody();
        String strpara = null;
        if (!params.isEmpty()) {
            for (String name : params.keySet()) {
                String value = params.get(name);
                // Empty values are left out of the body and the log, so an empty id string sends
                // only uid and token.
                if(!TextUtils.isEmpty(value)){
                    if (TextUtils.isEmpty(strpara)) {
                        // With uid 7 and userids "a,b" this builds "uid/7/userids/a,b". It is used
                        // only for the log line and stays null if every value is empty.
                        strpara = name + "/" + params.get(name);
                    } else {
                        strpara = strpara + "/" + name + "/" + params.get(name);
                    }
                    body.addPart(new StringPart(name, value));
                }
            }
        }
        HttpLog.i("", url + "/"+strpara);
        // The token is added after the other parts and is always sent; it is derived from the URL
        // and the context.
        body.addPart(new StringPart("token", CommonDao.getToken(url, context)));
        request.setMethod(HttpMethods.Post).setHttpBody(body);
        // Returns before the response arrives; the callback is reached only through the listener.
        LiteHttpInstance.getInstance(context).executeAsync(request.setHttpListener(new HttpListenerImpl(this, callback)));
    }
    
	/**
	 * 未实现，始终返回false
	 * @param nickName
	 * @return 
	 */
	public boolean updateParseNickName(String nickName){
		return false;
	}

	/**
	 * 未实现，始终返回null
	 * @param data
	 * @return
	 */
	public String uploadParseAvatar(byte[] data){
		// Callers must check for null before using the result.
		return null;
	}
}
