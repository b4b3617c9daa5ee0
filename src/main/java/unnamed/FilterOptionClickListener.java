/*
 * Handles a tap on one filter option in FilterActivity. Row tags and option tags begin with a
 * two-character group prefix. An option tag also holds its condition and option indexes and, after
 * a dash, the value to store. Every row that shares the tapped option's prefix is scanned. The
 * tapped option is marked selected in the condition data, restyled and written to the selection
 * map, while every other option in those rows is cleared and restyled as unselected.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.dz.FilterActivity;

public final class FilterOptionClickListener implements View.OnClickListener {
   final FilterActivity activity;
   final TextView optionView;

   public FilterOptionClickListener(FilterActivity activity, TextView optionView) {
      this.activity = activity;
      this.optionView = optionView;
   }

   @Override
   public final void onClick(View v) {
      FilterActivity.markChanged(this.activity);
      String selectedTag = (String)this.optionView.getTag();
      // The tapped option's tag must be at least two characters long, otherwise substring throws.
      String groupPrefix = selectedTag.substring(0, 2);

      for(int i = 0; i < FilterActivity.getConditionContainer(this.activity).getChildCount(); ++i) {
         String rowTag = (String)FilterActivity.getConditionContainer(this.activity).getChildAt(i).getTag();
         System.out.println("tagString=" + rowTag);
         // Rows with an empty tag are skipped. Rows of other conditions keep their state because
         // their prefix differs.
         if(!TextUtils.isEmpty(rowTag) && rowTag.substring(0, 2).equals(groupPrefix)) {
            LinearLayout row = (LinearLayout)FilterActivity.getConditionContainer(this.activity).getChildAt(i);

            for(int j = 0; j < row.getChildCount(); ++j) {
               String optionTag = (String)row.getChildAt(j).getTag();
               TextView optionText = (TextView)row.getChildAt(j);
               // A child tagged more is left alone, since its tag holds no indexes to parse.
               if(!optionTag.equals("more")) {
                  // The option tag holds the condition index at position 1 and the option index at position 3.
                  int conditionIndex = Integer.parseInt(optionTag.substring(1, 2));
                  // Each index is a single character, so only values 0 through 9 fit, and a
                  // non-digit in that position throws NumberFormatException.
                  int optionIndex = Integer.parseInt(optionTag.substring(3, 4));
                  if(selectedTag.equals(optionTag)) {
                     FilterActivity.getConditionResp(this.activity).list.condition.list.get(conditionIndex).list.get(optionIndex).selectedStatus = "1";
                     // The option whose text is 不限 gets its own selected background, and every
                     // other selected option shares a second one.
                     if(optionText.getText().equals("不限")) {
                        optionText.setBackgroundResource(2131230874);
                     } else {
                        optionText.setBackgroundResource(2131230883);
                     }

                     optionText.setTextColor(this.activity.getResources().getColor(2131100158));
                     String[] rowParts = rowTag.split("-");
                     String[] optionParts = optionTag.split("-");
                     System.out.println("w" + rowParts[1]);
                     // The key is W plus the part of the row tag after its first dash, and the
                     // value is the part of the option tag after its first dash. For example, row
                     // tag x2-3 with option tag x2-7 gives condition 2, option 7, and stores W3
                     // mapped to 7.
                     FilterActivity.getSelectionMap(this.activity).put("W" + rowParts[1], optionParts[1]);
                     // The summary is refreshed right after the map is updated for the selected
                     // option.
                     FilterActivity.refreshSummary(this.activity);
                  } else {
                     FilterActivity.getConditionResp(this.activity).list.condition.list.get(conditionIndex).list.get(optionIndex).selectedStatus = "";
                     optionText.setTextColor(this.activity.getResources().getColor(2131099844));
                     optionText.setBackgroundResource(2131230871);
                  }
               }
            }
         }
      }

   }
}
