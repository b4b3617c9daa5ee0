/*
 * Handles a choice made in a category list dialog. It reloads the activity's RecuitDetail through
 * getCache16, stores the chosen name in the field picked by the item's type, and colours the
 * matching label. It then writes the detail back through getCache and cancels the dialog. For type
 * 11 it also shows or hides the shift, other and arrow views. It installs the per-shift click
 * handlers, passing itself so they reach the activity, and those handlers share the activity's am
 * and pm hour and minute fields.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public final class WorkTypeItemClickListener2 implements CategoryAdapter.ItemClickEvent  {
    /**
     * The handlers created below reach the activity through this field.
     */
    final MoreSelectActivity activity;
    final Dialog dialog;

    public WorkTypeItemClickListener2(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void eventType(CategoryItemBean itemBean) {
        // Reloaded on each selection. The type 11, 12, 7 and 6 branches dereference it, so the
        // cache must hold a RecuitDetail under "recuit_detail"; any other stored type makes the
        // cast throw ClassCastException.
        MoreSelectActivity.setRecuitDetail(activity, (RecuitDetail) MoreSelectActivity.getCache16(activity).getAsObject("recuit_detail"));
        // Type 11 drives both the work time label and the shift row layout. Types 12, 7 and 6 set
        // one field each, and other types change nothing before the save.
        if (itemBean.type == 11) {
            // The colour passed on depends on the name: "不限" gets one colour resource, and every
            // other name gets a second one, which types 12, 7 and 6 also use.
            if (itemBean.name.equals("不限")) {
                MoreSelectActivity.setSelectedIndex(activity, this.activity.getResources().getColor(2131100098));
            } else {
                MoreSelectActivity.setSelectedIndex(activity, this.activity.getResources().getColor(2131100147));
            }
            // setTextWithColor receives the colour just stored, so setSelectedIndex must come
            // first.
            MoreSelectActivity.setTextWithColor(activity, MoreSelectActivity.getWorkTimeText(activity), itemBean.name, MoreSelectActivity.getSelectedIndex(activity));
            MoreSelectActivity.getRecuitDetail(activity).work_time = itemBean.name;
            // Each shift choice sets all four layouts' visibility explicitly, so switching from
            // "三班倒" to "白班" hides the rows the earlier choice showed.
            if (itemBean.name.equals("白班")) {
                MoreSelectActivity.getDayShiftLayout(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getSecondShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getThirdShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getOtherLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getArrowImage(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getShift1TimeText(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getTimeLabelText(activity).setText("白班时间");
                // The row's listener is replaced on every selection, so a later click follows the
                // latest choice; for "白班" it opens the start time dialog.
                MoreSelectActivity.getDayShiftLayout(activity).setOnClickListener(new ShiftOneStartBeginListener(this));
            } else if (itemBean.name.equals("晚班")) {
                MoreSelectActivity.getDayShiftLayout(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getSecondShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getThirdShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getOtherLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getArrowImage(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getShift1TimeText(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getTimeLabelText(activity).setText("晚班时间");
                // Same row as for "白班", but this handler opens the end time dialog.
                MoreSelectActivity.getDayShiftLayout(activity).setOnClickListener(new ShiftOneStartEndListener(this));
            } else if (itemBean.name.equals("两班倒")) {
                MoreSelectActivity.getDayShiftLayout(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getSecondShiftLayout(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getThirdShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getOtherLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getArrowImage(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getShift1TimeText(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getTimeLabelText(activity).setText("第一班");
                MoreSelectActivity.getDayShiftLayout(activity).setOnClickListener(new ShiftOneFirstTimeListener(this));
                MoreSelectActivity.getSecondShiftLayout(activity).setOnClickListener(new ShiftTwoStartBeginListener(this));
            } else if (itemBean.name.equals("三班倒")) {
                MoreSelectActivity.getDayShiftLayout(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getSecondShiftLayout(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getThirdShiftLayout(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getOtherLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getArrowImage(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getShift1TimeText(activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getTimeLabelText(activity).setText("第一班");
                // The three rows seed their dialogs from work_time_1_start, work_time_2_start and
                // work_time_3_start respectively.
                MoreSelectActivity.getDayShiftLayout(activity).setOnClickListener(new ShiftOneStartTimeListener(this));
                MoreSelectActivity.getSecondShiftLayout(activity).setOnClickListener(new ShiftTwoStartTimeListener(this));
                MoreSelectActivity.getThirdShiftLayout(activity).setOnClickListener(new ShiftThreeStartTimeListener(this));
            } else if (itemBean.name.equals("其他")) {
                MoreSelectActivity.getDayShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getSecondShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getThirdShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getOtherLayout(activity).setVisibility(View.VISIBLE);
                // INVISIBLE keeps the arrow's space in the layout, while the rows use GONE.
                MoreSelectActivity.getArrowImage(activity).setVisibility(View.INVISIBLE);
                MoreSelectActivity.getShift1TimeText(activity).setVisibility(View.GONE);
                MoreSelectActivity.getOtherText(activity).setHint("请输入其他工作方式具体内容");
                // The input dialog opens as soon as the choice is made, and the listener below
                // lets a later click on the other layout open it again.
                MoreSelectActivity.openOtherInputDialog(activity);
                MoreSelectActivity.getOtherLayout(activity).setOnClickListener(new OtherWorkTypeClickListener(this));
            } else {
                // Any other type 11 name hides the four layouts but leaves the arrow, time text
                // and label as the previous choice set them.
                MoreSelectActivity.getDayShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getSecondShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getThirdShiftLayout(activity).setVisibility(View.GONE);
                MoreSelectActivity.getOtherLayout(activity).setVisibility(View.GONE);
            }
        } else if (itemBean.type == 12) {
            // Types 12, 7 and 6 each colour one label with the second colour and store the name in
            // res_time, face or house_hold respectively.
            MoreSelectActivity.setSelectedIndex(activity, this.activity.getResources().getColor(2131100147));
            MoreSelectActivity.setTextWithColor(activity, MoreSelectActivity.getResTimeText(activity), itemBean.name, MoreSelectActivity.getSelectedIndex(activity));
            MoreSelectActivity.getRecuitDetail(activity).res_time = itemBean.name;
        } else if (itemBean.type == 7) {
            MoreSelectActivity.setSelectedIndex(activity, this.activity.getResources().getColor(2131100147));
            MoreSelectActivity.setTextWithColor(activity, MoreSelectActivity.getFaceText(activity), itemBean.name, MoreSelectActivity.getSelectedIndex(activity));
            MoreSelectActivity.getRecuitDetail(activity).face = itemBean.name;
        } else if (itemBean.type == 6) {
            MoreSelectActivity.setSelectedIndex(activity, this.activity.getResources().getColor(2131100147));
            MoreSelectActivity.setTextWithColor(activity, MoreSelectActivity.getHouseHoldText(activity), itemBean.name, MoreSelectActivity.getSelectedIndex(activity));
            MoreSelectActivity.getRecuitDetail(activity).house_hold = itemBean.name;
        }
        // The save runs after every branch, so an unmatched type still writes the reloaded detail
        // back, and it happens before the dialog closes.
        MoreSelectActivity.getCache(activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(activity));
        this.dialog.cancel();
    }
}
