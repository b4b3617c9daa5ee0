/*
 * Click handler for one article row: it posts the article id to the server without a progress
 * dialog, then opens UrlFragmentActivity with the article's title and content URL.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import dy.bean.ArticleListItem;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.fragment.DZFoundFragment;
import dy.job.UrlFragmentActivity;

final class ArticleItemClickListener implements View.OnClickListener {

	final ArticleListAdapter adapter;
	final ArticleListItem article;

	ArticleItemClickListener(ArticleListAdapter adapter, ArticleListItem item) {
		this.adapter = adapter;
		this.article = item;
	}

	@Override
	public void onClick(View v) {
		// The id goes into the fragment's shared request map before the post is built, so a later
		// click overwrites the same key; the reply goes to a plain new Handler, whose default
		// handleMessage does nothing, so the result is not read.
		DZFoundFragment.getRequestMap(adapter.fragment).put("id", article.id);
		CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/Article/article_detail", DZFoundFragment.getParamMap(adapter.fragment), adapter.fragment.getActivity(), new Handler(), BaseBean.class);
		Intent intent = new Intent(adapter.fragment.getActivity(),UrlFragmentActivity.class);
		intent.putExtra("title", article.title);
		intent.putExtra("url_string", article.content_url);
		intent.putExtra("type", "article");
		adapter.fragment.startActivity(intent);
	}

}
