/*
 * Handles a tap on a goods row. It records the item as the activity's chosen goods and makes it
 * the only selected entry in the activity's goods response list. It then redraws the adapter and
 * writes the category and formatted price into the count text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.applyResume.QueryGoodsItem;
import dy.dz.SelectLuckMoneyActivity;

import java.text.DecimalFormat;

final class GoodsClickListener implements View.OnClickListener {
	final QueryGoodsItem item;
	final DecimalFormat df;
	final Double sales_price;
	final GoodsAdapter adapter;
	GoodsClickListener(GoodsAdapter adapter,final QueryGoodsItem item,DecimalFormat df, Double sales_price) {
		this.adapter=adapter;
		this.item = item;
		this.df=df;
		this.sales_price=sales_price;
	}

	@Override
	public void onClick(View v) {
		SelectLuckMoneyActivity.setSelectedGoods(adapter.activity,item);
		// Every entry's flag is cleared first, so after the next line only the tapped item is
		// marked selected.
		for (int i = 0; i < SelectLuckMoneyActivity.getGoodsResp(adapter.activity).data.size(); i++)
			SelectLuckMoneyActivity.getGoodsResp(adapter.activity).data.get(i).isSelect=false;
		item.isSelect = true;
		adapter.notifyDataSetChanged();
		SelectLuckMoneyActivity.getCountText(adapter.activity).setText("已选择"+ item.classify + " \u00a5"+ df.format(sales_price));
		// A null or empty description leaves the footer text as it was.
		if (!TextUtils.isEmpty(item.description))
			SelectLuckMoneyActivity.getFooterText(adapter.activity).setText(item.description);
	}
}
