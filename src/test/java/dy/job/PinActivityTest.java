package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.fragment.FoundFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
    }

    private PinActivity openFromFound() {
        MainActivity main = JobFeedFlow.seeker();
        FoundFragment found = JobFeedFlow.found(main);
        found.getView().findViewById(R.id.layQuiz).performClick();
        return AppDriver.next(main, PinActivity.class);
    }

    @Test
    public void aJobFairLeadsToItsBrandsStoresAndJobs() {
        String jobId = JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        // The operators hold a fair and invite the brand.
        Backend.publish("fair", "title", "春季大招聘", "logo", "", "brand_ids", JobFeedFlow.companyId());
        PinActivity fairs = openFromFound();
        ListView fairList = PinActivity.getListView(fairs);
        AppDriver.await("the fairs", () -> JobFeedFlow.row(fairList, "春季大招聘") != null);
        assertTrue(AppDriver.texts(JobFeedFlow.row(fairList, "春季大招聘")).contains("1个商户在招聘"));

        JobFeedFlow.tap(fairList, "春季大招聘");
        PinDetailActivity fair = AppDriver.next(fairs, PinDetailActivity.class);
        ListView brands = (ListView) fair.findViewById(R.id.lv_paihang);
        AppDriver.await("the brands", () -> JobFeedFlow.row(brands, "老王饭馆餐饮公司") != null);
        View brand = JobFeedFlow.row(brands, "老王饭馆餐饮公司");
        assertTrue(AppDriver.texts(brand).contains("查看全部1家门店"));

        // Sharing the fair: the QQ share reports back (here cancelled, as the share stand-in does).
        fair.findViewById(R.id.iv_nav_robot).performClick();
        PinDetailActivity.getShareDialog(fair).findViewById(R.id.ll_qq).performClick();
        assertEquals("取消分享", AppDriver.toast());

        brand.findViewById(R.id.more_layout).performClick();
        PinAllMerchantActivity stores = AppDriver.next(fair, PinAllMerchantActivity.class);
        ListView storeList = PinAllMerchantActivity.getListView(stores);
        AppDriver.await("the stores", () -> JobFeedFlow.row(storeList, "老王饭馆") != null);
        JobFeedFlow.tap(storeList, "老王饭馆");
        PinJobListActivity jobs = AppDriver.next(stores, PinJobListActivity.class);
        ListView jobList = (ListView) jobs.findViewById(R.id.lv_paihang);
        AppDriver.await("the store's jobs", () -> JobFeedFlow.row(jobList, "大堂服务员") != null);
        JobFeedFlow.tap(jobList, "大堂服务员");
        assertEquals(jobId, AppDriver.next(jobs, JobDetailActivityNewFrist.class).getIntent().getStringExtra("jobId"));
    }

    @Test
    public void noFairsShowTheEmptyPage() {
        PinActivity fairs = openFromFound();
        AppDriver.await("the empty page", () -> PinActivity.getEmptyLayout(fairs).getVisibility() == View.VISIBLE
                && PinActivity.getListView(fairs).getVisibility() == View.GONE);
    }
}
