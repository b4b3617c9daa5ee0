/*
 * Runs a quick-registration form. onCreate posts a request for the industry list and one for the
 * province list, each given one of the handler fields, and schedules a device-registration task
 * 300 ms later. init wires the form views to listener objects. Those listeners call back into the
 * static helpers and the getter/setter pairs below to read and change this activity's private
 * state. The province/city picker is a dialog with two list views that slide over each other, and
 * secondLevel records which one is in front. submitRegistration validates the form, fills the
 * inherited request map and posts the register request, whose response goes to registerHandler.
 */
package dy.dz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.CheckCodeResp;
import dy.bean.GetDidResp;
import dy.bean.IndustryResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AnimationController;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import java.util.List;

import unnamed.DzRegisterCodeHandler;
import unnamed.DzRegisterIndustryListener;
import unnamed.ProvinceRetryClickListener;
import unnamed.DialogCancelClickListener4;
import unnamed.IndustryItemClickListener;
import unnamed.DialogCancelButtonListener;
import unnamed.SendCodeClickListener2;
import unnamed.ProvinceItemClickListener;
import unnamed.BackKeyListener;
import unnamed.LoadingCancelClickListener;
import unnamed.ProvinceResponseHandler;
import unnamed.CityResponseHandler;
import unnamed.IndustryResponseHandler;
import unnamed.DeviceRegisterTask;
import unnamed.CompanyNameConfirmClickListener;
import unnamed.SubmitEditorActionListener;
import unnamed.FinishClickListener2;
import unnamed.SubmitClickListener2;

/**
 * 快速注册
 */
public class DzRegisterActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleText;
    private EditText companyEdit;// 商家名称
    private TextView hintText;// 提示信息
    private EditText contactEdit;// 联系人
    private TextView phoneText;// 手机号
    private TextView industryText;
    private TextView areaText;// 区域
    private EditText passwordEdit;// 密码
    /**
     * Only written and read through setAlertDialog and getAlertDialog; nothing else in this class
     * shows or dismisses it.
     */
    private AlertDialog alertDialog = null;

    /**
     * Both responses are stored only through setAddressResp and setIndustryResp, and this class
     * reads them only in the matching getters.
     */
    private AddressResp addressResp;
    private IndustryResp industryResp;
    private String password;
    private String userPhone;
    private BootstrapButton submitButton;
    /**
     * showAddressDialog builds the list adapter only when this list is non-null and non-empty, so
     * it must be filled through setAddressList before the dialog opens, or the dialog shows an
     * empty list.
     */
    private List<AddressItemBean> addressList;
    private RelativeLayout industryLayout;
    /**
     * Starts at 1 and is changed only through setAddressLevel; no code in this class branches on
     * it.
     */
    private int addressLevel = 1;
    /**
     * Both provinceId and cityId must be non-empty or submitRegistration stops with a toast; they
     * are filled only through setProvinceId and setCityId.
     */
    private String provinceId;
    private String cityId;
    private Dialog addressDialog;
    private ListView cityList;
    private ListView provinceList;
    /**
     * True while the second list is in front in the address dialog. showAddressDialog resets it to
     * false on every open, resetSecondLevel clears it, and dealSecond reads it to choose between
     * sliding back and cancelling.
     */
    private boolean secondLevel;
    private TextView addressTitle;
    /**
     * Built during field initialisation with this activity, before onCreate runs; the same
     * instance is handed to listeners through getAnimationController.
     */
    private AnimationController animationController = new AnimationController(this);

    /**
     * Each handler is bound to this activity when the object is constructed; getters below expose
     * the address, city and industry handlers so listeners can reuse them for follow-up requests.
     */
    private Handler registerHandler = new DzRegisterCodeHandler(this);// 注册
    private Handler addressHandler = new ProvinceResponseHandler(this);// 省份列表
    private Handler cityHandler = new CityResponseHandler(this);// 城市列表
    private Handler industryHandler = new IndustryResponseHandler(this);// 行业信息

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed onto the ScreenManager stack here and popped in onBackPressed, so the two must
        // stay paired.
        ScreenManager.getScreenManager().pushActivity(this);

        // 获取行业列表
        CommonController.getInstance().post(
                "https://api.registerapp.example/company/getIndustry",
                map,
                this,
                industryHandler,
                IndustryResp.class);

        // 获取省份列表
        map.put("type", "province");
        // The type=province entry is added only after the industry post has been issued, so the
        // industry request is built without it while the address request carries it.
        CommonController.getInstance().post(
                "https://api.registerapp.example/company/getAddress",
                map,
                this,
                addressHandler,
                AddressResp.class);

        // 注册设备
        new Handler().postDelayed(new DeviceRegisterTask(this), 300);
    }

    @Override
    public void init() {
        // Every lookup resolves against activity_dzregister, so the content view set in
        // loadViewLayout must already be in place when this runs.
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.title_text);
        phoneText = (TextView) findViewById(R.id.phoneText);
        industryText = (TextView) findViewById(R.id.industry);
        areaText = (TextView) findViewById(R.id.areaText);
        passwordEdit = (EditText) findViewById(R.id.newPassword);
        industryLayout = (RelativeLayout) findViewById(R.id.industryLayout);
        // The tag "-1" means no industry is chosen; submitRegistration refuses while it is still
        // "-1" and casts any other tag to String, so a chosen industry must replace it with its id
        // as a String.
        industryText.setTag("-1");// 设置行业默认id值
        // The phone comes from the stored "user_phone" preference; it is only displayed here and
        // later sent unchanged as "mobile".
        userPhone = SharedPreferenceUtil
                .getInfoString(this, "user_phone");
        phoneText.setText(userPhone);
        companyEdit = (EditText) findViewById(R.id.company_et);
        hintText = (TextView) findViewById(R.id.companyNameHintText);
        // Although hidden, its text is still required: submitRegistration shows a toast and stops
        // when it is empty.
        companyEdit.setVisibility(View.GONE);// 隐藏商户名称
        industryLayout.setOnClickListener(new CompanyNameConfirmClickListener(
                this));
        contactEdit = (EditText) findViewById(R.id.contact_et);
        titleText.setText("快速注册");
        contactEdit.setOnEditorActionListener(new SubmitEditorActionListener(
                this));
        findViewById(R.id.back).setOnClickListener(
                new FinishClickListener2(this));
        submitButton = findViewById(R.id.confirm_rl);
        submitButton.setOnClickListener(new SubmitClickListener2(this));
        findViewById(R.id.categoryLayout).setOnClickListener(new DzRegisterIndustryListener(this));
        findViewById(R.id.areaLayout).setOnClickListener(
                new ProvinceRetryClickListener(this));
        // submitRegistration strips every space from this field's text, so any spacing shown while
        // typing is never sent.
        Utility.passwordAddSpace(passwordEdit, submitButton, this, 12, 5);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_dzregister);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity by default; the popActivity after it removes
        // the entry pushed in onCreate.
        super.onBackPressed();
        ScreenManager.getScreenManager().popActivity(this);
    }

    /**
     * 获取当前渠道
     */
    public String getChanel(Context context) {
        // Reads the channel from the application's manifest meta-data and falls back to "000000".
        // A missing key leaves the default. Any exception is swallowed and also keeps the default,
        // including a null metaData when the manifest declares none.
        String channelName = "000000";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object channel = appInfo.metaData
                    .get("BaiduMobAd_CHANNEL");
            if (channel != null) {
                channelName = channel.toString();
            }
        } catch (Exception e) {
        }

        return channelName;
    }

    /**
     * 二级弹出框返回处理
     */
    public void dealSecond(Dialog dialog, AnimationController animationController, ListView provinceList,
                           ListView cityList) {
        // From the second level, the city list slides out to the right while the province list
        // slides in from the left, both over 500 ms. The flag is then cleared so the next back
        // press cancels the dialog; from the first level it cancels at once.
        if (secondLevel) {
            // 滑出城市列表
            animationController.slideRightOut(cityList, 500, 0);
            // 滑入省份列表
            animationController.slideLeftIn(provinceList, 500, 0);
            secondLevel = false;
        } else {
            dialog.cancel();
        }
    }


    /**
     * 提交注册
     */
    public static void submitRegistration(DzRegisterActivity context) {
        // The password is trimmed, then every space is removed, so " ab 12 34 " becomes "ab1234";
        // this value is what gets sent.
        context.password = context.passwordEdit.getText().toString().trim()
                .replaceAll(" ", "");
        // Checks run in order: password, company name, contact, industry, then city; the first
        // empty one shows a toast and returns before any request is posted.
        if (TextUtils.isEmpty(context.password)) {
            MentionUtil.showToast(context, "密码不能为空");
            return;
        }
        String companyName = context.companyEdit.getText().toString()
                .trim();
        if (TextUtils.isEmpty(companyName)) {
            MentionUtil.showToast(context, "请输入商户名");
            context.companyEdit.requestFocus();
            return;
        }
        String linkman = context.contactEdit.getText().toString().trim();
        if (TextUtils.isEmpty(linkman)) {
            MentionUtil.showToast(context, "请输入联系人");
            context.contactEdit.requestFocus();
            return;
        }
        // The cached GetDidResp is optional; when none is cached, "did" is simply left out of the
        // request.
        GetDidResp did = (GetDidResp) context.mCache.getAsObject("GetDidResp");

        // The stored "checkcode" preference is sent as "mobileCode" without an emptiness check.
        String smsCode = SharedPreferenceUtil.getInfoString(context, "checkcode");
        // These three puts run before the industry and city checks, so when those checks stop
        // submission, title, linkMan and mobile are already in the map.
        context.map.put("title", companyName);
        context.map.put("linkMan", linkman);
        context.map.put("mobile", context.userPhone);

        // Uses equals on the tag, so the tag must be non-null; init sets it to "-1", which makes
        // this precondition hold once init has run.
        if (context.industryText.getTag().equals("-1")) {
            context.industryText.setText("请选择");
            MentionUtil.showToast(context, "请选择行业");
            return;
        } else {
            context.map.put("industryId",
                    (String) context.industryText.getTag());// 行业id
        }

        if (did != null) {
            context.map.put("did", did.did);
        }

        context.map.put("mobileCode", smsCode);

        // Only after both ids pass this check are channel, password and the two ids added.
        if (TextUtils.isEmpty(context.provinceId)
                || TextUtils.isEmpty(context.cityId)) {
            MentionUtil.showToast(context, "请选择城市");
            return;
        }

        context.map.put("channel", context.getChanel(context));
        context.map.put("password", context.password);
        context.map.put("province_id", context.provinceId);
        context.map.put("city_id", context.cityId);
        // Sent through postNoToken, unlike the onCreate list requests, which use post.
        CommonController.getInstance().postNoToken(
                "https://api.registerapp.example/FastRecruit/register", context.map, context,
                context.registerHandler, CheckCodeResp.class);
    }

    /**
     * 行业分类弹出框
     */
    public static void showCategoryDialog(DzRegisterActivity theInstance,
                                          List categoryList, String dialogTitle) {
        // Builds a new full-screen dialog on every call and keeps no field reference to it. The
        // adapter's item listener, the back arrow and the cancel button all receive this same
        // dialog object, which is how they can close it. categoryList is a raw List handed
        // straight to CategoryAdapter.
        LayoutInflater factory = theInstance.getLayoutInflater();
        View textEntryView = factory.inflate(R.layout.layout_select_dialog,
                null);// 获得自定义弹出框布局
        Dialog selectDialog = new Dialog(theInstance,
                R.style.Common_DialogStyle);// 创建弹出框

        ListView listView = (ListView) textEntryView
                .findViewById(R.id.bank_cardlist);
        ImageView leftButton = (ImageView) textEntryView
                .findViewById(R.id.dialogBack);
        leftButton.setVisibility(View.VISIBLE);
        TextView titleText = (TextView) textEntryView
                .findViewById(R.id.title_text);
        titleText.setText(dialogTitle);
        leftButton
                .setOnClickListener(new DialogCancelClickListener4(
                        theInstance, selectDialog));
        listView.setAdapter(new CategoryAdapter(theInstance, categoryList,
                new IndustryItemClickListener(theInstance, selectDialog)));
        // Android requires requestWindowFeature before setContentView, otherwise it throws, so
        // this call must stay above the next one.
        selectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDialog.setContentView(
                textEntryView,
                new ViewGroup.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,
                        WindowManager.LayoutParams.FILL_PARENT));
        Window window = selectDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_animation);
        // The FILL_PARENT width and height are written into the window's own attribute object;
        // onWindowAttributesChanged below passes it back before show.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        wl.height = WindowManager.LayoutParams.FILL_PARENT;

        textEntryView.findViewById(R.id.cancelButton).setOnClickListener(
                new DialogCancelButtonListener(theInstance, selectDialog));

        selectDialog.onWindowAttributesChanged(wl);
        // 点击Dialog外部消失
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();
    }

    /**
     * 省市弹出框
     */
    public static void showAddressDialog(DzRegisterActivity theInstance) {
        // Unlike the category dialog, this stores the dialog and both list views in fields, so
        // listeners and dealSecond can reach them through the static getters. Each call replaces
        // those references with the new views.
        LayoutInflater factory = theInstance.getLayoutInflater();
        View textEntryView = factory.inflate(R.layout.layout_address_dialog,
                null);// 获得自定义弹出框布局
        theInstance.addressDialog = new Dialog(theInstance, R.style.Common_DialogStyle);
        // The view held as cityList is bank_cardlist; it is the one that receives the addressList
        // adapter below. The view held as provinceList gets no adapter here.
        theInstance.cityList = (ListView) textEntryView.findViewById(R.id.bank_cardlist);
        theInstance.provinceList = (ListView) textEntryView.findViewById(R.id.bank_province_list);
        ImageView leftButton = (ImageView) textEntryView
                .findViewById(R.id.back);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(R.drawable.dropdown_up);
        TextView titleText = (TextView) textEntryView
                .findViewById(R.id.title_text);
        titleText.setText("城市");
        // Reset on each open so a new dialog starts at the first level, and back cancels it
        // instead of sliding.
        theInstance.secondLevel = false;
        titleText.setOnClickListener(new SendCodeClickListener2(theInstance, leftButton));
        // With a null or empty addressList no adapter is set, so the list stays empty; the later
        // ProvinceItemClickListener is only attached through this adapter.
        if (theInstance.addressList != null && theInstance.addressList.size() > 0) {
            AddressAdapter addressAdapter = new AddressAdapter(theInstance,
                    theInstance.addressList, new ProvinceItemClickListener(
                    theInstance));
            theInstance.cityList.setAdapter(addressAdapter);
        }

        // Key events, including back, reach BackKeyListener first; it is given only the activity,
        // so it uses the stored fields to act on the dialog and lists.
        theInstance.addressDialog.setOnKeyListener(new BackKeyListener(theInstance));
        theInstance.addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        theInstance.addressDialog.setContentView(
                textEntryView,
                new ViewGroup.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,
                        WindowManager.LayoutParams.FILL_PARENT));
        Window window = theInstance.addressDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_animation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        wl.height = WindowManager.LayoutParams.FILL_PARENT;

        // This listener also gets only the activity, so it can reach the dialog only through
        // addressDialog.
        textEntryView.findViewById(R.id.cancelButton).setOnClickListener(new LoadingCancelClickListener(theInstance));

        // The full-screen size is applied through the same attribute object and
        // onWindowAttributesChanged call as in showCategoryDialog.
        theInstance.addressDialog.onWindowAttributesChanged(wl);
        // 点击Dialog外部消失
        theInstance.addressDialog.setCanceledOnTouchOutside(true);
        theInstance.addressDialog.show();
    }

    public static Dialog getAddressDialog(DzRegisterActivity activity) {
        return activity.addressDialog;
    }

    public static TextView getAreaText(DzRegisterActivity activity) {
        return activity.areaText;
    }

    public static Handler getCityHandler(DzRegisterActivity activity) {
        return activity.cityHandler;
    }

    public static String getCityId(DzRegisterActivity activity) {
        return activity.cityId;
    }

    /**
     * Returns the value it stores so a caller can assign and use it in one expression; the other
     * setters below follow the same pattern.
     */
    public static String setCityId(DzRegisterActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    public static String setProvinceId(DzRegisterActivity activity, String provinceId) {
        activity.provinceId = provinceId;
        return provinceId;
    }

    /**
     * The address requests share the activity's one request map, whichever name the caller uses.
     */
    public static java.util.LinkedHashMap<String, String> getProvinceParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getCityParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getIndustryParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getPhoneParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getNameParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static AnimationController getAnimationController(DzRegisterActivity activity) {
        return activity.animationController;
    }

    public static ListView getCityList(DzRegisterActivity activity) {
        return activity.cityList;
    }

    public static ListView getProvinceList(DzRegisterActivity activity) {
        return activity.provinceList;
    }

    public static TextView getIndustryText(DzRegisterActivity activity) {
        return activity.industryText;
    }

    /**
     * Only this getter and setAddressLevel touch the field, so its meaning is defined entirely by
     * the callers.
     */
    public static int getAddressLevel(DzRegisterActivity activity) {
        return activity.addressLevel;
    }

    public static AlertDialog setAlertDialog(DzRegisterActivity activity, AlertDialog alertDialog) {
        activity.alertDialog = alertDialog;
        return alertDialog;
    }

    public static AlertDialog getAlertDialog(DzRegisterActivity activity) {
        return activity.alertDialog;
    }

    public static TextView setAddressTitle(DzRegisterActivity activity, TextView addressTitle) {
        activity.addressTitle = addressTitle;
        return addressTitle;
    }

    public static TextView getAddressTitle(DzRegisterActivity activity) {
        return activity.addressTitle;
    }

    public static BootstrapButton setSubmitButton(DzRegisterActivity activity, BootstrapButton submitButton) {
        activity.submitButton = submitButton;
        return submitButton;
    }

    public static BootstrapButton getSubmitButton(DzRegisterActivity activity) {
        return activity.submitButton;
    }

    public static int setAddressLevel(DzRegisterActivity activity, int addressLevel) {
        activity.addressLevel = addressLevel;
        return addressLevel;
    }

    public static IndustryResp getIndustryResp(DzRegisterActivity activity) {
        return activity.industryResp;
    }

    public static Handler getIndustryHandler(DzRegisterActivity activity) {
        return activity.industryHandler;
    }

    public static TextView getHintText(DzRegisterActivity activity) {
        return activity.hintText;
    }

    public static EditText getCompanyEdit(DzRegisterActivity activity) {
        return activity.companyEdit;
    }

    public static AddressResp getAddressResp(DzRegisterActivity activity) {
        return activity.addressResp;
    }

    public static Handler getAddressHandler(DzRegisterActivity activity) {
        return activity.addressHandler;
    }

    public static IndustryResp setIndustryResp(DzRegisterActivity activity, IndustryResp industryResp) {
        activity.industryResp = industryResp;
        return industryResp;
    }

    public static boolean isSecondLevel(DzRegisterActivity activity) {
        return activity.secondLevel;
    }

    public static AddressResp setAddressResp(DzRegisterActivity activity, AddressResp addressResp) {
        activity.addressResp = addressResp;
        return addressResp;
    }

    public static List<AddressItemBean> getAddressList(DzRegisterActivity activity) {
        return activity.addressList;
    }

    public static List<AddressItemBean> setAddressList(DzRegisterActivity activity, List<AddressItemBean> addressList) {
        activity.addressList = addressList;
        return addressList;
    }

    public static String getUserPhone(DzRegisterActivity activity) {
        return activity.userPhone;
    }

    public static EditText getPasswordEdit(DzRegisterActivity activity) {
        return activity.passwordEdit;
    }

    /**
     * These further names also return the very same inherited map, so entries written by onCreate,
     * submitRegistration or any listener are visible to every caller.
     */
    public static java.util.LinkedHashMap<String, String> getRegisterParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getAddressParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getCheckParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getSubmitParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getPasswordParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getChannelParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getCodeParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getTokenParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getLoginParams(DzRegisterActivity activity) {
        return activity.map;
    }

    /**
     * Always returns false, the value just stored, so a caller can use it in a condition or
     * assignment.
     */
    public static boolean resetSecondLevel(DzRegisterActivity activity) {
        activity.secondLevel = false;
        return false;
    }

    /**
     * Lets listener objects outside this class navigate through the activity's inherited
     * openActivity.
     */
    public static void openPage(DzRegisterActivity activity, Class<?> pClass) {
        activity.openActivity(pClass);
    }
}
