/*
 * Renders the red pack list. Each real item shows its header, title, subtitle and logo, plus a
 * button whose text and color follow status and is_receive. Each real row also gets a
 * RedPackItemClickListener bound to that item and position. An item with a null hb_id is a
 * placeholder, and drawing it asks the activity for the next page. Rows are recycled, so each
 * branch resets the divider visibility and texts that the other branch may have changed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.RedPackItem;
import dy.job.GetLuckyMoneyActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class RedPackAdapter extends ArrayAdapter<RedPackItem> {
    /**
     * objects is a raw List that ArrayAdapter serves through getItem; the inflater is taken from
     * the activity rather than from context.
     */
    public RedPackAdapter(GetLuckyMoneyActivity activity, Context context, List objects) {
        super(context, R.layout.item_red_pack_list, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    final GetLuckyMoneyActivity activity;
    /**
     * getView inflates this layout, the same id that is passed to super.
     */
    int itemLayout = R.layout.item_red_pack_list;
    LayoutInflater inflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedPackItem item = getItem(position);
        // A new row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayout, parent, false);
        }
        TextView tvHead = ViewHolder.get(convertView, R.id.tv_header_title);
        TextView tvTitle = ViewHolder.get(convertView, R.id.tv_red_pack_title);
        TextView tvSubtitle = ViewHolder.get(convertView, R.id.tv_red_pack_subtitle);
        TextView tvBtnInvalid = ViewHolder.get(convertView, R.id.tv_red_pack_button_invalid);
        TextView tvBtn = ViewHolder.get(convertView, R.id.tv_red_pack_button);
        CircleImageView ivHead = ViewHolder.get(convertView, R.id.iv_red_pack_header);
        // A null hb_id marks the load-more placeholder. Each time it is drawn it asks for another
        // page, and its click listener is cleared so taps do nothing.
        if (item.hb_id == null) {
            // 空条目用于加载下一页
            GetLuckyMoneyActivity.requestRedPackPage(activity);
            convertView.setOnClickListener(null);
            tvHead.setText("");
            tvTitle.setText("");
            tvSubtitle.setText("");
            tvBtn.setText("");
            tvBtnInvalid.setText("");
            convertView.findViewById(R.id.view_line_bottom).setVisibility(View.GONE);//底部空白线占位
            convertView.findViewById(R.id.view_line_top).setVisibility(View.VISIBLE);//顶部粉色线占位
        } else {
            convertView.findViewById(R.id.view_line_bottom).setVisibility(View.VISIBLE);//底部空白线占位
            convertView.findViewById(R.id.view_line_top).setVisibility(View.GONE);//顶部粉色线占位
            tvHead.setText(item.headtitle);
            tvTitle.setText(item.title);
            tvSubtitle.setText(item.subtitle);

            // status "0" is unclaimed and gets the gold 领取 button. A status other than "0", "1" or
            // "-1" skips the button setup, so those views keep whatever a recycled row left in
            // them.
            if (TextUtils.equals(item.status, "0")) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtnInvalid.setVisibility(View.GONE);
                tvBtn.setText("领取");
                tvBtn.setTextColor(activity.getResources().getColor(R.color.gold));//gold
                convertView.findViewById(R.id.view_line_bottom).setBackgroundColor(activity.getResources().getColor(R.color.red_pack_item_status_bg_default));
            } else if (TextUtils.equals(item.status, "1")) {
                if (TextUtils.equals(item.is_receive, "1")) {
                    tvBtn.setVisibility(View.GONE);
                    tvBtnInvalid.setVisibility(View.VISIBLE);
                    tvBtnInvalid.setTextColor(activity.getResources().getColor(R.color.bg_menu_green));//bg_menu_green
                    tvBtnInvalid.setText("已领取");
                } else {
                    tvBtn.setVisibility(View.GONE);
                    tvBtnInvalid.setVisibility(View.VISIBLE);
                    tvBtnInvalid.setText("未抢到");
                    tvBtnInvalid.setTextColor(activity.getResources().getColor(R.color.red_pack_item_invalid_text));
                }
                convertView.findViewById(R.id.view_line_bottom).setBackgroundColor(activity.getResources().getColor(R.color.gold));//gold
            } else if (TextUtils.equals(item.status, "-1")) {//红包过期
                tvBtnInvalid.setText("已过期");
                tvBtn.setVisibility(View.GONE);
                tvBtnInvalid.setVisibility(View.VISIBLE);
                tvBtnInvalid.setTextColor(activity.getResources().getColor(R.color.red_pack_item_invalid_text));
                convertView.findViewById(R.id.view_line_bottom).setBackgroundColor(activity.getResources().getColor(R.color.gold));//gold
            }
            // The logo loads through the activity's imageLoader with the activity's display
            // options.
            activity.imageLoader.displayImage(item.logo, ivHead, GetLuckyMoneyActivity.getImageOptions(activity));
            // A new listener is made on each bind to capture this item and position, replacing the
            // one a recycled row carried.
            convertView.setOnClickListener(new RedPackItemClickListener(this, item, position));
        }
        return convertView;
    }
}
