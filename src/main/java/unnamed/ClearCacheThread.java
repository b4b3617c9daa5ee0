/*
 * Clears the image loader's disk and memory caches, a fixed set of cached responses and the
 * "currentItem" preference on a background thread started by SettingClearCacheClickListener. It
 * reaches the UI only through the activity's handler.
 */
package unnamed;

import dy.util.SharedPreferenceUtil;

final class ClearCacheThread extends Thread {
    private final SettingClearCacheClickListener owner;

    ClearCacheThread(final SettingClearCacheClickListener owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.activity.imageLoader.clearDiscCache();
        this.owner.activity.imageLoader.clearMemoryCache();
        this.owner.activity.mCache.remove("map_condition");
        this.owner.activity.mCache.remove("recuit_detail");
        this.owner.activity.mCache.remove("topiclist_label");
        // Message code 0 is the one SettingClearCacheHandler answers with its success toast and
        // label change.
        this.owner.activity.handler.sendEmptyMessage(0);
        this.owner.activity.mCache.remove("schoolIndexResp");
        this.owner.activity.mCache.remove("findjobresp");
        this.owner.activity.mCache.remove("workIndexResp");
        this.owner.activity.mCache.remove("findjobresp");
        // An empty string is written over whatever "currentItem" held, rather than the key being
        // removed.
        SharedPreferenceUtil.putInfoString(this.owner.activity, "currentItem", "");
    }
}
