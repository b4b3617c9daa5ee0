/*
 * Resets every filter condition to its first option. It maps each condition's W-prefixed id to
 * none, sets selectedStatus to 1 on option 0 and clears it on the rest, redraws with
 * applyCondition, hides the summary view and shows a prompt in the status view.
 */
package unnamed;

import android.view.View;

import dy.dz.FilterActivity;

public final class ResetFilterListener implements View.OnClickListener {
   final FilterActivity activity;

   public ResetFilterListener(FilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      // A reset counts as a change, in the same way as a single option tap.
      FilterActivity.markChanged(this.activity);

      // The condition response must already be loaded; if it is null, this loop throws.
      for(int i = 0; i < FilterActivity.getConditionResp(this.activity).list.condition.list.size(); ++i) {
         FilterActivity.getSelectionMap(this.activity).put("W" + FilterActivity.getConditionResp(this.activity).list.condition.list.get(i).id, "none");

         for(int j = 0; j < FilterActivity.getConditionResp(this.activity).list.condition.list.get(i).list.size(); ++j) {
            if(j == 0) {
               FilterActivity.getConditionResp(this.activity).list.condition.list.get(i).list.get(j).selectedStatus = "1";
            } else {
               FilterActivity.getConditionResp(this.activity).list.condition.list.get(i).list.get(j).selectedStatus = "";
            }
         }
      }

      FilterActivity.applyCondition(this.activity, FilterActivity.getConditionResp(this.activity));
      FilterActivity.getSummaryView(this.activity).setVisibility(View.GONE);
      FilterActivity.getStatusView(this.activity).setText("请选择筛选条件");
   }
}
