/*
 * Receives the ShareSDK result for WeChat and turns it into a third-party login. It matches the QQ
 * listener, except that gender and icon are stored unchanged and the third type is "2". With
 * action code 8, it copies token, gender, icon, user id and name from PlatformDb into the
 * activity. It then posts the user id as appkey with type 2 to thirdpartylogin, and the reply goes
 * to the handler from getErrorHandler. onError repeats onComplete, and onCancel does nothing.
 */
package unnamed;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

final class WechatAuthListener implements PlatformActionListener {

    WechatAuthListener(WechatLoginClickListener wechatLoginClickListener) {
        super();
        this.wechatLoginClickListener = wechatLoginClickListener;
    }

    final WechatLoginClickListener wechatLoginClickListener;

    @Override
    public final void onCancel(Platform platform, int i) {
    }

    @Override
    public final void onComplete(Platform platform, int i,
                           HashMap<String, Object> res) {
        // The result map is unused; PlatformDb is the only source, and codes other than 8 are
        // ignored.
        if (i == 8) {
            PlatformDb platdb = platform.getDb();
            String token = platdb.getToken();
            String gender = platdb.getUserGender();
            String icon = platdb.getUserIcon();
            String userId = platdb.getUserId();
            String userName = platdb.getUserName();
            // The profile fields are logged to logcat under the tag aab.
            Log.i("aab", "platDB.getUserGender()=" + gender);
            Log.i("aab", "platDB.getUserIcon()=" + icon);
            Log.i("aab", "platDB.getUserId()=" + userId);
            Log.i("aab", "platDB.getUserName()=" + userName);
            DzCheckCodeLoginActivity.setToken(wechatLoginClickListener.activity, token);
            // Gender and icon are stored as PlatformDb returns them, without the formatGender and
            // normalizeChannelCode calls used on the QQ path.
            DzCheckCodeLoginActivity.setSex(wechatLoginClickListener.activity, gender);
            DzCheckCodeLoginActivity.setThirdIcon(wechatLoginClickListener.activity, icon);
            DzCheckCodeLoginActivity.setUid(wechatLoginClickListener.activity, userId);
            DzCheckCodeLoginActivity.setNickname(wechatLoginClickListener.activity, userName);
            // "2" is written both to the activity and to the request's type parameter, where the
            // QQ listener uses "1".
            DzCheckCodeLoginActivity.setThirdType(wechatLoginClickListener.activity, "2");
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("appkey", userId);
            params.put("type", "2");
            CommonController.getInstance().post("http://api.recruit.example/company/thirdpartylogin", params, wechatLoginClickListener.activity, DzCheckCodeLoginActivity.getErrorHandler(wechatLoginClickListener.activity), CheckCodeResp.class);
        }
    }

    @Override
    public final void onError(Platform platform, int i, Throwable t) {
        // An error callback with code 8 still sends the login request with whatever PlatformDb
        // holds.
        if (i == 8) {
            PlatformDb platdb = platform.getDb();
            String token = platdb.getToken();
            String gender = platdb.getUserGender();
            String icon = platdb.getUserIcon();
            String userId = platdb.getUserId();
            String userName = platdb.getUserName();
            Log.i("aab", "platDB.getUserGender()=" + gender);
            Log.i("aab", "platDB.getUserIcon()=" + icon);
            Log.i("aab", "platDB.getUserId()=" + userId);
            Log.i("aab", "platDB.getUserName()=" + userName);
            DzCheckCodeLoginActivity.setToken(wechatLoginClickListener.activity, token);
            DzCheckCodeLoginActivity.setSex(wechatLoginClickListener.activity, gender);
            DzCheckCodeLoginActivity.setThirdIcon(wechatLoginClickListener.activity, icon);
            DzCheckCodeLoginActivity.setUid(wechatLoginClickListener.activity, userId);
            DzCheckCodeLoginActivity.setNickname(wechatLoginClickListener.activity, userName);
            DzCheckCodeLoginActivity.setThirdType(wechatLoginClickListener.activity, "2");
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("appkey", userId);
            params.put("type", "2");
            CommonController.getInstance().post("http://api.recruit.example/company/thirdpartylogin", params, wechatLoginClickListener.activity, DzCheckCodeLoginActivity.getErrorHandler(wechatLoginClickListener.activity), CheckCodeResp.class);
        }
    }
}
