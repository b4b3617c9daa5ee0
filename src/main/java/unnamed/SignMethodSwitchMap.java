/*
 * Holds case numbers indexed by ordinal: 1 for HMAC_SHA1 and 2 for PLAINTEXT.
 */
package unnamed;

import cn.sharesdk.framework.utils.a;

// Ordinal table used by switches over the signature method enum.
public final class SignMethodSwitchMap {
    public static final int[] $SwitchMap$cn$sharesdk$framework$utils$a$a = new int[a.a.values().length];

    static {
        // Each assignment is guarded against NoSuchFieldError, so a constant missing at run time
        // leaves its slot at 0 and does not break class initialization.
        try {
            $SwitchMap$cn$sharesdk$framework$utils$a$a[a.a.HMAC_SHA1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cn$sharesdk$framework$utils$a$a[a.a.PLAINTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
