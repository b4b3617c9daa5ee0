/*
 * Applies a choice from a category list dialog to the recruit form. It reloads the recruit detail
 * from the cache, updates either the work-time or the rest-time field depending on the item type,
 * writes the detail back to the cache and cancels the dialog. For work-time choices it also shows
 * one, two or three shift slots and gives each a shift listener that holds this object, which is
 * how those listeners reach the activity. The cache entry "recuit_detail" is the shared state that
 * RecruitSubmitClickListener later reads back.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.AddRecruitActivityV2;

public final class WorkTypeItemClickListener implements CategoryAdapter.ItemClickEvent {
    final AddRecruitActivityV2 activity;
    final Dialog dialog;

    public WorkTypeItemClickListener(AddRecruitActivityV2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void eventType(CategoryItemBean categoryItemBean) {
        // Loaded from the cache so that the change applies to the stored detail, which is written
        // back at the end of this method.
        AddRecruitActivityV2.setRecuitDetail(activity, (RecuitDetail) AddRecruitActivityV2.getCache(activity).getAsObject("recuit_detail"));

        // Type 11 items set the work time and type 12 items set the rest time. Any other type
        // changes nothing but still re-caches the detail and closes the dialog.
        if (categoryItemBean.type == 11) {
            if (categoryItemBean.name.equals("不限")) {
                // The "不限" choice picks a different label colour resource from every other choice.
                AddRecruitActivityV2.setLabelColor(activity, activity.getResources().getColor(2131100098));
            } else {
                AddRecruitActivityV2.setLabelColor(activity, activity.getResources().getColor(2131100147));
            }
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getWorkTimeView(activity), categoryItemBean.name, AddRecruitActivityV2.getHighlightColor(activity));
            // The chosen name is stored as work_time and also decides the shift layout below by
            // exact string match.
            AddRecruitActivityV2.getRecuitDetail(activity).work_time = categoryItemBean.name;

            // Day and night shifts both show only the first slot with its own label; the hidden
            // slots keep any listener set by an earlier choice.
            if (categoryItemBean.name.equals("白班")) {
                AddRecruitActivityV2.getShiftOneView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftTwoView(activity).setVisibility(View.GONE);
                AddRecruitActivityV2.getShiftThreeView(activity).setVisibility(View.GONE);
                AddRecruitActivityV2.getShiftRowView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getMerchantView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftLabelView(activity).setText("白班时间");
                AddRecruitActivityV2.getShiftOneView(activity).setOnClickListener(new DayShiftClickListener(this));
            } else if (categoryItemBean.name.equals("晚班")) {
                AddRecruitActivityV2.getShiftOneView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftTwoView(activity).setVisibility(View.GONE);
                AddRecruitActivityV2.getShiftThreeView(activity).setVisibility(View.GONE);
                AddRecruitActivityV2.getShiftRowView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getMerchantView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftLabelView(activity).setText("晚班时间");
                AddRecruitActivityV2.getShiftOneView(activity).setOnClickListener(new NightShiftClickListener(this));
            } else if (categoryItemBean.name.equals("两班倒")) {
                AddRecruitActivityV2.getShiftOneView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftTwoView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftThreeView(activity).setVisibility(View.GONE);
                AddRecruitActivityV2.getShiftRowView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getMerchantView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftLabelView(activity).setText("第一班");
                AddRecruitActivityV2.getShiftOneView(activity).setOnClickListener(new TwoShiftFirstClickListener(this));
                AddRecruitActivityV2.getShiftTwoView(activity).setOnClickListener(new TwoShiftSecondClickListener(this));
            } else if (categoryItemBean.name.equals("三班倒")) {
                AddRecruitActivityV2.getShiftOneView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftTwoView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftThreeView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getShiftRowView(activity).setVisibility(View.VISIBLE);
                AddRecruitActivityV2.getMerchantView(activity).setVisibility(View.VISIBLE);

                AddRecruitActivityV2.getShiftLabelView(activity).setText("第一班");
                AddRecruitActivityV2.getShiftOneView(activity).setOnClickListener(new ThreeShiftFirstClickListener(this));
                AddRecruitActivityV2.getShiftTwoView(activity).setOnClickListener(new ThreeShiftSecondClickListener(this));
                AddRecruitActivityV2.getShiftThreeView(activity).setOnClickListener(new ThreeShiftThirdClickListener(this));

            } else {
                // Any other name hides all three slots but leaves the shift row, the store view
                // and the shift label as they were.
                AddRecruitActivityV2.getShiftOneView(activity).setVisibility(View.GONE);
                AddRecruitActivityV2.getShiftTwoView(activity).setVisibility(View.GONE);
                AddRecruitActivityV2.getShiftThreeView(activity).setVisibility(View.GONE);
            }
        } else if (categoryItemBean.type == 12) {
            // Rest-time choices always use the second label colour and touch no shift views.
            AddRecruitActivityV2.setLabelColor(activity, activity.getResources().getColor(2131100147));
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getResTimeView(activity), categoryItemBean.name, AddRecruitActivityV2.getHighlightColor(activity));
            AddRecruitActivityV2.getRecuitDetail(activity).res_time = categoryItemBean.name;
        }

        // Written back under the same key it was read from, so the next reload here or in the
        // submit listener sees this choice.
        AddRecruitActivityV2.getCache(activity).put("recuit_detail", AddRecruitActivityV2.getRecuitDetail(activity));
        dialog.cancel();
    }
}
