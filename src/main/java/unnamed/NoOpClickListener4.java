/*
 * Click handler whose body is empty, so a click reaching a view that uses it changes nothing.
 */
package unnamed;

import android.view.View;

import dy.dz.RemarkablePeopleActivity;

public final class NoOpClickListener4 implements View.OnClickListener {
    final RemarkablePeopleActivity activity;

    public NoOpClickListener4(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
