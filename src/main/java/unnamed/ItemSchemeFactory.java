/*
 * Factory whose b() returns a new ItemStandardScheme on every call; the constructor byte is
 * ignored.
 */
package unnamed;

import com.umeng.analytics.pro.dl;
import com.umeng.analytics.pro.dm;

public final class ItemSchemeFactory implements dm {
    private ItemSchemeFactory() {}

    public ItemSchemeFactory(byte b) {
        this();
    }

    @Override
    public final dl b() {
        return new ItemStandardScheme((byte) 0);
    }
}
