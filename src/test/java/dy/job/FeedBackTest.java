package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import backend.Backend;
import dy.AppDriver;
import dy.dz.DzCheckCodeLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void sendFeedbackFromTheSettings() {
        String phone = AppDriver.signIn();
        SettingActivity settings = AppDriver.open(SettingActivity.class, null);
        settings.findViewById(R.id.ll2).performClick();
        FeedBackActivity feedback = AppDriver.next(settings, FeedBackActivity.class);
        ((TextView) feedback.findViewById(R.id.more_setting_feedback_content)).setText("希望能按距离筛选职位");
        feedback.findViewById(R.id.confirm).performClick();
        AppDriver.await("the feedback kept", () -> Backend.records("feedback", "user_id", Backend.userId(phone)).size() == 1);
        assertEquals("希望能按距离筛选职位", Backend.records("feedback").get(0).get("content"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("感谢您的反馈", AppDriver.toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefusedAndSignedOutUsersLogInFirst() {
        FeedBackActivity feedback = AppDriver.open(FeedBackActivity.class, null);
        feedback.findViewById(R.id.confirm).performClick();
        assertEquals("内容不能为空", AppDriver.toast());

        SettingActivity settings = AppDriver.open(SettingActivity.class, null);
        settings.findViewById(R.id.ll2).performClick();
        assertEquals(DzCheckCodeLoginActivity.class, AppDriver.next(settings).getClass());
        assertTrue(Backend.records("feedback").isEmpty());
    }
}
