/*
 * Opens HotCityActivity on click. It is started for a result with request code 21, so the fragment
 * can tell this result apart from others.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.HotCityActivity;

public final class HotCityClickListener implements View.OnClickListener {
    final FindJobFragment fragment;

    public HotCityClickListener(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, HotCityActivity.class);
        fragment.startActivityForResult(intent, 21);
    }
}
