package dy.job;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;

import dy.AppDriver;
import dy.activity.OldSelfEvaluationActivity;
import dy.activity.WorkStateActivity;
import dy.dz.EmployerFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class JobPerviewResumeActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** The My tab's resume row opens the preview, which shows the resume and opens each section's editor. */
    @Test
    public void previewOpensEverySectionEditor() {
        SeekerAccount.seeker();
        SeekerAccount.completeResume("张三");
        MainActivity main = SeekerAccount.myTab();
        main.findViewById(R.id.resume_row_layout).performClick();
        JobPerviewResumeActivity preview = AppDriver.next(main, JobPerviewResumeActivity.class);
        TextView name = (TextView) preview.findViewById(R.id.tv_resume_name);
        AppDriver.await("the resume", () -> "张三".equals(name.getText().toString()));

        int[] entries = {R.id.re_person_info, R.id.rl_job_intension, R.id.rl_my_work, R.id.rl_my_education,
                R.id.rl_my_project, R.id.tv_my_connect, R.id.tv_resume_associate_picture, R.id.tv_resume_my_need_update,
                R.id.tv_my_basic_special};
        Class<?>[] editors = {InputPersonalInfoActivity.class, PersonalIntensionActivity.class, ExperienceListActivity.class,
                EducationListActivity.class, ProjectListActivity.class, PersonInfoListActivity.class,
                ResumeUploadPicActivity.class, WorkStateActivity.class, OldSelfEvaluationActivity.class};
        for (int i = 0; i < entries.length; i++) {
            preview.findViewById(entries[i]).performClick();
            Intent opened = Shadows.shadowOf(preview).getNextStartedActivity();
            assertEquals(editors[i].getName(), opened.getComponent().getClassName());
        }
    }

    /** A work experience row shows its position under the company name. */
    @Test
    public void workRowShowsPosition() {
        SeekerAccount.seeker();
        SeekerAccount.completeResume("张三");
        LinkedHashMap<String, String> work = new LinkedHashMap<>();
        work.put("company_name", "海底捞王府井店");
        work.put("title", "服务员");
        work.put("start_time", "2020年3月");
        work.put("end_time", "2021年6月");
        EmployerFlow.ask("http://api.jobapp.example/User/updateWorkExperience", work);
        JobPerviewResumeActivity preview = AppDriver.open(JobPerviewResumeActivity.class, null);
        AppDriver.await("the resume", () -> JobPerviewResumeActivity.getResumeResp(preview) != null);
        View row = ((ViewGroup) preview.findViewById(R.id.work_experience_container)).getChildAt(0);
        assertEquals("服务员", ((TextView) row.findViewById(R.id.work_job_content)).getText().toString());
    }
}
