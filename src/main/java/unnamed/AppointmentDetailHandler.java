/*
 * Applies a loaded interview invitation response to the appointment detail screen. The response
 * from msg.obj is stored on the activity first, and every later read goes back through the
 * activity's getter, so other code reading that stored response sees this one. On success, each
 * non-empty field of its list is copied into an edit field. On failure, a default text goes into
 * the phone edit and the server message is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.InviteInterResp;
import dy.job.InterviewAppointmentDetailActivity;
import dy.util.MentionUtil;

public final class AppointmentDetailHandler
    extends Handler
{

    public AppointmentDetailHandler(InterviewAppointmentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        InterviewAppointmentDetailActivity.setInviteResp(activity, (InviteInterResp)msg.obj);
        // When success is 1 but list is null, nothing on screen changes.
        if(InterviewAppointmentDetailActivity.getInviteResp(activity).success == 1)
        {
            if(InterviewAppointmentDetailActivity.getInviteResp(activity).list != null)
            {
                if(!TextUtils.isEmpty(InterviewAppointmentDetailActivity.getInviteResp(activity).list.title))
                    InterviewAppointmentDetailActivity.getHeaderTitle(activity).setText(InterviewAppointmentDetailActivity.getInviteResp(activity).list.title);
                // base_treatment goes into the edit reached through getPhoneEdit. When it is
                // empty, that edit gets a fixed default text instead of being left as it is,
                // unlike the other fields.
                if(!TextUtils.isEmpty(InterviewAppointmentDetailActivity.getInviteResp(activity).list.base_treatment))
                    InterviewAppointmentDetailActivity.getPhoneEdit(activity).setText(InterviewAppointmentDetailActivity.getInviteResp(activity).list.base_treatment);
                else
                    InterviewAppointmentDetailActivity.getPhoneEdit(activity).setText("3000\u5143");
                if(!TextUtils.isEmpty(InterviewAppointmentDetailActivity.getInviteResp(activity).list.contact))
                    InterviewAppointmentDetailActivity.getTimeEdit(activity).setText(InterviewAppointmentDetailActivity.getInviteResp(activity).list.contact);
                if(!TextUtils.isEmpty(InterviewAppointmentDetailActivity.getInviteResp(activity).list.phone_number))
                    InterviewAppointmentDetailActivity.getAddressEdit(activity).setText(InterviewAppointmentDetailActivity.getInviteResp(activity).list.phone_number);
                if(!TextUtils.isEmpty(InterviewAppointmentDetailActivity.getInviteResp(activity).list.address))
                    InterviewAppointmentDetailActivity.getRemarkEdit(activity).setText(InterviewAppointmentDetailActivity.getInviteResp(activity).list.address);
            }
        } else
        {
            InterviewAppointmentDetailActivity.getPhoneEdit(activity).setText("3000\u5143");
            MentionUtil.showToast(activity, InterviewAppointmentDetailActivity.getInviteResp(activity).msg);
        }
    }

    final InterviewAppointmentDetailActivity activity;
}
