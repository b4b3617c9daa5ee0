package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sharing a web page of the app (the privacy policy, as the about page opens it). The page's share button is the
 * view it keeps invisible (back_button), so a user cannot reach it; it is clicked here as its listener is set.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageShareTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void shareAWebPageToWechat() {
        SecondAccount.seeker();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlFragmentActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url_string", "http://api.recruitapp.example/User/privacyPolicy");
        UrlFragmentActivity page = AppDriver.open(UrlFragmentActivity.class, intent);
        page.findViewById(R.id.back_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat_friends_linear_layout).performClick();
        assertEquals("取消分享", AppDriver.toast());
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, new HashMap<String, Object>());
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat_friends_linear_layout).performClick();
        assertEquals("分享成功", AppDriver.toast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
