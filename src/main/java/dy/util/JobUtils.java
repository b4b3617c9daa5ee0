package dy.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.peldavik.base.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 求职端工具方法
 */
public class JobUtils {

    private JobUtils() {
    }

    /**
     * 保存图片 as a JPEG (quality 100) named fileName in the app's picture folder (external app
     * files "images", or internal files when there is no external storage) and returns its path;
     * null when it cannot be written.
     */
    public static String saveMyBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        Context context = Util.getContext();
        File dir = context.getExternalFilesDir("images");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * 读取assets下的文本文件 (UTF-8); "" when it cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * 根据Uri读取图片; null when it cannot be read.
     */
    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * 拨打电话: opens the dialer with the number filled in (the user still confirms the call).
     */
    public static void call(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Util.getContext().startActivity(intent);
    }

    /**
     * 计算两个日期相差的天数 (end minus start). Dates are read with format; labels such as
     * "2005年9月" are read as "2005-9". 0 when either date cannot be read.
     */
    public static long dateDiff(String startTime, String endTime, String format) {
        Date start = parse(startTime, format);
        Date end = parse(endTime, format);
        if (start == null || end == null) {
            return 0;
        }
        return (end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000);
    }

    private static Date parse(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.parse(date.trim());
        } catch (ParseException e) {
            // "2005年9月" -> "2005-9"
            String normalized = date.trim().replaceAll("[^0-9]+", "-").replaceAll("^-|-$", "");
            try {
                return sdf.parse(normalized);
            } catch (ParseException e2) {
                return null;
            }
        }
    }
}
