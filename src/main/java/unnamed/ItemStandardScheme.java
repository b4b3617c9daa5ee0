/*
 * Writes and reads a bm object with string fields a and c and a field b read by x(). Writing calls
 * l() first and always emits b. It emits a only when a is non-null and e() holds, and c only when
 * c is non-null. Reading dispatches by field id and passes mismatched or unknown fields to dg.a.
 * It requires h() to hold at the end.
 */
package unnamed;

import com.umeng.analytics.pro.bm;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.cy;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.de_2;
import com.umeng.analytics.pro.dg;
import com.umeng.analytics.pro.dn;

public final class ItemStandardScheme extends dn {

    private ItemStandardScheme() {}

    ItemStandardScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bm item = (bm) base;
        item.l();
        protocol.a(bm.m());
        // Both tests are needed, because a non-null a is still left out when e() reports it unset.
        if (item.a != null && item.e()) {
            protocol.a(bm.n());
            protocol.a(item.a);
            protocol.c();
        }
        protocol.a(bm.o());
        protocol.a(item.b);
        protocol.c();
        if (item.c != null) {
            protocol.a(bm.q());
            protocol.a(item.c);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bm item = (bm) base;
        protocol.j();
        while (true) {
            cy field = protocol.l();
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 11) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    item.a = protocol.z();
                    item.a(true);
                    break;
                case (short) 2:
                    // Id 2 is stored only with type byte 10, the byte paired with x() reads here
                    // and in bj's field 2.
                    if (field.b != (byte) 10) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    item.b = protocol.x();
                    item.b(true);
                    break;
                case (short) 3:
                    if (field.b != (byte) 11) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    item.c = protocol.z();
                    item.c(true);
                    break;
                default:
                    dg.a(protocol, field.b);
                    break;
            }
            protocol.m();
        }
        protocol.k();
        // Only h() is required, so a and c may be missing from the input without error.
        if (item.h()) {
            item.l();
            return;
        }
        throw new de_2("Required field 'ts' was not found in serialized data! Struct: " + toString());
    }
}
