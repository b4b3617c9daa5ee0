/*
 * Receives an ArticleResp posted as msg.obj and either appends it to the FoundFragment as a new
 * article page when success is 1, or shows its error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ArticleResp;
import dy.fragment.FoundFragment;
import dy.util.MentionUtil;

public final class ArticleHandler extends Handler {
    final FoundFragment fragment;

    public ArticleHandler(FoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        ArticleResp resp = (ArticleResp) msg.obj;
        if (resp.success == 1) {
            FoundFragment.appendArticlePage(fragment, resp);
        } else {
            // Concatenating with an empty string turns a null error into the text null rather than
            // passing null on.
            MentionUtil.showToast(fragment.context, "" + resp.error);
        }
    }
}
