/*
 * Fills the activity's tag flow layout from a JobTagResp delivered in msg.obj, adding one button
 * per tag. A tag is pre-selected when its title appears inside the welfare_tags string of the
 * loaded query response. The state of each button lives in its view tag: "0" for unselected and
 * "1" for selected, each with its own background and text colour. Toggling on tap is left to
 * ButtonToggleListener. A response code other than 1 shows the error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import dy.bean.JobTagResp;
import dy.dz.EditRecruitActivity;
import dy.util.MentionUtil;

//获取福利标签处理
public final class JobTagHandler extends Handler {

	final EditRecruitActivity activity;

	public JobTagHandler(EditRecruitActivity parent) {
		this.activity = parent;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The response is stored on the activity first, so every later read through getTagResp in
		// this method sees the same object.
		EditRecruitActivity.setTagResp(activity, (JobTagResp) msg.obj);
		if (EditRecruitActivity.getTagResp(activity).code == 1) {

			if (EditRecruitActivity.getTagResp(activity).data != null) {
				for (int i = 0; i < EditRecruitActivity.getTagResp(activity).data
						.size(); i++) {
					Button button = new Button(activity);
					button.setText(EditRecruitActivity.getTagResp(activity).data
									.get(i).title);
					button.setTextSize(13.0f);
					// Every button starts unselected. The branch below only switches it to "1"
					// when a welfare string exists and matches.
					button.setTag("0");
					button.setTextColor(activity.getResources().getColor(2131099929));
					button.setBackgroundDrawable(activity.getResources()
							.getDrawable(2131230913));

					if (!TextUtils
							.isEmpty(EditRecruitActivity.getQueryResp(activity).data.welfare_tags)) {
						// The match uses String.contains, which is a substring test. For example,
						// a welfare_tags value of "包吃,包住" selects the tag titled "包住".
						if (EditRecruitActivity.getQueryResp(activity).data.welfare_tags
								.contains(EditRecruitActivity.getTagResp(
										activity).data.get(i).title)) {
							button.setTag("1");
							button.setBackgroundDrawable(activity.getResources().getDrawable(2131230915));
							button.setTextColor(activity.getResources().getColor(2131100158));
						} else {
							button.setTag("0");
							button.setBackgroundDrawable(activity
									.getResources().getDrawable(
											2131230913));
							button.setTextColor(activity.getResources().getColor(
									2131099929));
						}
					}
					// 添加监听器
					button.setOnClickListener(new ButtonToggleListener(this,
							button));
					// Buttons are appended in response order, each sized to wrap its content.
					EditRecruitActivity.getTagFlow(activity).addView(button,
							new ViewGroup.MarginLayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			}
		} else {
			MentionUtil.showToast(activity, EditRecruitActivity.getTagResp(activity).error);
		}
	}
}
