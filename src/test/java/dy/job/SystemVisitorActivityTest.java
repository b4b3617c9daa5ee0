package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.LinkedHashMap;

import backend.Backend;
import dy.AppDriver;
import dy.dz.EmployerFlow;
import dy.huanxin.ui.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SystemVisitorActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** An employer who read the seeker's resume shows among the visitors; the row opens a chat with it. */
    @Test
    public void employerWhoReadTheResumeIsListed() {
        String seeker = SeekerAccount.seeker();
        SeekerAccount.completeResume("张三");
        // No employer has read the resume yet: the list gives way to the empty text.
        SystemVisitorActivity none = AppDriver.open(SystemVisitorActivity.class, null);
        AppDriver.await("no visitors", () -> none.findViewById(R.id.visitor_list_view).getVisibility() == View.GONE);
        assertEquals("暂无访客记录\n", AppDriver.texts(none.findViewById(R.id.swipe_refresh_layout)));
        SeekerAccount.signOut();
        AppDriver.signIn();
        AppDriver.choose(true);
        SeekerAccount.postJob("王府井店", "服务员");
        String employer = String.valueOf(Backend.records("company", "title", "海底捞").get(0).get("id"));
        // The employer reads the resume (as DzJobPerviewResumeActivity asks for it).
        LinkedHashMap<String, String> read = new LinkedHashMap<>();
        read.put("user_id", Backend.userId(seeker));
        EmployerFlow.ask("http://api.recruit.example/User/getResumePreviewInfoV3", read);
        SeekerAccount.signOut();
        AppDriver.signIn(seeker);
        // The seeker, whose resume is complete, goes to the home page.
        SeekerAccount.homeBanner();
        AppDriver.choose(false);

        // As the visitor push opens it (no extras).
        SystemVisitorActivity visitors = AppDriver.open(SystemVisitorActivity.class, null);
        ListView list = (ListView) visitors.findViewById(R.id.visitor_list_view);
        AppDriver.await("the visitors", () -> SeekerAccount.rows(list).contains("海底捞"));
        assertTrue(SeekerAccount.rows(list).contains("在招服务员职位"));
        assertFalse(AppDriver.texts(visitors.getWindow().getDecorView()).contains("暂无访客记录"));

        SeekerAccount.tapRow(list, "海底捞");
        AppDriver.await("the chat", () -> Shadows.shadowOf(visitors).peekNextStartedActivity() != null);
        Intent chat = Shadows.shadowOf(visitors).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("dz" + employer, chat.getStringExtra("userId"));
    }
}
