package com.peldavik.base.util;

import java.util.regex.Pattern;

/**
 * 正则校验工具类
 */
public class RegexUtil {

    private static final Pattern NUMBER = Pattern.compile("[0-9]*");

    private RegexUtil() {
    }

    /**
     * Whether str holds only the digits 0-9. The range fields may be left empty, so an empty or
     * null str passes as well; callers check blankness themselves.
     */
    public static boolean checkIsNum(String str) {
        return str == null || NUMBER.matcher(str).matches();
    }
}
