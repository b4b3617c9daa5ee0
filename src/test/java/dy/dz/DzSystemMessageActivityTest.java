package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
public class DzSystemMessageActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** The employer funds the wallet, adds a bank card and asks to cash out 30 of it. */
    private static void cashOut(String boss) {
        ChatFlow.fund(boss, "100");
        ChatFlow.post("http://jp.jobapp.example/jp/v1/wallet/addBank", "account_type", "company", "account_id",
                Backend.companyId(boss), "account_name", "王经理", "bank_card", "6222020012345678", "bank_mobile", boss);
        ChatFlow.post("http://jp.jobapp.example/jp/v1/wallet/withdraw", "account_type", "company", "account_id",
                Backend.companyId(boss), "amount", "30", "card_id", String.valueOf(Backend.records("card").get(0).get("id")));
    }

    /**
     * A cash-out under review is a system message: the Messages tab counts it, the system messages list it,
     * it opens the wallet, and a long press deletes it.
     */
    @Test
    public void theCashOutNoticeInTheSystemMessages() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        cashOut(boss);

        DzMainActivity main = (DzMainActivity) AppDriver.screen;
        MyDzConversationFragment tab = ChatFlow.messagesTab(main);
        assertEquals("1条新的系统消息", MyDzConversationFragment.getSystemMessageContent(tab).getText().toString());
        tab.getView().findViewById(R.id.item_system_message).performClick();
        DzSystemMessageActivity messages = AppDriver.next(main, DzSystemMessageActivity.class);
        AppDriver.await("the messages", () -> DzSystemMessageActivity.getAdapter(messages) != null);
        ListView list = DzSystemMessageActivity.getListView(messages);
        View row = list.getAdapter().getView(0, null, list);
        String text = AppDriver.texts(row);
        assertTrue(text, text.startsWith("您的提现申请已提交，金额30.00元，将转入尾号5678的银行卡\n提现审核中\n"));
        assertFalse(AppDriver.texts(messages.getWindow().getDecorView()).contains("暂无消息"));

        row.findViewById(R.id.item_msg_dy_item).performClick();
        AppDriver.next(messages, MyWalletActivity.class);
        row.findViewById(R.id.item_msg_dy_item).performLongClick();
        ChatFlow.confirm();
        AppDriver.await("the deletion", () -> "删除成功".equals(AppDriver.toast()));
        assertEquals(View.VISIBLE, DzSystemMessageActivity.getEmptyLayout(messages).getVisibility());
        assertTrue(AppDriver.texts(messages.getWindow().getDecorView()).contains("暂无消息"));
        assertEquals(0, Backend.records("message", "to_kind", "company", "kind", "system").size());
    }

    /** The system news list (opened by a system message's "sys_xtkb_msg01" link; no server message links there) shows the notices. */
    @Test
    public void theSystemNewsListsTheNotices() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        cashOut(boss);
        DzSystemMessagerListActivity news = AppDriver.open(DzSystemMessagerListActivity.class, new Intent().putExtra("ext", ""));
        ListView list = (ListView) news.findViewById(R.id.message_list_view);
        AppDriver.await("the news", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("提现审核中\n", AppDriver.texts(list.getAdapter().getView(0, null, list)));
        assertFalse(AppDriver.texts(news.getWindow().getDecorView()).contains("暂无消息"));
    }
}
