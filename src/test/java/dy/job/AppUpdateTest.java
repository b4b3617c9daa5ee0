package dy.job;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import dy.AppDriver;
import dy.activity.StartFlow;
import dy.event.DownloadNotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private final byte[] apk = new byte[48 * 1024];

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
    }

    @Test
    public void aNewerReleaseIsOfferedAndDownloaded() throws Exception {
        StartFlow.publishRelease("1.1", "修复了若干问题", false, apk);
        SettingActivity settings = SettingTest.open();
        assertEquals("发现新版本v1.1", ((TextView) settings.findViewById(R.id.setting_password_text)).getText().toString());
        settings.findViewById(R.id.ll3).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(true, AppDriver.texts(offer.getWindow().getDecorView()).contains("修复了若干问题"));
        offer.findViewById(R.id.confirm_btn).performClick();
        if (ShadowDialog.getLatestDialog() != offer) { // on a mobile network the app asks first
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        }
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadNotificationService.class.getName(), service.getComponent().getClassName());
        File saved = new File(Environment.getExternalStorageDirectory(), "jobsapp/jobsapp_dy_apk/1.1dy.apk");
        AppDriver.await("the download", () -> saved.length() == apk.length && !SettingActivity.getDownloadDialog(settings).isShowing());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aForcedReleaseCannotBeDismissedAndAnOlderOneIsNotOffered() throws Exception {
        StartFlow.publishRelease("0.9", "旧版本", false, apk);
        SettingActivity settings = SettingTest.open();
        assertEquals("当前已是最新版v1.0", ((TextView) settings.findViewById(R.id.setting_password_text)).getText().toString());

        StartFlow.publishRelease("2.0", "必须升级", true, apk);
        SettingActivity again = SettingTest.open();
        again.findViewById(R.id.ll3).performClick();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals(true, AppDriver.texts(forced.getWindow().getDecorView()).contains("必须升级"));
        assertFalse(Shadows.shadowOf(forced).isCancelable());
    }
}
