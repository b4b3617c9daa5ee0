package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.Map;

import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The employer previews a posted job, marks it filled or recruiting again, and edits it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class RecruitPreviewActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    /** Posts a job asking for the given experience and opens its preview from the job's dashboard, as the employer does. */
    private static RecruitPreviewActivity preview(String experience) {
        return preview(EmployerFlow.postJob(EmployerFlow.register("王店长"), experience));
    }

    /** Opens the preview of the job just posted from the job's dashboard. */
    private static RecruitPreviewActivity preview(PostSuccessActivity done) {
        done.findViewById(R.id.finish_btn).performClick();
        PositionDetailsActivity details = EmployerFlow.next(done, PositionDetailsActivity.class);
        AppDriver.await("the job's dashboard", () -> EmployerFlow.find(details, "紧急度 0") != null);
        return EmployerFlow.preview(details);
    }

    @Test
    public void previewShowsTheJobAndTheFilledMarkClosesAndReopensIt() {
        RecruitPreviewActivity preview = preview("2年");
        assertEquals("2年", ((TextView) preview.findViewById(R.id.label_g)).getText().toString());
        assertNotNull(EmployerFlow.find(preview, "工作地址：北京市东城区前门大街30号"));
        assertNotNull(EmployerFlow.find(preview, "白班"));
        assertNotNull(EmployerFlow.find(preview, "双休"));
        String jobId = Backend.records("job").get(0).get("id").toString();

        EmployerFlow.click(preview, "我已招满");
        AppDriver.await("the job marked filled", () -> EmployerFlow.find(preview, "继续招聘") != null);
        assertEquals("0", Backend.records("job", "id", jobId).get(0).get("status"));

        EmployerFlow.click(preview, "继续招聘");
        AppDriver.await("the job open again", () -> EmployerFlow.find(preview, "我已招满") != null);
        assertEquals("1", Backend.records("job", "id", jobId).get(0).get("status"));
    }

    @Test
    public void aJobWithoutWelfareTagsSaysSoInTheWelfareRow() {
        DzMainActivity main = EmployerFlow.register("王店长");
        AppDriver.await("the recruit home", () -> EmployerFlow.find(main, "发布职位") != null);
        EmployerFlow.click(main, "发布职位");
        AddRecruitActivityV2 form = EmployerFlow.jobForm(main, "不限");
        EmployerFlow.click(form, "包吃");
        form.findViewById(R.id.publish_btn).performClick();
        RecruitPreviewActivity preview = preview(EmployerFlow.next(form, PostSuccessActivity.class));
        assertEquals(R.id.label_h, EmployerFlow.find(preview, "福利待遇面议").getId());
    }

    @Test
    public void editingTheJobSavesTheNewChoicesAndNeedsAWelfareTag() {
        RecruitPreviewActivity preview = preview("不限");
        assertEquals("不限", ((TextView) preview.findViewById(R.id.label_g)).getText().toString());
        preview.findViewById(R.id.re_edit).performClick();
        EditRecruitActivity edit = EmployerFlow.next(preview, EditRecruitActivity.class);
        AppDriver.await("the job's form", () -> EmployerFlow.find(edit, "3名") != null
                && EmployerFlow.find(edit, "包吃") != null);
        assertFalse(Backend.plainRequests().toString().contains("/job/queryPublishJob"));
        EmployerFlow.choose(edit, R.id.layout_profile_name, "5名");
        EmployerFlow.choose(edit, R.id.layout_working_time, "单休");
        assertEquals("单休", ((TextView) edit.findViewById(R.id.position_txt_full_address)).getText().toString());
        // In 加急选项 a household is picked; it is kept as the household, not as a certificate.
        edit.findViewById(R.id.btn_full_address).performClick();
        MoreSelectActivity more = EmployerFlow.next(edit, MoreSelectActivity.class);
        EmployerFlow.choose(more, R.id.rly_household, "北京");
        more.findViewById(R.id.btn_save).performClick();

        EmployerFlow.click(edit, "包吃");
        edit.findViewById(R.id.btn_skip_profile).performClick();
        assertEquals("请至少选择一个福利待遇", AppDriver.toast());
        EmployerFlow.click(edit, "包住");
        edit.findViewById(R.id.btn_skip_profile).performClick();
        AppDriver.await("the job saved", edit::isFinishing);
        Map<String, Object> job = Backend.records("job").get(0);
        assertEquals("5名", job.get("head_count"));
        assertEquals("包住", job.get("welfare_tags"));
        assertEquals("3000~5000元/月", job.get("base_treatment"));
        assertEquals("单休", job.get("res_time"));
        assertEquals("北京", job.get("house_hold"));
        assertEquals("", job.get("certificate"));
    }
}
