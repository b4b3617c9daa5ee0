/*
 * Toggles the position filter popup on the job list screen. It first closes any open area or sort
 * popup so only one dropdown shows at a time. The position popup is then either dismissed or
 * shown. When shown, the three filter labels are restyled to mark the title label as active and an
 * overlay view is made visible.
 */
package unnamed;

import android.view.View;

import dy.job.JobListActivity;

public final class JobListFilterClickListener implements View.OnClickListener {
   final JobListActivity activity;

   public JobListFilterClickListener(JobListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The flags are cleared unconditionally, while the dismiss calls are null-guarded because
      // those popups may not exist yet.
      JobListActivity.setAreaShowing(this.activity, false);
      JobListActivity.setSortShowing(this.activity, false);
      if(JobListActivity.getAreaPopup(this.activity) != null) {
         JobListActivity.getAreaPopup(this.activity).dismiss();
      }

      if(JobListActivity.getSortPopup(this.activity) != null) {
         JobListActivity.getSortPopup(this.activity).dismiss();
      }

      // On the closing path only the popup and its flag change; labels and overlay are left as
      // they are.
      if(JobListActivity.isPositionShowing(this.activity)) {
         JobListActivity.getPositionPopup(this.activity).dismiss();
         JobListActivity.setPositionShowing(this.activity, false);
      } else {
         // The x offset is half the space the popup leaves free, e.g. screen 1080 and popup 800
         // give 140 from the anchor's left edge.
         JobListActivity.getPositionPopup(this.activity).showAsDropDown(view, (JobListActivity.getScreenWidth(this.activity) - JobListActivity.getPopupWidth(this.activity)) / 2, 0);
         // Only the title label gets the up arrow and the blue colour; the city and position
         // labels are set to the down arrow and the select colour.
         JobListActivity.getCityText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
         JobListActivity.getTitleText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_up, 0);
         JobListActivity.getPositionText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
         JobListActivity.getCityText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_select_text));
         JobListActivity.getTitleText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.default_blue));
         JobListActivity.getPositionText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_select_text));
         JobListActivity.setPositionShowing(this.activity, true);
         JobListActivity.getOverlayView(this.activity).setVisibility(View.VISIBLE);
      }

   }
}
