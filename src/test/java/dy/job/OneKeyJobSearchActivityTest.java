package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.dz.MorePositionAcitvity;
import dy.fragment.FoundFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OneKeyJobSearchActivityTest {

    private OneKeyJobSearchActivity oneKey;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        JobFeedFlow.employer("老王饭馆");
        JobFeedFlow.postJob("大堂服务员", "101", "4000-5000");
        JobFeedFlow.postJob("厨师", "102", "6000-8000");
        JobFeedFlow.signOut();
        MainActivity main = JobFeedFlow.seeker();
        FoundFragment found = JobFeedFlow.found(main);
        found.getView().findViewById(R.id.layResume).performClick();
        oneKey = AppDriver.next(main, OneKeyJobSearchActivity.class);
    }

    private String shown(int id) {
        return ((TextView) oneKey.findViewById(id)).getText().toString();
    }

    @Test
    public void oneKeySearchCollectsTheMatchingJobs() {
        // 工作性质
        oneKey.findViewById(R.id.education_filter_layout).performClick();
        JobFeedFlow.tap((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.single_list_view), "全职");
        assertEquals("全职", shown(R.id.expect_text));
        // 工作地点: the city, then its district
        oneKey.findViewById(R.id.area_filter_layout).performClick();
        IntentCityActivity cities = AppDriver.next(oneKey, IntentCityActivity.class);
        ListView cityList = IntentCityActivity.getCityListView(cities);
        AppDriver.await("the cities", () -> JobFeedFlow.row(cityList, "北京") != null);
        JobFeedFlow.tap(cityList, "北京");
        IntentAreaActivityV2 areas = AppDriver.next(cities, IntentAreaActivityV2.class);
        JobFeedFlow.await("the districts", () -> AppDriver.texts(areas.getWindow().getDecorView()).contains("东城区"));
        JobFeedFlow.tapText(areas.getWindow().getDecorView(), "东城区");
        areas.findViewById(R.id.confirm_select).performClick();
        assertEquals("北京 东城区", shown(R.id.city_area_text));
        // 求职职位
        oneKey.findViewById(R.id.position_filter_layout).performClick();
        Intent askPosition = JobFeedFlow.started(oneKey);
        MorePositionAcitvity positions = AppDriver.open(MorePositionAcitvity.class, askPosition);
        JobFeedFlow.await("the positions", () -> AppDriver.texts(positions.getWindow().getDecorView()).contains("服务员"));
        JobFeedFlow.tapText(positions.getWindow().getDecorView(), "服务员");
        positions.findViewById(R.id.confirm_button).performClick();
        Shadows.shadowOf(oneKey).receiveResult(askPosition, Shadows.shadowOf(positions).getResultCode(),
                Shadows.shadowOf(positions).getResultIntent());
        assertEquals("服务员", shown(R.id.position_text));
        // 最低薪水
        oneKey.findViewById(R.id.salary_filter_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.on_submit_button).performClick();
        assertTrue(shown(R.id.salary_hint_text).endsWith("元/月"));

        oneKey.findViewById(R.id.lazy_layout).performClick();
        AppDriver.await("lazy mode on", () -> shown(R.id.history_text).equals("关闭启懒人模式"));
        AppDriver.await("the countdown", () -> shown(R.id.time_text).contains("天"));
        assertEquals("服务员", shown(R.id.position_text));
        List<Map<String, Object>> wishes = Backend.records("lazy", "user_id", JobFeedFlow.seekerId(), "status", "1");
        assertEquals(1, wishes.size());
        assertEquals("101", wishes.get(0).get("position_id"));

        oneKey.findViewById(R.id.mode_text).performClick();
        HistoryActivity history = AppDriver.next(oneKey, HistoryActivity.class);
        JobFeedFlow.await("the wish", () -> AppDriver.texts(history.getWindow().getDecorView()).contains("服务员"));
        JobFeedFlow.tapText(history.getWindow().getDecorView(), "服务员");
        ChanceListActivity chances = AppDriver.next(history, ChanceListActivity.class);
        ListView chanceList = (ListView) chances.findViewById(R.id.list);
        AppDriver.await("the chances", () -> JobFeedFlow.row(chanceList, "大堂服务员") != null);
        assertEquals(1, JobFeedFlow.rows(chanceList).size());
        assertFalse(AppDriver.texts(chances.getWindow().getDecorView()).contains("暂无推荐记录"));
    }

    @Test
    public void theFormWantsEveryChoice() {
        oneKey.findViewById(R.id.lazy_layout).performClick();
        assertEquals("请选择工作性质", AppDriver.toast());
        oneKey.findViewById(R.id.education_filter_layout).performClick();
        JobFeedFlow.tap((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.single_list_view), "兼职");
        oneKey.findViewById(R.id.lazy_layout).performClick();
        assertEquals("请选择工作地点", AppDriver.toast());
        assertEquals(0, Backend.records("lazy").size());
    }
}
