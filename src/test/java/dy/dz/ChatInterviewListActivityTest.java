package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;
import dy.huanxin.ui.ChatActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatInterviewListActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /**
     * After an interview invitation, the employer's chat shows its record from the resume card ("历史邀约信息"),
     * and the seeker's interview list of that employer, opened from the chat ("我的面试"), holds it.
     */
    @Test
    public void theInterviewRecordsOfAChat() {
        String[] phones = ChatFlow.invitedAfterTalk("请问周末要上班吗");
        String seekerId = Backend.userId(phones[1]);
        Intent open = new Intent();
        open.putExtra("userId", "dy" + seekerId);
        ChatActivity chat = AppDriver.open(ChatActivity.class, open);
        chat.findViewById(R.id.resume_or_job_list).performClick();
        AppDriver.await("the resume card", () -> ChatFlow.rows(chat).size() == 3);
        ChatFlow.row(chat, 2).findViewById(R.id.chat_look_resume_text_view).performClick();
        AppDriver.await("the invitation record", () -> ChatFlow.rows(chat).size() == 4);
        assertEquals("邀约历史\n服务员 5000元/月", ChatFlow.rows(chat).get(3));
        ChatFlow.leave(chat);

        ChatFlow.logOut();
        ChatFlow.seekerBack(phones[1]);
        ChatActivity mine = ChatFlow.openFromJob(Backend.records("job").get(0));
        mine.findViewById(R.id.call_phone_or_interview).performClick();
        ChatInterviewListActivity records = AppDriver.next(mine, ChatInterviewListActivity.class);
        AppDriver.await("the interviews", () -> ChatInterviewListActivity.getAdapter(records) != null);
        ListView rows = ChatInterviewListActivity.getListView(records);
        assertEquals(1, rows.getAdapter().getCount());
        String row = AppDriver.texts(rows.getAdapter().getView(0, null, rows));
        for (String part : new String[]{"服务员", "5000", "王经理", "建国路1号", "2030-06-01 10:00"}) {
            assertTrue(row, row.contains(part));
        }
    }
}
