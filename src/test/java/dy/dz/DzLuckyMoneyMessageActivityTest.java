package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.dz.fragment.MyDzConversationFragment;
import dy.huanxin.ChatFlow;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzLuckyMoneyMessageActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** A seeker opened one of the red packets: the employer's red packet messages tell who, and list the share. */
    @Test
    public void theEmployerSeesWhoOpenedARedPacket() {
        String seeker = ChatFlow.seeker("李四");
        ChatFlow.logOut();
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        ChatFlow.fund(boss, "100");
        ChatFlow.post("https://api.recruit.example/FastRecruit/Payredpack", "uid", Backend.companyId(boss), "hb_send_num", "10",
                "price_order", "50.00", "target_id", String.valueOf(Backend.records("job").get(0).get("id")),
                "target_type", "hb", "pay_type", "4");
        ChatFlow.logOut();
        ChatFlow.seekerBack(seeker);
        ChatFlow.post("http://api.jobapp.example/FastRecruit/getRedPack", "hb_id", String.valueOf(Backend.records("redpack").get(0).get("id")));
        ChatFlow.logOut();

        DzMainActivity main = ChatFlow.employerBack(boss);
        MyDzConversationFragment tab = ChatFlow.messagesTab(main);
        assertEquals("1个新的红包消息", MyDzConversationFragment.getJJTime(tab).getText().toString());
        tab.getView().findViewById(R.id.item_JJ).performClick();
        DzLuckyMoneyMessageActivity messages = AppDriver.next(main, DzLuckyMoneyMessageActivity.class);
        ListView list = DzLuckyMoneyMessageActivity.getListView(messages);
        AppDriver.await("the messages", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(AppDriver.texts(row).startsWith("李四领取了您的红包\n"));
        assertFalse(AppDriver.texts(messages.getWindow().getDecorView()).contains("暂无消息"));
        row.performClick();
        DzLuckyMoneyMessageDetailActivity detail = AppDriver.next(messages, DzLuckyMoneyMessageDetailActivity.class);
        ListView people = DzLuckyMoneyMessageDetailActivity.getListView(detail);
        AppDriver.await("the people", () -> people.getAdapter() != null && people.getAdapter().getCount() > 0);
        String person = AppDriver.texts(people.getAdapter().getView(0, null, people));
        assertTrue(person, person.startsWith("李四\n领取了5.00元\n"));
        assertFalse(AppDriver.texts(detail.getWindow().getDecorView()).contains("暂无消息"));
        assertEquals("45.00", Backend.records("redpack").get(0).get("left_amount"));
    }
}
