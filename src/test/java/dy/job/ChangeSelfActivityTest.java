package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;
import dy.activity.OldSelfEvaluationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChangeSelfActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static Object profile(String phone) {
        return Backend.records("user", "mobile", phone).get(0).get("profile");
    }

    /**
     * The self-introduction editor as the older resume previews open it (nothing present opens them): an empty
     * text is not sent; a new one is saved without its spaces.
     */
    @Test
    public void editSelfIntroduction() {
        String phone = SeekerAccount.seeker();
        Intent intent = new Intent().putExtra("from", "previewresumeactivity").putExtra("selfIntroduce", "认真负责");
        ChangeSelfActivity editor = AppDriver.open(ChangeSelfActivity.class, intent);
        TextView text = (TextView) editor.findViewById(R.id.et_name);
        assertEquals("认真负责", text.getText().toString());

        text.setText("  ");
        editor.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(editor.isFinishing());

        text.setText("做过三年 服务员");
        editor.findViewById(R.id.btn_save).performClick();
        AppDriver.await("the save", editor::isFinishing);
        assertEquals("做过三年服务员", profile(phone));
    }

    /** The resume preview's self-evaluation entry: an empty text is refused, a new one is saved. */
    @Test
    public void editSelfEvaluationFromThePreview() {
        String phone = SeekerAccount.seeker();
        JobPerviewResumeActivity preview = AppDriver.open(JobPerviewResumeActivity.class, null);
        AppDriver.await("the resume", () -> JobPerviewResumeActivity.getResumeResp(preview) != null);
        preview.findViewById(R.id.tv_my_basic_special).performClick();
        OldSelfEvaluationActivity editor = AppDriver.next(preview, OldSelfEvaluationActivity.class);

        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写自我评价", AppDriver.toast());
        ((TextView) editor.findViewById(R.id.et_name)).setText("吃苦耐劳，善于沟通");
        editor.findViewById(R.id.btn_save).performClick();
        AppDriver.await("the save", editor::isFinishing);
        assertEquals("吃苦耐劳，善于沟通", profile(phone));
    }
}
