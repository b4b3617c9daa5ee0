/*
 * Switches the main screen's bottom navigation to the conversation tab, and sends logged-out users
 * to the code-login screen instead. It reuses one conversation fragment held by the activity. In
 * one transaction it hides the current fragment, marks bottom button 3 and shows the conversation
 * fragment. The fragment is added under tag "dzthree" only when both isAdded and the activity's
 * added flag say it is absent.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMainActivity;
import dy.dz.fragment.MyDzConversationFragment;
import dy.util.CurrentBottomState_DZ;
import dy.util.SharedPreferenceUtil;

public final class MainConversationTabClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public MainConversationTabClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!SharedPreferenceUtil.isLogin(activity)) {
            Intent intent2 = new Intent(activity, DzCheckCodeLoginActivity.class);
            activity.startActivity(intent2);
            return;
        }
        // A tap while this tab's fragment is already visible does nothing.
        if (DzMainActivity.getFragmentManagerOf(activity).findFragmentByTag(
                "dzthree") != null
                && DzMainActivity.getFragmentManagerOf(activity).findFragmentByTag(
                        "dzthree").isVisible()) {
            return;
        }
        if (DzMainActivity.getConversationFragment(activity) == null) {
            DzMainActivity.setConversationFragment(activity,
                    new MyDzConversationFragment());
        }
        // The hide must use the old current fragment, before setCurrentFragment replaces it below.
        FragmentTransaction tran = DzMainActivity.getFragmentManagerOf(activity)
                .beginTransaction();
        tran.hide(DzMainActivity.getCurrentFragment(activity));
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 3);
        DzMainActivity.setCurrentFragment(activity,
                DzMainActivity.getConversationFragment(activity));
        // If the fragment is not added but the flag is already set, the transaction only shows it
        // without adding.
        if (!DzMainActivity.getConversationFragment(activity).isAdded()) {
            if (!DzMainActivity.isDzthreeAdded(activity)) {
                tran.add(R.id.my_contentpanel,
                        DzMainActivity.getConversationFragment(activity),
                        "dzthree");
                DzMainActivity.markDzthreeAdded(activity);
            }
        }
        tran.show(DzMainActivity.getConversationFragment(activity)).commit();
    }
}
