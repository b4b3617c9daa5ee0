/*
 * Binds ArticleListItem entries to article rows for DZFoundFragment, reusing recycled row views
 * and loading each cover image through the fragment's image loader. An item with a null id acts as
 * a loading placeholder: binding it asks the fragment to fetch more articles and shows the loading
 * view instead of the title block. Rows with an id get an ArticleItemClickListener for that item.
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
import dy.dz.fragment.DZFoundFragment;
import dy.util.ViewHolder;

import java.util.List;

public final class ArticleListAdapter extends ArrayAdapter<ArticleListItem> {

	final DZFoundFragment fragment;
	/**
	 * Row layout inflated in getView; the same layout id is also passed to the super constructor.
	 */
	int layoutId = R.layout.haoyuanyi_article_list_item;
	LayoutInflater inflater;

	public ArticleListAdapter(DZFoundFragment fragment, Context context, List<ArticleListItem> list) {
		super(context, R.layout.haoyuanyi_article_list_item, list);
		this.fragment = fragment;
		inflater = fragment.getActivity().getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleListItem item = getItem(position);
		// Recycled rows keep the visibility they had for their last item, which is why both
		// branches below set both the title block and the loading view.
		if (null == convertView) {
			convertView = inflater.inflate(layoutId, parent, false);
		}

		TextView articleTitleTextView = ViewHolder.get(convertView, R.id.article_title);
		TextView titleAuthorTextView = ViewHolder.get(convertView, R.id.article_title_author);
		TextView articleTime = ViewHolder.get(convertView, R.id.article_time);
		ImageView articlePicture = ViewHolder.get(convertView, R.id.article_pic);

		articleTitleTextView.setText(item.title);
		titleAuthorTextView.setText(item.author);
		articleTime.setText(item.add_time);
		DZFoundFragment.getImageLoader(fragment).displayImage(item.cover_url, articlePicture,
				DZFoundFragment.getImageOptions(fragment));
		// A null id marks the placeholder row; requestArticles runs each time that row is bound,
		// so scrolling it back into view triggers another request.
		if (item.id == null) {
			DZFoundFragment.requestArticles(fragment);
			convertView.findViewById(R.id.pio_position_title).setVisibility(View.GONE);
			convertView.findViewById(R.id.pio_loading).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.pio_position_title).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.pio_loading).setVisibility(View.GONE);
			convertView.setOnClickListener(new ArticleItemClickListener(this, item));
		}
		return convertView;
	}

}
