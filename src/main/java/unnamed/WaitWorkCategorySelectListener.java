/*
 * Applies a choice from the category dialog. The chosen name is shown, with an animation, in the
 * text view for the item's type. The color depends on whether the name is "不限". The dialog is then
 * cancelled.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

public final class WaitWorkCategorySelectListener implements ItemClickEvent {
	final WaitWorkActivity activity;
	final Dialog dialog;

	public WaitWorkCategorySelectListener(WaitWorkActivity a, Dialog d){
		super();
		activity = a;
		dialog = d;
	}

	@Override
	public final void eventType(CategoryItemBean ite) {
		int color;
        // The name is matched as an exact string, so every category's "不限" entry gets the first
        // color and all other names get the second.
        if (ite.name.equals("不限"))
            color = activity.getResources().getColor(2131100104);
        else
            color = activity.getResources().getColor(2131099854);

        // Types map to views as follows: 33 to city, 34 to salary, 32 to industry, 13 to position,
        // 31 to type. An unlisted type changes no view.
        if(ite.type==33){
            WaitWorkActivity.setTextWithAnimation(activity,WaitWorkActivity.getCityText(activity),ite.name,color);
        }else if(ite.type==34){
            WaitWorkActivity.setTextWithAnimation(activity,WaitWorkActivity.getSalaryText(activity),ite.name,color);
        }else if(ite.type==32){
            WaitWorkActivity.setTextWithAnimation(activity,WaitWorkActivity.getIndustryText(activity),ite.name,color);
        }else if(ite.type==13){
            WaitWorkActivity.setTextWithAnimation(activity,WaitWorkActivity.getPositionText(activity),ite.name,color);
        }else if(ite.type==31){
            WaitWorkActivity.setTextWithAnimation(activity,WaitWorkActivity.getTypeText(activity),ite.name,color);
        }

        // The dialog closes for every type, including unmatched ones.
        dialog.cancel();
	}
}
