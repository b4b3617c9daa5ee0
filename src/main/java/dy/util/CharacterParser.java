package dy.util;

import android.os.Build;

import java.util.Locale;

/**
 * 汉字转拼音: gives the pinyin spelling of a text, lower case and without tone marks or spaces
 * ("北京" gives "beijing"), so that cities can be sorted and filtered by their spelling.
 * <p>
 * The app ships no pinyin table; the spelling comes from the platform's ICU transliterator
 * (Han-Latin, Android 10 and later). Its limits: each character gets its most common reading,
 * so a few place names come out with the wrong reading of a polyphonic character (长沙 gives
 * "zhangsha", 厦门 "shamen"), which can put them under another index letter; before Android 10
 * the text is returned as it is, and Chinese names then sort under "#".
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Object transliterator;

    private CharacterParser() {
        Object t = null;
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                t = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            } catch (Exception e) {
                t = null;
            }
        }
        transliterator = t;
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 获取拼音: the spelling of chs; "" for null.
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        String spelling = chs;
        if (transliterator != null) {
            synchronized (transliterator) {
                spelling = ((android.icu.text.Transliterator) transliterator).transliterate(chs);
            }
        }
        return spelling.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
    }
}
