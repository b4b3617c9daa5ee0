/*
 * Writes and reads a bj object's fields a, b and c in a fixed order through a dj cast of the
 * protocol, with no field ids or presence bits. Reader and writer must therefore agree on that
 * order exactly, and reading marks all three fields set.
 */
package unnamed;

import com.umeng.analytics.pro.bj;
import com.umeng.analytics.pro.ce;
import com.umeng.analytics.pro.ck;
import com.umeng.analytics.pro.dd;
import com.umeng.analytics.pro.dj;
import com.umeng.analytics.pro.do_;

public final class EnvelopeTupleScheme extends do_ {

    private EnvelopeTupleScheme() {}

    EnvelopeTupleScheme(byte b) {
        this();
    }

    @Override
    public final void a(dd protocol, ce base) throws ck {
        bj envelope = (bj) base;
        dj tuple = (dj) protocol;
        tuple.a(envelope.a);
        tuple.a(envelope.b);
        tuple.a(envelope.c);
    }

    @Override
    public final void b(dd protocol, ce base) throws ck {
        bj envelope = (bj) base;
        dj tuple = (dj) protocol;
        envelope.a = tuple.z();
        envelope.a(true);
        envelope.b = tuple.x();
        envelope.b(true);
        envelope.c = tuple.w();
        envelope.c(true);
    }
}
