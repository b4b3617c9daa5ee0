/*
 * Click handler that finishes the activity hosting a ChatFragment, so the user leaves the chat.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.hyphenate.util.EasyUtils;

import dy.huanxin.ui.ChatFragment;
import dy.job.MainActivity;

public final class ExitChatClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    public ExitChatClickListener(ChatFragment hxEaseChatFragment) {
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void onClick(View view) {
        // 只剩聊天界面时先打开主界面
        if (EasyUtils.isSingleActivity(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
            fragment.startActivity(intent);
        }
        // This runs after startActivity, so a newly started main screen is still there once the
        // chat activity closes.
        fragment.getActivity().finish();
    }
}
