package dy.dz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The seekers who looked at the employer's jobs, and their profiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DzVisitantActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void seekersWhoLookedAtAJobAreListedWithTheirProfiles() {
        String seeker = EmployerFlow.seeker("李小红");
        EmployerFlow.postJob(EmployerFlow.register("王店长"));
        String employer = Backend.records("user", "true_name", "王店长").get(0).get("mobile").toString();
        String jobId = Backend.records("job").get(0).get("id").toString();
        EmployerFlow.signOut();
        EmployerFlow.look(seeker, jobId);
        DzMainActivity main = EmployerFlow.employerAgain(employer);

        EmployerFlow.tab(main, R.id.tab_my_layout, R.id.touch_everyone);
        main.findViewById(R.id.touch_everyone).performClick();
        DzVisitantActivity visitors = EmployerFlow.next(main, DzVisitantActivity.class);
        AppDriver.await("the visitor", () -> EmployerFlow.find(visitors, "李小红") != null);
        EmployerFlow.click(visitors, "李小红");
        Intent profile = EmployerFlow.started(visitors, DzPersonInfoActivity.class);
        assertEquals(Backend.userId(seeker), profile.getStringExtra("userId"));

        // The job's dashboard counts the visitor and leads to the visitors of that job.
        EmployerFlow.tab(main, R.id.tab_recruit_layout, R.id.tv_release);
        AppDriver.await("the job on the home", () -> EmployerFlow.find(main, "3000~5000元/月") != null);
        EmployerFlow.click(main, "3000~5000元/月");
        PositionDetailsActivity details = EmployerFlow.next(main, PositionDetailsActivity.class);
        AppDriver.await("the visitor count", () -> PositionDetailsActivity.getGuestCount(details) == 1);
        details.findViewById(R.id.rl_position_details_visitor_status).performClick();
        DzVisitantActivity ofTheJob = EmployerFlow.next(details, DzVisitantActivity.class);
        assertEquals(jobId, ofTheJob.getIntent().getStringExtra("jobId"));
        AppDriver.await("the visitor of the job", () -> EmployerFlow.find(ofTheJob, "李小红") != null);
    }
}
