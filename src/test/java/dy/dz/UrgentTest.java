package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.HashMap;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;
import dy.activity.PayDetailActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Boosting a posted job (no present screen opens UrgentActivity; it is opened with the job id, as its code reads it). */
@RunWith(RobolectricTestRunner.class)
public class UrgentTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void boostAJobOnceADayAndByASharedLink() {
        String jobId = dy.job.SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrgentActivity.class);
        intent.putExtra("jobId", jobId);
        UrgentActivity urgent = AppDriver.open(UrgentActivity.class, intent);
        AppDriver.await("the job", () -> UrgentActivity.getJobDetail(urgent) != null);
        urgent.findViewById(R.id.layout_buy_entry).performClick();
        AppDriver.await("the boost", () -> "今日已加急".equals(((TextView) urgent.findViewById(R.id.location_text)).getText().toString()));
        assertEquals("1", Backend.records("job", "id", jobId).get(0).get("weight"));
        urgent.findViewById(R.id.layout_buy_entry).performClick();
        assertEquals("今日已加急", AppDriver.toast());
        // A share that is cancelled boosts nothing; a completed one does.
        dy.job.SecondAccount.installShareClients();
        urgent.findViewById(R.id.layout_fenxiang_entry).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat_layout_new).performClick();
        assertEquals(1, Backend.records("weight", "job_id", jobId).size());
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, new HashMap<String, Object>());
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat_layout_new).performClick();
        AppDriver.await("the share boost", () -> "今日已加急".equals(((TextView) urgent.findViewById(R.id.job_text)).getText().toString()));
        assertEquals(1, Backend.records("weight", "job_id", jobId, "type", "2").size());
        assertEquals("2", Backend.records("job", "id", jobId).get(0).get("weight"));
        assertFalse(Backend.plainRequests().toString().contains("/job/addWeight"));
    }

    @Test
    public void buyARedPacketBoostPackage() {
        String jobId = dy.job.SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLuckMoneyActivity.class);
        intent.putExtra("jobId", jobId);
        SelectLuckMoneyActivity packages = AppDriver.open(SelectLuckMoneyActivity.class, intent);
        AppDriver.await("the packages", () -> SelectLuckMoneyActivity.getGoodsResp(packages) != null);
        assertFalse(AppDriver.texts(packages.getWindow().getDecorView()).contains("暂无数据"));
        packages.findViewById(R.id.pay).performClick();
        assertEquals("请选择一个套餐", AppDriver.toast());
        dy.job.SecondAccount.clickText(packages.findViewById(R.id.goods_list), "300元3个红包");
        assertEquals("已选择300元3个红包 \u00a5300.00", ((TextView) packages.findViewById(R.id.count_text)).getText().toString());
        packages.findViewById(R.id.pay).performClick();
        PayDetailActivity pay = AppDriver.next(packages, PayDetailActivity.class);
        AppDriver.await("the price", () -> "\uffe5300.00".equals(((TextView) pay.findViewById(R.id.pay_price_tv)).getText().toString()));
        pay.findViewById(R.id.pay_btn).performClick();
        AppDriver.await("the order", () -> PayDetailActivity.getOrderId(pay) != null);
        // Alipay cannot pay here: the order stays unpaid, and nothing goes out until it is paid.
        AppDriver.await("the payment to end", () -> "支付未完成".equals(AppDriver.toast()));
        assertTrue(Backend.records("redpack", "job_id", jobId).isEmpty());
        Backend.markPaid(PayDetailActivity.getOrderId(pay));
        assertEquals("3", String.valueOf(Backend.records("redpack", "job_id", jobId).get(0).get("count")));
    }
}
