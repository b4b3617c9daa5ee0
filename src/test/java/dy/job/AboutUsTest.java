package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import dy.AppDriver;
import dy.activity.StartFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    static AboutUsActivity fromSettings() {
        SettingActivity settings = AppDriver.open(SettingActivity.class, null);
        settings.findViewById(R.id.ll4).performClick();
        AboutUsActivity about = AppDriver.next(settings, AboutUsActivity.class);
        StartFlow.answered();
        return about;
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheIntroduction() {
        StartFlow.operator("addAboutUs", "title", "产品简介", "url", "http://www.recruit.example/Index/introduction");
        AboutUsActivity about = fromSettings();
        assertEquals("v1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(R.id.rlOfficialWebsite).performClick();
        Intent page = StartFlow.started(about);
        assertEquals(UrlFragmentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("产品简介", page.getStringExtra("title"));
        assertEquals("http://www.recruit.example/Index/introduction", page.getStringExtra("url_string"));
    }

    @Test
    public void theAgreementsAreFixedPagesAndTheIntroductionNeedsALink() {
        AboutUsActivity about = fromSettings();
        about.findViewById(R.id.rlOfficialWebsite).performClick();
        assertNull(Shadows.shadowOf(about).getNextStartedActivity());
        about.findViewById(R.id.rlUserAgreement).performClick();
        assertEquals("用户协议", StartFlow.started(about).getStringExtra("title"));
        about.findViewById(R.id.rlPrivacyPolicy).performClick();
        assertEquals("隐私政策", StartFlow.started(about).getStringExtra("title"));
        about.findViewById(R.id.rlMobile).performClick();
        assertEquals(Intent.ACTION_DIAL, StartFlow.started(about).getAction());
    }
}
