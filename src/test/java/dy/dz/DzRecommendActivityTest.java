package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recommended seekers, seekers near the store, and the seekers a job was talked about with. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DzRecommendActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void recommendedNearbyAndContactedSeekersAreListed() {
        EmployerFlow.seeker("李小红");
        DzMainActivity main = EmployerFlow.register("王店长");
        PostSuccessActivity posted = EmployerFlow.postJob(main);
        posted.findViewById(R.id.finish_btn).performClick();
        PositionDetailsActivity details = EmployerFlow.next(posted, PositionDetailsActivity.class);
        AppDriver.await("the job on the home", () -> EmployerFlow.find(main, "招聘中的职位1个") != null);

        EmployerFlow.click(main, "更多推荐人才");
        DzRecommendActivity recommended = EmployerFlow.next(main, DzRecommendActivity.class);
        AppDriver.await("the recommended seekers", () -> EmployerFlow.find(recommended, "李小红") != null);
        assertNull(EmployerFlow.find(recommended, "暂无推荐的人"));

        AppDriver.await("the job's dashboard", () -> EmployerFlow.find(details, "紧急度 0") != null);
        NearPeopleListActivity near = AppDriver.open(NearPeopleListActivity.class,
                new Intent().putExtra("positionid", "101"));
        AppDriver.await("the seekers nearby", () -> EmployerFlow.find(near, "李小红") != null);

        // With nobody talked to yet, the job's contacts lead to the recommended seekers.
        details.findViewById(R.id.iv_position_details_connect).performClick();
        assertEquals(Backend.records("job").get(0).get("id"),
                EmployerFlow.started(details, DzRecommendActivity.class).getStringExtra("jobId"));

        // The employer talks to the seeker about the job; its dashboard then lists the seeker as a contact.
        EmployerFlow.click(main, "李小红");
        DzPersonInfoActivity person = EmployerFlow.next(main, DzPersonInfoActivity.class);
        AppDriver.await("the seeker's resume", () -> EmployerFlow.find(person, "30岁") != null);
        person.findViewById(R.id.contact).performClick();
        AppDriver.await("the talk", () -> !Backend.records("talk").isEmpty());
        EmployerFlow.click(main, "3000~5000元/月");
        PositionDetailsActivity again = EmployerFlow.next(main, PositionDetailsActivity.class);
        AppDriver.await("the talk count", () -> PositionDetailsActivity.getTalkCount(again) == 1);
        again.findViewById(R.id.iv_position_details_connect).performClick();
        DzConnectActivity contacts = EmployerFlow.next(again, DzConnectActivity.class);
        AppDriver.await("the contacted seeker", () -> EmployerFlow.find(contacts, "李小红") != null);
        assertNotNull(contacts);
    }
}
