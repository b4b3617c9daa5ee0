package dy.dz.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.Arrays;

import backend.Backend;
import dy.AppDriver;
import dy.dz.DzMainActivity;
import dy.huanxin.ChatFlow;
import dy.huanxin.ui.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDzConversationFragmentTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** A seeker wrote from a job's page: the employer's Messages tab lists the chat under the seeker's name, unread, and opens it. */
    @Test
    public void theEmployersMessagesTabListsTheSeekersChat() {
        String[] phones = ChatFlow.talk("请问周末要上班吗");
        ChatFlow.logOut();
        DzMainActivity main = ChatFlow.employerBack(phones[0]);
        MyDzConversationFragment tab = ChatFlow.messagesTab(main);
        AppDriver.await("the seeker's chat", () -> AppDriver.texts(tab.getView()).contains("李四"));
        String seeker = "dy" + Backend.userId(phones[1]);
        assertEquals("暂无新的系统消息\n暂无新的红包消息\n暂无新的招聘消息\n李四\n请问周末要上班吗\n2\n",
                AppDriver.texts(tab.getView()));

        ListView list = MyDzConversationFragment.getConversationListView(tab);
        list.performItemClick(list.getChildAt(1), 1, 1);
        ChatActivity chat = AppDriver.next(main, ChatActivity.class);
        assertEquals(seeker, chat.getToChatUsername());
        assertEquals(Arrays.asList("您好，我对贵公司的服务员职位很感兴趣", "请问周末要上班吗"), ChatFlow.rows(chat));
    }

    /** With the employer's Messages tab showing, a seeker's first message adds that chat, under the seeker's name. */
    @Test
    public void aSeekersFirstMessageJoinsTheShownMessagesTab() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        ChatFlow.logOut();
        String seeker = "dy" + Backend.userId(ChatFlow.seeker("李四"));
        ChatFlow.logOut();
        DzMainActivity main = ChatFlow.employerBack(boss);
        MyDzConversationFragment tab = ChatFlow.messagesTab(main);
        assertEquals(0, MyDzConversationFragment.getConversationList(tab).size());

        // the seeker writes from a phone of their own; the chat server hands the message to this one
        EMClient.getInstance().chatManager().sendMessageFrom(seeker,
                EMMessage.createTxtSendMessage("你好，还招人吗", "dz" + Backend.companyId(boss)));
        AppDriver.await("the seeker's name", () -> AppDriver.texts(tab.getView()).contains("李四"));
        assertEquals("暂无新的系统消息\n暂无新的红包消息\n暂无新的招聘消息\n李四\n你好，还招人吗\n1\n",
                AppDriver.texts(tab.getView()));
    }
}
