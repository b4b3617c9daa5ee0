/*
 * Builds the rows of the fair list. Each row has a title, a merchant count caption (N个商户在招聘, N
 * merchants hiring) and a banner logo sized from the screen width. Each row is also hooked up to
 * open that fair's detail screen. Views are reused from convertView through ViewHolder, and images
 * load through the activity's shared image loader and display options.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.PinItem;
import dy.job.PinActivity;
import dy.util.ScreenInfo;
import dy.util.Utility;
import dy.util.ViewHolder;

import java.util.List;

public final class PinListAdapter extends ArrayAdapter<PinItem> {
	final PinActivity activity;
	int layoutId = R.layout.pin_listitem;
	LayoutInflater inflater;

	public PinListAdapter(PinActivity activity, Context context,
			List<PinItem> datas) {
		super(context, R.layout.pin_listitem, datas);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final PinItem pinItem = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}

		TextView title = ViewHolder.get(convertView, R.id.title);
		TextView brandCount = ViewHolder.get(convertView, R.id.brand_count);
		ImageView logo = ViewHolder.get(convertView, R.id.logo);
		title.setText(pinItem.title);
		// brand_count is concatenated as it stands, so a value of 12 reads 12个商户在招聘.
		brandCount.setText(pinItem.brand_count + "个商户在招聘");

		ScreenInfo screenInfo = ScreenInfo.getScreenInfo(activity);
		// The width is the screen width minus 20dp, and the height keeps a 700:370 ratio. For
		// example, on a 1080-pixel screen where 20dp converts to 60 pixels, the logo is 1020 wide
		// and 1020*370/700 = 539 tall.
		int width = screenInfo.widthPixels - Utility.dip2px(activity, 20);
		int height = width * 370 / 700;

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
		logo.setLayoutParams(lp);
		// The same padding is applied on the left, top and right, with none at the bottom.
		logo.setPadding(PinActivity.getPadding(activity), PinActivity.getPadding(activity),
				PinActivity.getPadding(activity), 0);

		activity.imageLoader.displayImage(pinItem.logo, logo,
				PinActivity.getDisplayOptions(activity));
		// The listener is rebound on every call, so a recycled row opens the fair it currently
		// shows.
		convertView.setOnClickListener(new PinItemClickListener(this, pinItem));

		return convertView;
	}
}
