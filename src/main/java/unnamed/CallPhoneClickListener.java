/*
 * On click, asks the server how to call the candidate. It posts the user id held by
 * DzCandidateDetailActivity_2 to the callphone endpoint, and the reply, parsed as CallPhoneResp,
 * goes to that activity's detail handler.
 */
package unnamed;

import android.view.View;

import dy.bean.CallPhoneResp;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity_2;

import java.util.LinkedHashMap;

public final class CallPhoneClickListener
    implements android.view.View.OnClickListener
{

    public CallPhoneClickListener(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        LinkedHashMap params = new LinkedHashMap();
        // The id is read at click time, so it is whatever setUserId last stored on the activity.
        params.put("user_id", DzCandidateDetailActivity_2.getUserId(activity));
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/callphone", params, activity, DzCandidateDetailActivity_2.getDetailHandler(activity), CallPhoneResp.class);
    }

    final DzCandidateDetailActivity_2 activity;
}
