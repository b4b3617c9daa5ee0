// Stand-in for the kankan wheel widget adapters (kankan.wheel.widget.adapters): a wheel of the given items.
package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * 数组滚轮：第 index 项显示 items[index].toString()。
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        T item = items[index];
        return item == null ? null : item.toString();
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
