/*
 * Opens GetLuckyMoneyActivity from the fragment's context when its view is clicked, with no extras
 * and no result expected.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.GetLuckyMoneyActivity;

public final class LuckyMoneyClickListener implements View.OnClickListener {
    final FindJobFragment fragment;

    public LuckyMoneyClickListener(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.context, GetLuckyMoneyActivity.class);
        fragment.startActivity(intent);
    }
}
