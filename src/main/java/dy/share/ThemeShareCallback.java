package dy.share;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;

/**
 * 分享页面编辑完成后，把每个平台要分享的内容交回去分享
 */
public interface ThemeShareCallback {

    void doShare(HashMap<Platform, HashMap<String, Object>> shareData);
}
