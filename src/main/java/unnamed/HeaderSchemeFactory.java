/*
 * Factory whose b() returns a new HeaderStandardScheme on every call; the byte passed to the
 * public constructor is ignored.
 */
package unnamed;

import com.umeng.analytics.pro.dl;
import com.umeng.analytics.pro.dm;

public final class HeaderSchemeFactory implements dm {
    private HeaderSchemeFactory() {}

    public HeaderSchemeFactory(byte b) {
        this();
    }

    @Override
    public final dl b() {
        return new HeaderStandardScheme((byte) 0);
    }
}
