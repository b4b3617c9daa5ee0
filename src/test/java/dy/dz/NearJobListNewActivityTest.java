package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Example jobs of other employers near the store, as a reference when posting, and one in detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class NearJobListNewActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void jobsOfOtherEmployersNearbyAreShownAndOpened() {
        // The other employer's job lists its duties, one after another, in the introduction.
        DzMainActivity other = EmployerFlow.register("李老板");
        AppDriver.await("the recruit home", () -> EmployerFlow.find(other, "发布职位") != null);
        EmployerFlow.click(other, "发布职位");
        AddRecruitActivityV2 form = EmployerFlow.jobForm(other, "不限");
        form.findViewById(R.id.person_recruit_toIntroduce).performClick();
        Shadows.shadowOf(form).receiveResult(EmployerFlow.started(form, EditPositionIntrduceActivity.class), 0,
                new Intent().putExtra("selfIntroduce", "点菜/传菜"));
        form.findViewById(R.id.publish_btn).performClick();
        EmployerFlow.next(form, PostSuccessActivity.class);
        EmployerFlow.signOut();
        DzMainActivity main = EmployerFlow.register("王店长");
        EmployerFlow.tab(main, R.id.tab_my_layout, R.id.recruit_position);
        main.findViewById(R.id.recruit_position).performClick();
        RecruitPositionListActivity mine = EmployerFlow.next(main, RecruitPositionListActivity.class);
        mine.findViewById(R.id.tv_nearby).performClick();
        NearJobListNewActivity examples = EmployerFlow.next(mine, NearJobListNewActivity.class);
        AppDriver.await("the example job", () -> EmployerFlow.find(examples, "服务员") != null);
        assertNotNull(EmployerFlow.find(examples, "3名"));

        EmployerFlow.click(examples, "服务员");
        JobDetailActivity detail = EmployerFlow.next(examples, JobDetailActivity.class);
        AppDriver.await("the example job's detail", () -> EmployerFlow.find(detail, "北京市东城区前门大街30号") != null);
        assertNotNull(EmployerFlow.find(detail, "全聚德"));
        assertNotNull(EmployerFlow.find(detail, "包吃"));
        assertNotNull(EmployerFlow.find(detail, "点菜"));
        assertNotNull(EmployerFlow.find(detail, "传菜"));
        assertEquals(Backend.records("job").get(0).get("id"), detail.getIntent().getStringExtra("jobId"));
    }
}
