package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GetCashActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** Without a card the wallet's cash-out asks for one; with the new card 10 yuan or more leave the wallet. */
    @Test
    public void cashOutToANewCard() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        ChatFlow.fund(boss, "100");
        MyWalletActivity wallet = (MyWalletActivity) ChatFlow.myTabRow((DzMainActivity) AppDriver.screen, R.id.record_row_layout);
        AppDriver.await("the balance", () -> "¥100.00".equals(MyWalletActivity.getAmountView(wallet).getText().toString()));
        MyWalletActivity.getCashButton(wallet).performClick();
        NoCardActivity noCard = AppDriver.next(wallet, NoCardActivity.class);
        noCard.findViewById(R.id.card_for_withdraw_button).performClick();
        AddCardActivity add = AppDriver.next(noCard, AddCardActivity.class);
        ((TextView) add.findViewById(R.id.account_name_edit)).setText("王经理");
        ((TextView) add.findViewById(R.id.bank_card_edit)).setText("6222 0200 1234 5678");
        ((TextView) add.findViewById(R.id.bank_mobile_edit)).setText(boss);
        add.findViewById(R.id.add_card_btn).performClick();
        GetCashActivity cash = AppDriver.next(add, GetCashActivity.class);
        AppDriver.await("the card", () -> GetCashActivity.getCardList(cash) != null);
        assertEquals("尾号5678 储蓄卡", ((TextView) cash.findViewById(R.id.info_content_tv)).getText().toString());
        GetCashActivity.getAmountEdit(cash).setText("5");
        cash.findViewById(R.id.get_cash_btn).performClick();
        assertEquals("提示\n提现金额不得小于10元！\n确定\n", ChatFlow.dialogText());
        GetCashActivity.getAmountEdit(cash).setText("30");
        cash.findViewById(R.id.get_cash_btn).performClick();
        AppDriver.next(cash, GetCashSuccessActivity.class);

        Map<String, Object> company = Backend.records("company", "id", Backend.companyId(boss)).get(0);
        assertEquals("70.00", company.get("balance"));
        assertEquals("6222020012345678", Backend.records("card", "owner_id", company.get("id")).get(0).get("bank_card"));
        List<Map<String, Object>> bills = Backend.records("wallet_log", "owner_id", company.get("id"), "title", "提现");
        assertEquals("-30.00", bills.get(0).get("amount"));
        assertFalse(Backend.plainRequests().contains("jp.jobapp.example/jp/v1/wallet/withdraw"));
        assertFalse(Backend.plainRequests().contains("jobs.example/jp/v1/wallet/getBankList"));
    }

    /** The card form wants every field; less than 10 yuan is not paid out. */
    @Test
    public void theCashOutFormsRefuseWrongInput() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        AddCardActivity add = AppDriver.open(AddCardActivity.class, null);
        add.findViewById(R.id.add_card_btn).performClick();
        assertEquals("请输入银行卡户名", AppDriver.toast());
        ((TextView) add.findViewById(R.id.account_name_edit)).setText("王经理");
        add.findViewById(R.id.add_card_btn).performClick();
        assertEquals("请输入银行卡号", AppDriver.toast());
        ((TextView) add.findViewById(R.id.bank_card_edit)).setText("6222020012345678");
        add.findViewById(R.id.add_card_btn).performClick();
        assertEquals("请填写银行预留的手机号", AppDriver.toast());
        assertEquals(0, Backend.records("card").size());
    }

    /** With two cards the cash-out goes to the card chosen in the card list. */
    @Test
    public void theChosenCardGetsTheMoney() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        ChatFlow.fund(boss, "100");
        for (String number : new String[]{"6222020011111111", "6222020022222222"}) {
            ChatFlow.post("http://jp.jobapp.example/jp/v1/wallet/addBank", "account_type", "company", "account_id",
                    Backend.companyId(boss), "account_name", "王经理", "bank_card", number, "bank_mobile", boss);
        }
        MyWalletActivity wallet = (MyWalletActivity) ChatFlow.myTabRow((DzMainActivity) AppDriver.screen, R.id.record_row_layout);
        AppDriver.await("the balance", () -> "¥100.00".equals(MyWalletActivity.getAmountView(wallet).getText().toString()));
        MyWalletActivity.getCashButton(wallet).performClick();
        GetCashActivity cash = AppDriver.next(wallet, GetCashActivity.class);
        AppDriver.await("the cards", () -> GetCashActivity.getCardList(cash) != null);
        assertEquals("尾号1111 储蓄卡", ((TextView) cash.findViewById(R.id.info_content_tv)).getText().toString());

        cash.findViewById(R.id.bank_layout).performClick();
        Intent asked = Shadows.shadowOf(cash).getNextStartedActivity();
        ChooseCardActivity choose = AppDriver.open(ChooseCardActivity.class, asked);
        ListView cards = ChooseCardActivity.getCardList(choose);
        assertEquals(2, cards.getAdapter().getCount());
        cards.getAdapter().getView(1, null, cards).findViewById(R.id.click_area).performClick();
        Shadows.shadowOf(cash).receiveResult(asked, Shadows.shadowOf(choose).getResultCode(), Shadows.shadowOf(choose).getResultIntent());
        assertEquals("尾号2222 储蓄卡", ((TextView) cash.findViewById(R.id.info_content_tv)).getText().toString());

        GetCashActivity.getAmountEdit(cash).setText("40");
        cash.findViewById(R.id.get_cash_btn).performClick();
        AppDriver.next(cash, GetCashSuccessActivity.class);
        assertEquals("60.00", Backend.records("company", "id", Backend.companyId(boss)).get(0).get("balance"));
    }
}
