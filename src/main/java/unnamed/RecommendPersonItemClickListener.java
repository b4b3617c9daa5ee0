/*
 * Row click handler built for each bound row, holding the adapter and that row's FriendInfo. It
 * records the friend as selected on the activity, requests that friend's resume preview, and shows
 * the popup at once without waiting for the response.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.FriendInfo;
import dy.bean.MyResumePreviewInfoResp;
import dy.controller.CommonController;
import dy.dz.RecommendPeopleListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

final class RecommendPersonItemClickListener implements View.OnClickListener {
            final RecommendPeopleAdapter adapter;
             final FriendInfo info;
            RecommendPersonItemClickListener(RecommendPeopleAdapter adapter, FriendInfo info) {
                this.adapter = adapter;
                this.info = info;
            }
    public void onClick(View view) {
                // On the user's own row it toasts and returns, so the previous selection stays and
                // no request is sent.
                if (SharedPreferenceUtil.getInfoString(adapter.activity,"userId").equals(
                        info.user_id)) {
                    Toast.makeText(adapter.activity, "点击自己头像",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // The selection must be stored first, because the chat button and the chat-check
                // handler read the selected friend back later.
                RecommendPeopleListActivity.setSelectedFriend(adapter.activity, info);
                LinkedHashMap params = new LinkedHashMap();
                params.put("user_id", info.user_id);
                // The response is parsed as MyResumePreviewInfoResp and delivered to the handler
                // returned by getLocationHandler.
                CommonController.getInstance().post("http://api.jobapp.example/User/getResumePreviewInfoV3", params, adapter.activity,
                        RecommendPeopleListActivity.getLocationHandler(adapter.activity), MyResumePreviewInfoResp.class);


                RecommendPeopleListActivity.showPopup(adapter.activity);

            }
}
