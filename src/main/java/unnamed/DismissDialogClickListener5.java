/*
 * Click handler that dismisses the lucky-money dialog held by the FindJobNewFragment, without
 * setting the closed flag that RedPackClickListener sets.
 */
package unnamed;

import android.view.View;

import dy.fragment.FindJobNewFragment;

public final class DismissDialogClickListener5 implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public DismissDialogClickListener5(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FindJobNewFragment.getLuckyMoneyDialog(fragment).dismiss();
    }
}
