package dy.dz;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DzResumeSetActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** My package: none yet; buying the 50-resume package through Alipay leaves it unpaid; once paid it is the package. */
    @Test
    public void aPackageCountsOnceItIsPaid() {
        String boss = ChatFlow.employer("王经理", "好运餐饮", "服务员");
        DzResumeSetActivity mine = (DzResumeSetActivity) ChatFlow.myTabRow((DzMainActivity) AppDriver.screen, R.id.resume_set);
        AppDriver.await("the package", () -> DzResumeSetActivity.getFirstItemText(mine).length() > 0);
        assertEquals("0", DzResumeSetActivity.getFirstItemText(mine).getText().toString());
        assertEquals("马上开通服务", DzResumeSetActivity.getSubmitButton(mine).getText().toString());

        DzResumeSetActivity.getSubmitButton(mine).performClick();
        SelectSetActivity buy = AppDriver.next(mine, SelectSetActivity.class);
        ListView list = (ListView) buy.findViewById(R.id.set_list);
        AppDriver.await("the packages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("简历套餐50份\n50份简历\n120.00元\n", AppDriver.texts(list.getAdapter().getView(1, null, list)));
        list.getAdapter().getView(1, null, list).performClick();
        buy.findViewById(R.id.pay_btn).performClick();
        AppDriver.await("the payment", () -> "支付未完成".equals(AppDriver.toast()));
        String order = ChatFlow.lastOrder(boss, "resume");
        assertEquals("120.00", Backend.records("order", "id", order).get(0).get("price_order"));
        assertEquals("unpaid", Backend.records("order", "id", order).get(0).get("status"));

        Backend.markPaid(order);
        DzResumeSetActivity again = AppDriver.open(DzResumeSetActivity.class, null);
        AppDriver.await("the package", () -> DzResumeSetActivity.getFirstItemText(again).length() > 0);
        assertEquals("50", DzResumeSetActivity.getFirstItemText(again).getText().toString());
        assertEquals("续费改套餐", DzResumeSetActivity.getSubmitButton(again).getText().toString());
    }
}
