package dy.x.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;
import dy.AppDriver;
import dy.activity.SplashActivity;
import dy.dz.DzCandidateDetailActivity_2;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** The user taps a push notification whose extra is the given JSON; returns the screen the app opens. */
    static Intent tap(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPushAboutAJobOrAnApplicationOpensItsScreen() {
        AppDriver.signIn();
        Intent job = tap("{\"type\":\"job\",\"job_id\":\"1201\",\"merchant_id\":\"1101\"}");
        assertEquals(JobDetailActivityNewFrist.class.getName(), job.getComponent().getClassName());
        assertEquals("1201", job.getStringExtra("jobId"));
        assertEquals("1101", job.getStringExtra("merchant_id"));

        Intent apply = tap("{\"type\":\"apply_job\",\"apply_id\":\"1301\",\"resume_id\":\"1001\"}");
        assertEquals(DzCandidateDetailActivity_2.class.getName(), apply.getComponent().getClassName());
        assertEquals("1301", apply.getStringExtra("apply_id"));
        assertEquals("1001", apply.getStringExtra("resume_id"));
    }

    @Test
    public void aPushWithoutTypeOpensHomeAndAnUnknownOneStartsTheApp() {
        assertEquals(MainActivity.class.getName(), tap("{\"title\":\"你好\"}").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), tap("{\"type\":\"get_redpack_new\",\"hb_id\":\"9\"}").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), tap("{\"type\":\"no_such_type\"}").getComponent().getClassName());
    }
}
