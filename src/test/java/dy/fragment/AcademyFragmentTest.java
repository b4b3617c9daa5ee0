package dy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.job.AcademyActivity;
import dy.job.MainActivity;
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
