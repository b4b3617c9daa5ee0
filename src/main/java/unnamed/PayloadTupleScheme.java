/*
 * Compact form of a bk object through a dj cast. The map is always written, count first. A two-bit
 * set then records whether b (bit 0, from k()) and c (bit 1, from n()) follow. Reading takes the
 * map unconditionally and takes the optional fields only when their bits are on. No field ids are
 * written, so writer and reader must keep this exact order.
 */
package unnamed;

import com.umeng.analytics.pro.bi;
import com.umeng.analytics.pro.bj;
import com.umeng.analytics.pro.bk;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.cz;
import com.umeng.analytics.pro.da;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.dj;
import com.umeng.analytics.pro.do_;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PayloadTupleScheme extends do_ {

    private PayloadTupleScheme() {}

    PayloadTupleScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bk payload = (bk) base;
        dj tuple = (dj) protocol;
        // a must be non-null here, because the map has no presence bit and its size is read
        // without a guard.
        tuple.a(payload.a.size());
        Iterator<Map.Entry<String, bj>> it = payload.a.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, bj> entry = it.next();
            tuple.a(entry.getKey());
            entry.getValue().b(tuple);
        }
        BitSet bitSet = new BitSet();
        if (payload.k()) {
            bitSet.set(0);
        }
        if (payload.n()) {
            bitSet.set(1);
        }
        // Example: with k() true and n() false, only bit 0 is set. The list follows the bit set
        // and c is skipped, so the reader sees bit 1 off and leaves c unset.
        tuple.a(bitSet, 2);
        if (payload.k()) {
            // b is dereferenced whenever k() holds, so k() must not be true while the list is
            // null.
            tuple.a(payload.b.size());
            Iterator<bi> itemIterator = payload.b.iterator();
            while (itemIterator.hasNext()) {
                itemIterator.next().b(tuple);
            }
        }
        if (payload.n()) {
            tuple.a(payload.c);
        }
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bk payload = (bk) base;
        dj tuple = (dj) protocol;
        da mapHeader = new da((byte) 11, (byte) 12, tuple.w());
        payload.a = new HashMap<>(mapHeader.c * 2);
        for (int i = 0; i < mapHeader.c; i++) {
            String key = tuple.z();
            bj envelope = new bj();
            envelope.a(tuple);
            payload.a.put(key, envelope);
        }
        payload.a(true);
        BitSet bitSet = tuple.b(2);
        if (bitSet.get(0)) {
            // The reader builds its own cz header with element type 12 from the count that follows
            // the bit set.
            cz listHeader = new cz((byte) 12, tuple.w());
            payload.b = new ArrayList<>(listHeader.b);
            for (int j = 0; j < listHeader.b; j++) {
                bi element = new bi();
                element.a(tuple);
                payload.b.add(element);
            }
            payload.b(true);
        }
        if (bitSet.get(1)) {
            payload.c = tuple.z();
            payload.c(true);
        }
    }
}
