/*
 * Handler that shows either the resume list or the empty layout, based on an AllResumeResp in
 * message.obj. The two views are always set to opposite visibility.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.AllResumeResp;
import dy.dz.CandidateActivity;

public final class CandidateResumeHandler extends Handler
{

    public CandidateResumeHandler(CandidateActivity candidateActivity)
    {
        activity = candidateActivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        AllResumeResp resp = (AllResumeResp)message.obj;
        // A null response, null data, or a null or empty list all lead to the empty layout. Only a
        // list with at least one entry reaches handleResumeResponse.
        if(resp != null && resp.data != null)
        {
            if(resp.data.list != null && resp.data.list.size() > 0)
            {
                CandidateActivity.getResumeList(activity).setVisibility(View.VISIBLE);
                CandidateActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                // Visibility is switched before handleResumeResponse runs, so the list is already
                // shown while it fills.
                CandidateActivity.handleResumeResponse(activity, resp);
                return;
            } else
            {
                CandidateActivity.getResumeList(activity).setVisibility(View.GONE);
                CandidateActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                return;
            }
        } else
        {
            CandidateActivity.getResumeList(activity).setVisibility(View.GONE);
            CandidateActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            return;
        }
    }

    final CandidateActivity activity;
}
