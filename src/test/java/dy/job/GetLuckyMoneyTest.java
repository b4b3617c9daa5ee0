package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GetLuckyMoneyTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void openANearbyRedPacketAndThankTheSender() {
        String jobId = SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        SecondAccount.paidRedPacket(jobId, "服务员");
        String phone = SecondAccount.seeker();
        // The home screen's red-packet entry opens the list with no extras; an unopened packet pops up.
        GetLuckyMoneyActivity list = AppDriver.open(GetLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the red packet dialog", () -> GetLuckyMoneyActivity.getLuckyMoneyDialog(list) != null);
        Dialog dialog = GetLuckyMoneyActivity.getLuckyMoneyDialog(list);
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("好味餐饮"));
        dialog.findViewById(R.id.dialog_close_button).performClick();
        LuckyMoneyReceiverNewActivity opened = AppDriver.next(list, LuckyMoneyReceiverNewActivity.class);
        List<Map<String, Object>> grabs = Backend.records("grab", "user_id", Backend.userId(phone));
        assertEquals(1, grabs.size());
        AppDriver.await("the amount", () -> ((TextView) opened.findViewById(R.id.contentView)).getText().length() > 0);
        assertEquals(grabs.get(0).get("amount"), ((TextView) opened.findViewById(R.id.contentView)).getText().toString());
        assertEquals("对方在招聘服务员，聊聊看吧！", ((TextView) opened.findViewById(R.id.infoView)).getText().toString());
        // Thanking the sender opens the chat with the employer, with the thanks as its first words.
        opened.findViewById(R.id.closeButton).performClick();
        Intent chat = SecondAccount.started(opened);
        assertEquals("dy.huanxin.ui.ChatActivity", chat.getComponent().getClassName());
        assertEquals("dz" + Backend.records("job", "id", jobId).get(0).get("company_id"), chat.getStringExtra("userId"));
        assertTrue(chat.getStringExtra("extra_say_hello").endsWith("感谢您的红包"));
    }

    @Test
    public void closingThePopupIgnoresThePacket() {
        SecondAccount.paidRedPacket(SecondAccount.employerWithJob("收银员", "39.9215", "116.4436"), "收银员");
        String phone = SecondAccount.seeker();
        GetLuckyMoneyActivity list = AppDriver.open(GetLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the red packet dialog", () -> GetLuckyMoneyActivity.getLuckyMoneyDialog(list) != null);
        GetLuckyMoneyActivity.getLuckyMoneyDialog(list).findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.await("the packet to be ignored", () -> !Backend.records("ignore", "user_id", Backend.userId(phone)).isEmpty());
        assertTrue(Backend.records("grab", "user_id", Backend.userId(phone)).isEmpty());
        // Next time the list opens without the popup; the packet is still listed, to be opened from its row.
        GetLuckyMoneyActivity again = AppDriver.open(GetLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the list", () -> GetLuckyMoneyActivity.getRedPackAdapter(again) != null);
        assertEquals(null, GetLuckyMoneyActivity.getLuckyMoneyDialog(again));
        assertTrue(AppDriver.texts(again.findViewById(R.id.lv_get_luck_money_ID)).contains("领取"));
        assertFalse(AppDriver.texts(again.getWindow().getDecorView()).contains("暂无红包"));
    }

    @Test
    public void withoutRedPacketsTheListSaysSo() {
        String jobId = SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        String phone = SecondAccount.seeker();
        GetLuckyMoneyActivity list = AppDriver.open(GetLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the empty hint", () -> list.findViewById(R.id.rl_empty_relative_ID).getVisibility() == View.VISIBLE);
        assertEquals("暂无红包，稍后再试试吧\n", AppDriver.texts(list.findViewById(R.id.rl_empty_relative_ID)));
        // A packet sent later is found by 刷一下 on the empty list.
        SecondAccount.signInAgain(SecondAccount.employerPhone, true);
        SecondAccount.paidRedPacket(jobId, "服务员");
        SecondAccount.signInAgain(phone, false);
        list.findViewById(R.id.bt_refresh_ID).performClick();
        AppDriver.await("the red packet dialog", () -> GetLuckyMoneyActivity.getLuckyMoneyDialog(list) != null);
    }
}
