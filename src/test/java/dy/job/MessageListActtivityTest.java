package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.dz.DzMessageActivity;
import dy.dz.fragment.MyConversationFragment;
import dy.huanxin.ChatFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MessageListActtivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /**
     * An interview invitation is a recruitment message for the seeker: counted on the Messages tab, listed under
     * recruitment messages, and in the message list it opens the interview.
     */
    @Test
    public void anInvitationIsARecruitmentMessage() {
        String[] phones = ChatFlow.invitedAfterTalk("请问周末要上班吗");
        ChatFlow.logOut();

        MainActivity main = ChatFlow.seekerBack(phones[1]);
        main.findViewById(R.id.tab_message_layout).performClick();
        AppDriver.await("the messages tab", () -> MainActivity.getConversationFragment(main) != null
                && MyConversationFragment.getSystemMessageContent(MainActivity.getConversationFragment(main)).length() > 0);
        MyConversationFragment tab = MainActivity.getConversationFragment(main);
        assertEquals("1条新的招聘消息", MyConversationFragment.getTitleSystemMessageKoudaiUserHint(tab).getText().toString());
        tab.getView().findViewById(R.id.item_koudai_message_hint).performClick();
        DzMessageActivity recruit = AppDriver.next(main, DzMessageActivity.class);
        AppDriver.await("the messages", () -> DzMessageActivity.getAdapter(recruit) != null);
        ListView rows = DzMessageActivity.getListView(recruit);
        String row = AppDriver.texts(rows.getAdapter().getView(0, null, rows));
        assertTrue(row, row.contains("好运餐饮邀请您面试服务员"));

        MessageListActtivity list = AppDriver.open(MessageListActtivity.class, null);
        AppDriver.await("the messages", () -> MessageListActtivity.getAdapter(list) != null);
        ListView items = MessageListActtivity.getListView(list);
        View item = items.getAdapter().getView(0, null, items);
        assertTrue(AppDriver.texts(item).contains("好运餐饮邀请您面试服务员"));
        item.findViewById(R.id.message_layout).performClick();
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(InterviewStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(Backend.records("interview").get(0).get("id")), opened.getStringExtra("interview_id"));
    }
}
