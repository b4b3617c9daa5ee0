/*
 * Array adapter for JobFragment's job list. For each position it inflates or reuses a row view,
 * shows one of three row sections chosen by the item's job id, fills in the texts and the logo,
 * and attaches a click listener bound to that position. Binding an item whose job id is "-1" also
 * calls JobFragment.message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.fragment.JobFragment;
import dy.util.ViewHolder;

import java.util.List;

public final class JobListAdapter5 extends ArrayAdapter<JobListItem> {
  final JobFragment jf;
  LayoutInflater    linflater;
  /**
   * Row layout id; the same value is passed to the super constructor.
   */
  int               lid = 2131493413;

  public JobListAdapter5(JobFragment jf0, Context context, List<JobListItem> objects) {
    super(context, 2131493413, objects);
    jf = jf0;
    // The inflater comes from the fragment's activity, so the fragment must be attached when the
    // adapter is built.
    linflater = jf.getActivity().getLayoutInflater();
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    JobListItem item = getItem(position);
    View view;
    // A recycled row is reused as it is. This works because each branch below sets the visibility
    // of all three sections again.
    if (convertView == null) {
      view = linflater.inflate(lid, parent, false);
    } else {
      view = convertView;
    }
    TextView jpay, jtime, jtype, jtype2, jjl, jdz2;
    jpay = (TextView) ViewHolder.get(view, R.id.jpay);
    jtime = (TextView) ViewHolder.get(view, R.id.jtime);
    jtype = (TextView) ViewHolder.get(view, R.id.jtype);
    jtype2 = (TextView) ViewHolder.get(view, R.id.jtype2);
    jjl = (TextView) ViewHolder.get(view, R.id.jjl);
    jdz2 = (TextView) ViewHolder.get(view, R.id.jdz2);
    ImageView jlogo = (ImageView) ViewHolder.get(view, R.id.jlogo);
    // empty job id: placeholder row; "-1": load-more row; otherwise a normal job row
    if (TextUtils.isEmpty(item.job_id)) {
      view.findViewById(R.id.top).setVisibility(View.VISIBLE);
      view.findViewById(R.id.more).setVisibility(View.GONE);
      view.findViewById(R.id.mid).setVisibility(View.GONE);
    } else {
      if(TextUtils.equals(item.job_id, "-1")){
        view.findViewById(R.id.top).setVisibility(View.GONE);
        view.findViewById(R.id.more).setVisibility(View.VISIBLE);
        view.findViewById(R.id.mid).setVisibility(View.GONE);
        // This call runs each time the load-more row is bound, including re-binds when the list
        // scrolls back to it.
        JobFragment.message(jf);
      }else{
        view.findViewById(R.id.top).setVisibility(View.GONE);
        view.findViewById(R.id.more).setVisibility(View.GONE);
        view.findViewById(R.id.mid).setVisibility(View.VISIBLE);
      }
    }
    // The logo and the texts are set for every kind of row, including placeholder and load-more
    // rows.
    jf.imageLoader.displayImage(item.logo, jlogo, JobFragment.getDisplayOptions(jf));
    jjl.setText(item.job_title);
    jpay.setText(item.base_treatment);
    jtime.setText(item.sub_title);
    // Example: dist "1.2" with dist_unit "km" shows "1.2km"; with an empty unit, only "1.2" is
    // shown.
    if (TextUtils.isEmpty(item.dist_unit)) {
      jtype.setText(item.dist);
    } else {
      jtype.setText(item.dist + item.dist_unit);
    }
    jtype2.setText(item.company_title);
    jdz2.setText(item.job_title_mini);
    // The short title is shown only when logo_type is exactly "industry"; TextUtils.equals also
    // accepts null.
    if (TextUtils.equals(item.logo_type, "industry")) {
      jdz2.setVisibility(View.VISIBLE);
    } else {
      jdz2.setVisibility(View.GONE);
    }
    // A new listener is created on each bind, so a reused row carries the position of its current
    // item.
    view.setOnClickListener(new JobItemClickListener5(this, position));
    return view;
  }
}
