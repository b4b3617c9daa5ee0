/*
 * Holds two text views for one row and has no adapter reference.
 */
package unnamed;

import android.widget.TextView;

public final class DoubleTextHolder {
    public TextView firstText;
    public TextView secondText;
}
