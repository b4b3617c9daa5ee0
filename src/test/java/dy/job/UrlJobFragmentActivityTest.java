package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UrlJobFragmentActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /**
     * The event page of a home banner: the position must be picked in the page first, an incomplete resume is
     * asked to be completed, then the application is sent and the page turns to "applied".
     */
    @Test
    public void applyToTheEvent() {
        Backend.publish("activity", "web_url", "http://www.recruit.example/jp/activity/spring",
                "success_url", "http://www.recruit.example/jp/activity/spring/ok", "share_title", "春季招聘会");
        String userId = Backend.userId(SeekerAccount.seeker());
        // As the home banner of type job_url opens it.
        UrlJobFragmentActivity page = AppDriver.open(UrlJobFragmentActivity.class, new Intent().putExtra("title", "春季招聘会"));
        ShadowWebView web = Shadows.shadowOf(page.webView);
        AppDriver.await("the event page", () -> web.getLastLoadedUrl() != null);
        assertEquals("http://www.recruit.example/jp/activity/spring/user_id/" + userId, web.getLastLoadedUrl());
        Button apply = (Button) page.findViewById(R.id.submit_button);
        assertEquals("投递简历", apply.getText().toString());

        apply.performClick();
        assertEquals("请选择职位", AppDriver.toast());

        // The user taps a position in the page.
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "http://www.recruit.example/jp/activity/spring?position=12");
        apply.performClick();
        AppDriver.await("the resume prompt", () -> page.myDialog != null && page.myDialog.isShowing());
        assertTrue(AppDriver.texts(page.myDialog.getWindow().getDecorView()).contains("您的简历尚未完善"));
        page.myDialog.dismiss();

        SeekerAccount.completeResume("张三");
        apply.performClick();
        AppDriver.await("the application", () -> "已投递".equals(apply.getText().toString()));
        assertEquals("http://www.recruit.example/jp/activity/spring/ok/user_id/" + userId, web.getLastLoadedUrl());
        assertEquals("12", Backend.records("activity_apply", "user_id", userId).get(0).get("position"));
    }
}
