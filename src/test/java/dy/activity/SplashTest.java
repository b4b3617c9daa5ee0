package dy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import backend.Backend;
import dy.AppDriver;
import dy.activity.register.BaseInfoActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.FinishInfoActivity;
import dy.job.R;
import dy.job.UrlFragmentActivity;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void launchRegistersTheDeviceCountsDownToTheLoginAndShowsTheAdNextTime() {
        StartFlow.operator("addAd", "location_type", "app_start", "title", "夏季招聘会", "link_type", "html",
                "link_url", "http://www.recruit.example/fair", "show_seconds", "3");
        SplashActivity splash = AppDriver.open(SplashActivity.class, null);
        assertEquals("3秒后关闭", ((android.widget.TextView) splash.findViewById(R.id.tv_timetext_isbillong_inviate)).getText().toString());
        AppDriver.await("device registered", () -> !Backend.records("device").isEmpty());
        assertEquals(DzCheckCodeLoginActivity.class, AppDriver.next(splash).getClass());
        assertFalse(SharedPreferenceUtil.getInfoString(splash, "uid").isEmpty());
        assertFalse(SharedPreferenceUtil.getInfoString(splash, "did").isEmpty());

        // the next start shows the ad it fetched; a tap opens its page over the login screen
        SplashActivity again = AppDriver.open(SplashActivity.class, null);
        again.findViewById(R.id.iv_ad).performClick();
        Intent ad = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(UrlFragmentActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("夏季招聘会", ad.getStringExtra("title"));
        assertEquals("http://www.recruit.example/fair", ad.getStringExtra("url_string"));
        assertEquals(DzCheckCodeLoginActivity.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserStartsWhereTheRoleLeftOff() {
        AppDriver.signIn();
        StartFlow.chooseRole(false);
        Activity seeker = AppDriver.next(AppDriver.open(SplashActivity.class, null));
        assertEquals(BaseInfoActivity.class, seeker.getClass());

        AppDriver.open(ChangeActerActivity.class, null).findViewById(R.id.shangjai_btn).performClick();
        Activity employer = AppDriver.next(AppDriver.open(SplashActivity.class, null));
        assertEquals(FinishInfoActivity.class, employer.getClass());
    }
}
