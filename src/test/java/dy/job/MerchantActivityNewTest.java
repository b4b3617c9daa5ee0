package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantActivityNewTest {

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
    }

    @Test
    public void brandPageFromTheHomeBanner() {
        JobFeedFlow.employer("老王饭馆");
        JobFeedFlow.postJob("大堂服务员", "101", "4000-5000");
        JobFeedFlow.addStore("老王饭馆二店", "北京市朝阳区建国路1号", "39.9080", "116.4600");
        JobFeedFlow.postJob("包间服务员", "101", "4500-5500");
        JobFeedFlow.postJob("厨师", "102", "6000-8000");
        JobFeedFlow.signOut();
        // The operators put up a home banner for the brand.
        Backend.publish("ad", "ad_image", "", "title", "老王饭馆招聘", "link_type", "company", "link_id", JobFeedFlow.companyId());

        MainActivity main = JobFeedFlow.seeker();
        JobFeedFlow.home(main).findViewById(R.id.ad_image).performClick();
        MerchantActivityNew brand = AppDriver.next(main, MerchantActivityNew.class);
        ListView jobs = (ListView) brand.findViewById(R.id.lv_data4);
        AppDriver.await("the brand's jobs", () -> JobFeedFlow.row(jobs, "厨师") != null);
        assertFalse(AppDriver.texts(brand.getWindow().getDecorView()).contains("该品牌暂无招聘"));
        assertEquals("老王饭馆餐饮公司", MerchantActivityNew.getHeaderSubtitleView(brand).getText().toString());

        // 服务员 is wanted at both stores: its row leads to the stores hiring for it.
        View waiter = JobFeedFlow.row(jobs, "大堂服务员");
        assertTrue(AppDriver.texts(waiter).contains("2家门店在招"));
        waiter.findViewById(R.id.whole_job_layout).performClick();
        MoreBrandMechantListActtivity both = AppDriver.next(brand, MoreBrandMechantListActtivity.class);
        assertEquals("101", both.getIntent().getStringExtra("positionid"));
        ListView atStores = MoreBrandMechantListActtivity.getListView(both);
        AppDriver.await("both jobs", () -> JobFeedFlow.row(atStores, "包间服务员") != null);
        assertEquals(2, JobFeedFlow.rows(atStores).size());
        View room = JobFeedFlow.row(atStores, "包间服务员");
        assertEquals("4500-5500", ((TextView) room.findViewById(R.id.res_text)).getText().toString());
        assertEquals("元/月", ((TextView) room.findViewById(R.id.res_unit_text)).getText().toString());

        ((View) MerchantActivityNew.getHeaderSubtitleView(brand).getParent()).findViewById(R.id.rl_merchant_detail_btn).performClick();
        MerchantDetailActivity info = AppDriver.next(brand, MerchantDetailActivity.class);
        AppDriver.await("the brand info", () -> AppDriver.texts(info.getWindow().getDecorView()).contains("门店(2家)"));
    }
}
