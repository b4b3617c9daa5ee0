/*
 * Click handler that opens AcademyActivity from the FoundFragment, building the Intent from the
 * fragment's context and starting it through the fragment with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FoundFragment;
import dy.job.AcademyActivity;

public final class AcademyClickListener2 implements View.OnClickListener {
    final FoundFragment fragment;

    public AcademyClickListener2(FoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.context, AcademyActivity.class);
        fragment.startActivity(intent);
    }
}
