/*
 * Builds the nearby-jobs row on the job detail screen. The adapter's own item only decides which
 * of two states the row shows. A null item triggers a load of the job detail from the server.
 * Otherwise the jobs are read from the activity's detail NearJobList and laid out two per
 * horizontal row. Each job cell gets a click listener that opens that job.
 */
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

public final class NearJobAdapter extends ArrayAdapter<JobListItem> {
   final JobDetailActivityNewSecond activity;
   /**
    * Taken from the activity in the constructor and reused whenever a fresh outer row must be
    * inflated.
    */
   LayoutInflater inflater;
   /**
    * Same layout id passed to ArrayAdapter; getView inflates it itself instead of relying on the
    * superclass view.
    */
   int itemLayoutId;

   public NearJobAdapter(JobDetailActivityNewSecond activity, Context context, List list) {
      super(context, R.layout.item_near_job_group, list);
      this.itemLayoutId = R.layout.item_near_job_group;
      this.activity = activity;
      this.inflater = activity.getLayoutInflater();
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      JobListItem item = this.getItem(position);
      // A recycled view is reused as is; only a missing one is inflated.
      if(convertView == null) {
         convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
      }

      // A null item requests the detail load and swaps the two status views; no job cells are
      // built in this case.
      if(item == null) {
         JobDetailActivityNewSecond.loadJobDetailFromServer(this.activity);
         convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
         convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
      } else {
         convertView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
         convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
         LinearLayout jobsLayout = (LinearLayout)ViewHolder.get(convertView, R.id.position_layout);
         // Removes the rows left in a recycled view, so jobs are not added a second time when
         // getView runs again.
         jobsLayout.removeAllViews();

         // two nearby jobs per row
         for(int index = 0; index < JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.size(); ++index) {
            // Even indexes start a new row: indexes 0 and 1 share the first row, 2 and 3 the
            // second, and so on.
            if(index % 2 == 0) {
               LinearLayout rowLayout = new LinearLayout(this.activity);
               rowLayout.setOrientation(LinearLayout.HORIZONTAL);
               rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
               jobsLayout.addView(rowLayout);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0F;
            View itemView = this.activity.getLayoutInflater().inflate(R.layout.item_near_job_row, (ViewGroup)null);
            TextView titleText = (TextView)itemView.findViewById(R.id.job_title_name);
            TextView salaryText = (TextView)itemView.findViewById(R.id.salary_text);
            TextView extraText = (TextView)itemView.findViewById(R.id.unit_text_view);
            RelativeLayout infoLayout = (RelativeLayout)itemView.findViewById(R.id.info_layout);
            RelativeLayout otherLayout = (RelativeLayout)itemView.findViewById(R.id.other_layout);
            ImageView tagIcon = (ImageView)itemView.findViewById(R.id.tag_icon);
            // The unit text is hidden on every job cell.
            extraText.setVisibility(View.GONE);
            // The tag icon shows only when is_jp equals "1"; TextUtils.equals treats a null value
            // as not equal instead of throwing.
            if(TextUtils.equals(JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.get(index).is_jp, "1")) {
               tagIcon.setVisibility(View.VISIBLE);
            } else {
               tagIcon.setVisibility(View.GONE);
            }

            infoLayout.setVisibility(View.VISIBLE);
            // INVISIBLE hides the other layout but keeps its space, unlike GONE.
            otherLayout.setVisibility(View.INVISIBLE);
            titleText.setText(JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.get(index).job_title);
            salaryText.setText(JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.get(index).base_treatment);
            // The typeface is created from assets again for every cell on every getView call.
            salaryText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/DIN-REGULAR.TTF"));
            itemView.setLayoutParams(params);
            ((LinearLayout)jobsLayout.getChildAt(jobsLayout.getChildCount() - 1)).addView(itemView);

            // pad an odd last row with an invisible view
            if(JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.size() == index + 1 && JobDetailActivityNewSecond.getDetail(this.activity).NearJobList.size() % 2 == 1) {
               // With 3 jobs the last row holds job 2 plus this invisible filler, which shares the
               // cell's params so that row also has two cells.
               TextView fillerView = new TextView(this.activity);
               fillerView.setLayoutParams(params);
               fillerView.setTag("more");
               fillerView.setVisibility(View.INVISIBLE);
               ((LinearLayout)jobsLayout.getChildAt(jobsLayout.getChildCount() - 1)).addView(fillerView);
            }

            // The listener keeps this loop's index, so the job list must still have the same order
            // when the cell is clicked.
            itemView.setOnClickListener(new NearJobClickListener(this, index));
         }
         // trailing view with both item layouts hidden
         LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         moreParams.weight = 2.0F;
         // After the loop, one more row view with both inner layouts gone is appended to the last
         // row; with an empty job list no row exists, so this needs at least one nearby job.
         View moreView = this.activity.getLayoutInflater().inflate(R.layout.item_near_job_row, (ViewGroup)null);
         RelativeLayout moreInfoLayout = (RelativeLayout)moreView.findViewById(R.id.info_layout);
         RelativeLayout moreOtherLayout = (RelativeLayout)moreView.findViewById(R.id.other_layout);
         moreInfoLayout.setVisibility(View.GONE);
         moreOtherLayout.setVisibility(View.GONE);
         moreView.setLayoutParams(moreParams);
         ((LinearLayout)jobsLayout.getChildAt(jobsLayout.getChildCount() - 1)).addView(moreView);
         // This view's listener does nothing, like the one set on the whole row below.
         moreView.setOnClickListener(new PlaceholderClickListener(this));
         // setOnClickListener also makes the row clickable, but no action is attached.
         convertView.setOnClickListener(new NoOpClickListener6(this));
      }

      return convertView;
   }
}
