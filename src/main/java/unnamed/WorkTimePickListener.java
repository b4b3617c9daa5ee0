/*
 * Receives the item chosen in a category list dialog and updates the recruit form. Type 11 is a
 * shift pattern: its name is displayed and stored as work_time. The name sets how many time rows
 * are visible and which shift listener each row gets, so later taps open the time wheel with the
 * right shift label. Type 12 is stored as res_time. In both cases the recruit detail is reloaded
 * from the activity cache under "recuit_detail", edited, and put back under that key, and the
 * dialog is then cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.EditRecruitActivity;

// 选择排班后返回数据
public final class WorkTimePickListener implements ItemClickEvent {

	final EditRecruitActivity activity;
	final Dialog dialog;

	public WorkTimePickListener(EditRecruitActivity editRecruitActivity,
			Dialog dialog) {
		this.activity = editRecruitActivity;
		this.dialog = dialog;
	}

	@Override
	public void eventType(CategoryItemBean catBean) {
		// The detail is reloaded so this change layers on top of times already saved by the
		// confirm listener.
		EditRecruitActivity
				.setRecruitDetail(
						activity,
						(RecuitDetail) EditRecruitActivity.getCache2(activity)
								.getAsObject("recuit_detail"));
		if (catBean.type == 11) {
			// A colour value is stored through setSelectedIndex, and flashText then uses it as the
			// text colour.
			EditRecruitActivity.setSelectedIndex(activity, activity
					.getResources().getColor(2131100147));
			EditRecruitActivity.flashText(activity,
					EditRecruitActivity.getWorkingAddressView(activity), catBean.name,
					EditRecruitActivity.getSelectedIndex(activity));
			EditRecruitActivity.getRecruitDetail(activity).work_time = catBean.name;
			if (catBean.name.equals("白班")) {
				EditRecruitActivity.getWorkTimeLayout(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getExtraLayout(activity).setVisibility(View.GONE);
				EditRecruitActivity.getDetailLayout(activity).setVisibility(View.GONE);
				EditRecruitActivity.getArrowImage(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getFourthLineView(activity).setVisibility(
						View.VISIBLE);
				EditRecruitActivity.getWorkTimeTitleView(activity).setText("白班时间");
				// Only the day shift gets the listener that reseeds the pick values from the
				// loaded query response.
				EditRecruitActivity.getWorkTimeLayout(activity).setOnClickListener(
						new DefaultWorkTimeClickListener(this));
			} else if (catBean.name.equals("晚班")) {
				EditRecruitActivity.getWorkTimeLayout(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getExtraLayout(activity).setVisibility(View.GONE);
				EditRecruitActivity.getDetailLayout(activity).setVisibility(View.GONE);
				EditRecruitActivity.getArrowImage(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getFourthLineView(activity).setVisibility(
						View.VISIBLE);
				EditRecruitActivity.getWorkTimeTitleView(activity).setText("晚班时间");
				EditRecruitActivity.getWorkTimeLayout(activity).setOnClickListener(
						new NightShiftClickListener2(this));
			} else if (catBean.name.equals("两班倒")) {
				// The two-shift pattern shows the work-time and extra rows, which map to the first
				// and second shift, and keeps the detail row hidden.
				EditRecruitActivity.getWorkTimeLayout(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getExtraLayout(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getDetailLayout(activity).setVisibility(View.GONE);
				EditRecruitActivity.getArrowImage(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getFourthLineView(activity).setVisibility(
						View.VISIBLE);
				EditRecruitActivity.getWorkTimeTitleView(activity).setText("第一班");
				EditRecruitActivity.getWorkTimeLayout(activity).setOnClickListener(
						new TwoShiftFirstClickListener2(this));
				EditRecruitActivity.getExtraLayout(activity).setOnClickListener(
						new TwoShiftSecondClickListener2(this));
			} else if (catBean.name.equals("三班倒")) {
				// The three-shift pattern shows all three rows, each with its own listener for the
				// first, second and third shift.
				EditRecruitActivity.getWorkTimeLayout(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getExtraLayout(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getDetailLayout(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getArrowImage(activity).setVisibility(View.VISIBLE);
				EditRecruitActivity.getFourthLineView(activity).setVisibility(
						View.VISIBLE);
				EditRecruitActivity.getWorkTimeTitleView(activity).setText("第一班");
				EditRecruitActivity.getWorkTimeLayout(activity).setOnClickListener(
						new TripleShiftFirstClickListener(this));
				EditRecruitActivity.getExtraLayout(activity).setOnClickListener(
						new TripleShiftSecondClickListener(this));
				EditRecruitActivity.getDetailLayout(activity).setOnClickListener(
						new TripleShiftThirdClickListener(this));
			} else {

				// Any other name hides all three time rows. The arrow image, the fourth line view
				// and the work-time row title keep their previous state.
				EditRecruitActivity.getWorkTimeLayout(activity).setVisibility(View.GONE);
				EditRecruitActivity.getExtraLayout(activity).setVisibility(View.GONE);
				EditRecruitActivity.getDetailLayout(activity).setVisibility(View.GONE);
			}

		} else if (catBean.type == 12) {

			// Type 12 refreshes only the full-address view and res_time. The time rows are left
			// untouched.
			EditRecruitActivity.setSelectedIndex(activity, activity
					.getResources().getColor(2131100147));
			EditRecruitActivity.flashText(activity,
					EditRecruitActivity.getFullAddressView(activity), catBean.name,
					EditRecruitActivity.getSelectedIndex(activity));
			EditRecruitActivity.getRecruitDetail(activity).res_time = catBean.name;
		}

		// This write-back and the cancel also run for types other than 11 and 12, which re-store
		// the reloaded detail unchanged.
		EditRecruitActivity.getCache3(activity).put("recuit_detail",
				EditRecruitActivity.getRecruitDetail(activity));
		dialog.cancel();
	}
}
