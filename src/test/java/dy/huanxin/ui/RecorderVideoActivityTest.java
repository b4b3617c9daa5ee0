package dy.huanxin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** Recording a video for the chat (nothing opens the screen in the present code, so it is opened directly). */
@RunWith(RobolectricTestRunner.class)
public class RecorderVideoActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** Record, stop: the recording is offered for sending; cancelling throws it away and closes the screen. */
    @Test
    public void aCancelledRecordingIsThrownAway() {
        RecorderVideoActivity recorder = AppDriver.open(RecorderVideoActivity.class, null);
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) recorder.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        TextView button = (TextView) bar.getChildAt(1);
        button.performClick();
        assertEquals("停止", button.getText().toString());
        String path = recorder.localPath;
        button.performClick();
        assertEquals("录制", button.getText().toString());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否发送这段视频？", Shadows.shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.await("the screen to close", recorder::isFinishing);
        assertFalse(new File(path).exists());
    }
}
