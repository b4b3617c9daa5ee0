/*
 * Compact form of a bm object: b and c first, then a one-bit set whose bit 0 records e(), then a
 * only when that bit is on. Reading follows the same order and takes a only if bit 0 of the read
 * bit set is on.
 */
package unnamed;

import com.umeng.analytics.pro.bm;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.dj;
import com.umeng.analytics.pro.do_;

import java.util.BitSet;

public final class ItemTupleScheme extends do_ {

    private ItemTupleScheme() {}

    ItemTupleScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bm item = (bm) base;
        dj tuple = (dj) protocol;
        tuple.a(item.b);
        tuple.a(item.c);
        BitSet bitSet = new BitSet();
        if (item.e()) {
            bitSet.set(0);
        }
        tuple.a(bitSet, 1);
        if (item.e()) {
            tuple.a(item.a);
        }
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bm item = (bm) base;
        dj tuple = (dj) protocol;
        item.b = tuple.x();
        item.b(true);
        item.c = tuple.z();
        item.c(true);
        // Example: if e() was false on write, bit 0 is off, so reading stops after c and leaves a
        // and its set-flag unchanged.
        if (tuple.b(1).get(0)) {
            item.a = tuple.z();
            item.a(true);
        }
    }
}
