/*
 * Factory whose b() returns a new PayloadTupleScheme on every call; the byte passed to the public
 * constructor is unused.
 */
package unnamed;

import com.umeng.analytics.pro.dl;
import com.umeng.analytics.pro.dm;

public final class PayloadTupleSchemeFactory implements dm {
    private PayloadTupleSchemeFactory() {}

    public PayloadTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final dl b() {
        return new PayloadTupleScheme((byte) 0);
    }
}
