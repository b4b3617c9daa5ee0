/*
 * Receives the ShareSDK result for QQ and turns it into a third-party login. When the action code
 * is 8, it reads token, gender, icon, user id and name from the platform's PlatformDb and stores
 * them in the activity with third type "1". It then posts the user id as appkey to the
 * thirdpartylogin endpoint, and the reply goes to the handler from getErrorHandler. onError runs
 * the same steps as onComplete, and onCancel does nothing.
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

final class QqAuthListener implements PlatformActionListener {

    /**
     * Keeps the click listener only to reach its activity field.
     */
    QqAuthListener(QqLoginClickListener qqLoginClickListener) {
        super();
        this.qqLoginClickListener = qqLoginClickListener;
    }

    final QqLoginClickListener qqLoginClickListener;

    @Override
    public final void onCancel(Platform platform, int i) {
    }

    @Override
    public final void onComplete(Platform platform, int i,
                           HashMap<String, Object> res) {
        // Codes other than 8 are ignored, and the res map is never read; all data comes from
        // PlatformDb.
        if (i == 8) {
            PlatformDb platdb = platform.getDb();
            String token = platdb.getToken();
            String gender = platdb.getUserGender();
            String icon = platdb.getUserIcon();
            String userId = platdb.getUserId();
            String userName = platdb.getUserName();
            // The user's gender, icon, id and name are written to logcat under the tag aab.
            Log.i("aab", "platDB.getUserGender()=" + gender);
            Log.i("aab", "platDB.getUserIcon()=" + icon);
            Log.i("aab", "platDB.getUserId()=" + userId);
            Log.i("aab", "platDB.getUserName()=" + userName);
            DzCheckCodeLoginActivity.setToken(qqLoginClickListener.activity, token);
            // Gender goes through formatGender and the icon through normalizeChannelCode before
            // they are stored; the WeChat listener stores both unchanged.
            DzCheckCodeLoginActivity.setSex(qqLoginClickListener.activity, DzCheckCodeLoginActivity.formatGender(gender));
            DzCheckCodeLoginActivity.setThirdIcon(qqLoginClickListener.activity, DzCheckCodeLoginActivity.normalizeChannelCode(icon));
            DzCheckCodeLoginActivity.setUid(qqLoginClickListener.activity, userId);
            DzCheckCodeLoginActivity.setNickname(qqLoginClickListener.activity, userName);
            DzCheckCodeLoginActivity.setThirdType(qqLoginClickListener.activity, "1");
            // Only appkey and type are sent; the token and profile fields stay in the activity.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("appkey", userId);
            params.put("type", "1");
            CommonController.getInstance().post("http://api.recruit.example/company/thirdpartylogin", params, qqLoginClickListener.activity, DzCheckCodeLoginActivity.getErrorHandler(qqLoginClickListener.activity), CheckCodeResp.class);
        }
    }

    @Override
    public final void onError(Platform platform, int i, Throwable error) {
        // An error with code 8 proceeds exactly like a completed action, using whatever PlatformDb
        // holds at that point.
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
            DzCheckCodeLoginActivity.setToken(qqLoginClickListener.activity, token);
            DzCheckCodeLoginActivity.setSex(qqLoginClickListener.activity, DzCheckCodeLoginActivity.formatGender(gender));
            DzCheckCodeLoginActivity.setThirdIcon(qqLoginClickListener.activity, DzCheckCodeLoginActivity.normalizeChannelCode(icon));
            DzCheckCodeLoginActivity.setUid(qqLoginClickListener.activity, userId);
            DzCheckCodeLoginActivity.setNickname(qqLoginClickListener.activity, userName);
            DzCheckCodeLoginActivity.setThirdType(qqLoginClickListener.activity, "1");
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("appkey", userId);
            params.put("type", "1");
            CommonController.getInstance().post("http://api.recruit.example/company/thirdpartylogin", params, qqLoginClickListener.activity, DzCheckCodeLoginActivity.getErrorHandler(qqLoginClickListener.activity), CheckCodeResp.class);
        }
    }
}
