/*
 * Click handler for a visitor row that starts the chat check. Clicking one's own entry only shows
 * a toast. Otherwise it records the visitor's link_id and name on the activity and posts both user
 * IDs. The CheckChatResp reply goes to the activity's visitor handler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.bean.VisitorData;
import dy.controller.CommonController;
import dy.job.SystemVisitorActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

final class VisitorItemClickListener implements View.OnClickListener
{
    final VisitorAdapter adapter;
    final VisitorData data;

    VisitorItemClickListener(VisitorAdapter adapter, VisitorData data)
    {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View v)
    {
        // The logged-in user's stored userId is compared with the row's link_id to detect a click
        // on one's own entry.
        if(SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(data.link_id))
        {
            Toast.makeText(adapter.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            return;
        }
        // ChatCheckHandler7 reads these back through getSearchKeyword and getSearchType as the
        // peer ID and nickname, so they are set before posting.
        SystemVisitorActivity.setSearchKeyword(adapter.activity, data.link_id);
        SystemVisitorActivity.setSearchType(adapter.activity, data.name);

        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        // The sender ID gets a dy prefix and the visitor's ID a dz prefix.
        map.put("from_user_id", "dy" + data.to_user_id);
        map.put("to_user_id", "dz" + data.link_id);

        CommonController.getInstance().post("http://api.jobs.example/FastRecruit/checkEasemobMsgByUSER", map, adapter.activity, SystemVisitorActivity.getVisitorHandler(adapter.activity), CheckChatResp.class);
    }
}
