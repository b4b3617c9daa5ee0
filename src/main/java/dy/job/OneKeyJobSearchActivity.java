/*
 * Runs a one-key job search screen. The user sets a city and area, a position, a salary, a job
 * nature and benefits, then can start a lazy mode that schedules a repeating one-second task
 * seeded from a stored expiry time. onCreate asks the server for the user's lazy-mode info, and
 * init binds the views and gives each filter row its own click listener. The static show…Picker
 * methods build full-screen bottom dialogs. City and area ids come from the intent or from a
 * CityInfoListEvent, and the position comes back through onActivityResult. Handlers and listeners
 * built with this activity reach its private state through the static get/set pairs at the end.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.GetLazyInfoResp;
import dy.bean.RecommendPositionResp;
import dy.controller.CommonController;
import dy.event.CityInfoListEvent;
import dy.util.AnimationController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kankan.wheel.widget.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CountdownHandler2;
import unnamed.CityPickClickListener3;
import unnamed.PositionPickClickListener2;
import unnamed.SalaryFilterClickListener;
import unnamed.JobNatureClickListener;
import unnamed.WelfareBenefitClickListener;
import unnamed.LazyModeSubmitListener;
import unnamed.DelayedSendTask;
import unnamed.RecommendPositionHandler;
import unnamed.PositionDialogCancelListener;
import unnamed.WelfareConfirmListener;
import unnamed.WelfareDialogCancelListener;
import unnamed.DialogDismissListener5;
import unnamed.SalaryConfirmListener;
import unnamed.SalaryWheelChangedListener;
import unnamed.WheelItemClickListener9;
import unnamed.DistrictResponseHandler;
import unnamed.SalaryWheelScrollListener;
import unnamed.EmptyWheelChangedListener4;
import unnamed.SalaryDialogCancelListener;
import unnamed.AreaDialogCancelListener;
import unnamed.JobNatureItemClickListener;
import unnamed.IndustryDialogCancelListener;
import unnamed.AreaResponseHandler;
import unnamed.SlothOrderHandler;
import unnamed.SlothCancelHandler;
import unnamed.SlothInfoHandler;
import unnamed.BackClickListener11;
import unnamed.HistoryClickListener2;
import unnamed.WelfareAdapter;
import unnamed.SalaryWheelAdapter;

public class OneKeyJobSearchActivity extends BaseActivity {

    private TextView historyText;
    /**
     * Built in a field initializer with this activity, before onCreate runs. dealSecond animates
     * with whatever controller it is passed, and getAnimationController hands out this one.
     */
    private AnimationController animationController = new AnimationController(this);
    private AddressItemBean addressItem;

    private AddressResp cachedAddressResp;
    /**
     * One Timer is shared by every startLazyMode call. Its tasks run on the Timer's own background
     * thread, not the UI thread. After onDestroy cancels it, it can never schedule again.
     */
    private Timer timer = new Timer();
    /**
     * Written only through setExpireTime; startLazyMode seeds lastTime from it.
     */
    private long expireTime;
    private long lastTime;
    /**
     * lazyInfoHandler receives the reply to the request sent in onCreate. lazyInfoHandler and
     * areaResponseHandler have no getter; the other five are handed out by the static getters
     * further down.
     */
    private Handler cityHistoryHandler = new CountdownHandler2(this);
    private Handler positionHandler = new RecommendPositionHandler(this);
    private Handler lazyModeHandler = new DistrictResponseHandler(this);
    private Handler areaResponseHandler = new AreaResponseHandler(this);
    private Handler expectHandler = new SlothOrderHandler(this);
    private Handler addressHandler = new SlothCancelHandler(this);
    private Handler lazyInfoHandler = new SlothInfoHandler(this);
    private AddressResp addressResp;
    private TextView titleBold;
    private boolean isLazyMode = false;
    private boolean isPickerOpen = false;
    private boolean isSecondPage = false;
    private List<AddressItemBean> cityList;

    private ImageView backImage;

    private Dialog pickerDialog;

    private String indexId;
    private String companyTitle;
    private String positionTitle;
    private RecommendPositionResp recommendPositionResp;
    private ListView leftListView;
    private ListView rightListView;
    private TextView lazyModeText;
    private RelativeLayout lazyLayout;

    private String positionId;
    private String salaryId;
    /**
     * init sets the starting value, which CityInfoListEvent or setCityId can replace later.
     */
    private String cityId; // 城市编号
    private String areaId; // 城市区域编号
    private String cityName;
    private String areaName;

    /**
     * onActivityResult sets this to the same value as positionId, but setPositionId and
     * setPositionIdValue write the two independently.
     */
    private String positionIdValue;


    private TextView cityAreaText;
    private TextView positionText;
    private TextView salaryHintText;
    private TextView expectText;

    private TextView timeText;

    private ImageView areaArrowImage;
    private ImageView positionArrowImage;
    private ImageView salaryArrowImage;
    private ImageView educationArrowImage;
    private ImageView headerImage;
    private TextView modeText;
    private TextView valueText;
    private TextView salaryText;
    private String workType;
    /**
     * Changed only through setWelfareIds and setWelfareNames; nothing in this class keeps the ids
     * and names in step.
     */
    private String welfareIds, welfareNames;
    /**
     * Set through setScrolling and setWheelChanged; only scrolling has a getter.
     */
    private boolean scrolling, wheelChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onEventMainThread receive CityInfoListEvent until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        // A local map holding only the user id, separate from the map member that init writes
        // city_id into.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("uid", SharedPreferenceUtil.getInfoString(this, "userId"));
        // The reply is decoded as GetLazyInfoResp and delivered to lazyInfoHandler. The user id is
        // whatever SharedPreferenceUtil returns for the "userId" key.
        CommonController.getInstance().post("http://jobs.example/FastRecruit/getLazyModeInfo", map, this, lazyInfoHandler, GetLazyInfoResp.class);

    }

    @Override
    public void init() {

        cityId = getIntent().getStringExtra("city_id");
        // TextUtils.isEmpty is true for both a missing extra (null) and an empty string, so either
        // case falls back to "10000".
        if (TextUtils.isEmpty(cityId)) {
            cityId = "10000";
        }
        // This map is the member map, not the local from onCreate, which is out of scope here.
        map.put("city_id", cityId);
        backImage = (ImageView) findViewById(R.id.back_image);
        headerImage = (ImageView) findViewById(R.id.header_image);
        backImage.setVisibility(View.VISIBLE);

        backImage.setOnClickListener(new BackClickListener11(this));

        modeText = (TextView) findViewById(R.id.mode_text);
        historyText = (TextView) findViewById(R.id.history_text);
        expectText = (TextView) findViewById(R.id.expect_text);
        lazyLayout = (RelativeLayout) findViewById(R.id.lazy_layout);
        lazyModeText = (TextView) findViewById(R.id.lazy_mode_text);

        titleBold = (TextView) findViewById(R.id.title_textview);
        titleBold.getPaint().setFakeBoldText(true);
        modeText.setVisibility(View.VISIBLE);
        // The mode text becomes a "历史记录" button; its click goes to HistoryClickListener2.
        modeText.setText("历史记录");
        modeText.setTextSize(16.0f);
        modeText.setOnClickListener(new HistoryClickListener2(this));

        valueText = (TextView) findViewById(R.id.value_text);
        valueText.setText("");

        cityAreaText = (TextView) findViewById(R.id.city_area_text);
        positionText = (TextView) findViewById(R.id.position_text);
        salaryHintText = (TextView) findViewById(R.id.salary_hint_text);
        timeText = (TextView) findViewById(R.id.time_text);
        areaArrowImage = (ImageView) findViewById(R.id.area_arrow_image);
        positionArrowImage = (ImageView) findViewById(R.id.position_arrow_image);
        salaryArrowImage = (ImageView) findViewById(R.id.salary_arrow_image);
        educationArrowImage = (ImageView) findViewById(R.id.education_arrow_image);

        // The header height is one third of the screen width, truncated to an int. A 1080 px wide
        // screen gives 360 px; a 1000 px one gives 333.33, stored as 333.
        int imageHeight = (int) (ScreenInfo.getScreenInfo(this).widthPixels * 1.0 / 3);
        // New LayoutParams replace those from the XML, so the width matches the parent and the
        // height follows the screen width.
        headerImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight));

        // The area, position, salary, education and welfare rows each get a separate listener
        // object built with this activity.
        findViewById(R.id.area_filter_layout).setOnClickListener(new CityPickClickListener3(this));
        findViewById(R.id.position_filter_layout).setOnClickListener(new PositionPickClickListener2(this));
        findViewById(R.id.salary_filter_layout).setOnClickListener(new SalaryFilterClickListener(this));
        findViewById(R.id.education_filter_layout).setOnClickListener(new JobNatureClickListener(this));
        findViewById(R.id.welfare_filter_layout).setOnClickListener(new WelfareBenefitClickListener(this));

        lazyLayout.setOnClickListener(new LazyModeSubmitListener(this));

    }

    @Subscribe
    public void onEventMainThread(CityInfoListEvent cityInfoListEvent) {
        cityAreaText.setText(cityInfoListEvent.cityName + " " + cityInfoListEvent.areaName);
        cityId = cityInfoListEvent.cityId;
        areaId = cityInfoListEvent.areaId;
    }


    /**
     * 启动懒人模式
     */
    public static void startLazyMode(final OneKeyJobSearchActivity mOneKeyJobSearchActivity) {
        // Switches the lazy-mode button to the red ripple background, relabels historyText and
        // reveals the lazy-mode label.
        mOneKeyJobSearchActivity.lazyLayout.setBackgroundResource(R.drawable.red_big_ripple_round_button);
        mOneKeyJobSearchActivity.historyText.setText("关闭启懒人模式");
        mOneKeyJobSearchActivity.lazyModeText.setVisibility(View.VISIBLE);
        // Each run starts with lastTime equal to expireTime.
        mOneKeyJobSearchActivity.lastTime = mOneKeyJobSearchActivity.expireTime;

        // A delay of 0 and a period of 1000 ms mean the first run comes at once, then one run per
        // second. Each call adds one more task to the same timer, and nothing here cancels an
        // earlier task; only timer.cancel in onDestroy stops them. Calling this after onDestroy
        // makes schedule throw IllegalStateException on the cancelled timer.
        TimerTask timerTask = new DelayedSendTask(mOneKeyJobSearchActivity);
        mOneKeyJobSearchActivity.timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 23 with a non-null Intent is handled. resultCode is not checked, so
        // returned data is applied whatever the result.
        if (requestCode == 23 && data != null) {
            // positionId and positionIdValue both take the "positionid" extra. The title is shown
            // in positionText, and index_id is kept for getIndexId.
            positionId = positionIdValue = data.getStringExtra("positionid");
            positionTitle = data.getStringExtra("title");
            indexId = data.getStringExtra("index_id");
            positionText.setText(positionTitle);

        }
        // super is called after the handling, so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling drops every task scheduled by startLazyMode and leaves the timer unusable.
        timer.cancel();
    }

    /**
     * 显示薪资选择器
     */
    public static void showSalaryPicker(final OneKeyJobSearchActivity mOneKeyJobSearchActivity, int index, String text) {
        // index is one-based: the label shows index × 100 and the wheel selects item index − 1.
        // For example, index 50 shows "5000" with item 49 selected.
        LayoutInflater inflater = mOneKeyJobSearchActivity.getLayoutInflater();
        // Inflating with a null root drops the layout_* attributes of the XML root; setContentView
        // below supplies MATCH_PARENT instead.
        View layout = inflater.inflate(R.layout.salary_popup_layout, null);
        final Dialog dialog = new Dialog(mOneKeyJobSearchActivity, R.style.MyDialog2);

        RelativeLayout cancelLayout = (RelativeLayout) layout.findViewById(R.id.cancel_layout);
        // The cancel area's listener holds this dialog so it can close it.
        cancelLayout.setOnClickListener(new DialogDismissListener5(mOneKeyJobSearchActivity, dialog));

        TextView titleText = (TextView) layout.findViewById(R.id.value_text);
        titleText.setText(text);
        ((TextView) layout.findViewById(R.id.unit_text)).setText("元/月");
        // Kept on the activity so other code can reach the label through getSalaryText while the
        // dialog is open. Each call replaces it with the new dialog's label.
        mOneKeyJobSearchActivity.salaryText = (TextView) layout.findViewById(R.id.salary_text);
        titleText.setText(text);
        Typeface typeFace = Common.getTypeFace(mOneKeyJobSearchActivity);
        mOneKeyJobSearchActivity.salaryText.setTypeface(typeFace);
        mOneKeyJobSearchActivity.salaryText.setText("" + index * 100);

        View onSubmitButton = layout.findViewById(R.id.on_submit_button);
        onSubmitButton.setOnClickListener(new SalaryConfirmListener(mOneKeyJobSearchActivity, dialog));

        WheelView salaryWheel = (WheelView) layout.findViewById(R.id.salary_wheel);
        // The adapter receives the activity twice, once as its context and once as the activity it
        // works with.
        salaryWheel.setViewAdapter(new SalaryWheelAdapter(mOneKeyJobSearchActivity, mOneKeyJobSearchActivity));
        salaryWheel.setCurrentItem(index - 1);
        // Both changing listeners stay registered, so every wheel change reaches both.
        salaryWheel.addChangingListener(new EmptyWheelChangedListener4(mOneKeyJobSearchActivity));
        salaryWheel.addChangingListener(new SalaryWheelChangedListener(mOneKeyJobSearchActivity, salaryWheel));
        salaryWheel.addClickingListener(new WheelItemClickListener9(mOneKeyJobSearchActivity));
        salaryWheel.addScrollingListener(new SalaryWheelScrollListener(mOneKeyJobSearchActivity, salaryWheel));

        // A window feature must be requested before setContentView; Android throws if it is
        // requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The window animates with the bottom-bar style. Its width and height are set to
        // MATCH_PARENT, and onWindowAttributesChanged applies the edited attributes.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomBarDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        // A touch outside the content cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * Back step for a two-page picker. While the second page is up, it slides the right list out
     * and the left list in over 500 ms with no delay, then clears isSecondPage. Otherwise it
     * cancels the dialog. It works on the arguments passed in, not on the fields with the same
     * names.
     */
    public void dealSecond(Dialog pickerDialog, AnimationController animationController, ListView leftListView, ListView rightListView) {
        if (isSecondPage) {
            animationController.slideRightOut(rightListView, 500, 0);
            animationController.slideLeftIn(leftListView, 500, 0);
            isSecondPage = false;
        } else {
            pickerDialog.cancel();
        }
    }


    @Override
    public void loadViewLayout() {
        // The views that init looks up by id come from this layout.
        setContentView(R.layout.activity_one_key_job_search);
    }


    /**
     * Shows the given raw list in a single-list dialog. The confirm listener receives the same
     * list and the dialog. The cancel layout and the cancel button each get their own listener
     * holding the dialog.
     */
    public static void showAddressPicker(final OneKeyJobSearchActivity mOneKeyJobSearchActivity, List list, String text) {

        LayoutInflater inflater = mOneKeyJobSearchActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.single_list_popup_layout, null);
        final Dialog dialog = new Dialog(mOneKeyJobSearchActivity, R.style.MyDialog2);
        ListView welfareListView = (ListView) layout.findViewById(R.id.single_list_view);
        BootstrapButton onSubmitButton = (BootstrapButton) layout.findViewById(R.id.on_submit_button);
        ImageView cancelImage = (ImageView) layout.findViewById(R.id.cancel_image);
        RelativeLayout cancelLayout = (RelativeLayout) layout.findViewById(R.id.cancel_layout);
        // The cancel image starts hidden in this layout, so it is shown here.
        cancelImage.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) layout.findViewById(R.id.value_text);
        titleText.setText(text);
        cancelLayout.setOnClickListener(new PositionDialogCancelListener(mOneKeyJobSearchActivity, dialog));

        // The adapter gets the activity twice, once as its context and once as the activity it
        // works with, plus the list itself.
        welfareListView.setAdapter(new WelfareAdapter(mOneKeyJobSearchActivity, mOneKeyJobSearchActivity, list));
        onSubmitButton.setOnClickListener(new WelfareConfirmListener(mOneKeyJobSearchActivity, list, dialog));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomBarDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // cancel_button has a listener of its own, separate from the one on the cancel layout.
        layout.findViewById(R.id.cancel_button).setOnClickListener(new WelfareDialogCancelListener(mOneKeyJobSearchActivity, dialog));

        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Builds the same full-screen bottom dialog over a category layout. The title text, the cancel
     * image and the cancel button each get a separate listener holding the dialog.
     */
    public static void showCategoryPicker(final OneKeyJobSearchActivity mOneKeyJobSearchActivity, List categoryBeans, String text) {
        LayoutInflater inflater = mOneKeyJobSearchActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.category_picker_layout, null);
        final Dialog dialog = new Dialog(mOneKeyJobSearchActivity, R.style.MyDialog2);
        ListView categoryListView = (ListView) layout.findViewById(R.id.single_list_view);
        ImageView cancelImage = (ImageView) layout.findViewById(R.id.cancel_image);
        cancelImage.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) layout.findViewById(R.id.value_text);
        titleText.setText(text);
        titleText.setOnClickListener(new SalaryDialogCancelListener(mOneKeyJobSearchActivity, dialog));
        cancelImage.setOnClickListener(new AreaDialogCancelListener(mOneKeyJobSearchActivity, dialog));

        // Each row reports to a JobNatureItemClickListener that also holds the dialog.
        categoryListView.setAdapter(new CategoryAdapter(mOneKeyJobSearchActivity, categoryBeans,
                new JobNatureItemClickListener(mOneKeyJobSearchActivity, dialog)));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomBarDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        View cancelButton = layout.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new IndustryDialogCancelListener(mOneKeyJobSearchActivity, dialog));

        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Static accessors take the activity as a parameter, so code in other classes can read and
     * write its private fields.
     */
    public static RecommendPositionResp getRecommendPositionResp(OneKeyJobSearchActivity activity) {
        return activity.recommendPositionResp;
    }

    public static TextView getSalaryText(OneKeyJobSearchActivity activity) {
        return activity.salaryText;
    }

    public static String getCityId(OneKeyJobSearchActivity activity) {
        return activity.cityId;
    }

    public static String getPositionId(OneKeyJobSearchActivity activity) {
        return activity.positionId;
    }

    public static long getLastTime(OneKeyJobSearchActivity activity) {
        return activity.lastTime;
    }

    public static TextView getPositionText(OneKeyJobSearchActivity activity) {
        return activity.positionText;
    }

    public static TextView getTimeText(OneKeyJobSearchActivity activity) {
        return activity.timeText;
    }

    public static TextView getHistoryText(OneKeyJobSearchActivity activity) {
        return activity.historyText;
    }

    public static RelativeLayout getLazyLayout(OneKeyJobSearchActivity activity) {
        return activity.lazyLayout;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static String setPositionId(OneKeyJobSearchActivity activity, String positionId) {
        activity.positionId = positionId;
        return positionId;
    }

    public static String setCityId(OneKeyJobSearchActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    public static String getCityName(OneKeyJobSearchActivity activity) {
        return activity.cityName;
    }

    public static TextView getSalaryHintText(OneKeyJobSearchActivity activity) {
        return activity.salaryHintText;
    }

    public static String getIndexId(OneKeyJobSearchActivity activity) {
        return activity.indexId;
    }

    public static RecommendPositionResp setRecommendPositionResp(OneKeyJobSearchActivity activity, RecommendPositionResp recommendPositionResp) {
        activity.recommendPositionResp = recommendPositionResp;
        return recommendPositionResp;
    }

    public static AnimationController getAnimationController(OneKeyJobSearchActivity activity) {
        return activity.animationController;
    }

    public static TextView getCityAreaText(OneKeyJobSearchActivity activity) {
        return activity.cityAreaText;
    }

    public static TextView getExpectText(OneKeyJobSearchActivity activity) {
        return activity.expectText;
    }

    public static TextView getValueText(OneKeyJobSearchActivity activity) {
        return activity.valueText;
    }

    public static ImageView getAreaArrowImage(OneKeyJobSearchActivity activity) {
        return activity.areaArrowImage;
    }

    public static ImageView getPositionArrowImage(OneKeyJobSearchActivity activity) {
        return activity.positionArrowImage;
    }

    public static ImageView getSalaryArrowImage(OneKeyJobSearchActivity activity) {
        return activity.salaryArrowImage;
    }

    public static ImageView getEducationArrowImage(OneKeyJobSearchActivity activity) {
        return activity.educationArrowImage;
    }

    public static ListView getLeftListView(OneKeyJobSearchActivity activity) {
        return activity.leftListView;
    }

    public static ListView getRightListView(OneKeyJobSearchActivity activity) {
        return activity.rightListView;
    }

    public static Dialog getPickerDialog(OneKeyJobSearchActivity activity) {
        return activity.pickerDialog;
    }

    public static AddressResp getAddressResp(OneKeyJobSearchActivity activity) {
        return activity.addressResp;
    }

    public static AddressResp getCachedAddressResp(OneKeyJobSearchActivity activity) {
        return activity.cachedAddressResp;
    }

    public static AddressResp setCachedAddressResp(OneKeyJobSearchActivity activity, AddressResp cachedAddressResp) {
        activity.cachedAddressResp = cachedAddressResp;
        return cachedAddressResp;
    }

    public static AddressItemBean getAddressItem(OneKeyJobSearchActivity activity) {
        return activity.addressItem;
    }

    public static AddressItemBean setAddressItem(OneKeyJobSearchActivity activity, AddressItemBean addressItem) {
        activity.addressItem = addressItem;
        return addressItem;
    }

    public static List<AddressItemBean> getCityList(OneKeyJobSearchActivity activity) {
        return activity.cityList;
    }

    public static List<AddressItemBean> setCityList(OneKeyJobSearchActivity activity, List<AddressItemBean> cityList) {
        activity.cityList = cityList;
        return cityList;
    }

    public static String getAreaId(OneKeyJobSearchActivity activity) {
        return activity.areaId;
    }

    public static String setAreaId(OneKeyJobSearchActivity activity, String areaId) {
        activity.areaId = areaId;
        return areaId;
    }

    public static String setPositionIdValue(OneKeyJobSearchActivity activity, String positionIdValue) {
        activity.positionIdValue = positionIdValue;
        return positionIdValue;
    }

    public static String setAreaName(OneKeyJobSearchActivity activity, String areaName) {
        activity.areaName = areaName;
        return areaName;
    }

    public static String getPositionTitle(OneKeyJobSearchActivity activity) {
        return activity.positionTitle;
    }

    public static String setPositionTitle(OneKeyJobSearchActivity activity, String positionTitle) {
        activity.positionTitle = positionTitle;
        return positionTitle;
    }

    public static Handler getCityHistoryHandler(OneKeyJobSearchActivity activity) {
        return activity.cityHistoryHandler;
    }

    public static Handler getPositionHandler(OneKeyJobSearchActivity activity) {
        return activity.positionHandler;
    }

    public static Handler getLazyModeHandler(OneKeyJobSearchActivity activity) {
        return activity.lazyModeHandler;
    }

    public static Handler getExpectHandler(OneKeyJobSearchActivity activity) {
        return activity.expectHandler;
    }

    public static Handler getAddressHandler(OneKeyJobSearchActivity activity) {
        return activity.addressHandler;
    }

    /**
     * This and startLazyMode are the only writers of lastTime.
     */
    public static long setLastTime(OneKeyJobSearchActivity activity, long lastTime) {
        activity.lastTime = lastTime;
        return lastTime;
    }

    public static String getWorkType(OneKeyJobSearchActivity activity) {
        return activity.workType;
    }

    public static String setWorkType(OneKeyJobSearchActivity activity, String workType) {
        activity.workType = workType;
        return workType;
    }

    public static String getWelfareIds(OneKeyJobSearchActivity activity) {
        return activity.welfareIds;
    }

    public static String setWelfareIds(OneKeyJobSearchActivity activity, String welfareIds) {
        activity.welfareIds = welfareIds;
        return welfareIds;
    }

    public static String getWelfareNames(OneKeyJobSearchActivity activity) {
        return activity.welfareNames;
    }

    public static String setWelfareNames(OneKeyJobSearchActivity activity, String welfareNames) {
        activity.welfareNames = welfareNames;
        return welfareNames;
    }

    public static boolean isScrolling(OneKeyJobSearchActivity activity) {
        return activity.scrolling;
    }

    public static boolean setScrolling(OneKeyJobSearchActivity activity, boolean scrolling) {
        activity.scrolling = scrolling;
        return scrolling;
    }

    public static boolean setWheelChanged(OneKeyJobSearchActivity activity, boolean wheelChanged) {
        activity.wheelChanged = wheelChanged;
        return wheelChanged;
    }

    /**
     * The expiry stamp of the lazy-mode order is the time startLazyMode counts down to.
     */
    public static long setExpireTime(OneKeyJobSearchActivity activity, long expireTime) {
        // Does not touch lastTime; only startLazyMode and setLastTime change that.
        activity.expireTime = expireTime;
        return expireTime;
    }

    public static long getExpireTime(OneKeyJobSearchActivity activity) {
        return activity.expireTime;
    }
}
