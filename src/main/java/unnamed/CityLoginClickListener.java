/*
 * Click handler bound to one city id: a logged-in user goes to OneKeyJobSearchActivity with that
 * id as city_id, anyone else goes to DzCheckCodeLoginActivity, which does not receive the city id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.FoundFragment;
import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;

public final class CityLoginClickListener implements View.OnClickListener {
    final String cityId;
    final FoundFragment fragment;

    public CityLoginClickListener(FoundFragment fragment, String str) {
        this.fragment = fragment;
        this.cityId = str;
    }

    @Override
    public final void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(fragment.context)) {
            Intent intent = new Intent(fragment.activity, OneKeyJobSearchActivity.class);
            intent.putExtra("city_id", cityId);
            fragment.startActivity(intent);
            // Returning here keeps the login screen from starting as well.
            return;
        }
        Intent intent = new Intent(fragment.context, DzCheckCodeLoginActivity.class);
        fragment.startActivity(intent);
    }
}
