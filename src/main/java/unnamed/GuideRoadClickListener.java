/*
 * Opens the route guide screen for the job on the first-style detail activity. The big and small
 * photo lists are bundled as Serializable values. The title, address and coordinates go in as
 * extras, and the bundle is nested under its own key.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.job.GuideRoadActivity;
import dy.job.JobDetailActivityNewFrist;

import java.io.Serializable;

public final class GuideRoadClickListener implements View.OnClickListener {
	
	final JobDetailActivityNewFrist activity;
	
	public GuideRoadClickListener(JobDetailActivityNewFrist activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		// These casts need the list objects to implement Serializable at runtime; otherwise a
		// ClassCastException is thrown here.
		bundle.putSerializable("big_image",
				(Serializable) JobDetailActivityNewFrist.getDetail(activity).list.big_photo_list);
		bundle.putSerializable("small_image",
				(Serializable) JobDetailActivityNewFrist.getDetail(activity).list.small_photo_list);
		Intent intent = new Intent(activity, GuideRoadActivity.class);
		intent.putExtra("title", JobDetailActivityNewFrist.getDetail(activity).list.title);
		intent.putExtra("address", JobDetailActivityNewFrist.getDetail(activity).list.address);
		intent.putExtra("curLat", JobDetailActivityNewFrist.getDetail(activity).list.lat);
		intent.putExtra("curLng", JobDetailActivityNewFrist.getDetail(activity).list.lng);
		// The receiving screen must read the photos from the nested bundle extra, not from the
		// top-level extras.
		intent.putExtra("bundle", bundle);
		activity.startActivity(intent);
	}
}
