/*
 * Gives each thread its own SimpleDateFormat for "yyyy-MM-dd HH:mm:ss", because SimpleDateFormat
 * instances are not thread-safe.
 */
package unnamed;

import java.text.SimpleDateFormat;

public final class DateTimeFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
