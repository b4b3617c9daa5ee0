/*
 * Binds position items to list rows for the position selection activity. A row whose item has no
 * job_id shows an empty placeholder in place of the content and asks the activity to reload
 * positions. Other rows show the title, related merchant count, treatment and a selection mark,
 * and get a listener that toggles that item's selection.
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
import dy.dz.SelectLuckyMoneyPositionActivity;
import dy.util.ViewHolder;

import java.util.List;

//查询所有职位适配器
public final class PositionAdapter2 extends ArrayAdapter<PositionItem> {

	final SelectLuckyMoneyPositionActivity activity;
	int layoutId = R.layout.item_position;
	LayoutInflater inflater;

	public PositionAdapter2(SelectLuckyMoneyPositionActivity activity,Context context, List<PositionItem> objects) {
		super(context, R.layout.item_position, objects);
		this.activity=activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {
		PositionItem item = getItem(position);
		if (itemView == null)
			itemView = inflater.inflate(layoutId, parent, false);

		TextView tvTitle = ViewHolder.get(itemView, R.id.tv_title);
		TextView tvRelateCount = ViewHolder.get(itemView, R.id.tv_relate_count);
		TextView tvTreatment = ViewHolder.get(itemView, R.id.tv_treatment);
		ImageView ivSelect = ViewHolder.get(itemView, R.id.iv_select);

		// A null job_id marks a placeholder item, and reloadPositions is called each time such a
		// row is bound, not just once.
		if (item.job_id == null) {
			SelectLuckyMoneyPositionActivity.reloadPositions(activity);
			// Clearing the listener stops a recycled row from toggling the item it showed before.
			itemView.setOnClickListener(null);
			itemView.findViewById(R.id.item_container).setVisibility(View.GONE);
			itemView.findViewById(R.id.item_empty).setVisibility(View.VISIBLE);
		} else {
			// Both containers are set in each branch because rows are reused between placeholder
			// and content states.
			itemView.findViewById(R.id.item_container).setVisibility(View.VISIBLE);
			itemView.findViewById(R.id.item_empty).setVisibility(View.GONE);
			tvTitle.setText(item.job_title);
			tvRelateCount.setText(item.relate_merchant_count);
			tvTreatment.setText(item.base_treatment);
			if (item.isSelect)
				ivSelect.setImageResource(R.drawable.doc_icon_select);
			else
				ivSelect.setImageResource(R.drawable.doc_icon_noselect);
			// A new listener on each bind ties the click to the item at this position.
			itemView.setOnClickListener(new PositionItemClickListener4(this,item));
		}
		
		return itemView;
	}
	
}
