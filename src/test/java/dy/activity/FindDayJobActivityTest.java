package dy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.List;

import dy.AppDriver;
import dy.fragment.BaseRefreshFragment;
import dy.huanxin.ui.ChatActivity;
import dy.job.JobFeedFlow;
import dy.job.MainActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindDayJobActivityTest {

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
    }

    private BaseRefreshFragment<?> openFromHome() {
        MainActivity main = JobFeedFlow.seeker();
        JobFeedFlow.home(main).findViewById(R.id.job_entry_layout).performClick();
        FindDayJobActivity day = AppDriver.next(main, FindDayJobActivity.class);
        AppDriver.await("the list", () -> day.getSupportFragmentManager().findFragmentById(R.id.fragment_content) != null);
        return (BaseRefreshFragment<?>) day.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    @Test
    public void dailyJobsShowTheFastRecruitJobsAndTalkAboutOne() {
        JobFeedFlow.employer("老王饭馆");
        JobFeedFlow.postJob("临时帮厨", "102", "150元/天", true);
        JobFeedFlow.postJob("大堂服务员", "101", "4000-5000");
        JobFeedFlow.signOut();
        BaseRefreshFragment<?> list = openFromHome();
        AppDriver.await("the day's jobs", () -> !JobFeedFlow.items(list.mListView).isEmpty());
        List<View> jobs = JobFeedFlow.items(list.mListView);
        assertEquals(1, jobs.size());
        assertTrue(AppDriver.texts(jobs.get(0)).contains("临时帮厨"));

        jobs.get(0).findViewById(R.id.tv_contact).performClick();
        Intent chat = JobFeedFlow.started(list.getActivity());
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("dz" + JobFeedFlow.companyId(), chat.getStringExtra("userId"));
    }

    @Test
    public void noFastRecruitJobsGiveAHint() {
        JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        BaseRefreshFragment<?> list = openFromHome();
        AppDriver.await("the hint", () -> list.getView().findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertTrue(AppDriver.texts(list.getView()).contains("今天还没有新的岗位"));

        // made again (the screen turned): the restored list stays the only one
        FindDayJobActivity turned = Robolectric.buildActivity(FindDayJobActivity.class, list.getActivity().getIntent())
                .setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment_content).count());
    }
}
