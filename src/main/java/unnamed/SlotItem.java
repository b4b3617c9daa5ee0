/*
 * Mutable holder of an int type and a float scale, used as the entry type of HolderPool.
 */
package unnamed;

public final class SlotItem {
	public int type;
	public float scale;

	private SlotItem() {
	}

	SlotItem(byte b) {
		this();
	}
}
