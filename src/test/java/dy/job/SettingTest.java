package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import java.util.HashMap;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;
import dy.activity.StartFlow;
import dy.dz.DzCheckCodeLoginActivity;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** Settings as the My tab opens them, once the page's requests are answered. */
    static SettingActivity open() {
        SettingActivity settings = AppDriver.open(SettingActivity.class, null);
        AppDriver.await("the version checked and the share text in", () -> SettingActivity.getShareResourse(settings) != null
                && AppDriver.texts(settings.findViewById(R.id.ll3)).contains("v"));
        return settings;
    }

    @Test
    public void shareTheAppSetTheWorkModeAndSignOut() {
        String phone = AppDriver.signIn();
        StartFlow.chooseRole(false);
        SettingActivity settings = open();
        assertEquals("当前已是最新版v1.0", ((TextView) settings.findViewById(R.id.setting_password_text)).getText().toString());

        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, new HashMap<String, Object>());
        settings.findViewById(R.id.ll_setting_share).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "朋友圈");
        AppDriver.await("the share recorded", () -> Backend.records("share", "user_id", Backend.userId(phone)).size() == 1);

        settings.findViewById(R.id.setting_job_status_ll).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "我在找工作");
        StartFlow.answered();
        assertEquals("我在找工作", ((TextView) settings.findViewById(R.id.setting_my_job_status)).getText().toString());
        assertEquals("0", Backend.records("user", "mobile", phone).get(0).get("is_work"));

        settings.findViewById(R.id.s_logout).performClick();
        assertEquals(DzCheckCodeLoginActivity.class, AppDriver.next(settings).getClass());
        assertFalse(SharedPreferenceUtil.isLogin(settings));
        assertEquals("", SharedPreferenceUtil.getInfoString(settings, "userId"));
    }

    @Test
    public void aCancelledShareIsNotCountedAndTheVersionIsTheLatest() {
        AppDriver.signIn();
        SettingActivity settings = open();
        settings.findViewById(R.id.ll_setting_share).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "微信好友");
        settings.findViewById(R.id.ll3).performClick();
        assertEquals("当前已是最新版", AppDriver.toast());
        assertEquals(0, Backend.records("share").size());
    }
}
