/*
 * Drives the mobile-number login screen: init binds the layout's views and gives each one a
 * listener object that receives this activity, and those listeners and the Handler subclasses
 * reach its private state only through the static set and get accessors at the bottom. Sign-in
 * data (mobile, password, third-party token, user id, name, icon, type, sex and the GetDidResp
 * reply) is stored here by one callback and read later by another, so a reader sees only what an
 * earlier callback wrote. The activity registers itself with ScreenManager on creation and
 * swallows the back key.
 */
package dy.dz;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import dy.bean.GetDidResp;
import dy.job.BaseActivity;
import dy.util.ScreenManager;
import dy.util.Utility;

import unnamed.LoginDidHandler;
import unnamed.RegisterClickListener;
import unnamed.KeyboardLayoutListener;
import unnamed.CheckCodeLoginHandler;
import unnamed.CheckCodeResultHandler;
import unnamed.ModeOneClickListener;
import unnamed.ModeTwoClickListener;
import unnamed.SetPasswordClickListener;
import unnamed.QqLoginClickListener;
import unnamed.WechatLoginClickListener;
import unnamed.LoginClickListener;

//带CODE的登陆
public class DzCheckCodeLoginActivity extends BaseActivity {
	private String thirdIcon;
	private String thirdType;
	private EditText cardEdit;    // 手机号码输入框
	private EditText codeEdit; // 验证码输入框
	private TextView registerText;
	private ScrollView scrollView;
	private TextView actionText,titleText;
	
	/**
	 * Written only through setState.
	 */
	private int state = 0;
	/**
	 * Filled only through the static setters below; each value stays null until its setter has
	 * run.
	 */
	private String mobile, password, code, uid, token, nickname, sex, gender;
	private GetDidResp didResp;

	/**
	 * Each handler is built with this activity so the replies it receives can be applied to it;
	 * loginHandler and errorHandler are handed out through their getters.
	 */
	private Handler verifyHandler = new LoginDidHandler(this);
	private Handler loginHandler = new CheckCodeLoginHandler(this);
	private Handler errorHandler = new CheckCodeResultHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the code field every time the screen returns, so a code typed before leaving is
		// never shown again; codeEdit is assigned only in init, so init must have run before the
		// first resume.
		codeEdit.setText("");
	}

	/**
	 * 初始化数据
	 */
	@Override
	public void init() {
		actionText = (TextView) findViewById(R.id.toolbar_title);
		actionText.getPaint().setFakeBoldText(true);
		titleText = (TextView)findViewById(R.id.loginByPwdText);
		cardEdit = (EditText) findViewById(R.id.mobileNumber);
		codeEdit = (EditText) findViewById(R.id.verificationCode);
		registerText = (TextView) findViewById(R.id.registerText);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		
		// 获取父布局的变化的监听器
		scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(DzCheckCodeLoginActivity.this));
		// Every listener receives this activity and reads or changes its state through the static
		// accessors below.
		cardEdit.setOnClickListener(new ModeOneClickListener(DzCheckCodeLoginActivity.this));
		codeEdit.setOnClickListener(new ModeTwoClickListener(DzCheckCodeLoginActivity.this));
		findViewById(R.id.chooseToPasswordLogin).setOnClickListener(new SetPasswordClickListener(DzCheckCodeLoginActivity.this));

		// QQ、微信登录
		findViewById(R.id.qqLogin).setOnClickListener(new QqLoginClickListener(DzCheckCodeLoginActivity.this));
		findViewById(R.id.wechatLogin).setOnClickListener(new WechatLoginClickListener(DzCheckCodeLoginActivity.this));
		
		registerText.setOnClickListener(new LoginClickListener(DzCheckCodeLoginActivity.this));
		titleText.setOnClickListener(new RegisterClickListener(DzCheckCodeLoginActivity.this));
		
		Utility.bankCardNumAddSpace(cardEdit, DzCheckCodeLoginActivity.this, 11,3, 8, 14);
	}

	/**
	 * 获取当前包的渠道号
	 */
	public String getChanel(Context mContext) {
		// Fallback that is returned when the package has no meta-data bundle, no entry under that
		// key, or the lookup throws; a missing bundle leaves metaData null, the get call throws,
		// and the empty catch keeps this default.
		String msg = "000000";
		try {
			ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),PackageManager.GET_META_DATA);
			Object value = appInfo.metaData.get("BaiduMobAd_CHANNEL");
			if (value != null) {
				msg = value.toString();
			}
		} catch (Exception e) {
		}
		return msg;
	}

	/**
	 * 加载视图
	 */
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.login);
	}

	

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onBackPressed() {
		// 屏蔽返回键
	}

	/**
	 * Maps exactly "m" to 男 and every other non-empty value, including "M" or "f", to 女; null and
	 * "" are returned as given.
	 */
	public static String formatGender(String gender){
    	if(!TextUtils.isEmpty(gender)){
    		if(TextUtils.equals("m", gender)){
    			return "男";
    		}else{
    			return "女";
    		}
    	}else{
    		return gender;
    	}
	}
	
	/**
	 * Replaces a trailing "40" with "100": "12340" gives "123100" and "40" alone gives "100",
	 * while "4041" comes back unchanged; a null channel throws NullPointerException.
	 */
	public static String normalizeChannelCode(String channel){
		if(channel.endsWith("40")){
			String normalStr = new String();
			// Because the string ends with "40", lastIndexOf finds that final pair, so only the
			// suffix is swapped even when "40" also appears earlier, as in "4040" giving "40100".
			normalStr = channel.substring(0, channel.lastIndexOf("40"))+"100";
			return normalStr;
		}
		return channel;
	}

	// The QQ/WeChat auth listeners hand over the sign-in result through these setters in the order
	// token, gender, icon, user id, user name, type; CheckCodeResultHandler reads it back with getThird*.
	public static String setToken(DzCheckCodeLoginActivity activity, String token) {
		// Returns its argument so a caller can store and use the value in one expression; every
		// static setter here follows the same pattern.
		activity.token = token;
		return token;
	}

	public static String setSex(DzCheckCodeLoginActivity activity, String sex) {
		activity.sex = sex;
		return sex;
	}

	public static String setThirdIcon(DzCheckCodeLoginActivity activity, String icon) {
		activity.thirdIcon = icon;
		return icon;
	}

	public static String setUid(DzCheckCodeLoginActivity activity, String userId) {
		activity.uid = userId;
		return userId;
	}

	public static String setNickname(DzCheckCodeLoginActivity activity, String nickname) {
		activity.nickname = nickname;
		return nickname;
	}

	public static String setThirdType(DzCheckCodeLoginActivity activity, String type) {
		activity.thirdType = type;
		return type;
	}

	public static Handler getErrorHandler(DzCheckCodeLoginActivity activity) {
		return activity.errorHandler;
	}

	public static int setState(DzCheckCodeLoginActivity activity, int state) {
		activity.state = state;
		return state;
	}

	public static GetDidResp setDidResp(DzCheckCodeLoginActivity activity, GetDidResp didResp) {
		activity.didResp = didResp;
		return didResp;
	}

	public static GetDidResp getDidResp(DzCheckCodeLoginActivity activity) {
		return activity.didResp;
	}

	/**
	 * Exposes the cache inherited from BaseActivity.
	 */
	public static dy.util.ACache getCache(DzCheckCodeLoginActivity activity) {
		return activity.mCache;
	}

	public static String getMobile(DzCheckCodeLoginActivity activity) {
		return activity.mobile;
	}

	public static String getPassword(DzCheckCodeLoginActivity activity) {
		return activity.password;
	}

	public static Handler getLoginHandler(DzCheckCodeLoginActivity activity) {
		return activity.loginHandler;
	}

	public static EditText getCardEdit(DzCheckCodeLoginActivity activity) {
		return activity.cardEdit;
	}

	public static ScrollView getScrollView(DzCheckCodeLoginActivity activity) {
		return activity.scrollView;
	}

	public static String getSex(DzCheckCodeLoginActivity activity) {
		return activity.sex;
	}

	/**
	 * Returns the verification-code field, the second input bound in init.
	 */
	public static EditText getPasswordEdit(DzCheckCodeLoginActivity activity) {
		return activity.codeEdit;
	}

	public static String getThirdToken(DzCheckCodeLoginActivity activity) {
		return activity.token;
	}

	/**
	 * Returns the third-party user id stored by setUid.
	 */
	public static String getThirdAppKey(DzCheckCodeLoginActivity activity) {
		return activity.uid;
	}

	public static String getThirdUserName(DzCheckCodeLoginActivity activity) {
		return activity.nickname;
	}

	public static String getThirdIcon(DzCheckCodeLoginActivity activity) {
		return activity.thirdIcon;
	}

	public static String getThirdType(DzCheckCodeLoginActivity activity) {
		return activity.thirdType;
	}

	public static void launchActivity(DzCheckCodeLoginActivity activity, Class<?> pClass) {
		activity.openActivity(pClass);
	}

	public static String setPassword(DzCheckCodeLoginActivity activity, String password) {
		activity.password = password;
		return password;
	}

	public static String setMobile(DzCheckCodeLoginActivity activity, String mobile) {
		activity.mobile = mobile;
		return mobile;
	}
}
