package dy.util;

/**
 * 接口AK校验工具类
 * <p>
 * CommonDao signs requests with ak = md5(secret + timestamp); the server recomputes the same
 * digest from the timestamp it receives.
 */
public class AKUtil {

    private AKUtil() {
    }

    /**
     * MD5 of the UTF-8 bytes of str, as 32 lower-case hex digits.
     */
    public static String md5(String str) {
        return MD5.getMD5(str);
    }
}
