// Stand-in for ShareSDK (cn.sharesdk.framework): the signed-in user's data that a platform keeps. Nothing signs in
// here, so it stays empty unless a test's ShareSDK.setNextResult hands a completed sign-in its data.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * 平台保存的授权用户信息：token、userId、userName、userIcon、userGender（没有时为 null）。
 */
public class PlatformDb {
    static final String[] KEYS = {"token", "userId", "userName", "userIcon", "userGender"};

    private final Map<String, String> values = new HashMap<>();

    /** 从成功结果中取出用户信息 */
    void update(Map<String, Object> data) {
        if (data == null) {
            return;
        }
        for (String key : KEYS) {
            if (data.containsKey(key)) {
                Object value = data.get(key);
                values.put(key, value == null ? null : String.valueOf(value));
            }
        }
    }

    public String getToken() {
        return values.get("token");
    }

    public String getUserId() {
        return values.get("userId");
    }

    public String getUserName() {
        return values.get("userName");
    }

    public String getUserIcon() {
        return values.get("userIcon");
    }

    public String getUserGender() {
        return values.get("userGender");
    }
}
