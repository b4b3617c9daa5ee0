/*
 * Handler for the certificate submission result, which arrives as a CertificateResp in
 * message.obj.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CertificateResp;
import dy.dz.AuthenticationCertificateActivity;
import dy.util.MentionUtil;

public final class CertificateResultHandler2 extends Handler
{

    public CertificateResultHandler2(AuthenticationCertificateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        CertificateResp resp = (CertificateResp)message.obj;
        // On success the local photo files are removed before the screen finishes. On any other
        // value the screen stays open and shows resp.error.
        if(resp.success == 1)
        {
            AuthenticationCertificateActivity.removePhotoFiles(activity);
            activity.finish();
            return;
        } else
        {
            MentionUtil.showToast(activity, resp.error);
            return;
        }
    }

    final AuthenticationCertificateActivity activity;
}
