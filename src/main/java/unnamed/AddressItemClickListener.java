/*
 * Forwards a click on one AddressAdapter row to the adapter's item-click event, passing the list
 * item found at the position fixed when the listener was created.
 */
package unnamed;

import android.view.View;

import dy.adapter.AddressAdapter;

public final class AddressItemClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final int position;

    public AddressItemClickListener(AddressAdapter adapter, int p) {
        this.adapter = adapter;
        this.position = p;
    }

    @Override
    public final void onClick(final View v) {
        AddressAdapter.getItemClickEvent(adapter).eventType(AddressAdapter.getItems(adapter).get(position));
    }
}
