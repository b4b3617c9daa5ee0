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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The seeker's wallet (no present screen opens it; it is opened as a screen with no extras). */
@RunWith(RobolectricTestRunner.class)
public class UserWalletTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Waits until the screen, opened for a result by the caller, closes, and hands the result back. */
    private static void returnResult(Activity caller, Activity opened) {
        AppDriver.await(opened.getClass().getSimpleName() + " to close", opened::isFinishing);
        Shadows.shadowOf(caller).receiveResult(opened.getIntent(), Shadows.shadowOf(opened).getResultCode(),
                Shadows.shadowOf(opened).getResultIntent());
    }

    private static UserWalletFragmentActivity wallet() {
        UserWalletFragmentActivity wallet = AppDriver.open(UserWalletFragmentActivity.class, new Intent());
        AppDriver.await("the balance", () -> text(wallet, R.id.balance_textview).length() > 0);
        return wallet;
    }

    @Test
    public void withdrawToABankCardAfterTheIdCheck() {
        String phone = SecondAccount.seekerWithRedPacketMoney();
        UserWalletFragmentActivity wallet = wallet();
        assertEquals("100.00", text(wallet, R.id.balance_textview));
        wallet.findViewById(R.id.recharge_button).performClick();
        SaveToBankActivity bank = AppDriver.next(wallet, SaveToBankActivity.class);
        AppDriver.await("the balance free to take", () -> text(bank, R.id.tv_balance).length() > 0);
        assertEquals("100", text(bank, R.id.tv_balance));
        // Not identified yet: the tip leads to the ID check, which refuses a malformed number.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        IdentificationIDActivity id = AppDriver.next(bank, IdentificationIDActivity.class);
        type(id, R.id.name, "张三");
        type(id, R.id.id_number, "1101011990");
        id.findViewById(R.id.submit_button).performClick();
        AppDriver.await("the refusal", () -> "身份证号格式不正确".equals(AppDriver.toast()));
        type(id, R.id.id_number, "110101199001011234");
        id.findViewById(R.id.submit_button).performClick();
        returnResult(bank, id);
        assertEquals("1", Backend.records("user", "mobile", phone).get(0).get("is_identification"));
        // The card to pay to.
        bank.findViewById(R.id.rl_account).performClick();
        SelectBankActivity card = AppDriver.next(bank, SelectBankActivity.class);
        type(card, R.id.et_card_number, "6222020200112233445");
        type(card, R.id.et_bank_name, "工商银行");
        type(card, R.id.et_holder, "张三");
        card.findViewById(R.id.btn_submit).performClick();
        returnResult(bank, card);
        assertEquals("工商银行", text(bank, R.id.et_bank_name));
        // More than the balance is refused on the screen, in yuan and fen alike; the balance itself goes out.
        type(bank, R.id.et_extra, "100.5");
        bank.findViewById(R.id.btn_submit).performClick();
        assertEquals("余额不足", AppDriver.toast());
        type(bank, R.id.et_extra, "101");
        bank.findViewById(R.id.btn_submit).performClick();
        assertEquals("余额不足", AppDriver.toast());
        type(bank, R.id.et_extra, "100");
        bank.findViewById(R.id.btn_submit).performClick();
        AppDriver.await("the withdrawal", () -> "申请成功".equals(AppDriver.toast()));
        Map<String, Object> user = Backend.records("user", "mobile", phone).get(0);
        assertEquals("0.00", user.get("balance"));
        assertEquals("6222020200112233445", Backend.records("card", "owner_id", user.get("id")).get(0).get("bank_card"));
        assertEquals(1, Backend.records("wallet_log", "owner_id", user.get("id"), "title", "提现到银行卡").size());
        assertFalse(Backend.plainRequests().contains("service.example/User/takeMyMoneyToBank"));
    }

    /** With no answer to the card request (SaveToBankActivity keeps none), the account row asks for the card again. */
    @Test
    public void theAccountRowAsksForTheCardAgainAfterAFailedLoad() {
        SecondAccount.seekerWithRedPacketMoney();
        UserWalletFragmentActivity wallet = wallet();
        wallet.findViewById(R.id.recharge_button).performClick();
        SaveToBankActivity bank = AppDriver.next(wallet, SaveToBankActivity.class);
        SaveToBankActivity.setBankCardResp(bank, null);
        bank.findViewById(R.id.rl_account).performClick();
        assertEquals("网络异常，点击重试", AppDriver.toast());
        AppDriver.await("the card", () -> SaveToBankActivity.getBankCardResp(bank) != null);
        assertFalse(Backend.plainRequests().contains("service.example/User/getBankCard"));
    }

    @Test
    public void topUpThePhoneAndSeeTheBills() {
        String phone = SecondAccount.seekerWithRedPacketMoney();
        UserWalletFragmentActivity wallet = wallet();
        wallet.findViewById(R.id.transfer_button).performClick();
        ChargeCallFragmentActivity topUp = AppDriver.next(wallet, ChargeCallFragmentActivity.class);
        assertEquals(phone, text(topUp, R.id.phone).replace(" ", ""));
        topUp.findViewById(R.id.btn_pay_confirm).performClick();
        assertEquals("请选择金额 ", AppDriver.toast());
        topUp.findViewById(R.id.rl_tel_amount).performClick();
        SecondAccount.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "50元");
        topUp.findViewById(R.id.btn_pay_confirm).performClick();
        AppDriver.await("the top-up", () -> "提交成功".equals(AppDriver.toast()));
        assertEquals("50.00", Backend.records("user", "mobile", phone).get(0).get("balance"));
        assertFalse(Backend.plainRequests().contains("api.jobs.example/User/takeMyMoneyToMobile"));
        // The bills: the red packet in, the top-up out.
        wallet.findViewById(R.id.action_textview).performClick();
        BonusDetailsActivity bills = AppDriver.next(wallet, BonusDetailsActivity.class);
        AppDriver.await("the bills", () -> BonusDetailsActivity.getAdapter(bills) != null);
        String shown = AppDriver.texts(bills.findViewById(R.id.lv_amount_details));
        assertTrue(shown, shown.contains("话费充值" + phone) && shown.contains("余额: 50.00") && shown.contains("红包"));
    }

    @Test
    public void aWalletUnder100YuanCannotGoToTheBank() {
        SecondAccount.seeker();
        UserWalletFragmentActivity wallet = wallet();
        assertEquals("0.00", text(wallet, R.id.balance_textview));
        wallet.findViewById(R.id.recharge_button).performClick();
        Dialog tip = UserWalletFragmentActivity.getWithdrawDialog(wallet);
        assertTrue(AppDriver.texts(tip.getWindow().getDecorView()).contains("余额100元以上才能提现"));
        assertEquals(null, Shadows.shadowOf(wallet).getNextStartedActivity());
    }
}
