package dy.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.UUID;

import unnamed.CardNumberWatcher;
import unnamed.PasswordLengthWatcher;
import unnamed.PhoneGroupWatcher;
import unnamed.PhoneNumberWatcher;

/**
 * 常用工具方法
 */
public class Utility {

    /**
     * Taps closer together than this, in ms, count as a double click.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 800;

    private static long lastClickTime;

    private Utility() {
    }

    /**
     * dp转px, rounded to the nearest pixel
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 号码分组输入: groups the digits with spaces at the given positions of the spaced text, keeps
     * at most maxDigits digits and enables the button only when exactly maxDigits are typed.
     */
    public static void bankCardNumAddSpace(EditText editText, BootstrapButton button, Context context,
                                           int maxDigits, int firstGroupPos, int secondGroupPos, int thirdGroupPos) {
        editText.addTextChangedListener(new CardNumberWatcher(editText, maxDigits, button,
                firstGroupPos, secondGroupPos, thirdGroupPos));
    }

    /**
     * 号码分组输入 without a button: more than maxDigits digits are refused with a toast.
     */
    public static void bankCardNumAddSpace(EditText editText, Context context,
                                           int maxDigits, int firstGroupPos, int secondGroupPos, int thirdGroupPos) {
        editText.addTextChangedListener(new PhoneGroupWatcher(editText, maxDigits, context,
                firstGroupPos, secondGroupPos, thirdGroupPos));
    }

    /**
     * 号码分组输入 for a field that needs a complete phone number in phoneEdit first (the code
     * field of a binding form).
     */
    public static void bankCardNumAddSpace(EditText editText, EditText phoneEdit, BootstrapButton button,
                                           Context context, int maxDigits, int firstGroupPos,
                                           int secondGroupPos, int thirdGroupPos) {
        editText.addTextChangedListener(new PhoneNumberWatcher(editText, phoneEdit, context, maxDigits,
                button, firstGroupPos, secondGroupPos, thirdGroupPos));
    }

    /**
     * 密码输入: at most maxLength characters; the button is enabled once more than minLength are
     * typed.
     */
    public static void passwordAddSpace(EditText editText, BootstrapButton button, Context context,
                                        int maxLength, int minLength) {
        editText.addTextChangedListener(new PasswordLengthWatcher(editText, maxLength, context, minLength, button));
    }

    /**
     * Makes a ListView inside a ScrollView as tall as all its rows and dividers, so it does not
     * scroll by itself.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem.getLayoutParams() == null) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            listItem.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }

    /**
     * 设备标识 (open_udid of the SMS requests): the Android id, or else a random id made once and
     * kept in the preferences.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SharedPreferenceUtil.getInfoString(context, "open_udid");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SharedPreferenceUtil.putInfoString(context, "open_udid", id);
        }
        return id;
    }

    /**
     * 清除用户数据 when the server reports the session invalid: the login state and ids are
     * cleared as on logout, and the cached responses and images of that user are dropped.
     */
    public static void cleanUserData(Context context, ImageLoader imageLoader, ACache cache) {
        SharedPreferenceUtil.putInfoBoolean(context, "is_login", false);
        SharedPreferenceUtil.putInfoBoolean(context, "hasMerchant", false);
        SharedPreferenceUtil.putInfoBoolean(context, "hasResume", false);
        SharedPreferenceUtil.putInfoBoolean(context, "has_identity", false);
        SharedPreferenceUtil.putInfoString(context, "userId", "");
        SharedPreferenceUtil.putInfoString(context, "companyid", "");
        SharedPreferenceUtil.putInfoString(context, "checkcode", "");
        if (cache != null) {
            cache.clear();
        }
        if (imageLoader != null && imageLoader.isInited()) {
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
        }
    }

    /**
     * 是否连续点击: true when the previous tap was less than DOUBLE_CLICK_INTERVAL ago.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        if (interval >= 0 && interval < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * URL编码 (UTF-8); null or an encoding failure gives "".
     */
    public static String toURLEncoded(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 日期转时间戳: "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") to ms since 1970; 0 when it cannot be
     * read.
     */
    public static long dateToStamp(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern).parse(date.trim()).getTime();
            } catch (Exception e) {
                // try the next pattern
            }
        }
        return 0;
    }

    /**
     * 剩余时长: ms as "X天X小时X分X秒", leaving out leading zero units.
     */
    public static String periodToTime(Long period) {
        long seconds = period == null ? 0 : Math.max(0, period / 1000);
        long days = seconds / (24 * 60 * 60);
        long hours = seconds / (60 * 60) % 24;
        long minutes = seconds / 60 % 60;
        long secs = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(secs).append("秒");
        return sb.toString();
    }
}
