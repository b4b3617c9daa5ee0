/*
 * Click handler that opens FindJobByMapActivity from the FoundFragment, building the Intent from
 * the fragment's activity field and starting it through the fragment without extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FoundFragment;
import dy.job.FindJobByMapActivity;

public final class FindJobByMapClickListener implements View.OnClickListener {
    final FoundFragment fragment;

    public FindJobByMapClickListener(FoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, FindJobByMapActivity.class);
        fragment.startActivity(intent);
    }
}
