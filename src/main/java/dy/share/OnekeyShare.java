package dy.share;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import unnamed.OneKeyShareCallback;

/**
 * 一键分享：show 打开平台列表，选平台、编辑内容后通过 ShareSDK 的 Platform.share 分享，
 * 结果（完成、出错、取消）交给 setCallback 设置的监听。
 */
public class OnekeyShare {

    private final HashMap<String, Object> shareParamsMap = new HashMap<String, Object>();
    private PlatformActionListener callback;

    /** 标题 */
    public void setTitle(String title) {
        shareParamsMap.put("title", title);
    }

    /** 标题的网络链接 */
    public void setTitleUrl(String titleUrl) {
        shareParamsMap.put("titleUrl", titleUrl);
    }

    /** 分享的文字 */
    public void setText(String text) {
        shareParamsMap.put("text", text);
    }

    /** 分享的网页链接 */
    public void setUrl(String url) {
        shareParamsMap.put("url", url);
    }

    /** 对这次分享的评论 */
    public void setComment(String comment) {
        shareParamsMap.put("comment", comment);
    }

    /** 分享此内容的网站名称（QQ空间用；ShareSDK 的分享参数里没有这一项，只留在分享数据里） */
    public void setSite(String site) {
        shareParamsMap.put("site", site);
    }

    /** 分享此内容的网站地址（同 setSite） */
    public void setSiteUrl(String siteUrl) {
        shareParamsMap.put("siteUrl", siteUrl);
    }

    /** 分享结果的监听；分享时才读取，show 之后设置也可以 */
    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** 打开分享平台列表 */
    public void show(Context context) {
        PlatformListFakeActivity page = new PlatformListFakeActivity();
        page.setShareParamsMap(new HashMap<String, Object>(shareParamsMap));
        page.themeShareCallback = new OneKeyShareCallback(this);
        page.show(context, null);
    }

    /** 分享到每个平台，shareData 为平台和它的分享数据 */
    public void share(HashMap<Platform, HashMap<String, Object>> shareData) {
        for (Map.Entry<Platform, HashMap<String, Object>> entry : shareData.entrySet()) {
            Platform platform = entry.getKey();
            HashMap<String, Object> data = entry.getValue();
            Platform.ShareParams params = new Platform.ShareParams();
            params.setTitle(valueOf(data, "title"));
            params.setTitleUrl(valueOf(data, "titleUrl"));
            params.setText(valueOf(data, "text"));
            params.setUrl(valueOf(data, "url"));
            params.setComment(valueOf(data, "comment"));
            params.setImageUrl(valueOf(data, "imageUrl"));
            params.setShareType(data.get("url") != null ? Platform.SHARE_WEBPAGE : Platform.SHARE_TEXT);
            platform.setPlatformActionListener(callback);
            platform.share(params);
        }
    }

    private static String valueOf(HashMap<String, Object> data, String key) {
        Object value = data.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
