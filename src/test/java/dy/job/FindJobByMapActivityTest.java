package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import dy.AppDriver;
import dy.fragment.FoundFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FindJobByMapActivityTest {

    private FindJobByMapActivity map;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        JobFeedFlow.employer("老王饭馆");
        JobFeedFlow.postJob("大堂服务员", "101", "4000-5000");
        // A store of the same city, beyond the map's reach (about 45 km away).
        JobFeedFlow.addStore("怀柔农家院", "北京市怀柔区青春路1号", "40.3160", "116.6320");
        JobFeedFlow.postJob("帮厨", "102", "3500-4000");
        JobFeedFlow.signOut();
        MainActivity main = JobFeedFlow.seeker();
        FoundFragment found = JobFeedFlow.found(main);
        found.getView().findViewById(R.id.layPublish).performClick();
        map = AppDriver.next(main, FindJobByMapActivity.class);
    }

    private String header() {
        return ((TextView) map.findViewById(R.id.header_title)).getText().toString();
    }

    @Test
    public void findJobsAroundMeOnTheMap() {
        JobFeedFlow.await("the jobs around", () -> header().startsWith("附近共"));
        assertEquals("附近共1个在招职位", header());

        map.findViewById(R.id.map_layout).performClick();
        JobListActivity jobs = AppDriver.next(map, JobListActivity.class);
        assertEquals("全部", jobs.getIntent().getStringExtra("title"));
        AppDriver.await("the list", () -> JobFeedFlow.row(JobListActivity.getJobListView(jobs), "大堂服务员") != null);
    }

    @Test
    public void anotherCityMovesTheMap() {
        JobFeedFlow.await("the jobs around", () -> header().startsWith("附近共"));
        map.findViewById(R.id.city).performClick();
        Intent ask = JobFeedFlow.started(map);
        CityActivity cities = AppDriver.open(CityActivity.class, ask);
        AppDriver.await("the cities", () -> JobFeedFlow.row(CityActivity.getCityListView(cities), "上海") != null);
        JobFeedFlow.tap(CityActivity.getCityListView(cities), "上海");
        Shadows.shadowOf(map).receiveResult(ask, Shadows.shadowOf(cities).getResultCode(), Shadows.shadowOf(cities).getResultIntent());
        JobFeedFlow.await("the map in 上海", () -> header().equals("附近共0个在招职位"));
        assertTrue(((TextView) map.findViewById(R.id.tv_address)).getText().toString().contains("上海市黄浦区"));
        assertEquals(31.2304, FindJobByMapActivity.getBaiduMap(map).getMapStatus().target.latitude, 1e-4);
    }
}
