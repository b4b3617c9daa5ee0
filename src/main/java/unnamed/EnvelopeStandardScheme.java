/*
 * Moves a bj object's three fields, a, b and c, between the object and a dd protocol one field at
 * a time. Writing passes a descriptor from a static bj method to protocol.a before each value.
 * Reading loops over incoming fields by numeric id and stores a field only when its type byte
 * matches the expected one. Both directions call envelope.l() on the object. Reading throws de_2
 * when h() or k() is false once the loop ends.
 */
package unnamed;

import com.umeng.analytics.pro.bj;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.cy;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.de_2;
import com.umeng.analytics.pro.dg;
import com.umeng.analytics.pro.dn;

public final class EnvelopeStandardScheme extends dn {

    private EnvelopeStandardScheme() {}

    EnvelopeStandardScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bj envelope = (bj) base;
        envelope.l();
        protocol.a(bj.m());
        // Field a is written only when non-null, while b and c are written every time, so a null a
        // leaves nothing for id 1 in the output.
        if (envelope.a != null) {
            protocol.a(bj.n());
            protocol.a(envelope.a);
            protocol.c();
        }
        protocol.a(bj.o());
        protocol.a(envelope.b);
        protocol.c();
        protocol.a(bj.q());
        protocol.a(envelope.c);
        protocol.c();
        protocol.d();
        protocol.b();
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bj envelope = (bj) base;
        protocol.j();
        while (true) {
            cy field = protocol.l();
            // A type byte of 0 ends the loop. Every other field is consumed, whether or not its id
            // is known.
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case (short) 1:
                    // Id 1 is stored only when its type byte is 11, the byte this code pairs with
                    // z() string reads. Any other byte hands the field to dg.a and leaves a
                    // unchanged.
                    if (field.b != (byte) 11) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    envelope.a = protocol.z();
                    envelope.a(true);
                    break;
                case (short) 2:
                    if (field.b != (byte) 10) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    envelope.b = protocol.x();
                    envelope.b(true);
                    break;
                case (short) 3:
                    if (field.b != (byte) 8) {
                        dg.a(protocol, field.b);
                        break;
                    }
                    envelope.c = protocol.w();
                    envelope.c(true);
                    break;
                default:
                    dg.a(protocol, field.b);
                    break;
            }
            protocol.m();
        }
        protocol.k();
        // h() is tested first, so input missing both fields reports 'ts'. The 'version' check runs
        // only after h() passes.
        if (envelope.h()) {
            if (!envelope.k()) {
                throw new de_2("Required field 'version' was not found in serialized data! Struct: " + toString());
            }
            envelope.l();
            return;
        }
        throw new de_2("Required field 'ts' was not found in serialized data! Struct: " + toString());
    }
}
