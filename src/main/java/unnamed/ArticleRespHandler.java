/*
 * Receives the article-list reply as an ArticleResp in msg.obj; success code 1 passes it to the
 * fragment's onArticlesLoaded, any other code toasts the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ArticleResp;
import dy.dz.fragment.DZFoundFragment;
import dy.util.MentionUtil;

public final class ArticleRespHandler extends Handler {

	final DZFoundFragment fragment;
	public ArticleRespHandler(DZFoundFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		ArticleResp resp = (ArticleResp) msg.obj;
		if (resp.success == 1) {
			DZFoundFragment.onArticlesLoaded(fragment, resp);
		} else {
			MentionUtil.showToast(DZFoundFragment.getFragmentContext(fragment), resp.error + "");
		}
	}

}
