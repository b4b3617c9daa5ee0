package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AllResumeResp;
import dy.dz.CandidateActivity;

public final class CandidateResumeHandler extends Handler
{

    public CandidateResumeHandler(CandidateActivity candidateactivity)
    {
        activity = candidateactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        AllResumeResp resp = (AllResumeResp)message.obj;
        if(resp != null && resp.data != null)
        {
            if(resp.data.list != null && resp.data.list.size() > 0)
            {
                CandidateActivity.getResumeList(activity).setVisibility(0);
                CandidateActivity.getEmptyLayout(activity).setVisibility(8);
                CandidateActivity.handleResumeResponse(activity, resp);
                return;
            } else
            {
                CandidateActivity.getResumeList(activity).setVisibility(8);
                CandidateActivity.getEmptyLayout(activity).setVisibility(0);
                return;
            }
        } else
        {
            CandidateActivity.getResumeList(activity).setVisibility(8);
            CandidateActivity.getEmptyLayout(activity).setVisibility(0);
            return;
        }
    }

    final CandidateActivity activity;
}
