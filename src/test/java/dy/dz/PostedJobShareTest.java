package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.HashMap;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;
import dy.bean.applyResume.PublishJobData;
import dy.job.R;
import dy.job.SecondAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing a job the employer posted: from the success screen after posting, and as a QR code from its dashboard. */
@RunWith(RobolectricTestRunner.class)
public class PostedJobShareTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void shareTheJobJustPostedToBoostIt() {
        String jobId = SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        SecondAccount.installShareClients();
        // As the posting form opens it with the server's answer.
        PublishJobData post = SecondAccount.posted;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostSuccessActivity.class);
        intent.putExtra("title", post.share.title);
        intent.putExtra("content", post.share.content);
        intent.putExtra("imgUrl", post.share.imgUrl);
        intent.putExtra("url", post.share.url);
        intent.putExtra("jobId", post.job_id);
        intent.putExtra("weight", post.weight);
        intent.putExtra("bill", post.bill);
        intent.putExtra("PositionTitle", "服务员");
        PostSuccessActivity success = AppDriver.open(PostSuccessActivity.class, intent);
        success.findViewById(R.id.invitation_btn).performClick();
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, new HashMap<String, Object>());
        ShadowDialog.getLatestDialog().findViewById(R.id.wecha).performClick();
        AppDriver.await("the boost", () -> !Backend.records("weight", "job_id", jobId, "type", "7").isEmpty());
        assertEquals("1", Backend.records("job", "id", jobId).get(0).get("weight"));
        EmployerFlow.backTo(success);
        assertFalse(Backend.plainRequests().toString().contains("/job/addWeight"));
    }

    @Test
    public void shareTheJobsQrCodeFromItsDashboard() {
        String jobId = SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        SecondAccount.installShareClients();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionDetailsActivity.class);
        intent.putExtra("jobId", jobId);
        intent.putExtra("title", "服务员");
        intent.putExtra("PositionTitle", "服务员");
        PositionDetailsActivity dashboard = AppDriver.open(PositionDetailsActivity.class, intent);
        AppDriver.await("the job", () -> PositionDetailsActivity.getJobDetailResp(dashboard) != null);
        // "Share to boost": the share sheet, then its QR code to WeChat Moments.
        dashboard.findViewById(R.id.rl_position_details_friend_layout_one).performClick();
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, new HashMap<String, Object>());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_qrcode).performClick();
        AppDriver.await("the boost", () -> !Backend.records("weight", "job_id", jobId, "type", "2").isEmpty());
        assertTrue(ShadowToast.showedToast("分享成功"));
        assertFalse(Backend.plainRequests().toString().contains("/job/addWeight"));
    }
}
