/*
 * Holds one AddressAdapter row: the owning adapter, plus a root view and a label TextView that
 * start null until they are assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.AddressAdapter;

public final class AddressViewHolder {
    final AddressAdapter adapter;
    public View root;
    public TextView label;

    public AddressViewHolder(AddressAdapter adapter) {
        this.adapter = adapter;
    }
}
