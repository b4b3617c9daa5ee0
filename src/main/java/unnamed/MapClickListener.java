/*
 * Opens FindJobByMapActivity from the fragment's activity when clicked, passing no extras and not
 * waiting for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.FindJobByMapActivity;

public final class MapClickListener implements View.OnClickListener {
    final FindJobFragment fragment;

    public MapClickListener(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, FindJobByMapActivity.class);
        fragment.startActivity(intent);
    }
}
