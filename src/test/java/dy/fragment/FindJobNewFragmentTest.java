package dy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ui.ChatActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.job.JobFeedFlow;
import dy.job.MainActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindJobNewFragmentTest {

    private String jobId;
    private MainActivity main;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        jobId = JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        main = JobFeedFlow.seeker();
        list = FindJobNewFragment.getListView((FindJobNewFragment) main.getSupportFragmentManager().findFragmentByTag("dyone"));
        AppDriver.await("the home list", () -> JobFeedFlow.row(list, "大堂服务员") != null);
    }

    @Test
    public void homeFeedShowsThePostedJobAndOpensIt() {
        AppDriver.await("the category icons", () -> AppDriver.texts(main.getWindow().getDecorView()).contains("餐饮"));
        String home = AppDriver.texts(main.getWindow().getDecorView());
        assertTrue(home, home.contains("北京") && home.contains("物流"));
        String row = AppDriver.texts(JobFeedFlow.row(list, "大堂服务员"));
        assertTrue(row, row.contains("4000-5000") && row.contains("老王饭馆餐饮公司") && row.contains("2年"));

        JobFeedFlow.row(list, "大堂服务员").performClick();
        Intent detail = JobFeedFlow.started(main);
        assertEquals(JobDetailActivityNewFrist.class.getName(), detail.getComponent().getClassName());
        assertEquals(jobId, detail.getStringExtra("jobId"));
    }

    @Test
    public void talkAboutAJobFromTheHomeList() {
        View row = JobFeedFlow.row(list, "大堂服务员");
        row.findViewById(R.id.talk).performClick();
        Intent chat = JobFeedFlow.started(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        String company = String.valueOf(Backend.records("job", "id", jobId).get(0).get("company_id"));
        assertEquals("dz" + company, chat.getStringExtra("userId"));
        assertTrue(chat.getStringExtra("extra_say_hello").contains("大堂服务员"));
        assertEquals(1, Backend.records("talk", "company", "dz" + company).size());
    }
}
