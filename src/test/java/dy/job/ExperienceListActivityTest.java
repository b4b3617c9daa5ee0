package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExperienceListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** Add a work experience (the dates are asked for first), see it listed, then delete it. */
    @Test
    public void addAndDeleteWorkExperience() {
        String userId = Backend.userId(SeekerAccount.seeker());
        SeekerAccount.completeResume("张三");
        JobPerviewResumeActivity preview = AppDriver.open(JobPerviewResumeActivity.class, null);
        AppDriver.await("the resume", () -> JobPerviewResumeActivity.getResumeResp(preview) != null);
        preview.findViewById(R.id.rl_my_work).performClick();
        ExperienceListActivity list = AppDriver.next(preview, ExperienceListActivity.class);
        AppDriver.await("the list", () -> ExperienceListActivity.getAdapter(list) != null);

        // The empty list's only row opens a new entry.
        ListView rows = (ListView) list.findViewById(R.id.experience_list);
        ExperienceListActivity.getAdapter(list).getView(0, null, rows).performClick();
        ShadowActivity listScreen = Shadows.shadowOf(list);
        Intent asked = listScreen.getNextStartedActivityForResult().intent;
        ExperienceDetailActivity detail = AppDriver.open(ExperienceDetailActivity.class, asked);

        detail.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择时间", AppDriver.toast());
        detail.findViewById(R.id.experience_start_time_setting).performClick();
        // This year is picked on the year wheel for both dates.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.year_wl)).setCurrentItem(thisYear - 1989);
        ShadowDialog.getLatestDialog().findViewById(R.id.date_submit_button).performClick();
        // A leaving date before the entry date is refused and leaves the leaving date unset: the picker opens again in June.
        detail.findViewById(R.id.experience_end_time_setting).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.year)).setText("2007");
        ShadowDialog.getLatestDialog().findViewById(R.id.date_submit_button).performClick();
        assertEquals("入职时间必须小于离职时间", AppDriver.toast());
        ShadowDialog.getLatestDialog().cancel();
        detail.findViewById(R.id.experience_end_time_setting).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.year_wl)).setCurrentItem(thisYear - 1989);
        ShadowDialog.getLatestDialog().findViewById(R.id.date_submit_button).performClick();
        assertEquals(thisYear + "年6月", ExperienceDetailActivity.getEndTimeView(detail).getText().toString());
        ((TextView) detail.findViewById(R.id.experience_title)).setText("海底捞王府井店");
        // The position comes back from the position picker (MorePositionAcitvity).
        detail.findViewById(R.id.experience_position_setting).performClick();
        Intent picker = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(detail).receiveResult(picker, 24,
                new Intent().putExtra("positionid", "101").putExtra("title", "服务员").putExtra("index_id", "1"));
        detail.findViewById(R.id.experience_treatment_setting).performClick();
        SeekerAccount.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.category_list), "4000~6000");
        detail.findViewById(R.id.submit_button).performClick();
        AppDriver.await("the save", detail::isFinishing);
        List<Map<String, Object>> works = Backend.records("work", "user_id", userId);
        assertEquals("海底捞王府井店", works.get(0).get("company_name"));
        assertEquals("服务员", works.get(0).get("title"));
        assertTrue(works.get(0).get("start_time").toString().startsWith(thisYear + "年"));

        listScreen.receiveResult(asked, Shadows.shadowOf(detail).getResultCode(), null);
        AppDriver.await("the new entry", () -> SeekerAccount.rows(rows).contains("海底捞王府井店"));
        assertFalse(AppDriver.texts(list.getWindow().getDecorView()).contains("还没有添加工作经历"));

        // A long press on the entry (below the list's header) asks before it deletes.
        assertTrue(AppDriver.texts(rows.getChildAt(1)).contains("海底捞王府井店"));
        rows.getChildAt(1).performLongClick();
        list.myDialog.findViewById(R.id.confirm_btn).performClick();
        AppDriver.await("the deletion", () -> "删除成功".equals(AppDriver.toast()));
        assertTrue(Backend.records("work", "user_id", userId).isEmpty());
        assertTrue(!SeekerAccount.rows(rows).contains("海底捞王府井店"));
    }

    /** A save stopped for an empty company name saves once the name is typed and save is tapped again. */
    @Test
    public void saveAfterEmptyCompanyName() {
        String userId = Backend.userId(SeekerAccount.seeker());
        SeekerAccount.completeResume("张三");
        JobPerviewResumeActivity preview = AppDriver.open(JobPerviewResumeActivity.class, null);
        AppDriver.await("the resume", () -> JobPerviewResumeActivity.getResumeResp(preview) != null);
        preview.findViewById(R.id.rl_my_work).performClick();
        ExperienceListActivity list = AppDriver.next(preview, ExperienceListActivity.class);
        AppDriver.await("the list", () -> ExperienceListActivity.getAdapter(list) != null);
        ListView rows = (ListView) list.findViewById(R.id.experience_list);
        ExperienceListActivity.getAdapter(list).getView(0, null, rows).performClick();
        ExperienceDetailActivity detail = AppDriver.open(ExperienceDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivityForResult().intent);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int row : new int[] {R.id.experience_start_time_setting, R.id.experience_end_time_setting}) {
            detail.findViewById(row).performClick();
            ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.year_wl)).setCurrentItem(thisYear - 1989);
            ShadowDialog.getLatestDialog().findViewById(R.id.date_submit_button).performClick();
        }
        detail.findViewById(R.id.experience_position_setting).performClick();
        Intent picker = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(detail).receiveResult(picker, 24,
                new Intent().putExtra("positionid", "101").putExtra("title", "服务员").putExtra("index_id", "1"));
        detail.findViewById(R.id.experience_treatment_setting).performClick();
        SeekerAccount.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.category_list), "4000~6000");

        detail.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入企业名字", AppDriver.toast());
        ((TextView) detail.findViewById(R.id.experience_title)).setText("海底捞王府井店");
        detail.findViewById(R.id.submit_button).performClick();
        AppDriver.await("the save", detail::isFinishing);
        assertEquals("海底捞王府井店", Backend.records("work", "user_id", userId).get(0).get("company_name"));
    }
}
