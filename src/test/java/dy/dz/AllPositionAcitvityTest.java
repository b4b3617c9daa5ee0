package dy.dz;

import static org.junit.Assert.assertEquals;

import dy.AppDriver;
import dy.fragment.FindJobNewFragment;
import dy.job.JobFeedFlow;
import dy.job.JobListActivity;
import dy.job.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllPositionAcitvityTest {

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
    }

    @Test
    public void pickACategoryFromTheHomeIcons() {
        JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        MainActivity main = JobFeedFlow.seeker();
        AppDriver.await("the home icons", () -> AppDriver.texts(main.getWindow().getDecorView()).contains("全部"));
        JobFeedFlow.tapText(main.getWindow().getDecorView(), "全部");
        AllPositionAcitvity all = AppDriver.next(main, AllPositionAcitvity.class);
        AppDriver.await("the positions", () -> AppDriver.texts(all.getWindow().getDecorView()).contains("服务员"));

        JobFeedFlow.tapText(all.getWindow().getDecorView(), "服务员");
        JobListActivity jobs = AppDriver.next(all, JobListActivity.class);
        assertEquals("101", jobs.getIntent().getStringExtra("positionid"));
        assertEquals("服务员", JobListActivity.getTitleText(jobs).getText().toString());
        AppDriver.await("the job", () -> JobListActivity.getJobListView(jobs).getAdapter() != null
                && JobFeedFlow.row(JobListActivity.getJobListView(jobs), "大堂服务员") != null);
    }
}
