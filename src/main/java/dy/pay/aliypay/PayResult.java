package dy.pay.aliypay;

import android.text.TextUtils;

/**
 * 支付宝返回结果的解析。返回串形如
 * resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    /**
     * Takes the text between the braces after "key=", e.g. resultStatus={6001} gives 6001.
     */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        if (!part.startsWith(prefix) || !part.endsWith("}")) {
            return part.substring(Math.min(part.length(), key.length() + 1));
        }
        return part.substring(prefix.length(), part.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
