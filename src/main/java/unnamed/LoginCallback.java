/*
 * Handles the result of the chat client's login. The stored context is cast to Activity in every
 * callback, so it must be one. On success it loads groups and conversations into memory and pushes
 * the saved nickname. It then starts the asynchronous profile fetches, opens MainActivity unless
 * "is_dz" is true, and finishes the activity. On error it dismisses the dialog on the UI thread,
 * opens MainActivity anyway, and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.litesuits.http.log.HttpLog;

import dy.activity.DemoHelper;
import dy.job.MainActivity;
import dy.util.LoadingViewManager;
import dy.util.SharedPreferenceUtil;

public final class LoginCallback implements EMCallBack {
    final Context context;

    public LoginCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        HttpLog.e("login: onSuccess");
        // The dialog is dismissed only while the activity is not already finishing.
        if (!((Activity) context).isFinishing()) {
            LoadingViewManager.dimissProgressDialog(context);
        }
        // 加载所有群组和会话到内存
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // 更新当前用户的nickname
        String userNick = SharedPreferenceUtil.getInfoString(context, "user_name");
        boolean updatenick = EMClient.getInstance().updateCurrentUserNick(userNick);
        // A failed nickname update is only logged, and the login flow continues.
        if (!updatenick) {
            Log.e("LoginActivity", "update current user nick fail");
        }
        // 获取当前用户信息
        DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
        // 获取会话对方的用户信息
        DemoHelper.getInstance().getUserProfileManager().asyncFetchContactInfosFromServer();

        // 登陆成功后跳转
        if (!SharedPreferenceUtil.getInfoBoolean(context, "is_dz", false)) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        }

        ((Activity) context).finish();
    }

    @Override
    public final void onProgress(int progress, String status) {
        HttpLog.e("login: onProgress");
        Log.i("aad", "登陆ing" + status.toString());
    }

    @Override
    public final void onError(int code, String message) {
        HttpLog.e("login: onError: " + code);

        Log.i("aad", "登陆失败 " + code);
        ((Activity) context).runOnUiThread(new DismissProgressRunnable(this));
        // A failed login still leads to the main screen.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

}
