package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The red-packet bubbles of a chat: the seeker's "查看红包详情" and the employer's "领取了你的红包". */
@RunWith(RobolectricTestRunner.class)
public class LuckyMoneyChatTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void viewAReceivedAndASentRedPacket() {
        String jobId = SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        String orderId = SecondAccount.paidRedPacket(jobId, "服务员");
        String phone = SecondAccount.seeker();
        // The seeker opens the red packet (on the red-packet list), then looks at it from the chat bubble.
        GetLuckyMoneyActivity list = AppDriver.open(GetLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the red packet dialog", () -> GetLuckyMoneyActivity.getLuckyMoneyDialog(list) != null);
        GetLuckyMoneyActivity.getLuckyMoneyDialog(list).findViewById(R.id.dialog_close_button).performClick();
        AppDriver.await("the red packet to open", () -> !Backend.records("grab", "user_id", Backend.userId(phone)).isEmpty());
        Map<String, Object> grab = Backend.records("grab", "user_id", Backend.userId(phone)).get(0);
        Intent bubble = new Intent(RuntimeEnvironment.getApplication(), LuckyMoneyReceiverActivity.class);
        bubble.putExtra("userId", Backend.userId(phone));
        bubble.putExtra("hb_id", String.valueOf(grab.get("hb_id")));
        LuckyMoneyReceiverActivity received = AppDriver.open(LuckyMoneyReceiverActivity.class, bubble);
        AppDriver.await("the amount", () -> text(received, R.id.tv_person_num).length() > 0);
        assertEquals(grab.get("amount"), text(received, R.id.tv_person_num));
        assertEquals("对方在招聘服务员，聊聊看吧！", text(received, R.id.tv_wishes));
        // The employer's bubble of the same red packets lists who opened them.
        SecondAccount.signInAgain(SecondAccount.employerPhone, true);
        Intent sentBubble = new Intent(RuntimeEnvironment.getApplication(), LuckyMoneySentActivity.class);
        sentBubble.putExtra("order_id", orderId);
        LuckyMoneySentActivity sent = AppDriver.open(LuckyMoneySentActivity.class, sentBubble);
        AppDriver.await("the receivers", () -> LuckyMoneySentActivity.getAdapter(sent) != null);
        String shown = AppDriver.texts(sent.getWindow().getDecorView());
        assertTrue(shown, shown.contains("3个红包，已领取1个"));
        assertTrue(shown, shown.contains(grab.get("amount") + "元"));
    }
}
