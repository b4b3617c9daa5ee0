package unnamed;

import com.umeng.analytics.pro.dl;
import com.umeng.analytics.pro.dm;

/**
 * Each call to b() returns a new compact scheme for bm.
 */
public final class ItemTupleSchemeFactory implements dm {
    private ItemTupleSchemeFactory() {}

    public ItemTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final dl b() {
        return new ItemTupleScheme((byte) 0);
    }
}
