/*
 * On click, a logged-in user goes to OneKeyJobSearchActivity with the fragment's city id, and
 * anyone else goes to the code login screen. Login state is read fresh on every click, so a user
 * who logs in and taps again reaches the search.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.FindJobFragment;
import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;

public final class OneKeyJobClickListener implements View.OnClickListener {
    final FindJobFragment fragment;

    public OneKeyJobClickListener(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(fragment.context)) {
            Intent intent = new Intent(fragment.activity, OneKeyJobSearchActivity.class);
            intent.putExtra("city_id", FindJobFragment.getCityId(fragment));
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.context, DzCheckCodeLoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
