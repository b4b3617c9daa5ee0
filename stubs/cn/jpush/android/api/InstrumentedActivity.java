// Stand-in for JPush's InstrumentedActivity (cn.jpush.android.api): push is a remote service, so this is a plain
// Activity that the app's SplashActivity extends.
package cn.jpush.android.api;

import android.app.Activity;

/**
 * 推送 SDK 的 Activity 基类；此处即普通的 Activity。
 */
public class InstrumentedActivity extends Activity {
}
