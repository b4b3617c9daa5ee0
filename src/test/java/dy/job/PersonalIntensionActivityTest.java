package dy.job;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalIntensionActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** The view with the given text in a view tree, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Edit the job intention: a city is required; salary and city with its district are picked and saved. */
    @Test
    public void editJobIntention() {
        String phone = SeekerAccount.seeker();
        SeekerAccount.completeResume("张三");
        JobPerviewResumeActivity preview = AppDriver.open(JobPerviewResumeActivity.class, null);
        AppDriver.await("the resume", () -> JobPerviewResumeActivity.getResumeResp(preview) != null);
        preview.findViewById(R.id.rl_job_intension).performClick();
        PersonalIntensionActivity intention = AppDriver.next(preview, PersonalIntensionActivity.class);

        intention.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择求职城市", AppDriver.toast());

        intention.findViewById(R.id.salary_bar).performClick();
        SeekerAccount.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_category), "4000~5000元/月");
        assertEquals("4000~5000元/月", ((TextView) intention.findViewById(R.id.salary)).getText().toString());

        intention.findViewById(R.id.city_bar).performClick();
        IntentCityActivity cities = AppDriver.next(intention, IntentCityActivity.class);
        ListView cityList = (ListView) cities.findViewById(R.id.country_lvcountry);
        AppDriver.await("the cities", () -> SeekerAccount.rows(cityList).contains("上海"));
        SeekerAccount.tapRow(cityList, "上海");
        IntentAreaActivityV2 areas = AppDriver.next(cities, IntentAreaActivityV2.class);
        View districts = areas.findViewById(R.id.city_container);
        AppDriver.await("the districts", () -> withText(districts, "黄浦区") != null);
        withText(districts, "黄浦区").performClick();
        areas.findViewById(R.id.confirm_select).performClick();
        assertEquals("上海 黄浦区", ((TextView) intention.findViewById(R.id.city)).getText().toString());

        intention.findViewById(R.id.btn_submit).performClick();
        AppDriver.await("the save", intention::isFinishing);
        assertEquals("更新成功", AppDriver.toast());
        Map<String, Object> me = Backend.records("user", "mobile", phone).get(0);
        assertEquals("上海", me.get("expected_city"));
        assertEquals("310101,", me.get("expected_job_district_id"));
        assertEquals("4000", me.get("expected_treatment_min"));
    }
}
