package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The employer reports a seeker's wrong information (or a problem of its own); it reaches the operators. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DzReportActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void reportNeedsATextAndIsSentWithItsReason() {
        EmployerFlow.register("王店长");
        // As the seeker's profile opens it (DzPersonInfoActivity's 举报).
        DzReportActivity report = AppDriver.open(DzReportActivity.class, new Intent().putExtra("type", "report"));
        assertNotNull(EmployerFlow.find(report, "举报有误"));
        report.findViewById(R.id.report_option_2).performClick();
        report.findViewById(R.id.submit_select_btn).performClick();
        assertEquals("请输入内容", AppDriver.toast());
        assertTrue(Backend.records("report").isEmpty());

        ((TextView) report.findViewById(R.id.input_message)).setText("电话是空号");
        report.findViewById(R.id.submit_select_btn).performClick();
        AppDriver.await("the report sent", report::isFinishing);
        assertEquals("反馈成功", AppDriver.toast());
        Map<String, Object> sent = Backend.records("report").get(0);
        assertEquals("5", sent.get("content_type"));
        assertEquals("电话是空号", sent.get("content"));

        // Opened from a resume's refused call, it asks about a problem instead.
        DzReportActivity problem = AppDriver.open(DzReportActivity.class, new Intent());
        assertNotNull(EmployerFlow.find(problem, "遇到问题"));
    }
}
