/*
 * Starts a chat check for the person whose resume preview is open, using the id the row click
 * stored on the activity. Tapping one's own entry shows a toast and stops. Otherwise the
 * company-prefixed and user-prefixed ids are posted, and the reply goes to the activity's footer
 * handler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.DzSystemMessagerListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class DzSystemMessagerChatClickListener implements View.OnClickListener
{
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerChatClickListener(DzSystemMessagerListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Compares the stored id with the signed-in user id read from shared preferences.
        if(SharedPreferenceUtil.getInfoString(activity,"userId").equals(DzSystemMessagerListActivity.getResumeTitle(activity)))
        {
            Toast.makeText(activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("from_user_id", "dz"+SharedPreferenceUtil.getInfoString(activity, "companyid"));
        params.put("to_user_id", "dy"+ DzSystemMessagerListActivity.getResumeTitle(activity));
        CommonController.getInstance().post("http://api.jobs.example/FastRecruit/checkEasemobMsg", params, activity, DzSystemMessagerListActivity.getFooterHandler(activity), CheckChatResp.class);
    }
}
