/*
 * Saves the filter screen's current selection map and condition data into the activity's cache,
 * records in shared preferences whether the filter was changed, and then closes the screen.
 */
package unnamed;

import android.view.View;

import dy.dz.FilterActivity;
import dy.util.SharedPreferenceUtil;

public final class ApplyFilterListener implements View.OnClickListener {
   final FilterActivity activity;

   public ApplyFilterListener(FilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      FilterActivity.getCache(this.activity).put("map_condition", FilterActivity.getSelectionMap(this.activity));
      FilterActivity.getCache(this.activity).put("condition_resp", FilterActivity.getConditionResp(this.activity));
      // The flag is written on both paths, so a true left over from an earlier visit is replaced
      // with false when nothing changed this time.
      if(FilterActivity.isFilterChanged(this.activity)) {
         SharedPreferenceUtil.putInfoBoolean(this.activity, "is_change_filter", true);
      } else {
         SharedPreferenceUtil.putInfoBoolean(this.activity, "is_change_filter", false);
      }

      this.activity.finish();
   }
}
