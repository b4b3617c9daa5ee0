package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobListActivityTest {

    private String jobId;
    private JobListActivity jobs;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        JobFeedFlow.employer("老王饭馆");
        jobId = JobFeedFlow.postJob("大堂服务员", "101", "4000-5000");
        JobFeedFlow.addStore("老王饭馆朝阳店", "北京市朝阳区建国路1号", "39.9080", "116.4600");
        JobFeedFlow.postJob("厨师", "102", "6000-8000");
        JobFeedFlow.postJob("快递员", "501", "5000-6000");
        JobFeedFlow.signOut();
        MainActivity main = JobFeedFlow.seeker();
        JobFeedFlow.home(main).findViewById(R.id.shortcut_layout).performClick();
        jobs = AppDriver.next(main, JobListActivity.class);
        list = JobListActivity.getJobListView(jobs);
        AppDriver.await("the job list", () -> JobFeedFlow.row(list, "厨师") != null);
    }

    /** The first job row's texts. */
    private String first() {
        return AppDriver.texts(JobFeedFlow.rows(list).get(0));
    }

    @Test
    public void browseTheJobListAndOpenAJob() {
        assertEquals("全部", JobListActivity.getTitleText(jobs).getText().toString());
        assertTrue(first(), first().contains("大堂服务员"));
        assertNotNull(JobFeedFlow.row(list, "快递员"));
        JobFeedFlow.tap(list, "大堂服务员");
        JobDetailActivityNewFrist detail = AppDriver.next(jobs, JobDetailActivityNewFrist.class);
        assertEquals(jobId, detail.getIntent().getStringExtra("jobId"));
    }

    @Test
    public void filtersNarrowTheList() {
        // 岗位: 餐饮 -> 厨师 leaves the cook's job only; 收银员 leaves none.
        jobs.findViewById(R.id.second_filter_layout).performClick();
        AppDriver.await("the positions", () -> JobListActivity.getPositionListView(jobs).getAdapter() != null);
        JobFeedFlow.tap(JobListActivity.getPositionListView(jobs), "餐饮");
        JobFeedFlow.tap(JobListActivity.getPositionSubListView(jobs), "厨师");
        AppDriver.await("the cook's job only", () -> JobFeedFlow.row(list, "大堂服务员") == null);
        assertEquals(1, JobFeedFlow.rows(list).size());
        assertEquals("厨师", JobListActivity.getTitleText(jobs).getText().toString());
        jobs.findViewById(R.id.second_filter_layout).performClick();
        JobFeedFlow.tap(JobListActivity.getPositionSubListView(jobs), "收银员");
        AppDriver.await("an empty list", () -> JobListActivity.getEmptyLayout(jobs).getVisibility() == View.VISIBLE);
        jobs.findViewById(R.id.second_filter_layout).performClick();
        JobFeedFlow.tap(JobListActivity.getPositionListView(jobs), "全部");

        // 区域: no store in 海淀区; the waiter's store is in 东城区, the cook's in 朝阳区.
        jobs.findViewById(R.id.first_filter_layout).performClick();
        AppDriver.await("the districts", () -> JobListActivity.getAreaListView(jobs).getAdapter() != null);
        JobFeedFlow.tap(JobListActivity.getAreaListView(jobs), "海淀区");
        JobFeedFlow.tap(JobListActivity.getDistrictListView(jobs), "全部");
        AppDriver.await("an empty list", () -> JobListActivity.getEmptyLayout(jobs).getVisibility() == View.VISIBLE);
        assertEquals("海淀区", JobListActivity.getCityText(jobs).getText().toString());
        jobs.findViewById(R.id.first_filter_layout).performClick();
        JobFeedFlow.tap(JobListActivity.getAreaListView(jobs), "东城区");
        JobFeedFlow.tap(JobListActivity.getDistrictListView(jobs), "全部");
        AppDriver.await("the job in 东城区", () -> list.getVisibility() == View.VISIBLE && JobFeedFlow.row(list, "大堂服务员") != null);
        assertNull(JobFeedFlow.row(list, "厨师"));
    }

    @Test
    public void sortingByPayPutsTheBestPaidFirst() {
        jobs.findViewById(R.id.third_filter_layout).performClick();
        ListView orders = (ListView) JobListActivity.getSortPopup(jobs).getContentView().findViewById(R.id.popup_filter_list);
        JobFeedFlow.tap(orders, "薪酬");
        AppDriver.await("the best paid first", () -> !JobFeedFlow.rows(list).isEmpty() && first().contains("厨师"));
    }
}
