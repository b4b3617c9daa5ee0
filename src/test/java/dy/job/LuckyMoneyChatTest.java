package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;
import dy.huanxin.ui.ChatActivity;
import dy.huanxin.ui.HxEaseChatFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The red-packet bubbles of a chat: the seeker's "我在招聘…" red packet and the employer's "…领取了你的红包". */
@RunWith(RobolectricTestRunner.class)
public class LuckyMoneyChatTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The chat with the other side, as the conversation list opens it. */
    private static ChatActivity chatWith(String chatId) {
        Intent open = new Intent();
        open.putExtra("userId", chatId);
        return AppDriver.open(ChatActivity.class, open);
    }

    @Test
    public void openARedPacketFromTheChat() {
        String phone = ChatFlow.seeker("李四");
        ChatFlow.logOut();
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        SecondAccount.paidRedPacket(String.valueOf(Backend.records("job", "company_id", Backend.companyId(boss)).get(0).get("id")), "服务员");
        SecondAccount.signInAgain(phone, false);
        // The paid red packet waits unopened in the seeker's chat with the employer; 领取红包 asks to open it.
        ChatActivity mine = chatWith("dz" + Backend.companyId(boss));
        View bubble = ChatFlow.row(mine, ChatFlow.rows(mine).size() - 1);
        assertTrue(AppDriver.texts(bubble), AppDriver.texts(bubble).contains("领取红包\n我在招聘服务员"));
        assertFalse(AppDriver.texts(bubble), AppDriver.texts(bubble).contains("你领取了"));
        bubble.findViewById(R.id.lucky_money_click_layout).performClick();
        HxEaseChatFragment chat = ChatFlow.chat(mine);
        AppDriver.await("the claim dialog", () -> HxEaseChatFragment.getLuckyMoneyDialog(chat) != null);
        Dialog claim = HxEaseChatFragment.getLuckyMoneyDialog(chat);
        assertEquals("关闭\n拆红包\n王经理\n好运餐饮/服务员\n", AppDriver.texts(claim.getWindow().getDecorView()));
        claim.findViewById(R.id.dialog_close_button).performClick();
        LuckyMoneyReceiverActivity received = AppDriver.next(mine, LuckyMoneyReceiverActivity.class);
        AppDriver.await("the amount", () -> text(received, R.id.tv_person_num).length() > 0);
        Map<String, Object> grab = Backend.records("grab", "user_id", Backend.userId(phone)).get(0);
        assertEquals(grab.get("amount"), text(received, R.id.tv_person_num));
        assertEquals("对方在招聘服务员，聊聊看吧！", text(received, R.id.tv_wishes));
        assertEquals(grab.get("amount"), Backend.records("user", "id", grab.get("user_id")).get(0).get("balance"));
        View opened = ChatFlow.row(mine, ChatFlow.rows(mine).size() - 1);
        assertTrue(AppDriver.texts(opened), AppDriver.texts(opened).contains("查看红包详情\n我在招聘服务员\n你领取了好运餐饮的"));
        // A second tap shows the red packet again and pays nothing more.
        opened.findViewById(R.id.lucky_money_click_layout).performClick();
        AppDriver.next(mine, LuckyMoneyReceiverActivity.class);
        assertEquals(1, Backend.records("grab", "user_id", Backend.userId(phone)).size());
        assertEquals(grab.get("amount"), Backend.records("user", "id", grab.get("user_id")).get(0).get("balance"));
        // The employer's chat with the seeker tells who opened the red packets, and lists them.
        SecondAccount.signInAgain(boss, true);
        ChatActivity theirs = chatWith("dy" + Backend.userId(phone));
        View sentBubble = ChatFlow.row(theirs, ChatFlow.rows(theirs).size() - 1);
        assertTrue(AppDriver.texts(sentBubble), AppDriver.texts(sentBubble).contains("李四领取了你的"));
        sentBubble.findViewById(R.id.company_lucky_money_layout).performClick();
        LuckyMoneySentActivity sent = AppDriver.next(theirs, LuckyMoneySentActivity.class);
        AppDriver.await("the receivers", () -> LuckyMoneySentActivity.getAdapter(sent) != null);
        String shown = AppDriver.texts(sent.getWindow().getDecorView());
        assertTrue(shown, shown.contains("3个红包，已领取1个"));
        assertTrue(shown, shown.contains(grab.get("amount") + "元"));
    }
}
