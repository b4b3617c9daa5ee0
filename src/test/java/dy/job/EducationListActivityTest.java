package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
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
public class EducationListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static JobPerviewResumeActivity preview() {
        SeekerAccount.seeker();
        SeekerAccount.completeResume("张三");
        JobPerviewResumeActivity preview = AppDriver.open(JobPerviewResumeActivity.class, null);
        AppDriver.await("the resume", () -> JobPerviewResumeActivity.getResumeResp(preview) != null);
        return preview;
    }

    /**
     * Add an education entry (the school is asked for first), see it listed with its level, then delete it; the
     * next entry asks for a level.
     */
    @Test
    public void addAndDeleteEducation() {
        JobPerviewResumeActivity preview = preview();
        preview.findViewById(R.id.rl_my_education).performClick();
        EducationListActivity list = AppDriver.next(preview, EducationListActivity.class);
        AppDriver.await("the list", () -> EducationListActivity.getAdapter(list) != null);
        ListView rows = EducationListActivity.getListView(list);

        // The empty list's only row reads 添加教育经历 and opens a new entry; "还没有添加教育经历" is hidden with its container.
        assertEquals("添加教育经历\n", SeekerAccount.rows(rows));
        assertFalse(AppDriver.texts(list.getWindow().getDecorView()).contains("还没有添加教育经历"));
        EducationListActivity.getAdapter(list).getView(0, null, rows).performClick();
        ShadowActivity listScreen = Shadows.shadowOf(list);
        Intent asked = listScreen.getNextStartedActivityForResult().intent;
        EducationDetailActivity detail = AppDriver.open(EducationDetailActivity.class, asked);
        detail.findViewById(R.id.saveCvButton).performClick();
        assertEquals("请选择时间", AppDriver.toast());

        // A start after this month is refused and leaves the start as it was: the picker opens again on 2008/5.
        detail.findViewById(R.id.rlStartDate).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_year_value))
                .setText(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.done_button).performClick();
        assertEquals("入学时间必须小于当前时间", AppDriver.toast());
        ShadowDialog.getLatestDialog().cancel();
        detail.findViewById(R.id.rlStartDate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done_button).performClick();
        assertEquals("2008年5月", EducationDetailActivity.getStartTimeView(detail).getText().toString());
        detail.findViewById(R.id.rlEndDate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done_button).performClick();
        detail.findViewById(R.id.saveCvButton).performClick();
        assertEquals("请填写学校名称", AppDriver.toast());
        ((TextView) detail.findViewById(R.id.etSchoolName)).setText("北京服务学校");
        detail.findViewById(R.id.rlEducationLevel).performClick();
        ListView levels = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvCategory);
        SeekerAccount.tapRow(levels, "本科");
        ((TextView) detail.findViewById(R.id.etEducationMajor)).setText("酒店管理");
        detail.findViewById(R.id.saveCvButton).performClick();
        AppDriver.await("the save", detail::isFinishing);
        List<Map<String, Object>> schools = Backend.records("edu", "school_name", "北京服务学校");
        assertEquals("酒店管理", schools.get(0).get("school_major"));
        assertEquals("本科", schools.get(0).get("title"));

        listScreen.receiveResult(asked, Shadows.shadowOf(detail).getResultCode(), null);
        AppDriver.await("the new entry", () -> SeekerAccount.rows(rows).contains("本科(北京服务学校)"));
        assertEquals("本科(北京服务学校)\n2008年5月~2008年6月\n", SeekerAccount.rows(rows));
        assertFalse(AppDriver.texts(list.getWindow().getDecorView()).contains("还没有添加教育经历"));
        // The next entry, added from the list's footer, is not saved before a level is picked.
        EducationListActivity.getFooterView(list).performClick();
        EducationDetailActivity next = AppDriver.open(EducationDetailActivity.class, listScreen.getNextStartedActivityForResult().intent);
        next.findViewById(R.id.rlStartDate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done_button).performClick();
        next.findViewById(R.id.rlEndDate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done_button).performClick();
        ((TextView) next.findViewById(R.id.etSchoolName)).setText("北京第二学校");
        next.findViewById(R.id.saveCvButton).performClick();
        assertEquals("请选择学历", AppDriver.toast());
        rows.getChildAt(1).performLongClick();
        list.myDialog.findViewById(R.id.confirm_btn).performClick();
        AppDriver.await("the deletion", () -> Backend.records("edu", "school_name", "北京服务学校").isEmpty());
        AppDriver.await("the list without it", () -> !SeekerAccount.rows(rows).contains("北京服务学校"));
    }

    /** The project and personal-link sections save and list their entries through the education endpoints. */
    @Test
    public void projectAndLinkSectionsShareTheEducationList() {
        JobPerviewResumeActivity preview = preview();
        preview.findViewById(R.id.tv_my_connect).performClick();
        PersonInfoListActivity links = AppDriver.next(preview, PersonInfoListActivity.class);
        AppDriver.await("the links", () -> PersonInfoListActivity.getAdapter(links) != null);
        ListView rows = (ListView) links.findViewById(R.id.lv_education);
        // With no links the list's one row reads 添加 (no "null"), and its 添加 opens the empty link form; neither
        // "还没有添加个人展示" beside the list nor the education rows' "添加教育经历" shows here.
        assertEquals("添加\n", SeekerAccount.rows(rows));
        assertFalse(AppDriver.texts(links.getWindow().getDecorView()).contains("还没有添加"));
        PersonInfoListActivity.getAdapter(links).getView(0, null, rows).findViewById(R.id.tv_submit).performClick();
        Intent asked = Shadows.shadowOf(links).getNextStartedActivityForResult().intent;
        PersonInfoDetailActivity detail = AppDriver.open(PersonInfoDetailActivity.class, asked);
        assertEquals("添加个人链接地址", ((TextView) detail.findViewById(R.id.title_textview)).getText().toString());
        detail.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写学校名称", AppDriver.toast());
        ((TextView) PersonInfoDetailActivity.getSchoolEdit(detail)).setText("https://weibo.example/a");
        detail.findViewById(R.id.btn_save).performClick();
        AppDriver.await("the save", detail::isFinishing);
        assertEquals(1, Backend.records("edu", "school_name", "https://weibo.example/a").size());
        // The saved link is listed alone: no 添加 and no "null".
        Shadows.shadowOf(links).receiveResult(asked, Shadows.shadowOf(detail).getResultCode(), null);
        AppDriver.await("the link", () -> SeekerAccount.rows(rows).contains("(https://weibo.example/a)"));
        assertEquals("(https://weibo.example/a)\n~\n", SeekerAccount.rows(rows));

        preview.findViewById(R.id.rl_my_project).performClick();
        ProjectListActivity projects = AppDriver.next(preview, ProjectListActivity.class);
        ListView projectRows = (ListView) projects.findViewById(R.id.listView);
        AppDriver.await("the projects", () -> SeekerAccount.rows(projectRows).contains("https://weibo.example/a"));
        assertFalse(AppDriver.texts(projects.getWindow().getDecorView()).contains("还没有添加项目经历"));
        ProjectListActivity.getFooterView(projects).performClick();
        ProjectDetailActivity project = AppDriver.next(projects, ProjectDetailActivity.class);
        // The start month is set on its wheel and the end year by a scroll that settles (once the dialog is laid out);
        // save still posts.
        project.findViewById(R.id.ll_ks_date).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.month)).setCurrentItem(6 - 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        project.findViewById(R.id.ll_js_date).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.year)).setCurrentItem(2010 - 1989, true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals("2010年6月", ((TextView) project.findViewById(R.id.js_date)).getText().toString());
        project.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写学校名称", AppDriver.toast());
        ((TextView) project.findViewById(R.id.et_school)).setText("门店收银系统");
        project.findViewById(R.id.btn_save).performClick();
        AppDriver.await("the project", project::isFinishing);
        assertEquals(1, Backend.records("edu", "school_name", "门店收银系统").size());
        assertEquals("2008年6月", Backend.records("edu", "school_name", "门店收银系统").get(0).get("start_time"));
        assertEquals("2010年6月", Backend.records("edu", "school_name", "门店收银系统").get(0).get("end_time"));
        // Back on 项目经历, both entries are listed and "还没有添加项目经历" stays hidden.
        Shadows.shadowOf(projects).receiveResult(project.getIntent(), Shadows.shadowOf(project).getResultCode(), null);
        AppDriver.await("both projects", () -> SeekerAccount.rows(projectRows).contains("门店收银系统"));
        assertTrue(SeekerAccount.rows(projectRows).contains("https://weibo.example/a"));
        assertFalse(AppDriver.texts(projects.getWindow().getDecorView()).contains("还没有添加项目经历"));
    }
}
