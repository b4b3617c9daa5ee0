/*
 * Handles a tap on an article row by posting a view record for the article in the background and
 * then opening the article's content URL in a web page activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import dy.bean.ArticleListItem;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.UrlFragmentActivity;

final class ArticleClickListener implements OnClickListener {
  final ArticleListAdapter2 holder;
  final ArticleListItem         item;

  ArticleClickListener(ArticleListAdapter2 holder0, ArticleListItem item0) {
    holder = holder0;
    item = item0;
  }

  @Override
  public final void onClick(View v) {
    // The article id goes into the fragment's shared parameter map, which is sent with the post
    // below.
    holder.fragment.map.put("id", item.id);
    // The reply goes to a new plain Handler and is never read here, so the detail screen opens
    // whatever the post's outcome.
    CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/Article/article_detail", holder.fragment.map, holder.fragment.getActivity(), new Handler(), BaseBean.class);
    Intent i = new Intent(holder.fragment.getActivity(), UrlFragmentActivity.class);
    i.putExtra("title", item.title);
    i.putExtra("url_string", item.content_url);
    i.putExtra("type", "article");
    holder.fragment.startActivity(i);
  }
}
