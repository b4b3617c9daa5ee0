package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InterviewListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /**
     * The two tabs: interview invitations (whose row opens the interview notice) and the jobs applied to. Nothing
     * present opens this screen (its caller is gone), so it is opened as a screen without extras.
     */
    @Test
    public void invitationsAndApplications() {
        String phone = SeekerAccount.invitedSeeker("张三", "服务员");
        String interview = String.valueOf(Backend.records("interview", "user_id", Backend.userId(phone)).get(0).get("id"));
        InterviewListActivity lists = AppDriver.open(InterviewListActivity.class, null);

        AppDriver.await("the invitations", () -> InterviewListActivity.getFirstTabView(lists) != null
                && SeekerAccount.rows(invitations(lists)).contains("服务员"));
        assertTrue(SeekerAccount.rows(invitations(lists)).contains("面试"));
        SeekerAccount.tapRow(invitations(lists), "服务员");
        Intent opened = Shadows.shadowOf(lists).getNextStartedActivity();
        assertEquals(InterviewStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(interview, opened.getStringExtra("interview_id"));

        lists.findViewById(R.id.tab_one_btn).performClick();
        AppDriver.await("the applications", () -> InterviewListActivity.getSecondTabView(lists) != null
                && SeekerAccount.rows((ListView) InterviewListActivity.getSecondTabView(lists).findViewById(R.id.list_content))
                .contains("服务员"));
    }

    private static ListView invitations(InterviewListActivity lists) {
        return (ListView) InterviewListActivity.getFirstTabView(lists).findViewById(R.id.list_subscribe);
    }
}
