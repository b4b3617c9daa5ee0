/*
 * Static helpers used across the app: URL encoding and MD5 hashing, version and channel lookup
 * from the package manager, bitmap and dp scaling, network and file-size checks, small text edits,
 * and reading the logged-in id through SharedPreferenceUtil. The "is_dz" preference flag picks
 * which keys getUID, uidIsEmpty and loginHX read, so their results agree only while that flag is
 * unchanged between calls. loginHX checks the network, shows a progress dialog, closes the chat
 * database, builds a prefixed user name and then starts the chat-server login with the saved
 * password, passing the result to LoginCallback.
 */
package dy.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.litesuits.http.log.HttpLog;

import dy.activity.DemoHelper;
import dy.bean.RecuitDetail;
import dy.huanxin.db.DemoDBManager;

import java.io.File;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.LoginCallback;

/**
 * 不用多说的工具类
 * 
 */
public class Common {

	/**
	 * 将String里的中文和特殊字符用URLEncoder进行编码
	 */
	public static String encode(String str) {
		// If encoding throws, the empty string is returned, not null.
		String ret = "";
		try {
			ret = URLEncoder.encode(str, "UTF-8");
		} catch (Exception e) {

		}
		return ret;
	}
	/**
	 * 获取当前版本号
	 */
	public static String getVersionName(Context context){
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo;
		// "1.0" is returned when the package info cannot be found.
		String version = "1.0";
		try {
			packInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			version = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
        return version;
    }
	
	/**
	 * 将输入字符串通过MD5进行散列
	 */
	public final static String getMD5(String s) {
		String hex;
		try {
			char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
					'9', 'a', 'b', 'c', 'd', 'e', 'f' };
			byte[] strTemp = s.getBytes();
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);
			byte[] md = mdTemp.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// Each digest byte becomes two lowercase hex digits, high nibble first: byte 0x3F
				// gives '3' then 'f', so the 16-byte digest gives 32 characters. The & 0xf keeps
				// only four bits after the byte is sign-extended to int.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			hex = new String(str);
		} catch (Exception e) {
			// Returns null when the digest cannot be computed.
			return null;
		}
		return hex;
	}
	
	/**
	 * 将bitmap缩放到指定宽高
	 */
	public static Bitmap zoomImg(Bitmap src, int newWidth, int newHeight){
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		// The float cast avoids integer division, and the two factors are independent, so aspect
		// ratio is not kept: 200x100 scaled to 100x100 gives 0.5 and 1.0.
		float scaleWidth = (float)newWidth / srcWidth;
		float scaleHeight = (float)newHeight / srcHeight;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap dest = Bitmap.createBitmap(src, 0, 0, srcWidth, srcHeight, matrix, true); 
		return dest;
	}
	 /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds positive values to nearest: 11dp at density
            // 1.5 is 16.5, plus 0.5, cast to 17.
            return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, double dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5);
    }
    
    /**
	 * 网络是否可用
	 */
	public static boolean isNetAvailable(Activity a) {
		ConnectivityManager mConnectivity = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = mConnectivity.getActiveNetworkInfo();
		if (info != null && info.isAvailable() && info.isConnected())
			return true;
		return false;
	}
    
    /**
     * 获取当前的年月日
     */
    public static String getCurrentDate(){
    	// Formats with the device's default locale and time zone.
    	return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
    
    /**
	 * 取得文件或目录大小
	 */
	public static String getPathSize(File dirPath) {
		long size = 0;
		if (dirPath != null && dirPath.exists()) {
			if (dirPath.isDirectory()) {
				size = directorySize(dirPath);
			} else if (dirPath.isFile()) {
				size = dirPath.length();
			}
		} else {
			size = 0;
		}

		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// The thresholds 1024, 1048576 and 1073741824 are 2^10, 2^20 and 2^30 bytes, and "#.00"
		// always prints two decimals: 1536 bytes gives "1.50K".
		if (size < 1024) {
			fileSizeString = df.format((double) size) + "B";
		} else if (size < 1048576) {
			fileSizeString = df.format((double) size / 1024) + "K";
		} else if (size < 1073741824) {
			fileSizeString = df.format((double) size / 1048576) + "M";
		} else {
			fileSizeString = df.format((double) size / 1073741824) + "G";
		}
		return fileSizeString;
	}
	
	/**
	 * Recurses into subdirectories and adds up file lengths; the directory entries themselves add
	 * nothing.
	 */
	private static long directorySize(File dirPath) {
        long dirSize = 0;
        File[] files = dirPath.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                dirSize += directorySize(files[i]);
            } else {
                dirSize += files[i].length();
            }
        }
        return dirSize;
    }
	
	/**
	 *  计算微博字数
	 */
	public static long calculateWeiboLength(CharSequence c) {  
        double len = 0;  
        for (int i = 0; i < c.length(); i++) {  
            // Characters with codes 1 to 126 count as half and all others count as one, then the
            // total is rounded half up: "abc" is 1.5, returned as 2.
            int tmp = (int) c.charAt(i);  
            if (tmp > 0 && tmp < 127) {  
                len += 0.5;  
            } else {  
                len++;  
            }  
        }  
        return Math.round(len);  
    }
	/**
	 *  初始化分享SDK
	 */
	public static void initSDK(Context c){
	    	 ShareSDK.initSDK(c.getApplicationContext(), "YOUR_SHARESDK_APP_KEY");
	}
	
	
	/**
	 * Reads the UMENG_CHANNEL entry of the application meta-data; "000000" is returned if the
	 * entry is absent or the lookup throws.
	 */
	public static String getChanel(Context context) {
		String t = "000000";
		try {
			Object msg = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA)
					.metaData.get("UMENG_CHANNEL");
			if (msg != null) {
				t = msg.toString();
			}
		} catch (Exception e) {
		}
		return t;
	}
	
	/**
	 * 获取BebasNeue字体
	 */
	public static Typeface getTypeFace(Context c){
		return Typeface.createFromAsset(c.getAssets(), "fonts/BebasNeue.otf");
	}
	/**
     * 加文本框换行
     */
    public static String newLine(String str){
    	for (int i = 1; i < 10; i++) {
    		// Puts a line break before each marker "1、" to "9、": "1、a2、b" becomes "\n1、a\n2、b".
    		// The argument is used as a regex, which is literal for these markers.
    		str = str.replaceAll(i+"、", "\n"+i+"、");
		}
    	return str;
    }
    /**
     * 去掉最后一个/
     */
    public static String diverEnd(String dateTime) { 
        String dateTimeStr = null; 
        // Only a slash after the first character is cut off: "a/b/" gives "a/b", while "/x" and
        // text with no slash come back unchanged.
        int dateTimeLength = dateTime.lastIndexOf("/"); 
        if (dateTimeLength > 0) { 
            dateTimeStr = (String)dateTime.subSequence(0, dateTimeLength); 
        } else { 
            dateTimeStr = dateTime; 
        } 
        return dateTimeStr; 
    }
    /**
     * 获取id
     */
    public static String getUID(Context c){
    	if (SharedPreferenceUtil.getInfoBoolean(c, "is_dz", false))
			 return  SharedPreferenceUtil.getInfoString(c, "dz_uid");
		else
			 return  SharedPreferenceUtil.getInfoString(c, "uid");
    }
    /**
     * 是否为空
     */
    public static boolean uidIsEmpty(Context c){
    	if (SharedPreferenceUtil.getInfoBoolean(c, "is_dz", false))
			 return  TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(c, "dz_uid"));
		else
			 return  TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(c, "uid"));
    }
    /**
     * 初始化发布详情
     */
	public static RecuitDetail initRecuitDetail() {
		// Each listed field starts as "" instead of null.
		RecuitDetail detail = new RecuitDetail();
		detail.title = "";
		detail.head_count = "";
		detail.base_treatment = "";
		detail.age = "";
		detail.work_experience = "";
		detail.welfare_tags = "";
		detail.res_time = "";
		detail.work_time = "";
		detail.work_time_aword = "";
		detail.work_time_1_start = "";
		detail.work_time_1_end = "";

		detail.work_time_2_start = "";
		detail.work_time_2_end = "";
		detail.work_time_3_start = "";
		detail.work_time_3_end = "";

		detail.height = "";
		detail.weight = "";
		detail.face = "";
		detail.house_hold = "";
		detail.certificate_id = "";
		detail.certificate = "";
		detail.language_id = "";
		detail.language = "";
		detail.merchant_ids = "";
		return detail;
	}
	public static void loginHX(final Context c) {
		// 调用sdk登录方法登录聊天服务器
		if (!EaseCommonUtils.isNetWorkConnected(c)) {
			Toast.makeText(c, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
			return;
		}

		LoadingViewManager.getProgressDialog(c);

		DemoDBManager.getInstance().closeDB();
		// 登录环信
		//reset current user name before login  
		final long start = System.currentTimeMillis();
		HttpLog.e("EMClient.getInstance().login");
		String currentUsername = "";
		// The chat user name is "dz" plus the company id when is_dz is set, otherwise "dy" plus
		// the user id; it is stored in DemoHelper before the login call.
		if (SharedPreferenceUtil.getInfoBoolean(c, "is_dz", false)) {
			currentUsername = "dz" + SharedPreferenceUtil.getInfoString(c, "companyid");
		} else {
			currentUsername = "dy" + SharedPreferenceUtil.getInfoString(c, "userId");
		}
		DemoHelper.getInstance().setCurrentUserName(currentUsername);
		String userPassword = SharedPreferenceUtil.getInfoString(c, "user_password");
		HttpLog.i("aab", "userName" + currentUsername);
		HttpLog.i("aab", "userPassword" + "******");
		// The login runs asynchronously; its outcome goes to LoginCallback, which is given the
		// context.
		EMClient.getInstance().login(currentUsername, userPassword, new LoginCallback(c));
	}
}
