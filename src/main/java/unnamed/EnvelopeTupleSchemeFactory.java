/*
 * Factory whose b() returns a new EnvelopeTupleScheme on every call; the byte passed to the public
 * constructor is unused.
 */
package unnamed;

import com.umeng.analytics.pro.dl;
import com.umeng.analytics.pro.dm;

public final class EnvelopeTupleSchemeFactory implements dm {
    private EnvelopeTupleSchemeFactory() {}

    public EnvelopeTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final dl b() {
        return new EnvelopeTupleScheme((byte) 0);
    }
}
