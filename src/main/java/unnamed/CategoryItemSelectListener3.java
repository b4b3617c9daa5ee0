/*
 * Receives the item picked in a category list dialog. It shows the item's name on the matching
 * label of the personal-info screen, stores the name in the activity's personal detail and closes
 * the dialog. The item's type code chooses the label and field, and types other than 0, 8, 6 and 2
 * only close the dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;

public final class CategoryItemSelectListener3 implements ItemClickEvent {

	public CategoryItemSelectListener3(InputPersonalInfoActivity ipia, Dialog d) {
		this.activity = ipia;
		this.dialog = d;
	}

	final InputPersonalInfoActivity activity;
	final Dialog dialog;

	@Override
	public void eventType(CategoryItemBean item) {
		// The "不限" option is drawn in the highlight red, and every other choice uses the normal
		// text color.
		int color;
		if (item.name.equals("不限")) {
			color = activity.getResources().getColor(R.color.how_red);
		} else {
			color = activity.getResources().getColor(
					R.color.customer_general_text);
		}
		if (item.type == 0) { // 性别
			InputPersonalInfoActivity.setTextWithColorAnimation(activity,
					InputPersonalInfoActivity.getGenderText(activity), item.name, color);
			InputPersonalInfoActivity.getPersonalDetail(activity).gender = item.name;
		} else if (item.type == 8) { // 最高学历
			InputPersonalInfoActivity.setTextWithColorAnimation(activity,
					InputPersonalInfoActivity.getDegreeText(activity), item.name, color);
			InputPersonalInfoActivity.getPersonalDetail(activity).highest_degree = item.name;
		} else if (item.type == 6) { // 户口
			InputPersonalInfoActivity.setTextWithColorAnimation(activity,
					InputPersonalInfoActivity.getHouseHoldText(activity), item.name, color);
			// Type 6 stores the picked name in the detail's city field.
			InputPersonalInfoActivity.getPersonalDetail(activity).city = item.name;
		} else if (item.type == 2) { // 工作经验
			InputPersonalInfoActivity.setTextWithColorAnimation(activity,
					InputPersonalInfoActivity.getWorkExperienceText(activity), item.name, color);
			// Experience is stored as a min/max range. "无经验" gives 0–0, and "10年以上" matches "以上"
			// and gives min 0, max 10. Any other entry, such as "3年" with id "3", sets both ends
			// to its id.
			InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_type = "1";
			if (item.name.contains("无")) {
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_max = "0";
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min = "0";
			} else if(item.name.contains("以上")){
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_max = "10";
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min = "0";
			}else {
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_max = item.id;
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min = item.id;
			}
		}
		// 关闭对话框
		dialog.cancel();
	};
};
