/*
 * Closes the filter screen without saving anything to the cache, after resetting the
 * is_change_filter preference to false so no change is reported.
 */
package unnamed;

import android.view.View;

import dy.dz.FilterActivity;
import dy.util.SharedPreferenceUtil;

public final class CloseFilterListener implements View.OnClickListener {
   final FilterActivity activity;

   public CloseFilterListener(FilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      SharedPreferenceUtil.putInfoBoolean(this.activity, "is_change_filter", false);
      this.activity.finish();
   }
}
