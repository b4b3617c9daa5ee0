package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.view.View;

import java.util.Map;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;
import dy.job.R;
import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The employer posts a job (position, form, store), then shares it to move it up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AddRecruitActivityV2Test {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void postingAJobSavesItAtTheStore() {
        DzMainActivity main = EmployerFlow.register("王店长");
        PostSuccessActivity done = EmployerFlow.postJob(main);
        assertEquals("招聘发布成功", AppDriver.toast());
        assertTrue(EmployerFlow.texts(done).contains("发布成功"));

        Map<String, Object> job = Backend.records("job").get(0);
        assertEquals("服务员", job.get("title"));
        assertEquals("101", job.get("position_id"));
        assertEquals("3名", job.get("head_count"));
        assertEquals("3000~5000元/月", job.get("base_treatment"));
        assertEquals("18~28岁", job.get("age"));
        assertEquals("白班", job.get("work_time"));
        assertEquals("双休", job.get("res_time"));
        assertEquals("包吃", job.get("welfare_tags"));
        assertEquals(Backend.records("merchant").get(0).get("id"), job.get("merchant_ids"));
        assertEquals(job.get("id"), done.getIntent().getStringExtra("jobId"));
    }

    @Test
    public void theFirstOfTwoShiftsIsSentFromItsStartToItsEnd() {
        DzMainActivity main = EmployerFlow.register("王店长");
        AppDriver.await("the recruit home", () -> EmployerFlow.find(main, "发布职位") != null);
        EmployerFlow.click(main, "发布职位");
        AddRecruitActivityV2 form = EmployerFlow.jobForm(main, "不限");
        EmployerFlow.choose(form, R.id.work_time, "两班倒");
        form.findViewById(R.id.rl_worktime_recruit).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.WheelStartTime)).setCurrentItem(9);
        picker.findViewById(R.id.rl_save).performClick();
        form.findViewById(R.id.publish_btn).performClick();
        EmployerFlow.next(form, PostSuccessActivity.class);
        Map<String, Object> job = Backend.records("job").get(0);
        assertEquals("9:00", job.get("work_time_1_start"));
        assertEquals("16:00", job.get("work_time_1_end"));
    }

    @Test
    public void sharingThePostedJobToWechatMovesItUp() {
        PostSuccessActivity done = EmployerFlow.postJob(EmployerFlow.register("王店长"));
        done.findViewById(R.id.invitation_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wecha).performClick();
        assertEquals("您未安装微信", AppDriver.toast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Shadows.shadowOf(done.getPackageManager()).installPackage(wechat);
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, null);
        done.findViewById(R.id.invitation_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wecha).performClick();
        String jobId = done.getIntent().getStringExtra("jobId");
        AppDriver.await("the job moved up", () -> "1".equals(Backend.records("job", "id", jobId).get(0).get("weight")));
        assertEquals(1, Backend.records("weight", "job_id", jobId, "type", "7").size());
    }

    @Test
    public void eachEmptyChoiceIsNamedBeforeTheJobIsSent() {
        DzMainActivity main = EmployerFlow.register("王店长");
        AppDriver.await("the recruit home", () -> EmployerFlow.find(main, "发布职位") != null);
        EmployerFlow.click(main, "发布职位");
        AddRecruitActivityV2 form = EmployerFlow.emptyJobForm(main);
        form.findViewById(R.id.publish_btn).performClick();
        assertEquals("请选择招聘人数", AppDriver.toast());
        EmployerFlow.choose(form, R.id.rl_person_count_recruit, "1名");
        form.findViewById(R.id.publish_btn).performClick();
        assertEquals("请选择基本薪资", AppDriver.toast());
        EmployerFlow.choose(form, R.id.rl_base_treatment_recruit, "2000~3000元/月");
        form.findViewById(R.id.publish_btn).performClick();
        assertEquals("请选择性别", AppDriver.toast());
        assertTrue(Backend.records("job").isEmpty());
        assertTrue(form.findViewById(R.id.publish_btn).isEnabled());
    }
}
