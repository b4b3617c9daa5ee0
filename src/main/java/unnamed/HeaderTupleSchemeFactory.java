/*
 * Factory whose b() returns a new HeaderTupleScheme on every call; the byte passed to the public
 * constructor is unused.
 */
package unnamed;

import com.umeng.analytics.pro.dl;
import com.umeng.analytics.pro.dm;

public final class HeaderTupleSchemeFactory implements dm {
    private HeaderTupleSchemeFactory() {}

    public HeaderTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final dl b() {
        return new HeaderTupleScheme((byte) 0);
    }
}
