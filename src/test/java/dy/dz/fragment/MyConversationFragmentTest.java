package dy.dz.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;
import dy.huanxin.ui.ChatActivity;
import dy.job.MainActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyConversationFragmentTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** The employer answered: the seeker's Messages tab lists the chat under the employer's name with the answer, unread, and opens it. */
    @Test
    public void theSeekersMessagesTabListsTheEmployersAnswer() {
        String[] phones = ChatFlow.talk("请问周末要上班吗");
        ChatActivity answer = ChatFlow.employerOpensTheChat(phones);
        ChatFlow.send(answer, "要的，轮休");
        ChatFlow.leave(answer);
        ChatFlow.logOut();

        MainActivity main = ChatFlow.seekerBack(phones[1]);
        main.findViewById(R.id.tab_message_layout).performClick();
        AppDriver.await("the messages tab", () -> MainActivity.getConversationFragment(main) != null
                && MainActivity.getConversationFragment(main).isVisible()
                && MyConversationFragment.getSystemMessageContent(MainActivity.getConversationFragment(main)).length() > 0
                && AppDriver.texts(MainActivity.getConversationFragment(main).getView()).contains("好运餐饮"));
        MyConversationFragment tab = MainActivity.getConversationFragment(main);
        String boss = "dz" + Backend.companyId(phones[0]);
        assertEquals("暂无新的系统消息\n暂无新的招聘消息\n暂无新的访客\n好运餐饮\n要的，轮休\n1\n", AppDriver.texts(tab.getView()));

        ListView list = MyConversationFragment.getConversationListView(tab);
        list.performItemClick(list.getChildAt(1), 1, 1);
        ChatActivity chat = AppDriver.next(main, ChatActivity.class);
        assertEquals(boss, chat.getToChatUsername());
        assertEquals("要的，轮休", ChatFlow.rows(chat).get(3));
    }
}
