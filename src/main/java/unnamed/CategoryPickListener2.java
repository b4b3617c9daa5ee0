/*
 * Receives the option chosen in the edit-recruit category picker, writes its name into the
 * matching on-screen field and recruit-detail field, then closes the picker dialog. The item's
 * type picks the field and matches the type that each option-list listener stamps on its entries.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.EditRecruitActivity;

public final class CategoryPickListener2 implements CategoryAdapter.ItemClickEvent{

	final EditRecruitActivity activity;
	final Dialog dialog;
	public CategoryPickListener2(EditRecruitActivity a, Dialog dialog2) {
		activity = a;
		dialog = dialog2;
	}
	
	@Override
	public final void eventType(CategoryItemBean item) {
		
		int color = activity.getResources().getColor(R.color.pop_text_color);
		// Types 0 to 3 come from the head-count, salary, gender and age option listeners. For
		// example, an entry of type 3 flashes its name in the age view and stores it in age.
		if(item.type == 0){
			EditRecruitActivity.flashText(activity, EditRecruitActivity.getHeadCountView(activity),item.name,color);
			EditRecruitActivity.getRecruitDetail(activity).head_count = item.name; 
		}else if(item.type == 1){
			EditRecruitActivity.flashText(activity, EditRecruitActivity.getSalaryView(activity),item.name,color);
			EditRecruitActivity.getRecruitDetail(activity).base_treatment = item.name;
		}else if(item.type == 2){
			EditRecruitActivity.flashText(activity, EditRecruitActivity.getGenderView(activity),item.name,color);	
			EditRecruitActivity.getRecruitDetail(activity).gender = item.name;
		}else if(item.type == 3){
			EditRecruitActivity.flashText(activity, EditRecruitActivity.getAgeView(activity),item.name,color);
			EditRecruitActivity.getRecruitDetail(activity).age = item.name;
		}else if(item.type == 4){
			EditRecruitActivity.flashText(activity, EditRecruitActivity.getExperienceView(activity),item.name,color);
			EditRecruitActivity.getRecruitDetail(activity).work_experience = item.name;
		}else if(item.type == 5){
			EditRecruitActivity.flashText(activity, EditRecruitActivity.getFullAddressView(activity),item.name,color);
			EditRecruitActivity.getRecruitDetail(activity).res_time = item.name;
		}
		// This runs for every type, so an unrecognised type still closes the dialog with nothing
		// changed.
		dialog.cancel();
	}

}
