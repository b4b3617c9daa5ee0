/*
 * Receives a finished voice recording started by ChatInputListener and passes the file path and
 * length straight to the fragment's sendVoiceMessage.
 */
package unnamed;

import com.hyphenate.easeui.widget.EaseVoiceRecorderView.EaseVoiceRecorderCallback;

final class VoiceRecordCallback implements EaseVoiceRecorderCallback {
    final ChatInputListener listener;

    VoiceRecordCallback(ChatInputListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onVoiceRecordComplete(String str, int i) {
        listener.fragment.sendVoiceMessage(str, i);
    }
}
