/*
 * Resolves a device identifier and runs a message send on a background thread. getUtdid first
 * calls a static getUtdid(Context) found by reflection on com.ut.device.UTDevice. If that throws
 * for any reason, it reads an XML file on external storage and takes the text after a UTDID">
 * marker. sendMessage stores the context and message in instance fields and starts a new thread
 * running worker, which was built with this instance. The static getMessage and getContext
 * accessors expose those two fields.
 */
package dy.activity;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SendMessageRunnable;

public class AdPlus {

	/**
	 * Group 1 captures everything after UTDID"> up to the next '<'. For content containing
	 * UTDID">abc</x>, group 1 is abc.
	 */
	private static final Pattern utdidPattern = Pattern.compile(
			"UTDID\">([^<]+)");
	private Context context = null;
	private String message = null;
	/**
	 * Created once per instance, so every sendMessage call starts a fresh Thread over the same
	 * runnable, and each call overwrites the fields before its thread starts.
	 */
	private Runnable worker = new SendMessageRunnable(this);

	public static String getUtdid(Context context) {
		return getUtdidFromDevice(context);
	}

	// Accessors for the background sender.
	public static String getMessage(AdPlus adPlus) {
		return adPlus.message;
	}

	public static Context getContext(AdPlus adPlus) {
		return adPlus.context;
	}

	public void sendMessage(Context mContext,
                            String mMessage) {
		context = mContext;
		message = mMessage;
		new Thread(worker).start();
	}

	/**
	 * Any exception (class absent, method absent, or failure inside the call) is swallowed and
	 * falls back to the file. A null returned by a successful reflective call is returned as is,
	 * without the fallback.
	 */
	private static String getUtdidFromDevice(Context context) {
		try {
			Class<?> clazz = Class
					.forName("com.ut.device.UTDevice");

			Method method = clazz.getMethod("getUtdid", Context.class);

			return (String) method.invoke(null, context);
		} catch (Exception e) {
		}
		return readUtdidFile(context);
	}

	/**
	 * Returns null when the file is absent, has no match, or reading fails; the finally block
	 * closes the stream whatever the outcome.
	 */
	private static String readUtdidFile(Context context) {
		String content = null;
		InputStream in = null;
		try {
			File f = getUtdidFile(context);
			if (f == null || !f.exists()) {
				return null;
			}
			in = new FileInputStream(f);
			content = readStream(in);
			if (content == null) {
				return null;
			}
			Matcher m = utdidPattern.matcher(content);
			if(m.find()) {
                return m.group(1);
            }
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
			}
		}

		return null;
	}

	/**
	 * checkPermission returns 0 when the permission is granted. Without it, or without mounted
	 * external storage, there is no file to read and null is returned.
	 */
	private static File getUtdidFile(Context context) {
		if (context
				.getPackageManager()
				.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
						context.getPackageName()) != 0)
			return null;

		String state = Environment.getExternalStorageState();
		if (state.equals("mounted")) {
			File root = Environment.getExternalStorageDirectory();
			try {
				return new File(root.getCanonicalPath(),
						".UTSystemConfig/Global/Alvin2.xml");
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Decodes with the platform default charset in 1024-char chunks; closing the stream is left to
	 * the caller.
	 */
	private static String readStream(InputStream is) throws IOException {
		int count = 0;
		InputStreamReader reader = new InputStreamReader(is);
		char[] buffer = new char[1024];
		StringWriter writer = new StringWriter();
		for (; (count = reader.read(buffer)) != -1;) {
			writer.write(buffer, 0, count);
		}
		return writer.toString();
	}
}
