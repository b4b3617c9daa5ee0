/*
 * Holds a fixed-size array of SlotItem entries, each with a type and scale, and reuses items
 * across resizes. A replaced array's items go into a weakly referenced recycle list, which is
 * drawn from before new items are made. resize must run before setEntry, because slots starts out
 * null.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HolderPool
{
	private final List<WeakReference<SlotItem>> recycled = new ArrayList<>();
	public SlotItem[] slots;
	public int count;
	public int capacity;

	public HolderPool()
	{
		capacity = 2;
	}

	public final void resize(int capacity1)
	{
		// An unchanged length keeps the current entries and their values. Any other length, larger
		// or smaller, builds a fresh array.
		if (slots != null && slots.length == capacity1)
		{
			return;
		}
		else
		{
			if (slots != null)
			{
				// Recycled items are held only weakly, so the garbage collector may clear them
				// before reuse; obtain skips such cleared references.
				recycle(slots);
			}
			slots = new SlotItem[capacity1];
			// Reused items keep their old type and scale until setEntry overwrites them.
			fillEmpty();
			return;
		}
	}

	// Takes the first recycled item that is still reachable, else makes a new one
	private SlotItem obtain()
	{
		Iterator<WeakReference<SlotItem>> iterator = recycled.iterator();
		while (iterator.hasNext())
		{
			SlotItem slotItem = iterator.next().get();
			iterator.remove();
			if (slotItem != null)
			{
				return slotItem;
			}
		}

		return new SlotItem((byte)0);
	}

	private void recycle(@NonNull SlotItem... entries)
	{
		SlotItem items[];
		int j = (items = entries).length;
		for (int i = 0; i < j; i++)
		{
			SlotItem entry = items[i];
			WeakReference<SlotItem> reference = new WeakReference<>(entry);
			recycled.add(reference);
		}

	}

	private void fillEmpty()
	{
		for (int i = 0; i < slots.length; i++)
		{
			if (slots[i] == null)
				slots[i] = obtain();
		}
	}

	public final void setEntry(int position, int type, float scale)
	{
		SlotItem slotItem = slots[position];
		slotItem.type = type;
		slotItem.scale = scale;
	}

	public final boolean containsType(int type)
	{
		boolean flag = false;
		if (slots != null)
		{
			SlotItem items[] = slots;
			int k = items.length;
			for (int i = 0; i < k; i++)
			{
				SlotItem entry = items[i];
				if (entry.type == type)
				{
					return true;
				}
			}
		}
		// Returns false before the first resize, when slots is still null.
		return flag;
	}
}
