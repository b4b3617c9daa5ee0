package dy.dz.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;
import dy.autoviewpager.AutoScrollPoster;
import dy.dz.DzMainActivity;
import dy.dz.DzPersonInfoActivity;
import dy.dz.EmployerFlow;
import dy.dz.PositionDetailsActivity;
import dy.dz.PostSuccessActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The recruit home shows the employer's jobs, the seekers recommended to it and the unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class RecruitNewFragmentTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void homeShowsJobsRecommendedSeekersAndUnreadApplications() {
        Backend.publish("ad", "title", "招聘季", "add_img", "");
        String seeker = EmployerFlow.seeker("李小红");
        DzMainActivity main = EmployerFlow.register("王店长");
        AppDriver.await("the recommended seeker", () -> EmployerFlow.find(main, "李小红") != null);
        assertNotNull(EmployerFlow.find(main, "还没有招聘中的职位"));

        // Before any job is posted, a recommended seeker offers to post one first.
        EmployerFlow.forgetStarted(main);
        EmployerFlow.click(main, "李小红");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        PostSuccessActivity posted = EmployerFlow.postJob(main);
        posted.findViewById(R.id.finish_btn).performClick();
        EmployerFlow.next(posted, PositionDetailsActivity.class);
        AppDriver.await("the posted job on the home", () -> EmployerFlow.find(main, "招聘中的职位1个") != null);
        assertNotNull(EmployerFlow.find(main, "服务员"));
        // The home was bound again on each refresh; the banner still shows the one ad once.
        assertEquals(1, ((AutoScrollPoster) main.findViewById(R.id.ad_up_poster)).getItemList().size());

        // With a job, the seeker's row opens the seeker's profile.
        EmployerFlow.click(main, "李小红");
        Intent profile = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DzPersonInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(Backend.userId(seeker), profile.getStringExtra("userId"));

        String employer = Backend.records("user", "true_name", "王店长").get(0).get("mobile").toString();
        EmployerFlow.signOut();
        EmployerFlow.apply(seeker, Backend.records("job").get(0).get("id").toString());
        DzMainActivity again = EmployerFlow.employerAgain(employer);
        AppDriver.await("the unread application", () -> "1".contentEquals(((TextView) again.findViewById(R.id.unread_msg_number)).getText()));
    }
}
