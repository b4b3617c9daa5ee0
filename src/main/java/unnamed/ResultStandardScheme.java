/*
 * Writes and reads a bn object with a field a read by w(), a string b and a nested bl c. Writing
 * calls l() first and always emits a. It emits b and c only when non-null and flagged by h() and
 * k(), and c writes itself through its own b(protocol). Reading dispatches by field id and fills c
 * as a new bl through its a(protocol). It throws de_2 unless e() holds afterward.
 */
package unnamed;

import com.umeng.analytics.pro.bl;
import com.umeng.analytics.pro.bn;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.cy;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.de_2;
import com.umeng.analytics.pro.dg;
import com.umeng.analytics.pro.dn;

public final class ResultStandardScheme extends dn {

    private ResultStandardScheme() {}

    ResultStandardScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bn result = (bn) base;
        result.l();
        protocol.a(bn.m());
        // a is written with no presence test, so it appears in every output.
        protocol.a(bn.n());
        protocol.a(result.a);
        protocol.c();
        if (result.b != null && result.h()) {
            protocol.a(bn.o());
            protocol.a(result.b);
            protocol.c();
        }
        if (result.c != null && result.k()) {
            protocol.a(bn.q());
            result.c.b(protocol);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bn result = (bn) base;
        protocol.j();
        while (true) {
            cy field = protocol.l();
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 8) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    result.a = protocol.w();
                    result.a(true);
                    break;
                case (short) 2:
                    if (field.b != (byte) 11) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    result.b = protocol.z();
                    result.b(true);
                    break;
                case (short) 3:
                    // Id 3 needs type byte 12, the byte this code uses for nested struct values. A
                    // new bl is created each time, replacing any earlier c.
                    if (field.b != (byte) 12) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    result.c = new bl();
                    result.c.a(protocol);
                    result.c(true);
                    break;
                default:
                    dg.a(protocol, field.b);
                    break;
            }
            protocol.m();
        }
        protocol.k();
        // Only e() is enforced, with a message naming 'resp_code', so b and c may be absent.
        if (result.e()) {
            result.l();
            return;
        }
        throw new de_2("Required field 'resp_code' was not found in serialized data! Struct: " + toString());
    }
}
