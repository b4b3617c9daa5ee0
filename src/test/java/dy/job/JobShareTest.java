package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.HashMap;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JobShareTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void shareAJobToWechat() {
        String jobId = SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        Object storeId = Backend.records("merchant").get(0).get("id");
        String phone = SecondAccount.seeker();
        SecondAccount.installShareClients();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", jobId);
        intent.putExtra("merchant_id", String.valueOf(storeId));
        JobDetailActivityNewFrist detail = AppDriver.open(JobDetailActivityNewFrist.class, intent);
        AppDriver.await("the job", () -> JobDetailActivityNewFrist.getDetail(detail) != null);
        detail.findViewById(R.id.jod_detail_share).performClick();
        // A share the user cancels is not counted; a finished one is.
        ShadowDialog.getLatestDialog().findViewById(R.id.Wechat_share).performClick();
        SecondAccount.settle();
        assertTrue(Backend.records("share").isEmpty());
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, new HashMap<String, Object>());
        ShadowDialog.getLatestDialog().findViewById(R.id.Wechat_share).performClick();
        assertEquals("分享成功", AppDriver.toast());
        AppDriver.await("the share to be counted", () -> !Backend.records("share").isEmpty());
        assertEquals(Backend.userId(phone), String.valueOf(Backend.records("share").get(0).get("user_id")));
        assertEquals(jobId, String.valueOf(Backend.records("share").get(0).get("job_id")));
    }
}
