package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluateActivityTest {

    private String jobId;
    private EvaluateActivity evaluate;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        jobId = JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        MainActivity main = JobFeedFlow.seeker();
        Intent link = new Intent(main, JobDetailActivityNewFrist.class);
        link.putExtra("jobId", jobId);
        JobDetailActivityNewFrist detail = AppDriver.open(JobDetailActivityNewFrist.class, link);
        AppDriver.await("the detail", () -> JobDetailActivityNewFrist.getDetail(detail) != null);
        // The detail screen keeps its "evaluate" button hidden; its listener is what would open the form.
        detail.findViewById(R.id.del_btn_0).performClick();
        evaluate = AppDriver.next(detail, EvaluateActivity.class);
    }

    @Test
    public void rateAJobWithAPhoto() throws Exception {
        assertTrue(AppDriver.texts(evaluate.getWindow().getDecorView()).contains("(老王饭馆餐饮公司)"));
        evaluate.findViewById(R.id.eva_star_04).performClick();
        evaluate.findViewById(R.id.eva_star_treatment_05).performClick();
        evaluate.findViewById(R.id.eva_star_workenv_03).performClick();
        evaluate.findViewById(R.id.eva_star_ontime_05).performClick();
        ((EditText) evaluate.findViewById(R.id.evaluate_input_text)).setText("老板人很好，按时发工资");

        // A photo taken with the camera: the camera app writes it where the form asked.
        evaluate.findViewById(R.id.eva_photo_01).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.camera_capture).performClick();
        JobFeedFlow.takePhoto(evaluate, JobFeedFlow.started(evaluate));
        assertEquals(1, EvaluateActivity.getPostList(evaluate).size());

        evaluate.findViewById(R.id.evaluate_submit_btn).performClick();
        AppDriver.await("the review to be sent", evaluate::isFinishing);
        assertEquals("发布成功", AppDriver.toast());
        List<Map<String, Object>> reviews = Backend.records("comment", "job_id", jobId);
        assertEquals(1, reviews.size());
        assertEquals("老板人很好，按时发工资", reviews.get(0).get("content"));
        assertEquals("4", reviews.get(0).get("general_score"));
        assertEquals("5", reviews.get(0).get("pay_on_time_score"));
        assertEquals(1, ((List<?>) reviews.get(0).get("photoList")).size());
    }

    @Test
    public void anEmptyReviewIsRefused() {
        evaluate.findViewById(R.id.eva_star_05).performClick();
        evaluate.findViewById(R.id.evaluate_submit_btn).performClick();
        assertEquals("评论内容不能为空", AppDriver.toast());
        assertEquals(0, Backend.records("comment", "job_id", jobId).size());
    }
}
