/*
 * Handles the reply to an appointment save: when the response code is 1, the activity returns
 * result code 21 to its caller and closes. Any other code leaves the screen open with no message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JavaBaseBean;
import dy.job.InterviewAppointmentDetailActivity;

public final class AppointmentResultHandler
    extends Handler
{
    public AppointmentResultHandler(InterviewAppointmentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        JavaBaseBean response = (JavaBaseBean)msg.obj;
        if(response.code == 1)
        {
            activity.setResult(21);
            activity.finish();
        }
    }

    final InterviewAppointmentDetailActivity activity;
}
