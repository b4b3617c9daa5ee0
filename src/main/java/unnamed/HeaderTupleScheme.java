/*
 * Compact form of a bl object through a dj cast, written in fixed order with no presence bits: the
 * map's size, then each key with its bm value, then b, then c. Reading rebuilds the map from the
 * leading count using a locally built da header, then marks all three fields set.
 */
package unnamed;

import com.umeng.analytics.pro.bl;
import com.umeng.analytics.pro.bm;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.da;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.dj;
import com.umeng.analytics.pro.do_;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HeaderTupleScheme extends do_ {

    private HeaderTupleScheme() {}

    HeaderTupleScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bl header = (bl) base;
        dj tuple = (dj) protocol;
        // a is dereferenced for size() with no null check, so the map must be set before writing
        // in this form.
        tuple.a(header.a.size());
        Iterator<Map.Entry<String, bm>> it = header.a.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, bm> entry = it.next();
            tuple.a(entry.getKey());
            entry.getValue().b(tuple);
        }
        tuple.a(header.b);
        tuple.a(header.c);
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bl header = (bl) base;
        dj tuple = (dj) protocol;
        da mapHeader = new da((byte) 11, (byte) 12, tuple.w());
        header.a = new HashMap<>(mapHeader.c * 2);
        for (int i = 0; i < mapHeader.c; i++) {
            String key = tuple.z();
            bm item = new bm();
            item.a(tuple);
            header.a.put(key, item);
        }
        header.a(true);
        header.b = tuple.w();
        header.b(true);
        header.c = tuple.z();
        header.c(true);
    }
}
