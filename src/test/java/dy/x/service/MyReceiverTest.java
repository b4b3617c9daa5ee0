package dy.x.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;
import dy.AppDriver;
import dy.activity.SplashActivity;
import dy.dz.DzCandidateDetailActivity_2;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MainActivity;
import dy.job.TopicDetailActivity;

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

    /** The screens of a topic, an interview and a web page are named with the app's own package, and found. */
    @Test
    public void aPushAboutATopicAnInterviewOrAPageOpensThatScreenOfTheApp() {
        PackageManager screens = RuntimeEnvironment.getApplication().getPackageManager();
        Intent topic = tap("{\"type\":\"topic\",\"topic_id\":\"31\"}");
        assertNotNull(screens.resolveActivity(topic, 0));
        assertEquals("31", topic.getStringExtra("topicId"));
        String shared = Backend.publish("topic", "title", "面试经验", "content", "准时到达很重要");
        Intent item = tap("{\"type\":\"item\",\"item_id\":\"" + shared + "\"}");
        assertEquals(TopicDetailActivity.class.getName(), item.getComponent().getClassName());
        TopicDetailActivity detail = AppDriver.open(TopicDetailActivity.class, item);
        AppDriver.await("the topic", () -> TopicDetailActivity.getDetailResp(detail) != null);
        assertEquals("准时到达很重要", TopicDetailActivity.getViewCount(detail).getText().toString());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        Intent interview = tap("{\"type\":\"interview\",\"interview_id\":\"41\"}");
        assertNotNull(screens.resolveActivity(interview, 0));
        assertEquals("41", interview.getStringExtra("interview_id"));
        Intent page = tap("{\"type\":\"url\",\"title\":\"招聘会\",\"url\":\"http://www.recruit.example/fair\"}");
        assertNotNull(screens.resolveActivity(page, 0));
        assertEquals("http://www.recruit.example/fair", page.getStringExtra("url_string"));
    }

    @Test
    public void aPushWithoutTypeOpensHomeAndAnUnknownOneStartsTheApp() {
        assertEquals(MainActivity.class.getName(), tap("{\"title\":\"你好\"}").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), tap("{\"type\":\"get_redpack_new\",\"hb_id\":\"9\"}").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), tap("{\"type\":\"no_such_type\"}").getComponent().getClassName());
    }
}
