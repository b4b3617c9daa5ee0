/*
 * A tap opens CityActivity through startActivityForResult with request code 21. The picked city
 * comes back to the fragment's result callback under that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobNewFragment;
import dy.job.CityActivity;

public final class CityPickClickListener implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public CityPickClickListener(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent as = new Intent(this.fragment.activity, CityActivity.class);
        this.fragment.startActivityForResult(as, 21);
    }
}
