/*
 * Writes and reads a bk object holding a String-keyed map a of bj values, a list b of bi elements
 * and a string c. Writing calls o() first and emits the map whenever it is non-null. It emits b
 * only when non-null and flagged by k(), and c only when non-null and flagged by n(). Nested
 * values write themselves through their own b(protocol). Reading dispatches by field id and
 * rebuilds the map and list through each element's a(protocol). It ends with o() and no
 * required-field check, so any subset of fields is accepted.
 */
package unnamed;

import com.umeng.analytics.pro.bi;
import com.umeng.analytics.pro.bj;
import com.umeng.analytics.pro.bk;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.cy;
import com.umeng.analytics.pro.cz;
import com.umeng.analytics.pro.da;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.dg;
import com.umeng.analytics.pro.dn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PayloadStandardScheme extends dn {

    private PayloadStandardScheme() {}

    PayloadStandardScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bk payload = (bk) base;
        payload.o();
        protocol.a(bk.q());
        if (payload.a != null) {
            protocol.a(bk.r());
            // The map header holds key type 11, value type 12 and the entry count taken before
            // iteration, so the entries written must match that count.
            protocol.a(new da((byte) 11, (byte) 12, payload.a.size()));
            Iterator<Map.Entry<String, bj>> it = payload.a.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, bj> entry = it.next();
                protocol.a(entry.getKey());
                entry.getValue().b(protocol);
            }
            protocol.e();
            protocol.c();
        }
        // The list is written only when it is both non-null and flagged by k(). An empty but
        // flagged list still writes a header with count 0.
        if (payload.b != null && payload.k()) {
            protocol.a(bk.s());
            // The list header carries element type 12 and the element count. The elements follow
            // inline, each written by its own b(protocol).
            protocol.a(new cz((byte) 12, payload.b.size()));
            Iterator<bi> itemIterator = payload.b.iterator();
            while (itemIterator.hasNext()) {
                itemIterator.next().b(protocol);
            }
            protocol.f();
            protocol.c();
        }
        if (payload.c != null && payload.n()) {
            protocol.a(bk.t());
            protocol.a(payload.c);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bk payload = (bk) base;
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
                    // Capacity is double the announced count; for example, 3 entries give capacity
                    // 6. A repeated key overwrites the earlier value, leaving fewer entries than
                    // announced.
                    payload.a = new HashMap<>(mapHeader.c * 2);
                    for (int i = 0; i < mapHeader.c; i++) {
                        String key = protocol.z();
                        bj envelope = new bj();
                        envelope.a(protocol);
                        payload.a.put(key, envelope);
                    }
                    protocol.o();
                    payload.a(true);
                    break;
                case (short) 2:
                    if (field.b != (byte) 15) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    cz listHeader = protocol.p();
                    // The list is presized to the announced element count and filled in stream
                    // order, so the writer's element order is kept.
                    payload.b = new ArrayList<>(listHeader.b);
                    for (int j = 0; j < listHeader.b; j++) {
                        bi element = new bi();
                        element.a(protocol);
                        payload.b.add(element);
                    }
                    protocol.q();
                    payload.b(true);
                    break;
                case (short) 3:
                    if (field.b != (byte) 11) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    payload.c = protocol.z();
                    payload.c(true);
                    break;
                default:
                    dg.a(protocol, field.b);
                    break;
            }
            protocol.m();
        }
        protocol.k();
        // No field is required: unlike the other standard readers in this document, this one only
        // calls o() and never throws for a missing field.
        payload.o();
    }
}
