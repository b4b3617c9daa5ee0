/*
 * Toggles the selection of one cell in the multi-select image grid. It adds Bimp.drr's size, the
 * adapter's select total and its picture count, then compares the sum with the adapter's maximum.
 * Below the limit the item's state flips. At or above the limit the item can only be deselected.
 * Each change updates the cell's check mark and mask, the select total, and the adapter's map and
 * list, then reports the new total to the select listener. A select attempt at the limit sends
 * message 0 to the adapter's handler instead.
 */
package unnamed;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import dy.album.Bimp;
import dy.album.ImageGridAdapter;
import dy.album.ImageItem;

public final class GridSelectClickListener implements View.OnClickListener {
	
	final ImageGridAdapter adapter;
	/**
	 * Index into adapter.dataList: the path and the list entry are read from there, while the flag
	 * is flipped on item.
	 */
	final int position;
	final ImageItem item;
	final GridViewHolder2 holder;
	
	public GridSelectClickListener(ImageGridAdapter adapter, int position,
			ImageItem item, GridViewHolder2 holder) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		
		final String path = adapter.dataList.get(position).imagePath;
		System.out.println("(Bimp.drr.size() + selectTotal + picCount)" + (Bimp.drr.size() + ImageGridAdapter.getSelectTotal(adapter) + ImageGridAdapter.getPicCount(adapter)));
		// Example: 2 paths in drr, 3 selected and a picCount of 1 sum to 6, which is below a
		// maximum of 9, so the tap may select or deselect.
		if ((Bimp.drr.size() + ImageGridAdapter.getSelectTotal(adapter) + ImageGridAdapter.getPicCount(adapter)) < ImageGridAdapter.getMaxCount(adapter)) {

			//选中状态取反
			item.isSelected = !item.isSelected;//记录状态
			if (item.isSelected == true) {
				holder.checkMark.setImageResource(2131231476);//选中
				holder.maskView.setBackgroundResource(2131230888);
				ImageGridAdapter.increaseSelectTotal(adapter);//选中加1
				if (ImageGridAdapter.getSelectListener(adapter) != null) {//选中回调
					ImageGridAdapter.getSelectListener(adapter).onListen(ImageGridAdapter.getSelectTotal(adapter));
				}
				
				// The map uses the image path as both key and value; the same path is removed on
				// deselection.
				adapter.map.put(path, path);
				
				adapter.list.add(adapter.dataList.get(position));
			} else if (item.isSelected == false) {
				holder.checkMark.setImageResource(-1);//默认
				holder.maskView.setBackgroundColor(Color.TRANSPARENT);//透明
				ImageGridAdapter.decreaseSelectTotal(adapter);//选中减1
				if (ImageGridAdapter.getSelectListener(adapter) != null) {//选中回调
					ImageGridAdapter.getSelectListener(adapter).onListen(ImageGridAdapter.getSelectTotal(adapter));
				}
				
				adapter.map.remove(path);
				adapter.list.remove(adapter.dataList.get(position));
			}

		} else if ((Bimp.drr.size() + ImageGridAdapter.getSelectTotal(adapter) + ImageGridAdapter.getPicCount(adapter)) >= ImageGridAdapter.getMaxCount(adapter)) {
			if (item.isSelected == true) {//图片已经选中
				item.isSelected = !item.isSelected;//置为false
				holder.checkMark.setImageResource(-1);//设置默认
				holder.maskView.setBackgroundColor(Color.TRANSPARENT);//透明
				ImageGridAdapter.decreaseSelectTotal(adapter);
				if (ImageGridAdapter.getSelectListener(adapter) != null) {//选中回调
					ImageGridAdapter.getSelectListener(adapter).onListen(ImageGridAdapter.getSelectTotal(adapter));
				}
				adapter.map.remove(path);
				adapter.list.remove(adapter.dataList.get(position));
			} else {
				// Message 0 goes to the adapter's handler, and the item's state is left unchanged.
				Message message = Message.obtain(ImageGridAdapter.getHandler(adapter), 0);
				message.sendToTarget();
			}
		}
	}
}
