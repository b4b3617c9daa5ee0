/*
 * Binds link items for the my-info screen. Each row shows the logo loaded by Glide, the title, and
 * a text built from the link URL.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.peldavik.base.ui.view.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import dy.adapter.BaseAdapter;
import dy.adapter.BaseHolder;
import dy.bean.LinksBean;
import dy.dz.DzMyInfoActivity;

public final class LinksAdapter extends BaseAdapter {
    final DzMyInfoActivity activity;

    public LinksAdapter(DzMyInfoActivity activity, Context context) {
        super(context, R.layout.dz_item_links);
        this.activity = activity;
    }

    @Override
    public final void onBindData(BaseHolder holder, Object item, int position) {
        LinksBean bean = (LinksBean) item;
        CircleImageView imvLogo = (CircleImageView) holder.getView(R.id.imv_links_logo);
        Glide.with(activity).load(bean.logo).into(imvLogo);
        FontTextView tvTitle = (FontTextView) holder.getView(R.id.fontTextView_title_item_dz_links);
        tvTitle.setText(bean.title);
        FontTextView tvContent = (FontTextView) holder.getView(R.id.content_textView_item_links);
        // The join_and_see_message string resource is formatted with bean.url as its argument.
        tvContent.setText(activity.getResources().getString(R.string.join_and_see_message, bean.url));
        // When the last row binds, a view looked up in the activity, not in this row, is hidden.
        // It stays hidden because nothing here shows it again.
        if (position == getItemCount() - 1) {
            activity.findViewById(R.id.view_links_content_middle).setVisibility(View.GONE);
        }
    }
}
