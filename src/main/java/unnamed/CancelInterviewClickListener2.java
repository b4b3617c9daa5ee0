/*
 * Asks for confirmation before an interview is cancelled. A click opens a dialog only when the
 * loaded resume info holds an interview whose status is "0" or "1". The dialog's confirm button
 * runs CancelInterviewConfirmListener, which sends the actual request.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import dy.dz.DzCandidateDetailActivity;
import dy.view.MyDialog;

/**
 * 取消面试
 */
public final class CancelInterviewClickListener2 implements View.OnClickListener {
    final DzCandidateDetailActivity activity;

    public CancelInterviewClickListener2(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            TextView tv = new TextView(activity);
            tv.setText("您确认取消面试吗？");
            tv.setTextColor(activity.getResources().getColor(R.color.txt_black_3));
            // If the response, data or interview is missing, or the status is anything else, the
            // click does nothing. These checks also ensure the confirm listener can read the
            // interview id.
            if ((DzCandidateDetailActivity.getResumeInfoResp(activity) != null && DzCandidateDetailActivity.getResumeInfoResp(activity).data != null
                    && DzCandidateDetailActivity.getResumeInfoResp(activity).data.interview != null) && (DzCandidateDetailActivity.getResumeInfoResp(activity).data.interview.status.equals("0") || DzCandidateDetailActivity
                    .getResumeInfoResp(activity).data.interview.status.equals("1")))
            //面试状态为0或1时弹出取消确认框
            {
                // The dialog is stored on the activity so that the confirm listener can dismiss it
                // later through getMyDialog.
                DzCandidateDetailActivity.setMyDialog(activity, new MyDialog(activity, "提示", "您确认取消面试吗？", new CancelInterviewConfirmListener(this)));
                DzCandidateDetailActivity.getDialog(activity).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
