/*
 * Binds goods items to list rows for the luck money selection activity. Each row shows an icon
 * through the activity's image loader, a selected or unselected mark, the category, the title, the
 * sale price and the original price. Prices arrive as integer strings in hundredths and are shown
 * with two decimals. Each bind attaches a new click listener that carries the item and its
 * formatted sale price, so a tap always acts on the item the row shows now.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.applyResume.QueryGoodsItem;
import dy.dz.SelectLuckMoneyActivity;
import dy.util.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

//领取商品适配器
public final class GoodsAdapter extends ArrayAdapter<QueryGoodsItem> {

	final SelectLuckMoneyActivity activity;
	int layoutId = R.layout.item_quety_goods;
	LayoutInflater inflater;

	public GoodsAdapter(SelectLuckMoneyActivity activity, Context context,List<QueryGoodsItem> objects) {
		super(context, R.layout.item_quety_goods, objects);
		this.activity = activity;
		// The context must be an Activity because it is cast to get its inflater; any other
		// Context fails here with a ClassCastException.
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {
		QueryGoodsItem item = getItem(position);
		// A row is inflated only when no recycled row is supplied; a reused row has every field
		// below overwritten.
		if (itemView == null)
			itemView = inflater.inflate(layoutId, parent, false);

		ImageView ivIcon = ViewHolder.get(itemView, R.id.iv_icon);
		ImageView ivSelect = ViewHolder.get(itemView, R.id.iv_select);
		TextView tvClassify = ViewHolder.get(itemView, R.id.tv_classify);
		TextView tvSalesPrice =ViewHolder.get(itemView, R.id.tv_sales_price);
		TextView tvOriginalPrice =ViewHolder.get(itemView, R.id.tv_original_price);
		TextView tvTitle =ViewHolder.get(itemView, R.id.tv_title);
		
		// 显示商品图标
		SelectLuckMoneyActivity.getImageLoader(activity).displayImage(item.logo,ivIcon,SelectLuckMoneyActivity.getImageOptions(activity));
		// The mark is set in both branches so that a reused row never keeps the previous item's
		// selection state.
		if (item.isSelect)
			ivSelect.setImageResource(R.drawable.doc_icon_select);
		else
			ivSelect.setImageResource(R.drawable.doc_icon_noselect);
		// 商品类型
		tvClassify.setText(item.classify);
		// 销售价格
		int current_price = Integer.valueOf(item.current_price);
		// For example, current_price "1999" becomes 19.99 and is shown as ¥19.99. A non-numeric
		// string makes Integer.valueOf throw NumberFormatException.
		Double sales_price = current_price*0.01;
		DecimalFormat df = new DecimalFormat("######0.00");
		tvSalesPrice.setText("\u00a5"+df.format(sales_price));
		// 商品标题
		tvTitle.setText(item.title);
		//原始价格
		int original_price = Integer.valueOf(item.original_price);
		// The original price is scaled the same way, so "2500" is shown with the value 25.00.
		Double original = original_price*0.01;
		tvOriginalPrice.setText("原价：\u00a5"+new DecimalFormat("######0.00").format(original));
		
		//商品点击事件
		itemView.setOnClickListener(new GoodsClickListener(this,item,df,sales_price));
		
		return itemView;
	}
	
	
}
