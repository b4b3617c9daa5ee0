/*
 * Switches the main screen to the "my" tab. It creates the fragment lazily, hides the current
 * fragment, marks bottom button 4, makes the my fragment current and shows it. The fragment is
 * added under tag "dzfour" only when neither isAdded nor the activity's dzfour flag says it was
 * added.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.fragment.DzMyFragment;
import dy.util.CurrentBottomState_DZ;

public final class MainMyTabClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public MainMyTabClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the other tabs, a tap while this tab is already visible does not return early, so
        // the same fragment is hidden and shown again.
        if (DzMainActivity.getMyFragment(activity) == null) {
            DzMainActivity.setMyFragment(activity, new DzMyFragment());
        }
        FragmentTransaction tran = DzMainActivity.getFragmentManagerOf(activity)
                .beginTransaction();
        tran.hide(DzMainActivity.getCurrentFragment(activity));
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 4);
        DzMainActivity.setCurrentFragment(activity,
                DzMainActivity.getMyFragment(activity));
        if (!DzMainActivity.getMyFragment(activity).isAdded()) {
            if (!DzMainActivity.isDzfourAdded(activity)) {
                tran.add(R.id.my_contentpanel, DzMainActivity.getMyFragment(activity),
                        "dzfour");
                DzMainActivity.markDzfourAdded(activity);
            }
        }
        tran.show(DzMainActivity.getMyFragment(activity)).commit();
    }
}
