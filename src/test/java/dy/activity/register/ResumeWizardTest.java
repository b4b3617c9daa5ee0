package dy.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.activity.SplashActivity;
import dy.activity.StartFlow;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResumeWizardTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    static void set(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Step 1: the avatar from the camera, name, gender, birthday, when work began, where one lives, e-mail. */
    static Activity baseInfo(BaseInfoActivity base, String workSince) {
        base.findViewById(R.id.img_avarta_update).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "拍照");
        Intent camera = Shadows.shadowOf(base).getNextStartedActivity();
        Shadows.shadowOf(base).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        set(base, R.id.font_edit_name, "王小明");
        base.findViewById(R.id.ll_gender).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "男");
        base.findViewById(R.id.ll_birthday).performClick();
        StartFlow.pick("1995年", "6月", "15日");
        base.findViewById(R.id.ll_first_job_time).performClick();
        StartFlow.pick(workSince);
        base.findViewById(R.id.ll_current_addr).performClick();
        StartFlow.pick("北京", "北京");
        set(base, R.id.fet_detailed_addr, "xiaoming@example.com");
        base.findViewById(R.id.btn_next).performClick();
        return AppDriver.next(base);
    }

    /** Worker step 2: company, industry and position (from their lists), start and end, what the work was. */
    static Activity workExperience(WorkExpActivity work) {
        set(work, R.id.company_text, "海底捞");
        work.findViewById(R.id.industry_btn).performClick();
        IndustryActivity industries = AppDriver.next(work, IndustryActivity.class);
        AppDriver.await("the industries", () -> industries.findViewById(R.id.rv_industry) != null
                && ((android.support.v7.widget.RecyclerView) industries.findViewById(R.id.rv_industry)).getAdapter() != null);
        StartFlow.click(industries, "餐饮");
        StartFlow.back(work, industries);
        work.findViewById(R.id.position_btn).performClick();
        PositionActivity positions = AppDriver.next(work, PositionActivity.class);
        AppDriver.await("the positions", () -> positions.getSupportFragmentManager().getFragments().size() > 0);
        StartFlow.click(positions, "服务员");
        // the same position found again through the search box is not picked twice
        positions.findViewById(R.id.id_tv_search_box).performClick();
        SearchActivity search = AppDriver.next(positions, SearchActivity.class);
        set(search, R.id.search_edit, "服务");
        StartFlow.click(search, "服务员");
        StartFlow.back(positions, search);
        positions.findViewById(R.id.id_tv_confirm).performClick();
        StartFlow.back(work, positions);
        work.findViewById(R.id.work_start_time).performClick();
        StartFlow.pick("2015年", "3月");
        work.findViewById(R.id.work_end_time).performClick();
        StartFlow.pick("2018年", "6月");
        work.findViewById(R.id.work_expirewntce).performClick();
        WorkContentActivity content = AppDriver.next(work, WorkContentActivity.class);
        set(content, R.id.resume_edit, "负责点餐和传菜");
        content.findViewById(R.id.save_btn).performClick();
        StartFlow.back(work, content);
        work.findViewById(R.id.work_exp_save_btn).performClick();
        return AppDriver.next(work);
    }

    /** Step 3: job status, start, salary and city (industry and position came over from the work experience). */
    static Activity intention(IntentionActivity intention) {
        intention.findViewById(R.id.id_rl_intention_status).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "离职，正在找工作");
        intention.findViewById(R.id.id_rl_expect_salary).performClick();
        StartFlow.pick("3k", "5k");
        intention.findViewById(R.id.id_tv_location).performClick();
        StartFlow.pick("北京", "北京");
        intention.findViewById(R.id.id_tv_next).performClick();
        return AppDriver.next(intention);
    }

    /** Worker step 4: school, degree, major, when, and what one did there. */
    static Activity education(EducationActivity education) {
        set(education, R.id.et_register_school_name, "北京市第一中学");
        education.findViewById(R.id.rl_education).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "高中");
        set(education, R.id.et_register_major, "理科");
        education.findViewById(R.id.tv_start_time).performClick();
        StartFlow.pick("2010年", "9月");
        education.findViewById(R.id.tv_end_time).performClick();
        StartFlow.pick("2013年", "7月");
        education.findViewById(R.id.rl_exp).performClick();
        SchoolExpActivity exp = AppDriver.next(education, SchoolExpActivity.class);
        set(exp, R.id.id_et_exp, "学生会干部");
        exp.findViewById(R.id.id_tv_save).performClick();
        StartFlow.back(education, exp);
        education.findViewById(R.id.tv_register_save).performClick();
        return AppDriver.next(education);
    }

    @Test
    public void aWorkerFillsTheFiveStepsAndLandsOnTheMainScreen() {
        String phone = AppDriver.signIn();
        Activity work = baseInfo((BaseInfoActivity) StartFlow.chooseRole(false), "2015年");
        Activity intention = workExperience((WorkExpActivity) work);
        // the industry that came over from the work experience is changed on the intention step
        intention.findViewById(R.id.id_rl_industry).performClick();
        IndustryActivity industries = AppDriver.next(intention, IndustryActivity.class);
        AppDriver.await("the industries", () -> industries.findViewById(R.id.rv_industry) != null
                && ((android.support.v7.widget.RecyclerView) industries.findViewById(R.id.rv_industry)).getAdapter() != null);
        StartFlow.click(industries, "零售");
        StartFlow.back(intention, industries);
        Activity education = intention((IntentionActivity) intention);
        SelfEvaluationActivity self = (SelfEvaluationActivity) education((EducationActivity) education);
        set(self, R.id.resume_edit, "吃苦耐劳，善于沟通");
        self.findViewById(R.id.next_step_btn).performClick();
        assertEquals(MainActivity.class.getName(), StartFlow.started(self).getComponent().getClassName());

        Map<String, Object> user = Backend.records("user", "mobile", phone).get(0);
        assertEquals("1", user.get("is_complete"));
        assertEquals("王小明", user.get("true_name"));
        assertEquals("北京 北京", user.get("present_address"));
        assertEquals("服务员", user.get("expected_job_position"));
        assertEquals("2", String.valueOf(user.get("expected_job_position_index_id")));
        assertEquals("吃苦耐劳，善于沟通", user.get("self_evaluate"));
        assertEquals("海底捞", Backend.records("work", "user_id", user.get("id")).get(0).get("company_name"));
        assertEquals("北京市第一中学", Backend.records("edu", "user_id", user.get("id")).get(0).get("school_name"));
        assertTrue(SharedPreferenceUtil.getInfoBoolean(self, "hasResume", false));
    }

    @Test
    public void theFirstStepChecksItsFieldsAndAStudentGoesOnToSchool() {
        AppDriver.signIn();
        BaseInfoActivity base = (BaseInfoActivity) StartFlow.chooseRole(false);
        base.findViewById(R.id.btn_next).performClick();
        assertTrue(StartFlow.toastText().contains("请上传头像"));
        assertEquals(EducationActivity.class, baseInfo(base, "在校生").getClass());

        // leaving and starting the app again goes on at the step after the one done
        Activity again = AppDriver.next(AppDriver.open(SplashActivity.class, null));
        assertEquals(EducationActivity.class, again.getClass());
    }

    @Test
    public void theBirthdayPickerOffersOnlyTheDaysOfTheChosenMonth() {
        AppDriver.signIn();
        BaseInfoActivity base = (BaseInfoActivity) StartFlow.chooseRole(false);
        base.findViewById(R.id.ll_birthday).performClick();
        StartFlow.pick("2017年", "2月", "29日");
        TextView birthday = (TextView) base.findViewById(R.id.ftv_birthday);
        assertFalse(birthday.getText().toString(), birthday.getText().toString().startsWith("2017"));
        base.findViewById(R.id.ll_birthday).performClick();
        StartFlow.pick("2016年", "2月", "29日");
        assertEquals("2016年2月29日", birthday.getText().toString());
    }
}
