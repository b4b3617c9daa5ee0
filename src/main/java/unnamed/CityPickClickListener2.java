/*
 * Opens the city picker from the job map screen and waits for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.CityActivity;
import dy.job.FindJobByMapActivity;

public final class CityPickClickListener2 implements View.OnClickListener {

    final FindJobByMapActivity activity;

    public CityPickClickListener2(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, CityActivity.class);
        // Request code 21 marks this launch so the activity's onActivityResult can recognise the
        // reply.
        activity.startActivityForResult(intent, 21);
    }
}
