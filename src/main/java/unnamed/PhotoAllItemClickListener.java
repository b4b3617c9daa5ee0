/*
 * Toggles one photo in the picker's shared selection, the activity's mSelectedImage list. Tapping
 * a selected photo removes it, unchecks it and clears its dark mask. Tapping an unselected photo
 * adds it only while the count is below the activity's max; otherwise a toast reports the limit.
 * After each change, the Done and Preview buttons are refreshed. They turn grey, unclickable and
 * show no count when nothing is selected, and turn black with a count such as 完成(2/9) otherwise.
 * Unlike PhotoItemClickListener, imagePath is stored exactly as given, with no directory prefix.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import dy.job.PhotoSelectActivity;
import dy.util.MentionUtil;

public final class PhotoAllItemClickListener implements View.OnClickListener {
	final PhotoSelectActivity.MyAdapterForAll adapter;
	/**
	 * This is the key kept in mSelectedImage. contains and remove find it only if it equals the
	 * stored string exactly.
	 */
	final String imagePath;
	final ImageView checkView;
	final ImageView imageMask;

	public PhotoAllItemClickListener(PhotoSelectActivity.MyAdapterForAll adapter,
			String imagePath, ImageView checkView, ImageView imageMask) {
		this.adapter = adapter;
		this.imagePath = imagePath;
		this.checkView = checkView;
		this.imageMask = imageMask;
	}

	@Override
	public final void onClick(View v) {
		// 已经选择过该图片
		if (adapter.activity.mSelectedImage.contains(imagePath)) {
			// This listener adds a path only when contains is false, so it never inserts a
			// duplicate, and one remove clears the selection.
			adapter.activity.mSelectedImage.remove(imagePath);
			checkView.setImageResource(R.drawable.unselect2);
			imageMask.setColorFilter(null);

			// When the last photo is deselected, both buttons go back to their disabled grey
			// labels with no count: 完成 (Done) and 预览 (Preview).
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
				// Example: with 3 of a max of 9 selected, deselecting one leaves the labels
				// reading 完成(2/9) and 预览(2/9).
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
			// The strict less-than lets the list grow to exactly the max. With a max of 9 and 9
			// already selected, a tenth tap only shows the toast and changes nothing.
			if (adapter.activity.mSelectedImage.size() < PhotoSelectActivity.getMaxCount(adapter.activity)) {
				adapter.activity.mSelectedImage.add(imagePath);
				checkView.setImageResource(R.drawable.selected2);
				// The dark overlay marks the photo as picked. setColorFilter(null) in the deselect
				// branch removes it.
				imageMask.setColorFilter(Color.parseColor("#77000000"));

				// After the add, size is at least 1, so both buttons are always enabled here.
				// Picking the first of 9 shows 完成(1/9).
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
				// The toast reads 您已选择了N张 (you have selected N), where N is the max count, not the
				// current size.
				MentionUtil.showToast(adapter.activity, "您已选择了"
						+ PhotoSelectActivity.getMaxCount(adapter.activity) + "张");
			}
		}
	}
}
