/*
 * Writes and reads a bl object whose field a is a String-keyed map of bm values, whose b is read
 * by w() and whose c is read by z(). Writing calls m() first, then emits the map, then b, then c,
 * each after a descriptor from a static bl method. Map entries go out as key then value, with each
 * bm writing itself. Reading dispatches on field id until a 0 type byte, rebuilding the map
 * through bm.a. It throws de_2 unless i() holds at the end.
 */
package unnamed;

import com.umeng.analytics.pro.bl;
import com.umeng.analytics.pro.bm;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.cy;
import com.umeng.analytics.pro.da;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.de_2;
import com.umeng.analytics.pro.dg;
import com.umeng.analytics.pro.dn;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HeaderStandardScheme extends dn {

    private HeaderStandardScheme() {}

    HeaderStandardScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bl header = (bl) base;
        header.m();
        protocol.a(bl.n());
        if (header.a != null) {
            protocol.a(bl.o());
            // The map header carries key type 11, value type 12 and the count from size(), taken
            // before iterating. The entries written below must therefore match that count.
            protocol.a(new da((byte) 11, (byte) 12, header.a.size()));
            Iterator<Map.Entry<String, bm>> it = header.a.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, bm> entry = it.next();
                protocol.a(entry.getKey());
                // Each value writes itself through its own b(protocol), so a bm's output sits
                // inline right after its key.
                entry.getValue().b(protocol);
            }
            protocol.e();
            protocol.c();
        }
        protocol.a(bl.q());
        protocol.a(header.b);
        protocol.c();
        // c is optional on output and is omitted when null, while b is written unconditionally.
        if (header.c != null) {
            protocol.a(bl.r());
            protocol.a(header.c);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bl header = (bl) base;
        protocol.j();
        while (true) {
            cy field = protocol.l();
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 13) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    da mapHeader = protocol.n();
                    // Capacity is twice the announced count. For example, 5 entries give an
                    // initial capacity of 10, which holds 5 entries without resizing under the
                    // default 0.75 load factor.
                    header.a = new HashMap<>(mapHeader.c * 2);
                    for (int i = 0; i < mapHeader.c; i++) {
                        String key = protocol.z();
                        bm item = new bm();
                        item.a(protocol);
                        // A repeated key replaces the earlier value, so the map can end up with
                        // fewer entries than announced.
                        header.a.put(key, item);
                    }
                    protocol.o();
                    header.a(true);
                    break;
                case (short) 2:
                    if (field.b != (byte) 8) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    header.b = protocol.w();
                    header.b(true);
                    break;
                case (short) 3:
                    if (field.b != (byte) 11) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    header.c = protocol.z();
                    header.c(true);
                    break;
                default:
                    dg.a(protocol, field.b);
                    break;
            }
            protocol.m();
        }
        protocol.k();
        // Only i() is enforced, with a message naming 'version'. Fields 1 and 3 may be absent
        // without error.
        if (header.i()) {
            header.m();
            return;
        }
        throw new de_2("Required field 'version' was not found in serialized data! Struct: " + toString());
    }
}
