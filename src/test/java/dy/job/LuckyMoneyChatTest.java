package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;
import dy.huanxin.ui.ChatActivity;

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
    public void viewAReceivedAndASentRedPacket() {
        String jobId = SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        SecondAccount.paidRedPacket(jobId, "服务员");
        ChatFlow.logOut();
        String phone = ChatFlow.seeker("李四");
        // The seeker opens the red packet (on the red-packet list), then looks at it from the chat bubble.
        GetLuckyMoneyActivity list = AppDriver.open(GetLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the red packet dialog", () -> GetLuckyMoneyActivity.getLuckyMoneyDialog(list) != null);
        GetLuckyMoneyActivity.getLuckyMoneyDialog(list).findViewById(R.id.dialog_close_button).performClick();
        AppDriver.await("the red packet to open", () -> !Backend.records("grab", "user_id", Backend.userId(phone)).isEmpty());
        Map<String, Object> grab = Backend.records("grab", "user_id", Backend.userId(phone)).get(0);
        ChatActivity mine = chatWith("dz" + Backend.companyId(SecondAccount.employerPhone));
        View bubble = ChatFlow.row(mine, ChatFlow.rows(mine).size() - 1);
        assertTrue(AppDriver.texts(bubble), AppDriver.texts(bubble).contains("我在招聘服务员"));
        bubble.findViewById(R.id.lucky_money_click_layout).performClick();
        LuckyMoneyReceiverActivity received = AppDriver.next(mine, LuckyMoneyReceiverActivity.class);
        AppDriver.await("the amount", () -> text(received, R.id.tv_person_num).length() > 0);
        assertEquals(grab.get("amount"), text(received, R.id.tv_person_num));
        assertEquals("对方在招聘服务员，聊聊看吧！", text(received, R.id.tv_wishes));
        // The employer's bubble of the same red packets lists who opened them.
        SecondAccount.signInAgain(SecondAccount.employerPhone, true);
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
