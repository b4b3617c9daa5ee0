package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.activity.PayDetailActivity;
import dy.huanxin.ChatFlow;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectLuckyMoneyNumberActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** From the job's page, chooses the second rule (50 yuan, 10 people) and confirms it; the payment screen. */
    private static PayDetailActivity chooseFiftyForTen() {
        Map<String, Object> job = Backend.records("job").get(0);
        Intent intent = new Intent();
        intent.putExtra("jobId", String.valueOf(job.get("id")));
        intent.putExtra("PositionTitle", "服务员");
        PositionDetailsActivity details = AppDriver.open(PositionDetailsActivity.class, intent);
        details.findViewById(R.id.rl_position_details_friend_layout_three).performClick();
        SelectLuckyMoneyNumberActivity number = AppDriver.next(details, SelectLuckyMoneyNumberActivity.class);
        AppDriver.await("the rules", () -> SelectLuckyMoneyNumberActivity.getRedRules(number) != null);
        number.findViewById(R.id.option_2).performClick();
        number.findViewById(R.id.submit_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("10人", ((TextView) confirm.findViewById(R.id.number_text)).getText().toString());
        assertEquals("50.00", ((TextView) confirm.findViewById(R.id.price_text)).getText().toString());
        confirm.findViewById(R.id.submit_btn).performClick();
        PayDetailActivity pay = AppDriver.next(number, PayDetailActivity.class);
        AppDriver.await("the balances", () -> ((TextView) pay.findViewById(R.id.wallet_balance_tv)).length() > 0);
        return pay;
    }

    /** Paid from the wallet: the red packets go out for the job at once and the sending screen follows them. */
    @Test
    public void redPacketsPaidFromTheWalletGoOut() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        ChatFlow.fund(boss, "100");
        PayDetailActivity pay = chooseFiftyForTen();
        assertEquals("您的账户余额100.00元", ((TextView) pay.findViewById(R.id.wallet_balance_tv)).getText().toString());
        pay.findViewById(R.id.wallet_layout).performClick();
        pay.findViewById(R.id.pay_btn).performClick();
        LuckyMoneyActivity sent = AppDriver.next(pay, LuckyMoneyActivity.class);
        assertEquals("支付成功", AppDriver.toast());

        Map<String, Object> packet = Backend.records("redpack").get(0);
        assertEquals(Backend.records("job").get(0).get("id"), packet.get("job_id"));
        assertEquals("50.00", packet.get("total"));
        assertEquals(10, packet.get("count"));
        assertEquals(packet.get("order_id"), sent.getIntent().getStringExtra("order_id"));
        assertEquals("50.00", Backend.records("company", "id", Backend.companyId(boss)).get(0).get("balance"));
    }

    /** The sending screen's radar: its sweep is the disk's size, a tenth of the width narrower than the view. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRadarSweepStaysInsideItsDisk() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        ChatFlow.fund(boss, "100");
        PayDetailActivity pay = chooseFiftyForTen();
        pay.findViewById(R.id.wallet_layout).performClick();
        pay.findViewById(R.id.pay_btn).performClick();
        LuckyMoneyActivity sent = AppDriver.next(pay, LuckyMoneyActivity.class);
        View radar = LuckyMoneyActivity.getRadarView(sent);
        Bitmap drawn = Bitmap.createBitmap(radar.getWidth(), radar.getHeight(), Bitmap.Config.ARGB_8888);
        radar.draw(new Canvas(drawn));
        assertEquals(0, Color.alpha(drawn.getPixel(0, radar.getHeight() / 2)));
        assertEquals(0, Color.alpha(drawn.getPixel(radar.getWidth() - 1, radar.getHeight() / 2)));
        assertTrue(Color.alpha(drawn.getPixel(radar.getWidth() / 2, radar.getHeight() / 2)) > 0);
    }

    /** The preview of the sending counts the money down from 50.00 while the packets count up to 10. */
    @Test
    public void thePreviewCountsTheMoneyAndThePackets() {
        ChatFlow.employer("王经理", "好运餐饮", "服务员");
        PayDetailActivity pay = chooseFiftyForTen();
        pay.findViewById(R.id.preview_tv).performClick();
        LuckyMoneyPostActivity post = AppDriver.next(pay, LuckyMoneyPostActivity.class);
        TextView money = post.findViewById(R.id.money_tv), number = post.findViewById(R.id.number_tv);
        AppDriver.await("the packets counted", () -> "10".equals(number.getText().toString()));
        assertEquals("0.00", money.getText().toString());
    }

    /** Through Alipay nothing is paid here: no red packet, the order waits; once it is paid the red packets go out. */
    @Test
    public void anAlipayOrderSendsNothingUntilPaid() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        PayDetailActivity pay = chooseFiftyForTen();
        assertEquals("您的账户余额0.00元", ((TextView) pay.findViewById(R.id.wallet_balance_tv)).getText().toString());
        pay.findViewById(R.id.pay_btn).performClick();
        AppDriver.await("the payment", () -> "支付未完成".equals(AppDriver.toast()));
        assertTrue(pay.findViewById(R.id.pay_btn).isEnabled());
        String order = ChatFlow.lastOrder(boss, "hb");
        assertEquals("unpaid", Backend.records("order", "id", order).get(0).get("status"));
        assertEquals(0, Backend.records("redpack").size());

        Backend.markPaid(order);
        assertEquals("10", String.valueOf(Backend.records("redpack", "order_id", order).get(0).get("left_count")));
    }
}
