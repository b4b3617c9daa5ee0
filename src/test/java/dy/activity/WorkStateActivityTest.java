package dy.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.job.JobPerviewResumeActivity;
import dy.job.R;
import dy.job.SeekerAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkStateActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** Taps the entry of the open bottom sheet that shows the given text. */
    private static void pick(String text) {
        RecyclerView options = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        for (int i = 0; i < options.getChildCount(); i++) {
            if (AppDriver.texts(options.getChildAt(i)).contains(text)) {
                options.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    /** The resume preview's status entry: pick the job-hunting status and the start date, then save. */
    @Test
    public void setJobHuntingStatus() {
        String phone = SeekerAccount.seeker();
        JobPerviewResumeActivity preview = AppDriver.open(JobPerviewResumeActivity.class, null);
        preview.findViewById(R.id.tv_resume_my_need_update).performClick();
        WorkStateActivity state = AppDriver.next(preview, WorkStateActivity.class);

        state.findViewById(R.id.ll_work_status).performClick();
        pick("在职，考虑换工作");
        state.findViewById(R.id.ll_panduan_time).performClick();
        pick("一周内");
        state.findViewById(R.id.btn_ok).performClick();
        AppDriver.await("the save", state::isFinishing);

        Map<String, Object> me = Backend.records("user", "mobile", phone).get(0);
        assertEquals("在职，考虑换工作", me.get("intention_status"));
        assertEquals("一周内", me.get("entry_time"));
    }
}
