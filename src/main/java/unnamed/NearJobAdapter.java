package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewSecond;
import dy.util.ViewHolder;

import java.util.List;

/**
 * Lays out the detail's nearby jobs as a grid, two per row, inside one list item.
 */
public final class NearJobAdapter extends ArrayAdapter<JobListItem> {
   final JobDetailActivityNewSecond activity;
   LayoutInflater inflater;
   int itemLayoutId;

   public NearJobAdapter(JobDetailActivityNewSecond activity, Context context, List list) {
      // The same layout id goes to the superclass and to inflation in getView.
      super(context, 2131493327, list);
      this.itemLayoutId = 2131493327;
      this.activity = activity;
      this.inflater = activity.getLayoutInflater();
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      JobListItem item = this.getItem(position);
      if(convertView == null) {
         convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
      }

      // A null item shows the other view and starts loading the detail again each time this row is
      // bound.
      if(item == null) {
         JobDetailActivityNewSecond.loadJobDetailFromServer(this.activity);
         convertView.findViewById(2131297261).setVisibility(8);
         convertView.findViewById(2131297174).setVisibility(0);
      } else {
         convertView.findViewById(2131297261).setVisibility(0);
         convertView.findViewById(2131297174).setVisibility(8);
         LinearLayout jobsLayout = (LinearLayout)ViewHolder.get(convertView, 2131297236);
         // A recycled view still holds its old rows, so the grid is rebuilt from empty on every
         // bind.
         jobsLayout.removeAllViews();

         // two nearby jobs per row
         for(int index = 0; index < JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.size(); ++index) {
            // An even index opens a new horizontal row. Each job is then added to the last row.
            if(index % 2 == 0) {
               LinearLayout rowLayout = new LinearLayout(this.activity);
               rowLayout.setOrientation(0);
               rowLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
               jobsLayout.addView(rowLayout);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            // Weight 1 on both views of a row splits its width equally.
            params.weight = 1.0F;
            View itemView = this.activity.getLayoutInflater().inflate(2131493371, (ViewGroup)null);
            TextView titleText = (TextView)itemView.findViewById(2131298558);
            TextView salaryText = (TextView)itemView.findViewById(2131298536);
            TextView extraText = (TextView)itemView.findViewById(2131298644);
            RelativeLayout infoLayout = (RelativeLayout)itemView.findViewById(2131297744);
            RelativeLayout otherLayout = (RelativeLayout)itemView.findViewById(2131297724);
            ImageView tagIcon = (ImageView)itemView.findViewById(2131296879);
            extraText.setVisibility(8);
            if(TextUtils.equals(JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.get(index).is_jp, "1")) {
               tagIcon.setVisibility(0);
            } else {
               tagIcon.setVisibility(8);
            }

            infoLayout.setVisibility(0);
            otherLayout.setVisibility(4);
            titleText.setText(JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.get(index).job_title);
            salaryText.setText(JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.get(index).base_treatment);
            salaryText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/DIN-REGULAR.TTF"));
            itemView.setLayoutParams(params);
            ((LinearLayout)jobsLayout.getChildAt(jobsLayout.getChildCount() - 1)).addView(itemView);

            // pad an odd last row with an invisible view
            if(JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.size() == index + 1 && JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.size() % 2 == 1) {
               // With 3 jobs the rows are [0, 1] and [2, filler]. INVISIBLE keeps the filler's
               // space, so job 2 stays half width.
               TextView fillerView = new TextView(this.activity);
               fillerView.setLayoutParams(params);
               fillerView.setTag("more");
               fillerView.setVisibility(4);
               ((LinearLayout)jobsLayout.getChildAt(jobsLayout.getChildCount() - 1)).addView(fillerView);
            }

            // Each listener keeps its own index into NearJobList.
            itemView.setOnClickListener(new NearJobClickListener(this, index));
         }
         // trailing view with both item layouts hidden
         LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(-1, -2);
         // This view joins the last row with weight 2, and with both inner layouts gone it only
         // takes up space. It needs at least one nearby job, otherwise no row exists to hold it.
         moreParams.weight = 2.0F;
         View moreView = this.activity.getLayoutInflater().inflate(2131493371, (ViewGroup)null);
         RelativeLayout moreInfoLayout = (RelativeLayout)moreView.findViewById(2131297744);
         RelativeLayout moreOtherLayout = (RelativeLayout)moreView.findViewById(2131297724);
         moreInfoLayout.setVisibility(8);
         moreOtherLayout.setVisibility(8);
         moreView.setLayoutParams(moreParams);
         ((LinearLayout)jobsLayout.getChildAt(jobsLayout.getChildCount() - 1)).addView(moreView);
         moreView.setOnClickListener(new PlaceholderClickListener(this));
         // Even an empty listener marks the row clickable, so the row takes taps itself.
         convertView.setOnClickListener(new NoOpClickListener6(this));
      }

      return convertView;
   }
}
