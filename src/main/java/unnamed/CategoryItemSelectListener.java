/*
 * Applies a choice from a category dialog: the picked item's type chooses which activity view and
 * which RecuitDetail field receive its name. The view is repainted in one of two colours, and the
 * dialog is then cancelled.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

public final class CategoryItemSelectListener implements CategoryAdapter.ItemClickEvent
{

    final AddRecruitActivityV2 activity;
    final Dialog dialog;

    public CategoryItemSelectListener(AddRecruitActivityV2 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void eventType(CategoryItemBean itemBean)
    {
        // The colour depends only on the display name: a name equal to the escaped literal gets
        // the first colour resource, and any other name gets the second, whatever the type.
        int color;
        if(itemBean.name.equals("\u4E0D\u9650"))
            color = activity.getResources().getColor(2131100104);
        else
            color = activity.getResources().getColor(2131100147);
        // Types 0 to 5 map to head_count, base_treatment, gender, age, work_experience and
        // res_time. Any other type updates nothing but still closes the dialog.
        if(itemBean.type == 0)
        {
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getHeadCountView(activity), itemBean.name, color);
            // The field gets the same name text the view shows; unlike MerchantResponseHandler and
            // WorkTimeConfirmListener, this listener writes nothing to the cache.
            AddRecruitActivityV2.getRecuitDetail(activity).head_count = itemBean.name;
        } else
        if(itemBean.type == 1)
        {
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getBaseTreatmentView(activity), itemBean.name, color);
            AddRecruitActivityV2.getRecuitDetail(activity).base_treatment = itemBean.name;
        } else
        if(itemBean.type == 2)
        {
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getGenderView(activity), itemBean.name, color);
            AddRecruitActivityV2.getRecuitDetail(activity).gender = itemBean.name;
        } else
        if(itemBean.type == 3)
        {
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getAgeView(activity), itemBean.name, color);
            AddRecruitActivityV2.getRecuitDetail(activity).age = itemBean.name;
        } else
        if(itemBean.type == 4)
        {
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getWorkExperienceView(activity), itemBean.name, color);
            AddRecruitActivityV2.getRecuitDetail(activity).work_experience = itemBean.name;
        } else
        if(itemBean.type == 5)
        {
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getResTimeView(activity), itemBean.name, color);
            AddRecruitActivityV2.getRecuitDetail(activity).res_time = itemBean.name;
        }
        // Cancel comes last so the view and field are updated before the dialog goes away, and it
        // runs for every type.
        dialog.cancel();
    }

}
