package dy.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5散列工具类
 */
public class MD5 {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    private MD5() {
    }

    /**
     * MD5 of the UTF-8 bytes of s, as 32 lower-case hex digits. A null input is hashed as the
     * empty string.
     */
    public static String getMD5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md = digest.digest((s == null ? "" : s).getBytes(Charset.forName("UTF-8")));
            return toHex(md);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String toHex(byte[] bytes) {
        char[] str = new char[bytes.length * 2];
        int k = 0;
        for (byte b : bytes) {
            str[k++] = HEX_DIGITS[(b >>> 4) & 0xf];
            str[k++] = HEX_DIGITS[b & 0xf];
        }
        return new String(str);
    }
}
