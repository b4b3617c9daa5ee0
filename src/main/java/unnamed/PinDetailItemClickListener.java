/*
 * Runs when a job row in PinDetailActivity is tapped. It appends the job to the activity's job
 * list unless an entry with the same job_id is already there. It then writes that list to the
 * activity cache under "jobListItems" and opens JobDetailActivityNewFrist with the job and
 * merchant ids.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.PinDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;

final class PinDetailItemClickListener implements View.OnClickListener {
	final PinDetailAdapter adapter;
	final JobListItem item;

	PinDetailItemClickListener(PinDetailAdapter adapter, JobListItem item) {

		this.adapter = adapter;
		this.item = item;
	}

    @Override
    public final void onClick(View view) {
    	JobListItem jobListItem=item;
		try {
			// A null or empty list is replaced with a new ArrayList, so the loop and add below
			// work on a list this code created.
			if(PinDetailActivity.getJobItems(adapter.activity)==null||PinDetailActivity.getJobItems(adapter.activity).isEmpty()){
				PinDetailActivity.setJobItems(adapter.activity, new ArrayList<JobListItem>());
			}
	    	boolean contains=false;
			for(int i=0;i<PinDetailActivity.getJobItems(adapter.activity).size();i++){
		    	// Null entries and entries with an empty job_id never count as a match. An item
		    	// whose own job_id is null never matches, so it is always appended.
		    	if(PinDetailActivity.getJobItems(adapter.activity).get(i)!=null
    					&&!TextUtils.isEmpty(((JobListItem) PinDetailActivity.getJobItems(adapter.activity).get(i)).job_id)
    					&&((JobListItem) PinDetailActivity.getJobItems(adapter.activity).get(i)).job_id.equals(jobListItem.job_id)){
    				contains=true;
    				break;
    			}
	    	}
	    	if(!contains){//没有当前job
	    		
	    		PinDetailActivity.getJobItems(adapter.activity).add(jobListItem);
	    	}
	    	
		} catch (Exception e) {
			// An exception while updating the list is only printed; the cache write and navigation
			// below still run.
			e.printStackTrace();
		}
		adapter.activity.mCache.put("jobListItems", (Serializable)PinDetailActivity.getJobItems(adapter.activity));//  当点击职位时存入缓存
    	Intent intent = new Intent(adapter.activity,
    			JobDetailActivityNewFrist.class);
    	intent.putExtra("jobId",this.item.job_id);//传值
    	intent.putExtra("merchant_id",this.item.merchant_id);
    	adapter.activity.startActivity(intent);
    }
}
