package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import dy.AppDriver;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

    private MainActivity main;
    private Intent asked;
    private CityActivity cities;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        main = JobFeedFlow.seeker();
        JobFeedFlow.home(main).findViewById(R.id.city_text).performClick();
        asked = JobFeedFlow.started(main);
        cities = AppDriver.open(CityActivity.class, asked);
        list = CityActivity.getCityListView(cities);
        AppDriver.await("the cities", () -> JobFeedFlow.row(list, "上海") != null);
    }

    @Test
    public void chooseTheCity() {
        JobFeedFlow.tap(list, "上海");
        assertEquals(22, Shadows.shadowOf(cities).getResultCode());
        Shadows.shadowOf(main).receiveResult(asked, 22, Shadows.shadowOf(cities).getResultIntent());
        AppDriver.await("the home in 上海", () -> AppDriver.texts(main.getWindow().getDecorView()).contains("上海"));
        assertEquals("10001", SharedPreferenceUtil.getInfoString(main, "selectCityId"));
    }

    @Test
    public void typingNarrowsTheCities() {
        ((EditText) cities.findViewById(R.id.filter_edit)).setText("广");
        AppDriver.await("only 广州", () -> JobFeedFlow.row(list, "上海") == null);
        assertNotNull(JobFeedFlow.row(list, "广州"));
        assertNull(JobFeedFlow.row(list, "深圳"));
    }
}
