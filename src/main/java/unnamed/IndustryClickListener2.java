/*
 * A tap opens JobListActivity for the first entry of industryList. It passes the current city
 * name, that entry's industry_id and position_id, and the fixed title "全部".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.FindJobIconItem;
import dy.fragment.FindJobNewFragment;
import dy.job.JobListActivity;

public final class IndustryClickListener2 implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public IndustryClickListener2(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 is read regardless of the clicked view. On an empty industryList, get(0) throws
        // IndexOutOfBoundsException.
        FindJobIconItem industryItem = FindJobNewFragment.getFindJobResp(this.fragment).list.industryList.get(0);
        Intent mIntent = new Intent(this.fragment.activity, JobListActivity.class);
        mIntent.putExtra("city_name", FindJobNewFragment.getCityName(this.fragment));
        mIntent.putExtra("industryId", industryItem.industry_id);
        mIntent.putExtra("positionid", industryItem.position_id);
        mIntent.putExtra("title", "全部");
        this.fragment.startActivity(mIntent);
    }
}
