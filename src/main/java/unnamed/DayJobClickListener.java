/*
 * A tap opens FindDayJobActivity with no extras. The intent is built from the context the fragment
 * reports through getContext(), not from its context field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.activity.FindDayJobActivity;
import dy.fragment.FindJobNewFragment;

public final class DayJobClickListener implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public DayJobClickListener(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent findDayJob = new Intent(this.fragment.getContext(), FindDayJobActivity.class);
        this.fragment.startActivity(findDayJob);
    }
}
