// Stand-in for the kankan wheel widget adapters (kankan.wheel.widget.adapters): a wheel of the numbers minValue..maxValue.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.text.TextUtils;

/**
 * 数字滚轮：第 index 项为 minValue + index，按 format（如 "%02d"）格式化，无 format 时为十进制数。
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        return TextUtils.isEmpty(format) ? Integer.toString(value) : String.format(format, value);
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }
}
