package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The employer's posted jobs, and a job's dashboard (applications, stores, urgency and boosting). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class RecruitPositionListActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void postedJobOpensItsDashboardWhereItCanBeBoostedOnceADay() {
        String seeker = EmployerFlow.seeker("李小红");
        DzMainActivity first = EmployerFlow.register("王店长");
        EmployerFlow.postJob(first);
        String employer = Backend.records("user", "true_name", "王店长").get(0).get("mobile").toString();
        String jobId = Backend.records("job").get(0).get("id").toString();
        EmployerFlow.signOut();
        EmployerFlow.apply(seeker, jobId);

        DzMainActivity main = EmployerFlow.employerAgain(employer);
        EmployerFlow.tab(main, R.id.tab_my_layout, R.id.recruit_position);
        main.findViewById(R.id.recruit_position).performClick();
        RecruitPositionListActivity list = EmployerFlow.next(main, RecruitPositionListActivity.class);
        AppDriver.await("the posted job", () -> EmployerFlow.find(list, "3名") != null);
        assertNotNull(EmployerFlow.find(list, "3000~5000元/月"));
        // The job still recruits: no empty text or button beside it; the page of filled jobs shows its empty text.
        assertNull(EmployerFlow.find(RecruitPositionListActivity.getPostContainer(list), "暂时没有招聘"));
        assertNull(EmployerFlow.find(RecruitPositionListActivity.getPostContainer(list), "发布新职位"));
        assertNotNull(EmployerFlow.find(RecruitPositionListActivity.getEnoughContainer(list), "暂无数据"));
        // Loaded, the list no longer shows its loading layout.
        assertEquals(View.GONE, RecruitPositionListActivity.getPostContainer(list).findViewById(R.id.positions_loading_layout).getVisibility());

        EmployerFlow.click(list, "3名");
        PositionDetailsActivity details = EmployerFlow.next(list, PositionDetailsActivity.class);
        AppDriver.await("the job's dashboard", () -> EmployerFlow.find(details, "紧急度 0") != null);
        assertEquals("1", ((android.widget.TextView) details.findViewById(R.id.tv_position_details_info1)).getText().toString());
        assertNotNull(EmployerFlow.find(details, "还未加急"));

        details.findViewById(R.id.rl_position_details_friend_layout_two).performClick();
        AppDriver.await("the boost", () -> EmployerFlow.find(details, "紧急度 100") != null);
        assertEquals("加急成功", AppDriver.toast());
        assertNotNull(EmployerFlow.find(details, "今日已加急"));
        details.findViewById(R.id.rl_position_details_friend_layout_two).performClick();
        assertEquals("今日已加急", AppDriver.toast());
        assertEquals("1", Backend.records("job", "id", jobId).get(0).get("weight"));

        // Marked filled from its preview, the job moves to the second page, and the first shows its empty text.
        RecruitPreviewActivity preview = EmployerFlow.preview(details);
        EmployerFlow.click(preview, "我已招满");
        AppDriver.await("the job marked filled", () -> EmployerFlow.find(preview, "继续招聘") != null);
        main.findViewById(R.id.recruit_position).performClick();
        RecruitPositionListActivity again = EmployerFlow.next(main, RecruitPositionListActivity.class);
        AppDriver.await("the filled job", () -> EmployerFlow.find(RecruitPositionListActivity.getEnoughContainer(again), "服务员") != null);
        assertNull(EmployerFlow.find(RecruitPositionListActivity.getEnoughContainer(again), "暂无数据"));
        assertNotNull(EmployerFlow.find(RecruitPositionListActivity.getPostContainer(again), "暂时没有招聘"));
        assertNotNull(EmployerFlow.find(RecruitPositionListActivity.getPostContainer(again), "发布新职位"));
    }
}
