/*
 * Toggles one image in the activity's shared selection list from the all-images grid, keyed by the
 * full image path exactly as the adapter supplies it, with no directory prefix added. A tap on a
 * selected path removes it, clears the cell's dark mask and restores the unselected icon. A tap on
 * an unselected path adds it unless the list is already at the activity's maximum, in which case
 * it only shows a toast. The done and preview buttons are then set to show count over maximum, or
 * reset to disabled plain labels when the list becomes empty.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import dy.job.EditPhotoSelectActivity;
import dy.util.MentionUtil;

public final class AllAdapterItemClickListener implements View.OnClickListener {

    /**
     * Adapter for the all-images view; only its activity is used, for the selection list and the
     * two buttons.
     */
    final EditPhotoSelectActivity.MyAdapterForAll adapter;

    /**
     * Full path used as the selection entry, so it is compared and stored exactly as given.
     */
    final String imagePath;

    /**
     * Cell icon switched between the selected and unselected image resources.
     */
    final ImageView selectIcon;

    /**
     * Thumbnail that gets a dark color filter while selected.
     */
    final ImageView maskView;

    public AllAdapterItemClickListener(EditPhotoSelectActivity.MyAdapterForAll adapter, String imagePath, ImageView selectIcon, ImageView maskView) {
        this.adapter = adapter;
        this.imagePath = imagePath;
        this.selectIcon = selectIcon;
        this.maskView = maskView;
    }

    @Override
    public final void onClick(View view) {
        // 已经选择过该图片
        if (adapter.activity.mSelectedImage.contains(imagePath)) {
            // Removing the exact path keeps the list free of this entry; the size checked next
            // already reflects the removal.
            adapter.activity.mSelectedImage.remove(imagePath);
            selectIcon.setImageResource(2131231721);
            maskView.setColorFilter(null);
            // An empty list disables both buttons and drops the count from their labels.
            if (adapter.activity.mSelectedImage.size() == 0) {
                EditPhotoSelectActivity.getDoneView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(
                        2131099861));
                EditPhotoSelectActivity.getDoneView(adapter.activity).setClickable(false);
                EditPhotoSelectActivity.getDoneView(adapter.activity).setText("完成");
                EditPhotoSelectActivity.getPreviewView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(
                        2131099861));
                EditPhotoSelectActivity.getPreviewView(adapter.activity).setClickable(false);
                EditPhotoSelectActivity.getPreviewView(adapter.activity).setText("预览");
            } else {
                // Non-empty after removal, e.g. 2 left of 9 gives "完成(2/9)" and "预览(2/9)".
                EditPhotoSelectActivity.getDoneView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(
                        2131100158));
                EditPhotoSelectActivity.getDoneView(adapter.activity).setClickable(true);
                EditPhotoSelectActivity.getDoneView(adapter.activity).setText("完成(" + adapter.activity.mSelectedImage.size() + "/"
                        + EditPhotoSelectActivity.getMaxCount(adapter.activity) + ")");
                EditPhotoSelectActivity.getPreviewView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(
                        2131100158));
                EditPhotoSelectActivity.getPreviewView(adapter.activity).setClickable(true);
                EditPhotoSelectActivity.getPreviewView(adapter.activity).setText("预览(" + adapter.activity.mSelectedImage.size() + "/"
                        + EditPhotoSelectActivity.getMaxCount(adapter.activity) + ")");
            }
        }
        // 未选择该图片
        else {
            // Rejects the add when the count already equals or exceeds the maximum, e.g. 9 of 9,
            // leaving the cell unselected.
            if (adapter.activity.mSelectedImage.size() >= EditPhotoSelectActivity.getMaxCount(adapter.activity)) {
                MentionUtil.showToast(adapter.activity,
                        "您已选择了" + EditPhotoSelectActivity.getMaxCount(adapter.activity)
                                + "张");
                return;
            }
            // Added at the end, so the list keeps the order in which images were picked.
            adapter.activity.mSelectedImage.add(imagePath);
            selectIcon.setImageResource(2131231723);
            // Semi-transparent black overlay marks the cell as picked until it is deselected.
            maskView.setColorFilter(Color.parseColor("#77000000"));
            // The list is non-empty after the add, so both buttons are enabled and show the new
            // count.
            EditPhotoSelectActivity.getDoneView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(
                    2131100158));
            EditPhotoSelectActivity.getDoneView(adapter.activity).setClickable(true);
            EditPhotoSelectActivity.getDoneView(adapter.activity).setText("完成(" + adapter.activity.mSelectedImage.size() + "/"
                    + EditPhotoSelectActivity.getMaxCount(adapter.activity) + ")");
            EditPhotoSelectActivity.getPreviewView(adapter.activity).setTextColor(adapter.activity.getResources().getColor(
                    2131100158));
            EditPhotoSelectActivity.getPreviewView(adapter.activity).setClickable(true);
            EditPhotoSelectActivity.getPreviewView(adapter.activity).setText("预览(" + adapter.activity.mSelectedImage.size() + "/"
                    + EditPhotoSelectActivity.getMaxCount(adapter.activity) + ")");
        }

    }
}
