/*
 * Binds article rows for the FoundFragment list: each row is inflated or recycled, filled with
 * title, author, time and cover image, and switched between two visibility states. An item with no
 * id acts as a trailer row that asks the fragment to load more articles when it is drawn, while
 * real rows get an ArticleClickListener. The fragment supplies the image loader and its display
 * options, so the adapter holds a reference to it for its whole life.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.ArticleListItem;
import dy.fragment.FoundFragment;
import dy.util.ViewHolder;

import java.util.List;

public final class ArticleListAdapter2 extends ArrayAdapter<ArticleListItem> {
    final FoundFragment fragment;
    int layoutId = 2131492983;//R.layout.item_article;
    LayoutInflater inflater;

    public ArticleListAdapter2(FoundFragment fragment, Context context, List<ArticleListItem> items) {
        super(context, 2131492983, items);
        this.fragment = fragment;
        this.inflater = fragment.getActivity().getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View contentView;
        ArticleListItem item = getItem(position);
        // A recycled row is reused when the list offers one, so inflation happens only while the
        // visible set grows.
        if (convertView == null) {
            contentView = this.inflater.inflate(layoutId, parent, false);
        } else {
            contentView = convertView;
        }
        TextView title = ViewHolder.get(contentView,2131298172);// R.id.title
        TextView authorAndCount = ViewHolder.get(contentView,2131298175);// R.id.authorAndCount
        TextView articleNum = ViewHolder.get(contentView,2131298659);// R.id.article_num
        ImageView imageView = ViewHolder.get(contentView,2131296765);// R.id.article_top_image
        title.setText(item.title);
        authorAndCount.setText(item.author);
        articleNum.setText(item.add_time);
        fragment.imageLoader.displayImage(item.cover_url, imageView, FoundFragment.getImageOptions(fragment));
        // An id-less item calls refreshArticles each time getView runs for that position, so
        // showing the trailer row is what starts the next load.
        if (item.id == null) {
            FoundFragment.refreshArticles(fragment);
            contentView.findViewById(2131297261).setVisibility(View.GONE);// R.id.loading_post_details
            contentView.findViewById(2131297174).setVisibility(View.VISIBLE);// R.id.job_detail_loaded
        } else {
            contentView.findViewById(2131297261).setVisibility(View.VISIBLE);// R.id.loading_post_details
            contentView.findViewById(2131297174).setVisibility(View.GONE);// R.id.job_detail_loaded
            // A new listener is set on every bind, so a recycled row always opens the item it now
            // shows.
            contentView.setOnClickListener(new ArticleClickListener(this, item));
        }
        return contentView;
    }
}
