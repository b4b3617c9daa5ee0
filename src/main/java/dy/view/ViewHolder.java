/*
 * Reuses one inflated list-item layout across adapter calls. get() either inflates a new layout
 * and stores the holder in its tag, or takes the holder back from a recycled view's tag and
 * updates its position. getView caches child lookups by id, so findViewById runs once per id per
 * layout. The setters use that cache and return the holder so calls can be chained. Images are
 * loaded from local files through a caller-supplied ImageLoader, using options built once per
 * holder.
 */
package dy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.love.xiaomei.xm.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class ViewHolder {
	private DisplayImageOptions displayOptions;
	private int position;

	private final SparseArray<View> views;

	private View convertView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId,
					   int position) {
		this.position = position;
		this.views = new SparseArray<View>();
		convertView = LayoutInflater.from(context).inflate(layoutId, parent,
				false);
		// Storing the holder in the tag is what lets get() recover it from a recycled convertView.
		convertView.setTag(this);

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPurgeable = true;
		opts.inInputShareable = true;

		// The same placeholder shows while loading, for an empty URI and on failure; RGB_565 uses
		// 2 bytes per pixel instead of 4.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).decodingOptions(opts)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()).build();

	}

	public static ViewHolder get(Context context, View convertView,
								 ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId, position);
		} else {
			// Precondition: convertView must have been made by this class, since its tag is cast
			// to ViewHolder.
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.position = position;
			return holder;
		}

	}

	public View getConvertView() {
		return convertView;
	}

	/**
	 * 通过viewId获取控件
	 */
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		// The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
		// assignment.
		return (T) view;
	}

	public ViewHolder setText(int viewId, String text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	public ViewHolder setImageResource(int viewId, int resId) {
		ImageView view = getView(viewId);
		view.setImageResource(resId);
		return this;
	}

	public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
		ImageView view = getView(viewId);
		view.setImageBitmap(bitmap);
		return this;
	}

	public ViewHolder setImageByUrl(int viewId, String url,
			ImageLoader imageLoader) {
		imageLoader.displayImage("file://" + url,
				(ImageView) getView(viewId), displayOptions);
		return this;

	}

	public int getPosition() {
		return position;
	}

}
