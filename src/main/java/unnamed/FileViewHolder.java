/*
 * Holds the views of one file browser row so its title, date, icon, action button and status can
 * be set without looking them up again.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.FileexActivity.MyAdapter;

public final class FileViewHolder {
    public TextView titleView;
    public TextView dateView;
    public ImageView iconView;
    public Button actionButton;
    public TextView statusView;

    final MyAdapter adapter;

    private FileViewHolder(MyAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The byte argument is unused, and this constructor only forwards to the private one.
     */
    public FileViewHolder(MyAdapter adapter, byte zero) {
        this(adapter);
    }
}
