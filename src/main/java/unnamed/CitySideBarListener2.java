/*
 * Scrolls the city list to the section for the first character of the touched side-bar letter.
 * Empty letters are ignored, and -1 from the sort adapter, meaning no matching section, leaves the
 * list where it is.
 */
package unnamed;

import android.text.TextUtils;

import dy.job.IntentCityActivity;
import dy.view.SideBarView;

public final class CitySideBarListener2
    implements SideBarView.OnTouchingLetterChangedListener
{

    @Override
    public void onTouchingLetterChanged(String s)
    {
        if(!TextUtils.isEmpty(s))
        {
            int position = IntentCityActivity.getSortAdapter(activity).getPositionForSection(s.charAt(0));
            if(position != -1)
                IntentCityActivity.getCityListView(activity).setSelection(position);
        }
    }

    final IntentCityActivity activity;

    public CitySideBarListener2(IntentCityActivity activity1)
    {
        activity = activity1;
    }
}
