/*
 * Factory whose b() returns a new EnvelopeStandardScheme on every call; the byte passed to the
 * public constructor is ignored.
 */
package unnamed;

import com.umeng.analytics.pro.dl;
import com.umeng.analytics.pro.dm;

public final class EnvelopeSchemeFactory implements dm {
    private EnvelopeSchemeFactory() {}

    public EnvelopeSchemeFactory(byte b) {
        this();
    }

    @Override
    public final dl b() {
        return new EnvelopeStandardScheme((byte) 0);
    }
}
