/*
 * Runs when a job row in PinJobListActivity is tapped. It adds the job to the activity's job list
 * if no entry shares its job_id, and stores that list in the activity cache under "jobListItems".
 * It then starts JobDetailActivityNewFrist with "jobId" and "merchant_id".
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.PinJobListActivity;

import java.io.Serializable;
import java.util.ArrayList;

final class PinJobListItemClickListener implements View.OnClickListener {
	final PinJobListAdapter adapter;
	final JobListItem item;

	PinJobListItemClickListener(PinJobListAdapter pinJobListAdapter, JobListItem item) {

		this.adapter = pinJobListAdapter;
		this.item = item;
	}

    @Override
    public final void onClick(View view) {
    	JobListItem jobListItem=item;
		try {
			// A null or empty list is swapped for a new ArrayList before the search, so the add
			// below acts on a list this code owns.
			if(PinJobListActivity.getJobItems(adapter.activity)==null||PinJobListActivity.getJobItems(adapter.activity).isEmpty()){
				PinJobListActivity.setJobItems(adapter.activity, new ArrayList<JobListItem>());
			}
	    	boolean contains=false;
			for(int i=0;i<PinJobListActivity.getJobItems(adapter.activity).size();i++){
		    	// Matching is by job_id only. Null entries or blank ids are skipped, and a tapped
		    	// item with a null job_id is always added.
		    	if(PinJobListActivity.getJobItems(adapter.activity).get(i)!=null
    					&&!TextUtils.isEmpty(((JobListItem) PinJobListActivity.getJobItems(adapter.activity).get(i)).job_id)
    					&&((JobListItem) PinJobListActivity.getJobItems(adapter.activity).get(i)).job_id.equals(jobListItem.job_id)){
    				contains=true;
    				break;
    			}
	    	}
	    	if(!contains){//没有当前job
	    		
	    		PinJobListActivity.getJobItems(adapter.activity).add(jobListItem);
	    	}
	    	
		} catch (Exception e) {
			// Failures here are only printed; the cache is still written and the detail screen
			// still opens.
			e.printStackTrace();
		}
		adapter.activity.mCache.put("jobListItems", (Serializable)PinJobListActivity.getJobItems(adapter.activity));//  当点击职位时存入缓存
    	Intent intent = new Intent(adapter.activity,
    			JobDetailActivityNewFrist.class);
    	intent.putExtra("jobId",this.item.job_id);//传值
    	intent.putExtra("merchant_id",this.item.merchant_id);
    	adapter.activity.startActivity(intent);
    }
}
