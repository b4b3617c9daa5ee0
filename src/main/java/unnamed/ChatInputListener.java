/*
 * Connects the chat input menu to the chat fragment by forwarding typed text, hold-to-talk touches
 * and big emoji taps to the fragment's send methods. Voice results arrive later through a
 * VoiceRecordCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatInputMenu.ChatInputMenuListener;

import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

public final class ChatInputListener implements ChatInputMenuListener {
    final HxEaseChatFragment fragment;

    public ChatInputListener(HxEaseChatFragment hxEaseChatFragment) {
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void onSendMessage(String str) {
        // A non-empty blacklist field holds the text explaining why sending is blocked, so it is
        // shown as a toast and the typed text is dropped.
        if (TextUtils.isEmpty(fragment.blacklist)) {
            fragment.sendTextMessage(str);
        } else {
            MentionUtil.showToast(fragment.getActivity(), fragment.blacklist);
        }
    }

    @Override
    public final boolean onPressToSpeakBtnTouch(View view, MotionEvent motionEvent) {
        return fragment.voiceRecorderView.onPressToSpeakBtnTouch(view, motionEvent, new VoiceRecordCallback(this));
    }

    @Override
    public final void onBigExpressionClicked(EaseEmojicon easeEmojicon) {
        fragment.sendBigExpressionMessage(easeEmojicon.getName(), easeEmojicon.getIdentityCode());
    }
}
