package unnamed;

import android.widget.Toast;

import dy.huanxin.ui.HxEaseChatFragment;

/**
 * Wraps a toast in a Runnable so it can be posted to the UI thread.
 */
public final class ToastTask implements Runnable {
    final HxEaseChatFragment fragment;
    final String text;

    public ToastTask(HxEaseChatFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    public final void run() {
        Toast.makeText(this.fragment.getActivity(), this.text, Toast.LENGTH_SHORT).show();
    }
}
