/*
 * A tap starts GetLuckyMoneyActivity from the fragment with no extras. The intent is built on the
 * fragment's context field, and nothing is read from the clicked view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobNewFragment;
import dy.job.GetLuckyMoneyActivity;

public final class GetLuckyMoneyClickListener implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public GetLuckyMoneyClickListener(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent as = new Intent(this.fragment.context, GetLuckyMoneyActivity.class);
        this.fragment.startActivity(as);
    }
}
