/*
 * Toggles one image in the activity's shared selection list when its grid cell is tapped, then
 * refreshes that cell and the activity's done and preview buttons to match. The list entry is the
 * adapter's directory path joined to the file name with "/", and the same string is rebuilt for
 * the lookup, the removal and the insertion. Deselecting is always allowed, while selecting is
 * refused with a toast once the list already holds the activity's maximum count. While anything is
 * selected both buttons show the count over the maximum; once the list is empty they become
 * unclickable with plain labels.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import dy.job.EditPhotoSelectActivity;
import dy.util.MentionUtil;

public final class AdapterItemClickListener implements View.OnClickListener {

    /**
     * Adapter whose activity owns mSelectedImage and whose directory path is put in front of
     * fileName to form the stored entry.
     */
    final EditPhotoSelectActivity.MyAdapter adapter;

    /**
     * Bare file name inside the adapter's directory; the full path is rebuilt from the directory
     * on every click rather than stored.
     */
    final String fileName;

    /**
     * Cell icon swapped between the two image resources to show whether this file is selected.
     */
    final ImageView selectIcon;

    /**
     * Thumbnail view that is darkened while the file is selected and cleared when it is not.
     */
    final ImageView maskView;

    public AdapterItemClickListener(EditPhotoSelectActivity.MyAdapter adapter, String fileName, ImageView selectIcon, ImageView maskView) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.selectIcon = selectIcon;
        this.maskView = maskView;
    }

    @Override
    public final void onClick(View view) {
        // 已经选择过该图片
        if (adapter.activity.mSelectedImage.contains(EditPhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName)) {
            adapter.activity.mSelectedImage.remove(EditPhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName);
            selectIcon.setImageResource(2131231721);
            maskView.setColorFilter(null);
            // When the last image is deselected, both buttons go back to their unclickable state,
            // so done and preview cannot act on an empty list.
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
                // Some images remain selected, e.g. with 3 left of a maximum of 9 the buttons read
                // "完成(3/9)" and "预览(3/9)".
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
            // The limit is checked before adding, so with a maximum of 9 and 9 already selected
            // the tap only shows the toast and the cell and buttons stay as they are.
            if (adapter.activity.mSelectedImage.size() >= EditPhotoSelectActivity.getMaxCount(adapter.activity)) {
                MentionUtil.showToast(adapter.activity,
                        "您已选择了" + EditPhotoSelectActivity.getMaxCount(adapter.activity)
                                + "张");
                return;
            }
            adapter.activity.mSelectedImage.add(EditPhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName);
            selectIcon.setImageResource(2131231723);
            // The semi-transparent black filter marks the cell as selected; the deselect branch
            // removes it by passing null.
            maskView.setColorFilter(Color.parseColor("#77000000"));
            // After an add the list holds at least one entry, so both buttons are enabled without
            // a size check, e.g. the first pick with a maximum of 9 shows "完成(1/9)".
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
