package dy.dz;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** A recharge through Alipay stays unpaid (no money moves); once its order is paid it is in the wallet, with its bill. */
    @Test
    public void aRechargeCountsOnceItIsPaid() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        MyWalletActivity wallet = (MyWalletActivity) ChatFlow.myTabRow((DzMainActivity) AppDriver.screen, R.id.record_row_layout);
        AppDriver.await("the balance", () -> MyWalletActivity.getAmountView(wallet).length() > 0);
        assertEquals("¥0.00", MyWalletActivity.getAmountView(wallet).getText().toString());

        MyWalletActivity.getHeaderView(wallet).findViewById(R.id.wallet_charge_btn).performClick();
        ChargeActivity charge = AppDriver.next(wallet, ChargeActivity.class);
        ((TextView) charge.findViewById(R.id.charge_amount_edit)).setText("100");
        charge.findViewById(R.id.charge_btn).performClick();
        AppDriver.await("the payment", () -> "支付未完成".equals(AppDriver.toast()));
        String order = ChatFlow.lastOrder(boss, "recharge");
        assertEquals("unpaid", Backend.records("order", "id", order).get(0).get("status"));
        assertEquals("0", Backend.records("company", "id", Backend.companyId(boss)).get(0).get("balance"));

        Backend.markPaid(order);
        MyWalletActivity again = AppDriver.open(MyWalletActivity.class, null);
        AppDriver.await("the balance", () -> MyWalletActivity.getAmountView(again).length() > 0);
        assertEquals("¥100.00", MyWalletActivity.getAmountView(again).getText().toString());
        assertEquals("¥100.00", MyWalletActivity.getTotalView(again).getText().toString());
        ListView bills = MyWalletActivity.getListView(again);
        String bill = AppDriver.texts(bills.getAdapter().getView(1, null, bills));
        assertEquals(true, bill.startsWith("充值\n") && bill.endsWith("100.00\n"));
    }

    /** What the recharge and gift card forms refuse: no amount, less than 1 yuan, no code, a code no card has. */
    @Test
    public void theRechargeFormsRefuseWrongInput() {
        ChatFlow.employer("王经理", "好运餐饮", "服务员");
        ChargeActivity charge = AppDriver.open(ChargeActivity.class, null);
        charge.findViewById(R.id.charge_btn).performClick();
        assertEquals("请输入充值金额", AppDriver.toast());
        ((TextView) charge.findViewById(R.id.charge_amount_edit)).setText("0.5");
        charge.findViewById(R.id.charge_btn).performClick();
        assertEquals("最少充值1元", AppDriver.toast());

        charge.findViewById(R.id.gift_card_tv).performClick();
        ChargeGiftCardActivity gift = AppDriver.next(charge, ChargeGiftCardActivity.class);
        gift.findViewById(R.id.gift_submit_btn).performClick();
        assertEquals("请输入兑换码", AppDriver.toast());
        ((TextView) gift.findViewById(R.id.gift_code_edit)).setText("GIFT-0000");
        gift.findViewById(R.id.gift_submit_btn).performClick();
        AppDriver.await("the answer", () -> "卡号无效".equals(AppDriver.toast()));
        assertEquals(0, Backend.records("order").size());
    }
}
