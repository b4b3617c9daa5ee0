/*
 * Receives the edit page's result. If the result contains "editRes", its platform-to-parameters
 * map is passed to the list activity's themeShareCallback. A null result or a missing key ends
 * without sharing.
 */
package unnamed;

import cn.sharesdk.framework.Platform;

import com.mob.tools.FakeActivity;

import dy.share.PlatformListFakeActivity;

import java.util.HashMap;

/**接收编辑结果的FakeActivity*/
public final class ShareEditResultActivity extends FakeActivity {
    final PlatformListFakeActivity activity;

    public ShareEditResultActivity(PlatformListFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResult(HashMap<String, Object> res) {
        HashMap<Platform, HashMap<String, Object>> shareParamsMap;

        if (res == null) {
            return;
        }
        if (res.containsKey("editRes")) {
            // The unchecked cast only checks for a HashMap. A map with other key or value types
            // would fail later, where its entries are used.
            shareParamsMap = (HashMap<Platform, HashMap<String, Object>>) res.get("editRes");
        } else {
            return;
        }

        activity.themeShareCallback.doShare(shareParamsMap);
    }

}
