/*
 * Binds the address activity's position items to item_position_select rows. An item with a null
 * job_id is a placeholder: binding it calls reloadAddresses, shows job_detail_loaded and hides
 * loading_post_details. A real item shows its title, its related merchant count and a checked or
 * unchecked image chosen by isSelect, and gets a click listener on that image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.PositionItem;
import dy.dz.SelectAddressActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PositionAdapter extends ArrayAdapter<PositionItem> {
  final SelectAddressActivity activity;
  int itemLayoutId = R.layout.item_position_select;
  LayoutInflater inflater;

  public PositionAdapter(SelectAddressActivity activity, Context context, List<PositionItem> list) {
    super(context, R.layout.item_position_select, list);

    this.activity = activity;
    inflater = activity.getLayoutInflater();
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    PositionItem position_item = getItem(position);

    if (convertView == null) {
      // Recycled rows keep their previous visibility and image, so each branch below sets them
      // again.
      convertView = inflater.inflate(itemLayoutId, parent, false);
    }
    TextView job_title = (TextView)ViewHolder.get(convertView, R.id.job_title);
    TextView relate_merchant_count = (TextView)ViewHolder.get(convertView, R.id.message_view);
    ImageView selectButton = (ImageView)ViewHolder.get(convertView, R.id.select_button);

    if (position_item.job_id == null) {
      // reloadAddresses runs every time this placeholder row is bound, not just once.
      SelectAddressActivity.reloadAddresses(activity);

      convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
      convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
      return convertView;
    }

    convertView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
    convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
    job_title.setText(position_item.job_title);
    relate_merchant_count.setText(position_item.relate_merchant_count);

    // The image depends only on isSelect, the same flag JobSelectionConfirmListener reads when it
    // collects the chosen jobs.
    if (position_item.isSelect) {
      selectButton.setImageResource(R.drawable.pay_checked);
    } else {
      selectButton.setImageResource(R.drawable.pay_unchecked);
    }
    // A new listener object is made on each binding, and it holds only the adapter.
    selectButton.setOnClickListener(new PositionSelectClickListener(this));
    return convertView;
  }
}
