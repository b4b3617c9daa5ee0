/*
 * Submits the interview appointment form. Each tap copies the five edit texts into the activity's
 * text fields and checks four of them in a fixed order, stopping at the first empty one with a
 * toast. It then writes six keys into the activity's shared request map and posts it, and the
 * reply goes to the activity's submit handler as a JavaBaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.JavaBaseBean;
import dy.controller.CommonController;
import dy.job.InterviewAppointmentDetailActivity;
import dy.util.MentionUtil;

public final class AppointmentSubmitListener
    implements android.view.View.OnClickListener
{
    public AppointmentSubmitListener(InterviewAppointmentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The copies cross widget names: the contact edit feeds dateText, the phone edit timeText,
        // the time edit addressText, the address edit contactText and the remark edit phoneText.
        // So first_salary is posted from the phone edit, which AppointmentDetailHandler fills from
        // base_treatment.
        InterviewAppointmentDetailActivity.setDateText(activity, InterviewAppointmentDetailActivity.getContactEdit(activity).getText().toString());
        InterviewAppointmentDetailActivity.setTimeText(activity, InterviewAppointmentDetailActivity.getPhoneEdit(activity).getText().toString());
        InterviewAppointmentDetailActivity.setAddressText(activity, InterviewAppointmentDetailActivity.getTimeEdit(activity).getText().toString());
        InterviewAppointmentDetailActivity.setContactText(activity, InterviewAppointmentDetailActivity.getAddressEdit(activity).getText().toString());
        InterviewAppointmentDetailActivity.setPhoneText(activity, InterviewAppointmentDetailActivity.getRemarkEdit(activity).getText().toString());
        // dateText is not checked, so interview_time may be posted empty.
        if(TextUtils.isEmpty(InterviewAppointmentDetailActivity.getTimeText(activity)))
        {
            MentionUtil.showToast(activity, "\u8BF7\u8F93\u5165\u521D\u5B9A\u85AA\u6C34");
            return;
        }
        if(TextUtils.isEmpty(InterviewAppointmentDetailActivity.getAddressText(activity)))
        {
            MentionUtil.showToast(activity, "\u8BF7\u8F93\u5165\u8054\u7CFB\u4EBA");
            return;
        }
        if(TextUtils.isEmpty(InterviewAppointmentDetailActivity.getContactText(activity)))
        {
            MentionUtil.showToast(activity, "\u8BF7\u8F93\u5165\u8054\u7CFB\u7535\u8BDD");
            return;
        }
        if(TextUtils.isEmpty(InterviewAppointmentDetailActivity.getPhoneText(activity)))
        {
            MentionUtil.showToast(activity, "\u8BF7\u8F93\u5165\u9762\u8BD5\u5730\u5740");
            return;
        } else
        {
            // map is the activity's own map and put replaces earlier values, so a repeated submit
            // overwrites these six keys and leaves any other entries in it.
            activity.map.put("apply_id", InterviewAppointmentDetailActivity.getApplyId(activity));
            activity.map.put("interview_time", InterviewAppointmentDetailActivity.getDateText(activity));
            activity.map.put("first_salary", InterviewAppointmentDetailActivity.getTimeText(activity));
            activity.map.put("contact", InterviewAppointmentDetailActivity.getAddressText(activity));
            activity.map.put("phone_number", InterviewAppointmentDetailActivity.getContactText(activity));
            activity.map.put("address", InterviewAppointmentDetailActivity.getPhoneText(activity));
            CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/app/v1/interview/saveInterview", activity.map, activity, InterviewAppointmentDetailActivity.getSubmitHandler(activity), JavaBaseBean.class);
            return;
        }
    }

    final InterviewAppointmentDetailActivity activity;
}
