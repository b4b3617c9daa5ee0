/*
 * Switches the main content area to the conversation fragment when the message tab is tapped, but
 * only for a logged-in user. A user who is not logged in is sent to the check-code login screen
 * instead. Otherwise it hides the current fragment, records the conversation fragment as current,
 * adds it once under "dyfour", and shows it in one transaction. The fragment is created on first
 * use and reused on later taps.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.fragment.MyConversationFragment;
import dy.job.MainActivity;
import dy.util.CurrentBottomState_DY;
import dy.util.SharedPreferenceUtil;

public final class MessageTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MessageTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // The login check comes first, so a user who is not logged in causes no fragment creation
        // and no change to the bottom buttons.
        if (!SharedPreferenceUtil.isLogin(this.activity)) {
            Intent intent = new Intent(this.activity, DzCheckCodeLoginActivity.class);
            this.activity.startActivity(intent);
            return;
        }

        // When the tagged fragment is already visible, the tab is active and the click ends here.
        if (MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dyfour") != null && MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dyfour").isVisible()) {
            return;
        }

        if (MainActivity.getConversationFragment(this.activity) == null) {
            MainActivity.setConversationFragment(this.activity, new MyConversationFragment());
        }

        FragmentTransaction transaction = MainActivity.getFragmentManagerOf(this.activity).beginTransaction();
        // This hides the fragment recorded before this click, so it must run before the current
        // fragment is replaced two lines below.
        transaction.hide(MainActivity.getCurrentFragment(this.activity));
        CurrentBottomState_DY.changeBottomButtonsState_DY(this.activity, 4);
        MainActivity.setCurrentFragment(this.activity, (Fragment) MainActivity.getConversationFragment(this.activity));
        // Both the fragment's added state and the activity flag must be clear, so the instance is
        // added under the tag only once.
        if (!MainActivity.getConversationFragment(this.activity).isAdded() && !MainActivity.isDyfourAdded(this.activity)) {
            transaction.add(R.id.content, MainActivity.getConversationFragment(this.activity), "dyfour");
            MainActivity.markDyfourAdded(this.activity);
        }

        transaction.show(MainActivity.getConversationFragment(this.activity)).commit();
    }
}
