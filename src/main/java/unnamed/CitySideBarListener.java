/*
 * Scrolls the city list to the first entry for the letter touched on the side bar. Only the first
 * character of the string is used. An empty string, or a position of -1 meaning that letter has no
 * section, leaves the list where it is.
 */
package unnamed;

import android.text.TextUtils;

import dy.job.CityActivity;
import dy.view.SideBarView;

public final class CitySideBarListener implements SideBarView.OnTouchingLetterChangedListener {
    final CityActivity activity;

    public CitySideBarListener(CityActivity activity) {
        this.activity = activity;
    }

    public final void onTouchingLetterChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            int position = CityActivity.getAdapter(this.activity).getPositionForSection(s.charAt(0));
            if (position != -1) {
                CityActivity.getCityListView(this.activity).setSelection(position);
            }
        }
    }
}
