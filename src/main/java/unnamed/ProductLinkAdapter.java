/*
 * Binds each LinksBean item into a row of layout 2131493304. Glide loads the logo into a
 * CircleImageView. One FontTextView gets the title, and another gets string resource 2131689901
 * formatted with the url as its single argument.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.peldavik.base.ui.view.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import dy.activity.ProductListActivity;
import dy.adapter.BaseAdapter;
import dy.adapter.BaseHolder;
import dy.bean.LinksBean;

public final class ProductLinkAdapter extends BaseAdapter {
    public ProductLinkAdapter(ProductListActivity activity, Context context) {
        super(context, 2131493304);
        this.activity = activity;
    }

    @Override
    public final void onBindData(BaseHolder holder, Object item, int position) {
        LinksBean linksBean = (LinksBean)item;
        // Glide.with(activity) ties the image load to that activity's lifecycle.
        Glide.with(activity).load(linksBean.logo).into((CircleImageView)holder.getView(2131296732));
        ((FontTextView)holder.getView(2131298128)).setText(linksBean.title);
        ((FontTextView)holder.getView(2131296518)).setText(activity.getResources().getString(2131689901, new Object[]{linksBean.url}));
        // Binding the last position hides view 2131298884, which is looked up on the activity
        // rather than in the row. Nothing here makes that view visible again.
        if(position == this.getItemCount() - 1) {
            this.activity.findViewById(2131298884).setVisibility(View.GONE);
        }
    }

    final ProductListActivity activity;
}
