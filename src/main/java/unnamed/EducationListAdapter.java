/*
 * Binds the list activity's education items to row views. Each row shows the title with the school
 * name in parentheses and the start and end times joined by a tilde. It also switches between two
 * child views depending on whether the item has an education_id. Every bind attaches fresh
 * listeners for viewing, editing and long-press deletion, and these reach the activity through
 * this adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.EducationListItem;
import dy.job.EducationListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class EducationListAdapter extends ArrayAdapter<EducationListItem> {
   /**
    * Same layout id as the one passed to super, so rows inflated here match the base adapter's
    * layout.
    */
   int layoutResId = 2131493175;
   LayoutInflater inflater;
   final EducationListActivity activity;
   
   public EducationListAdapter(EducationListActivity activity, Context context, List list) {
      super(context, 2131493175, list);
      this.activity = activity;
      this.inflater = activity.getLayoutInflater();
   }
   
   public final View getView(int position, View v, ViewGroup parent) {
      EducationListItem item = this.getItem(position);
      // A recycled view is reused as is and only a null one is inflated, so every text, visibility
      // and listener below is set again for each item.
      if(v == null) {
         v = this.inflater.inflate(this.layoutResId, parent, false);
      }

      TextView mTitle = (TextView) ViewHolder.get(v, 2131298665);
      TextView startTime = (TextView) ViewHolder.get(v, 2131298635);
      TextView update = (TextView) ViewHolder.get(v, 2131298157);
      // An empty or null education_id marks the placeholder the handlers insert when the list is
      // empty. It shows the first child view and hides the second; real entries do the reverse.
      if(TextUtils.isEmpty(item.education_id)) {
         v.findViewById(2131297742).setVisibility(View.VISIBLE);
         v.findViewById(2131297666).setVisibility(View.GONE);
      } else {
         v.findViewById(2131297742).setVisibility(View.GONE);
         v.findViewById(2131297666).setVisibility(View.VISIBLE);
      }

      // Example: title "Bachelor" at school "North College" gives "Bachelor(North College)", and
      // start "2010-09" with end "2014-06" gives "2010-09~2014-06". A null field prints as "null".
      mTitle.setText(item.title + "(" + item.school_name + ")");
      startTime.setText(item.start_time + "~" + item.end_time);

      update.setOnClickListener(new ViewEducationDetailClickListener(this));
      v.setOnClickListener(new EditEducationItemClickListener(this, item));
      // The position is captured now; a recycled view gets new listeners, so it never keeps an
      // earlier item's position.
      v.setOnLongClickListener(new EducationItemLongClickListener(this, position, item));
      return v;
   }
}
