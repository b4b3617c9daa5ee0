package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.util.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterviewStatusActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
        // The phone knows where it is (the location stand-in reads these).
        System.setProperty("location.lat", "39.9087");
        System.setProperty("location.lng", "116.3975");
    }

    @After
    public void tearDown() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    /**
     * The interview notice, as the invitation list opens it: the details the employer sent, not marked expired;
     * accepting it twice is refused the second time; giving it up asks for a reason first.
     */
    @Test
    public void readAcceptAndGiveUpAnInvitation() {
        String phone = SeekerAccount.invitedSeeker("张三", "服务员");
        // The main screen locates the phone once (the notice plans the route from there).
        SeekerAccount.myTab();
        AppDriver.await("the location", () -> !SharedPreferenceUtil.getInfoString(RuntimeEnvironment.getApplication(), "curLat").isEmpty());
        Map<String, Object> interview = Backend.records("interview", "user_id", Backend.userId(phone)).get(0);
        Intent intent = new Intent().putExtra("interview_id", String.valueOf(interview.get("id"))).putExtra("currentPosition", 0);
        InterviewStatusActivity notice = AppDriver.open(InterviewStatusActivity.class, intent);
        TextView title = (TextView) notice.findViewById(R.id.job_title_txt);
        AppDriver.await("the notice", () -> "服务员".equals(title.getText().toString()));
        assertEquals("李经理", ((TextView) notice.findViewById(R.id.contact_txt)).getText().toString());
        assertEquals("13900000000", ((TextView) notice.findViewById(R.id.phone_txt)).getText().toString());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.pending_layout).getVisibility());
        // The interview is set for 2030: the notice is live, not expired, and shows its job and its buttons.
        String shown = AppDriver.texts(notice.getWindow().getDecorView());
        assertFalse(shown.contains("消息已过期"));
        assertTrue(shown.contains("服务员\n") && shown.contains("放弃\n签到\n联系\n"));

        notice.findViewById(R.id.sign_btn).performClick();
        AppDriver.await("the answer", () -> notice.findViewById(R.id.rejected_layout).getVisibility() == View.VISIBLE);
        assertEquals("2", Backend.records("interview", "id", interview.get("id")).get(0).get("status"));
        notice.findViewById(R.id.sign_btn).performClick();
        AppDriver.await("the refusal", () -> "面试状态已更新".equals(AppDriver.toast()));

        notice.findViewById(R.id.give_up_btn).performClick();
        ListView reasons = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dy_list);
        assertTrue(SeekerAccount.rows(reasons).contains("时间冲突"));
        SeekerAccount.tapRow(reasons, "已找到工作");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        AppDriver.await("the give-up", () -> notice.findViewById(R.id.passed_layout).getVisibility() == View.VISIBLE);
        Map<String, Object> after = Backend.records("interview", "id", interview.get("id")).get(0);
        assertEquals("4", after.get("status"));
        assertEquals("已找到工作", after.get("note"));

        // A notice that comes without its job shows only its title and that it has expired.
        InterviewStatusActivity.bindJobItem(notice, null);
        assertEquals("面试通知\n消息已过期\n", AppDriver.texts(notice.getWindow().getDecorView()));
    }
}
