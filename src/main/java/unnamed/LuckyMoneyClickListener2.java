/*
 * A tap starts GrabLuckyMoneyActivity with no extras. The intent is built on the fragment's
 * activity field, and the clicked view is ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobNewFragment;
import dy.job.GrabLuckyMoneyActivity;

public final class LuckyMoneyClickListener2 implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public LuckyMoneyClickListener2(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent as = new Intent(this.fragment.activity, GrabLuckyMoneyActivity.class);
        this.fragment.startActivity(as);
    }
}
