package dy.huanxin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;

import java.time.Duration;

import dy.AppDriver;
import dy.huanxin.ChatFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The call screens: nothing opens them in the present code, so they are opened directly; calls never connect here. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    private static String lastRecord(String other) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(other, EMConversation.EMConversationType.Chat, false);
        return ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage();
    }

    /** An outgoing voice call: connecting, hung up by the caller, recorded in the chat as cancelled. */
    @Test
    public void aVoiceCallHungUpIsRecorded() {
        ChatFlow.seeker("李四");
        Intent intent = new Intent().putExtra("username", "dz9001").putExtra("isComingCall", false);
        VoiceCallActivity call = AppDriver.open(VoiceCallActivity.class, intent);
        assertEquals("正在连接对方...", VoiceCallActivity.getCallStateTextView(call).getText().toString());
        VoiceCallActivity.getEndCallButton(call).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.await("the call to end", call::isFinishing);
        assertEquals("已取消", VoiceCallActivity.getCallStateTextView(call).getText().toString());
        assertEquals("已取消", lastRecord("dz9001"));
    }

    /** An outgoing video call nobody answers ends after 50 seconds as not answered. */
    @Test
    public void aVideoCallNobodyAnswers() {
        ChatFlow.seeker("李四");
        Intent intent = new Intent().putExtra("username", "dz9002").putExtra("isComingCall", false);
        VideoCallActivity call = AppDriver.open(VideoCallActivity.class, intent);
        assertTrue(AppDriver.texts(call.getWindow().getDecorView()).contains("正在连接对方"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        AppDriver.await("the call to end", call::isFinishing);
        assertEquals("对方未接听", lastRecord("dz9002"));
    }
}
