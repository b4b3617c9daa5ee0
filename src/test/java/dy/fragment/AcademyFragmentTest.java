package dy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.job.AcademyActivity;
import dy.job.JobFeedFlow;
import dy.job.MainActivity;
import dy.job.MerchantActivityNew;
import dy.job.R;
import dy.job.SeekerAccount;
import dy.job.TopicDetailActivity;
import dy.job.TopicListActtivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AcademyFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** The Academy tab shows the courses and banners the operators published; a course opens its topics. */
    @Test
    public void academyTabShowsCoursesAndBanners() {
        String course = Backend.publish("course", "title", "面试技巧", "description", "教你如何通过面试");
        String topic = Backend.publish("topic", "title", "第一次面试", "content", "大家好，分享一下经验", "course_id", course);
        Backend.publish("ad", "title", "面试话题", "ad_image", "", "link_type", "topic", "link_id", topic);
        SeekerAccount.seeker();

        MainActivity main = AppDriver.open(MainActivity.class, null);
        main.findViewById(R.id.tab_academy_layout).performClick();
        AppDriver.await("the courses", () -> main.findViewById(R.id.lvCourse) != null
                && ((ListView) main.findViewById(R.id.lvCourse)).getCount() == 1);
        ListView courses = (ListView) main.findViewById(R.id.lvCourse);
        assertTrue(AppDriver.texts(courses), AppDriver.texts(courses).contains("面试技巧"));
        ViewPager banner = (ViewPager) main.findViewById(R.id.vpAdimage);
        assertEquals(1, banner.getAdapter().getCount());

        courses.performItemClick(courses.getChildAt(0), 0, 0);
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TopicListActtivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(course, opened.getStringExtra("courseId"));
        assertEquals("面试技巧", opened.getStringExtra("title"));

        banner.getChildAt(0).performClick();
        opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(topic, opened.getStringExtra("topicId"));
    }

    /** A brand's banner, on the Academy tab and on the Academy screen, opens the brand's page with its jobs. */
    @Test
    public void brandBannerListsTheBrandsJobs() {
        JobFeedFlow.employer("老王饭馆");
        JobFeedFlow.postJob("大堂服务员", "101", "4000-5000");
        JobFeedFlow.postJob("厨师", "102", "6000-8000");
        JobFeedFlow.signOut();
        Backend.publish("ad", "title", "老王饭馆招聘", "ad_image", "", "link_type", "company", "link_id", JobFeedFlow.companyId());
        SeekerAccount.seeker();

        MainActivity main = AppDriver.open(MainActivity.class, null);
        main.findViewById(R.id.tab_academy_layout).performClick();
        AppDriver.await("the banner", () -> main.findViewById(R.id.vpAdimage) != null
                && ((ViewPager) main.findViewById(R.id.vpAdimage)).getChildCount() == 1);
        ((ViewPager) main.findViewById(R.id.vpAdimage)).getChildAt(0).performClick();
        listsBothJobs(AppDriver.next(main, MerchantActivityNew.class));

        AcademyActivity academy = AppDriver.open(AcademyActivity.class, null);
        ViewPager banner = (ViewPager) academy.findViewById(R.id.vpAdimage);
        AppDriver.await("the banner", () -> banner.getChildCount() == 1);
        banner.getChildAt(0).performClick();
        listsBothJobs(AppDriver.next(academy, MerchantActivityNew.class));
    }

    private static void listsBothJobs(MerchantActivityNew brand) {
        ListView jobs = (ListView) brand.findViewById(R.id.lv_data4);
        AppDriver.await("the brand's jobs", () -> JobFeedFlow.row(jobs, "大堂服务员") != null && JobFeedFlow.row(jobs, "厨师") != null);
    }

    /** The Academy screen that the Found tabs open shows the same index. */
    @Test
    public void academyScreenShowsCourses() {
        Backend.publish("course", "title", "店长课堂", "description", "门店管理");
        AcademyActivity academy = AppDriver.open(AcademyActivity.class, null);
        ListView courses = (ListView) academy.findViewById(R.id.lvCourse);
        AppDriver.await("the courses", () -> courses.getAdapter() != null && courses.getAdapter().getCount() == 1);
        assertTrue(AppDriver.texts(courses), AppDriver.texts(courses).contains("店长课堂"));
    }
}
