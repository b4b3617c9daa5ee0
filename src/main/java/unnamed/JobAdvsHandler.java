/*
 * Builds the job-advantage buttons from a fetched list. The response is stored in the activity,
 * and each entry becomes a toggle button added to the skill flow layout. A button starts selected
 * when the saved recruit's job_advs text contains its title. A non-success code shows the error
 * message instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import dy.bean.JobAdvsResp;
import dy.dz.EditRecruitActivity;
import dy.util.MentionUtil;

public final class JobAdvsHandler extends Handler {
	final EditRecruitActivity activity;

	public JobAdvsHandler(EditRecruitActivity a) {
		activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		EditRecruitActivity.setAdvsResp(activity, (JobAdvsResp) msg.obj);
		
		if(EditRecruitActivity.getAdvsResp(activity).code == 1){
			if(EditRecruitActivity.getAdvsResp(activity).data != null){
				for (int i = 0; i < EditRecruitActivity.getAdvsResp(activity).data.size(); i++) {
					Button child = new Button(activity);    
					child.setText(EditRecruitActivity.getAdvsResp(activity).data.get(i).title);
					child.setTextSize(13);
					child.setTag("0");
					child.setTextColor(activity.getResources().getColor(R.color.grey_text));
					child.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_default));
					// The query response and its data must already be stored in the activity when
					// this message arrives. Matching uses String.contains, so a title counts as
					// selected wherever it appears inside job_advs, even as part of a longer
					// title. An empty job_advs leaves the default unselected look.
					if(!TextUtils.isEmpty((EditRecruitActivity.getQueryResp(activity).data.job_advs))){
						if(EditRecruitActivity.getQueryResp(activity).data.job_advs.contains(EditRecruitActivity.getAdvsResp(activity).data.get(i).title)){
							child.setTag("1");
							child.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_tag_bg));
							child.setTextColor(activity.getResources().getColor(R.color.white));
						}else{
							child.setTag("0");
							child.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_default));
							child.setTextColor(activity.getResources().getColor(R.color.grey_text));
						}
					}
					// Each button gets its own toggle listener, so a later click changes only that
					// button's tag, and the tag is what marks it selected afterwards.
					child.setOnClickListener(new JobAdvToggleListener(this, child));
					ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					EditRecruitActivity.getSkillFlow(activity).addView(child, mlp);  
				}
			}
		}else{
			MentionUtil.showToast(activity, EditRecruitActivity.getAdvsResp(activity).error);
		}
	}
}
