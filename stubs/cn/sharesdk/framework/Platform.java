// Stand-in for ShareSDK's Platform (cn.sharesdk.framework): sharing to and signing in with a social network is a
// remote service that is not reachable here. share / authorize / showUser report back to the listener at once as
// cancelled (onCancel), unless a test has set the outcome with ShareSDK.setNextResult. isClientValid tells whether
// the network's app is installed on the device.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 社交平台（微信、朋友圈、QQ、QQ空间、短信）。
 */
public abstract class Platform {
    /** 分享类型：文字 */
    public static final int SHARE_TEXT = 1;
    /** 分享类型：网页 */
    public static final int SHARE_WEBPAGE = 4;

    /** 回调里的 action：授权、取用户信息、分享 */
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final Context context;
    private final String name;
    private final String clientPackage;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    /** clientPackage：平台客户端的包名；为 null 时不需要客户端 */
    protected Platform(Context context, String name, String clientPackage) {
        this.context = context;
        this.name = name;
        this.clientPackage = clientPackage;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** 平台的客户端已安装 */
    public boolean isClientValid() {
        if (clientPackage == null) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 已授权（有授权得到的 token） */
    public boolean isAuthValid() {
        return !TextUtils.isEmpty(db.getToken());
    }

    public PlatformDb getDb() {
        return db;
    }

    public void share(ShareParams params) {
        report(ACTION_SHARE);
    }

    public void authorize() {
        report(ACTION_AUTHORIZING);
    }

    /** 取用户信息；account 为 null 时取已授权用户的 */
    public void showUser(String account) {
        report(ACTION_USER_INFOR);
    }

    private void report(int action) {
        ShareSDK.Outcome outcome = ShareSDK.takeNextResult(action);
        if (outcome != null && outcome.result == ShareSDK.RESULT_COMPLETE) {
            HashMap<String, Object> res = outcome.data == null
                    ? new HashMap<String, Object>() : new HashMap<>(outcome.data);
            db.update(res);
            if (listener != null) {
                listener.onComplete(this, action, res);
            }
        } else if (outcome != null && outcome.result == ShareSDK.RESULT_ERROR) {
            Object message = outcome.data == null ? null : outcome.data.get("error");
            if (listener != null) {
                listener.onError(this, action, new Throwable(message == null ? name + " failed" : String.valueOf(message)));
            }
        } else if (listener != null) {
            listener.onCancel(this, action);
        }
    }

    /**
     * 分享内容。
     */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String imageUrl;
        private String comment;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
