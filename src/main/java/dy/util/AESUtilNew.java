package dy.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类
 * <p>
 * Ids sent with the AK requests (userId, company_id, job_id) are encrypted with AES-128 in CBC
 * mode with PKCS5 padding, under the key and IV below, and written as URL-safe Base64 without
 * padding or line breaks: CommonDao puts them in the query string unencoded, so they must not
 * contain '+', '/' or '='. The server side reads them back with decrypt.
 */
public class AESUtilNew {

    /**
     * 16 bytes: AES-128.
     */
    private static final String KEY = "dyJobAppAesKey16";
    private static final String IV = "dyJobAppAesIv016";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private AESUtilNew() {
    }

    /**
     * 加密
     */
    public static String encrypt(String content) throws Exception {
        Cipher cipher = newCipher(Cipher.ENCRYPT_MODE);
        byte[] encrypted = cipher.doFinal(content.getBytes(UTF_8));
        return Base64.encodeToString(encrypted, BASE64_FLAGS);
    }

    /**
     * 解密: the reverse of encrypt, used by the receiving side.
     */
    public static String decrypt(String content) throws Exception {
        Cipher cipher = newCipher(Cipher.DECRYPT_MODE);
        byte[] decrypted = cipher.doFinal(Base64.decode(content, BASE64_FLAGS));
        return new String(decrypted, UTF_8);
    }

    private static Cipher newCipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"), new IvParameterSpec(IV.getBytes(UTF_8)));
        return cipher;
    }
}
