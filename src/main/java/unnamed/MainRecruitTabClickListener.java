/*
 * Switches the main screen to the recruit tab, which uses bottom button 1 and fragment tag
 * "dzone". A tap while that fragment is visible is ignored. Otherwise the fragment is created
 * lazily and the current fragment is hidden. The recruit fragment then becomes current and is
 * shown in one committed transaction.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.CurrentBottomState_DZ;

public final class MainRecruitTabClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public MainRecruitTabClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (DzMainActivity.getFragmentManagerOf(activity).findFragmentByTag(
                "dzone") != null
                && DzMainActivity.getFragmentManagerOf(activity).findFragmentByTag(
                        "dzone").isVisible()) {
            return;
        }
        if (DzMainActivity.getRecruitFragment(activity) == null) {
            DzMainActivity.setRecruitFragment(activity, new RecruitNewFragment());
        }
        FragmentTransaction tran = DzMainActivity.getFragmentManagerOf(activity)
                .beginTransaction();
        tran.hide(DzMainActivity.getCurrentFragment(activity));
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 1);
        DzMainActivity.setCurrentFragment(activity,
                DzMainActivity.getRecruitFragment(activity));
        // Both isAdded and the activity's dzone flag must say the fragment is absent before it is
        // added, so this listener adds it at most once while the flag stays set.
        if (!DzMainActivity.getRecruitFragment(activity).isAdded()) {
            if (!DzMainActivity.isDzoneAdded(activity)) {
                tran.add(R.id.my_contentpanel,
                        DzMainActivity.getRecruitFragment(activity),
                        "dzone");
                DzMainActivity.markDzoneAdded(activity);
            }
        }
        tran.show(DzMainActivity.getRecruitFragment(activity)).commit();
    }
}
