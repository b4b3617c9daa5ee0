/*
 * Shows or hides two views of the chat fragment, id_ll and view_xx_two, based on an interview-list
 * reply. Both become visible only when the reply succeeds and its list has at least one entry;
 * otherwise both are hidden.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ChatInterviewListResp;
import dy.huanxin.ui.HxEaseChatFragment;

public final class InterviewViewHandler extends Handler {
    final HxEaseChatFragment fragment;

    public InterviewViewHandler(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        ChatInterviewListResp chatInterviewListResp = (ChatInterviewListResp) message.obj;
        if (chatInterviewListResp.success == 1) {
            if (chatInterviewListResp.list == null || chatInterviewListResp.list.size() <= 0) {
                // GONE rather than INVISIBLE means the hidden views take no layout space. getView
                // must be non-null, so the reply has to arrive while the fragment's view exists.
                this.fragment.getView().findViewById(R.id.id_ll).setVisibility(View.GONE);
                this.fragment.getView().findViewById(R.id.view_xx_two).setVisibility(View.GONE);
                return;
            }
            this.fragment.getView().findViewById(R.id.id_ll).setVisibility(View.VISIBLE);
            this.fragment.getView().findViewById(R.id.view_xx_two).setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.getView().findViewById(R.id.id_ll).setVisibility(View.GONE);
        this.fragment.getView().findViewById(R.id.view_xx_two).setVisibility(View.GONE);
    }
}
