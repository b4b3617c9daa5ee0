/*
 * Toggles one position item's selected flag on each tap, then asks the adapter to redraw so the
 * row's mark shows the new state.
 */
package unnamed;

import android.view.View;

import dy.bean.PositionItem;

final class PositionItemClickListener4 implements View.OnClickListener {
	final PositionItem item;
	final PositionAdapter2 adapter;
	PositionItemClickListener4(PositionAdapter2 adapter,PositionItem item) {
		this.adapter=adapter;
		this.item=item;
	}

	@Override
	public void onClick(View v) {
		if (item.isSelect)
			item.isSelect = false;
		else
			item.isSelect = true;
		adapter.notifyDataSetChanged();
	}
}
