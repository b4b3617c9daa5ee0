/*
 * Toggles one photo in the picker's shared mSelectedImage list, like PhotoAllItemClickListener but
 * for the MyAdapter grid. Here imagePath is joined to the adapter's directory path with a slash,
 * and that joined string is the selection key. For example, a directory /sdcard/DCIM and a name
 * a.jpg give /sdcard/DCIM/a.jpg. Deselecting removes the key, unchecks the photo and clears its
 * mask. Selecting adds the key only below the max, otherwise a toast is shown. Both the Done and
 * Preview buttons are then relabelled with the new count, or disabled when the count reaches zero.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import dy.job.PhotoSelectActivity;
import dy.util.MentionUtil;

public final class PhotoItemClickListener implements View.OnClickListener {
	final PhotoSelectActivity.MyAdapter adapter;
	/**
	 * Every contains, remove and add in onClick joins this name to getDirPath(adapter) with a
	 * slash, so all three calls work on the same key.
	 */
	final String imagePath;
	final ImageView checkView;
	final ImageView imageMask;

	public PhotoItemClickListener(PhotoSelectActivity.MyAdapter adapter,
			String imagePath, ImageView checkView, ImageView imageMask) {
		this.adapter = adapter;
		this.imagePath = imagePath;
		this.checkView = checkView;
		this.imageMask = imageMask;
	}

	@Override
	public final void onClick(View v) {
		// 已经选择过该图片
		if (adapter.activity.mSelectedImage.contains(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/"
				+ imagePath)) {
			// This listener adds a key only when contains is false, so a single remove drops the
			// only copy.
			adapter.activity.mSelectedImage.remove(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/"
					+ imagePath);
			checkView.setImageResource(R.drawable.unselect2);
			imageMask.setColorFilter(null);

			// With nothing left selected, both buttons return to grey, unclickable labels without
			// a count.
			if (adapter.activity.mSelectedImage.size() == 0) {
				PhotoSelectActivity.getDoneButton(adapter.activity).setTextColor(
						adapter.activity.getResources().getColor(
								R.color.gray_btn_text));
				PhotoSelectActivity.getDoneButton(adapter.activity).setClickable(false);
				PhotoSelectActivity.getDoneButton(adapter.activity).setText("完成");
				PhotoSelectActivity.getPreviewButton(adapter.activity).setTextColor(
						adapter.activity.getResources().getColor(
								R.color.gray_btn_text));
				PhotoSelectActivity.getPreviewButton(adapter.activity).setClickable(false);
				PhotoSelectActivity.getPreviewButton(adapter.activity).setText("预览");
			} else {
				// Example: going from 4 to 3 selected with a max of 9 shows 完成(3/9) and 预览(3/9).
				PhotoSelectActivity.getDoneButton(adapter.activity).setTextColor(
						adapter.activity.getResources().getColor(
								R.color.black_text));
				PhotoSelectActivity.getDoneButton(adapter.activity).setClickable(true);
				PhotoSelectActivity.getDoneButton(adapter.activity).setText(
						"完成(" + adapter.activity.mSelectedImage.size() + "/"
								+ PhotoSelectActivity.getMaxCount(adapter.activity) + ")");
				PhotoSelectActivity.getPreviewButton(adapter.activity).setTextColor(
						adapter.activity.getResources().getColor(
								R.color.black_text));
				PhotoSelectActivity.getPreviewButton(adapter.activity).setClickable(true);
				PhotoSelectActivity.getPreviewButton(adapter.activity).setText(
						"预览(" + adapter.activity.mSelectedImage.size()
								+ "/" + PhotoSelectActivity.getMaxCount(adapter.activity) + ")");
			}
		} else {
			// The strict less-than lets the selection reach the max exactly. At the max, a tap on
			// an unselected photo only shows the toast.
			if (adapter.activity.mSelectedImage.size() < PhotoSelectActivity.getMaxCount(adapter.activity)) {
				adapter.activity.mSelectedImage.add(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/"
						+ imagePath);
				checkView.setImageResource(R.drawable.selected2);
				// The dark overlay marks the photo as picked, and the deselect branch clears it
				// with a null filter.
				imageMask.setColorFilter(Color.parseColor("#77000000"));

				PhotoSelectActivity.getDoneButton(adapter.activity).setTextColor(
						adapter.activity.getResources().getColor(
								R.color.black_text));
				PhotoSelectActivity.getDoneButton(adapter.activity).setClickable(true);
				PhotoSelectActivity.getDoneButton(adapter.activity).setText(
						"完成(" + adapter.activity.mSelectedImage.size() + "/"
								+ PhotoSelectActivity.getMaxCount(adapter.activity) + ")");
				PhotoSelectActivity.getPreviewButton(adapter.activity).setTextColor(
						adapter.activity.getResources().getColor(
								R.color.black_text));
				PhotoSelectActivity.getPreviewButton(adapter.activity).setClickable(true);
				PhotoSelectActivity.getPreviewButton(adapter.activity).setText(
						"预览(" + adapter.activity.mSelectedImage.size()
								+ "/" + PhotoSelectActivity.getMaxCount(adapter.activity) + ")");
			} else {
				// The toast text 您已选择了N张 uses the max count as N.
				MentionUtil.showToast(adapter.activity, "您已选择了"
						+ PhotoSelectActivity.getMaxCount(adapter.activity) + "张");
			}
		}
	}
}
