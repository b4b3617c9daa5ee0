package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.easeui.domain.EaseUser;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import dy.huanxin.parse.ParseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the chat user lookup (getEasemobList): turns the "list" of the JSON reply into chat
 * users with their nicknames and hands them to the callback. A reply other than success 1, or a
 * failed request, reaches the callback as an error.
 */
public final class HttpListenerImpl extends HttpListener<String> {
    final ParseManager manager;
    final EMValueCallBack<List<EaseUser>> callback;

    public HttpListenerImpl(ParseManager manager, EMValueCallBack<List<EaseUser>> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String data, Response<String> response) {
        JSONObject json;
        try {
            json = JSON.parseObject(data);
        } catch (RuntimeException e) {
            callback.onError(-1, "bad reply");
            return;
        }
        if (json == null || json.getIntValue("success") != 1) {
            callback.onError(-1, json == null ? "empty reply" : json.getString("error"));
            return;
        }
        List<EaseUser> users = new ArrayList<EaseUser>();
        JSONArray list = json.getJSONArray("list");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            // The chat id is sent as "username", or as "user_id" by older replies.
            String username = item.getString("username");
            if (TextUtils.isEmpty(username)) {
                username = item.getString("user_id");
            }
            if (TextUtils.isEmpty(username)) {
                continue;
            }
            EaseUser user = new EaseUser(username);
            String nick = item.getString("nick");
            user.setNick(TextUtils.isEmpty(nick) ? item.getString("true_name") : nick);
            users.add(user);
        }
        callback.onSuccess(users);
    }

    @Override
    public void onFailure(HttpException e, Response<String> response) {
        callback.onError(-1, e == null ? "request failed" : e.getMessage());
    }
}
