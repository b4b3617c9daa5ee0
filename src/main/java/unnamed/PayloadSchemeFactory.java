/*
 * Factory whose b() returns a new PayloadStandardScheme on every call; the byte passed to the
 * public constructor is ignored.
 */
package unnamed;

import com.umeng.analytics.pro.dl;
import com.umeng.analytics.pro.dm;

public final class PayloadSchemeFactory implements dm {
    private PayloadSchemeFactory() {}

    public PayloadSchemeFactory(byte b) {
        this();
    }

    @Override
    public final dl b() {
        return new PayloadStandardScheme((byte) 0);
    }
}
