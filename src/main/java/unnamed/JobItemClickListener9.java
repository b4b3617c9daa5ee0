/*
 * Toggles the selection of one job row on the preview list. It flips the item's is_apply flag,
 * moves the activity's selected-job count by one in the same direction, and sets the check icon
 * and row background to match. It then rewrites the match-count label as HTML.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dy.bean.JobListItem;
import dy.job.OneKeyJobPreviewActivity;

final class JobItemClickListener9
        implements View.OnClickListener {
    final JobListAdapter7 adapter;
    final JobListItem item;
    final ImageView checkIcon;
    final RelativeLayout itemLayout;

    JobItemClickListener9(JobListAdapter7 adapter, JobListItem item, ImageView checkIcon, RelativeLayout itemLayout) {
        this.adapter = adapter;
        this.item = item;
        this.checkIcon = checkIcon;
        this.itemLayout = itemLayout;
    }

    public final void onClick(View view) {
        if (this.item.is_apply == 1) {
            this.item.is_apply = 0;
            OneKeyJobPreviewActivity.decrementJobCount(this.adapter.activity);
            this.checkIcon.setImageResource(R.drawable.photo_unselected);
            this.itemLayout.setBackgroundColor(0);
        } else {
            this.item.is_apply = 1;
            OneKeyJobPreviewActivity.incrementJobCount(this.adapter.activity);
            this.checkIcon.setImageResource(R.drawable.photo_selected);
            // This is the same selected-row colour that the adapter sets, so a row looks the same
            // after it is redrawn.
            this.itemLayout.setBackgroundColor(134217728);
        }
        // For example, with two jobs selected, unchecking one leaves a count of 1, and the label
        // reads 已匹配1个职位.
        String countText = "" + OneKeyJobPreviewActivity.getJobCount(this.adapter.activity);
        String html = "<font color=\"#999999\">已匹配</font><font color=\"#FC3863\">" + countText + "</font><font color=\"#999999\">个职位";
        OneKeyJobPreviewActivity.getMatchCountView(this.adapter.activity).setText(Html.fromHtml(html));
    }
}
