/*
 * Keeps a list row's image, title, subtitle and icon views so they need not be looked up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.mob.tools.gui.AsyncImageView;

public final class ViewHolder3 {
    public AsyncImageView asyncImage;
    public TextView       titleView;
    public TextView       subtitleView;
    public ImageView      iconView;

    private ViewHolder3() {
    }

    /**
     * The byte argument is ignored. This package-private constructor is the only way to create a
     * holder from outside the class.
     */
    ViewHolder3(byte unused) {
        this();
    }
}
