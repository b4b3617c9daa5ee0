/*
 * Shows merchants grouped under headings and lets the user narrow them by city and industry
 * through two popup windows. onCreate requests the open cities, the industries and the merchant
 * list. onResume repeats the industry and merchant requests, so on first start those two run
 * twice. Replies arrive on handler objects that write back through the static setters.
 * showMerchantList turns a merchant reply into one flat list of heading rows and merchant rows.
 * resetFilters closes both popups, refreshes the filter labels and reloads merchants using the
 * current city and industry ids.
 */
package dy.dz;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AllCity;
import dy.bean.AllCityItem;
import dy.bean.DzIndustryItem;
import dy.bean.DzIndustryResp;
import dy.bean.merchantlist.MerchantListItem;
import dy.bean.merchantlist.MerchantListResp;
import dy.bean.merchantlist.MerchantsItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.MerchantListHandler4;
import unnamed.CityPopupDismissListener;
import unnamed.IndustryPopupDismissListener;
import unnamed.CityListHandler;
import unnamed.IndustryListHandler;
import unnamed.CheckMerchantMsgHandler;
import unnamed.CloseActivityListener;
import unnamed.CheckMerchantClickListener;
import unnamed.DismissPopupsTouchListener;
import unnamed.ToggleIndustryPopupListener;
import unnamed.ToggleCityPopupListener;
import unnamed.MerchantListAdapter2;
import unnamed.CityListAdapter2;
import unnamed.IndustryListAdapter2;

public class RelevanceStoreActivity extends BaseActivity {
    private Dialog merchantDialog;

    // 地区网络数据
    private AllCity allCity;
    // 地区列表
    private ArrayList<AllCityItem> cityItems = new ArrayList<AllCityItem>();
    // 行业列表返回数据
    private DzIndustryResp industryResp;
    // 行业列表
    private ArrayList<DzIndustryItem> industryItems = new ArrayList<DzIndustryItem>();
    // 筛选后的商戶列表
    private List<MerchantsItem> merchants = new ArrayList<MerchantsItem>();
    // 加载进度条
    private Dialog loadingDialog;
    // 适配器
    private IndustryListAdapter2 industryAdapter;
    private MerchantListAdapter2 merchantAdapter;
    /**
     * Holds the heading adapter built by showMerchantList; a new one is made on each non-empty
     * reply.
     */
    private CityListAdapter2 parentAdapter;
    // 城市ID
    private String cityId;
    // 城市名称
    private String cityName;
    // 行业ID
    private String industryId;
    // 行业名称
    private String industryName;
    // 整体显示界面的ListView
    private ListView industryListView;
    // 显示城市的ListView
    private ListView cityListView;
    // 显示商戶的LsitView
    private ListView merchantListView;
    // 回复键
    private ImageView backView;
    // 标题
    private TextView titleText;
    private BootstrapButton confirmButton;
    // popup窗口
    private PopupWindow industryPopup, cityPopup;
    /**
     * Display width in pixels, read once in init; each popup is created this wide and this tall.
     */
    private int screenWidth;
    // popup窗口的宽度
    private int popupWidth;
    // 地区布局
    private RelativeLayout cityLayout;
    // 行业布局
    private RelativeLayout industryLayout;
    // 地区Text
    private TextView cityText;
    // 行业Text
    private TextView industryText;
    private View overlayView;
    // 城市popup是否显示
    private boolean cityPopupShown = false;
    // 行业popup是否显示
    private boolean industryPopupShown = false;
    // 是否重置
    private boolean resetFlag = false;
    // 公司类型
    private String companyType = "2";
    // 行业默认标题
    private String defaultIndustryText = "行业";
    // jobId
    private String jobId;
    // 选中的Id
    private String checkedIds;
    // 选中商家的数量
    private int selectedCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 显示图片的配置
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.banner_default)
                .showImageForEmptyUri(R.drawable.banner_default)
                .showImageOnFail(R.drawable.banner_default)
                .considerExifParams(true)
                .cacheInMemory(true).cacheOnDisc(true).build();
        // When a job id is present, job_id goes into the inherited map, so both config requests
        // below carry it as well. Without one, the view is left as the layout sets it.
        jobId = getIntent().getStringExtra("jobId");
        if (!TextUtils.isEmpty(jobId)) {
            map.put("job_id", jobId);
            findViewById(R.id.text_relevance_dianyuan).setVisibility(View.GONE);
        }
        // 请求地区
        map.put("isHaveAll", "1");
        CommonController.getInstance().postWithAK(
                "http://jp.shopapp.example/jp/app/v1/config/getOpenCity", map,
                this, cityHandler, AllCity.class);
        // 请求行业
        CommonController.getInstance().postWithAK(
                "http://jp.shopapp.example/jp/app/v1/config/getIndustry", map,
                this, industryHandler, DzIndustryResp.class);
        // Runs before any filter is picked, so city_id and industry_id are sent as null on this
        // first load.
        loadMerchants();
    }

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.head_title_text);
        titleText.setText("我的企业");
        backView = (ImageView) findViewById(R.id.head_back_image);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new CloseActivityListener(this));
        confirmButton = (BootstrapButton) findViewById(R.id.check_confirm_button);
        confirmButton.setOnClickListener(new CheckMerchantClickListener(this));
        merchantListView = (ListView) findViewById(R.id.relevance_merchant_listview);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        industryText = (TextView) findViewById(R.id.relevance_industry_text);
        cityText = (TextView) findViewById(R.id.text_relevance_location);
        // 地区事件设置
        cityLayout = (RelativeLayout) findViewById(R.id.relevance_city_layout);
        industryLayout = (RelativeLayout) findViewById(R.id.relevance_industry_layout);
        overlayView = findViewById(R.id.relevance_overlay);

        overlayView.setOnTouchListener(new DismissPopupsTouchListener(this));
        cityLayout.setOnClickListener(new ToggleIndustryPopupListener(this));
        industryLayout.setOnClickListener(new ToggleCityPopupListener(this));
        // 公司的PopupWindow设置
        View industryPopupView = getLayoutInflater().inflate(R.layout.popup_relevance_item, null, false);
        industryListView = (ListView) industryPopupView.findViewById(R.id.popup_list_view);
        // The last argument, focusable, is false, so the popup does not take input focus from the
        // activity window.
        industryPopup = new PopupWindow(industryPopupView, screenWidth, screenWidth, false);
        // 设置透明背景
        industryPopup.setBackgroundDrawable(new BitmapDrawable());
        // 动画
        industryPopup.setAnimationStyle(R.style.popup_window_animation);
        popupWidth = industryPopup.getWidth();
        // 关闭监听
        industryPopup.setOnDismissListener(new CityPopupDismissListener(this));

        // 城市的PopupWindow设置
        View cityPopupView = getLayoutInflater().inflate(R.layout.popup_relevance_item_inner, null, false);
        cityListView = (ListView) cityPopupView.findViewById(R.id.popup_inner_list_view);
        cityPopup = new PopupWindow(cityPopupView, screenWidth, screenWidth, false);
        // 设置透明背景
        cityPopup.setBackgroundDrawable(new BitmapDrawable());
        // 动画
        cityPopup.setAnimationStyle(R.style.popup_window_animation);
        popupWidth = cityPopup.getWidth();
        cityPopup.setOnDismissListener(new IndustryPopupDismissListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.relevance_store);
    }

    /**
     * 请求商家列表
     */
    private void loadMerchants() {
        // A fresh local map shadows the inherited one, so job_id and isHaveAll are not sent here;
        // only the three filter keys go out.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("city_id", cityId);
        map.put("industry_id", industryId);
        // The company id is read from shared preferences under the key companyid, and the reply
        // reaches merchantHandler as MerchantListResp.
        map.put("company_id", SharedPreferenceUtil.getInfoString(this, "companyid"));
        CommonController.getInstance().post("http://api.shopapp.example/Company/getJobMerchantListForCity", map,
                this, merchantHandler, MerchantListResp.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 请求行业
        CommonController.getInstance().postWithAK(
                "http://jp.shopapp.example/jp/app/v1/config/getIndustry", map,
                this, industryHandler, DzIndustryResp.class);
        loadMerchants();
    }

    /**
     * Built in onCreate, so getImageOptions returns null before that.
     */
    private DisplayImageOptions imageOptions;

    /**
     * 显示商家列表
     */
    public static void showMerchantList(RelevanceStoreActivity relevanceStoreActivity, MerchantListResp merchantList) {
        // Cleared before the scan so ids from an earlier reply do not carry over.
        relevanceStoreActivity.checkedIds = "";
        // A null or empty list only hides the merchant ListView; the existing adapters and the
        // merchants list are left untouched.
        if (merchantList.list != null && merchantList.list.size() > 0) {
            for (int i = 0; i < merchantList.list.size(); i++) {
                // Each group adds one heading row carrying the group title, followed by one row
                // per merchant in that group.
                MerchantsItem itm = new MerchantsItem();
                itm.parentName = merchantList.list.get(i).title;
                relevanceStoreActivity.merchants.add(itm);
                // The heading starts checked and is cleared by the first merchant whose is_checked
                // is 0. Any other value keeps it checked, and a group with no merchants stays
                // checked.
                boolean isAllcheck = true;
                for (int j = 0; j < merchantList.list.get(i).merchants.size(); j++) {
                    // Copies each merchant's address into parentCity.
                    merchantList.list.get(i).merchants.get(j).parentCity = merchantList.list.get(i).merchants.get(j).address;
                    if (isAllcheck && merchantList.list.get(i).merchants.get(j).is_checked == 0) {
                        isAllcheck = false;
                    }
                    // Ids are joined with commas in list order: merchants 7 then 9 checked give
                    // 7,9.
                    if (merchantList.list.get(i).merchants.get(j).is_checked == 1) {
                        if (TextUtils.isEmpty(relevanceStoreActivity.checkedIds)) {
                            relevanceStoreActivity.checkedIds = merchantList.list.get(i).merchants.get(j).merchant_id;
                        } else {
                            relevanceStoreActivity.checkedIds += ("," + merchantList.list.get(i).merchants.get(j).merchant_id);
                        }
                    }
                    // Merchant rows are appended to the activity's merchants list, the same list
                    // object the merchant adapter receives and getMerchants returns.
                    relevanceStoreActivity.merchants.add(merchantList.list.get(i).merchants.get(j));
                }
                if (isAllcheck) {
                    itm.is_checked = 1;
                } else {
                    itm.is_checked = 0;
                }
            }
            // list holds only the added entry, titled 全部 with an empty city_id. list1 is that
            // entry followed by every group, so it is always the first row.
            ArrayList<MerchantListItem> list = new ArrayList<>();
            ArrayList<MerchantListItem> list1 = new ArrayList<>();
            MerchantListItem item = new MerchantListItem();
            item.title = "全部";
            item.city_id ="";
            list.add(item);
            list1.addAll(list);
            list1.addAll(merchantList.list);
            Log.i("aad", "list =="+list);
            // This heading adapter is set on industryListView, the list inside the first popup
            // built in init.
            relevanceStoreActivity.parentAdapter = new CityListAdapter2(relevanceStoreActivity, relevanceStoreActivity, list1);
            relevanceStoreActivity.industryListView.setAdapter(relevanceStoreActivity.parentAdapter);
            relevanceStoreActivity.merchantAdapter = new MerchantListAdapter2(relevanceStoreActivity, relevanceStoreActivity, relevanceStoreActivity.merchants);
            relevanceStoreActivity.merchantListView.setAdapter(relevanceStoreActivity.merchantAdapter);
            relevanceStoreActivity.merchantListView.setVisibility(View.VISIBLE);
        } else {
            relevanceStoreActivity.merchantListView.setVisibility(View.GONE);
        }
    }

    // 商家列表Handler
    private Handler merchantHandler = new MerchantListHandler4(this);
    // 城市列表Handler
    private Handler cityHandler = new CityListHandler(this);
    // 行业列表Handler
    private Handler industryHandler = new IndustryListHandler(this);
    private Handler checkMerchantHandler = new CheckMerchantMsgHandler(this);

    /**
     * The chosen cityId and industryId are kept, so the reload below uses the current filters.
     * resetFlag is set to true here and not cleared in this class.
     */
    public static void resetFilters(RelevanceStoreActivity relevanceStoreActivity) {
        relevanceStoreActivity.resetFlag = true;
        // The null checks cover a call made before init has created the popups.
        if (null != relevanceStoreActivity.cityPopup) {
            relevanceStoreActivity.cityPopup.dismiss();
        }
        if (null != relevanceStoreActivity.industryPopup) {
            relevanceStoreActivity.industryPopup.dismiss();
        }
        relevanceStoreActivity.cityPopupShown = false;
        relevanceStoreActivity.industryPopupShown = false;
        // Each label shows the chosen name and falls back to its default word when the name is
        // null or empty.
        if (!TextUtils.isEmpty(relevanceStoreActivity.cityName)) {
            relevanceStoreActivity.cityText.setText(relevanceStoreActivity.cityName);
        } else {
            relevanceStoreActivity.cityText.setText("地区");
        }
        if (!TextUtils.isEmpty(relevanceStoreActivity.industryName)) {
            relevanceStoreActivity.industryText.setText(relevanceStoreActivity.industryName);
        } else {
            relevanceStoreActivity.industryText.setText("行业");
        }
        relevanceStoreActivity.loadMerchants();
    }

    public static Dialog getLoadingDialog(RelevanceStoreActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * imageLoader and myDialog are inherited fields, not declared in this class.
     */
    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(RelevanceStoreActivity activity) {
        return activity.imageLoader;
    }

    public static DisplayImageOptions getImageOptions(RelevanceStoreActivity activity) {
        return activity.imageOptions;
    }

    /**
     * These setters return their argument unchanged, so a caller can store and use the value in
     * one expression.
     */
    public static boolean setIndustryPopupShown(RelevanceStoreActivity activity, boolean industryPopupShown) {
        activity.industryPopupShown = industryPopupShown;
        return industryPopupShown;
    }

    public static PopupWindow getCityPopup(RelevanceStoreActivity activity) {
        return activity.cityPopup;
    }

    public static boolean isCityPopupShown(RelevanceStoreActivity activity) {
        return activity.cityPopupShown;
    }

    public static PopupWindow getIndustryPopup(RelevanceStoreActivity activity) {
        return activity.industryPopup;
    }

    public static boolean setCityPopupShown(RelevanceStoreActivity activity, boolean cityPopupShown) {
        activity.cityPopupShown = cityPopupShown;
        return cityPopupShown;
    }

    public static int getScreenWidth(RelevanceStoreActivity activity) {
        return activity.screenWidth;
    }

    public static int getPopupWidth(RelevanceStoreActivity activity) {
        return activity.popupWidth;
    }

    public static TextView getCityText(RelevanceStoreActivity activity) {
        return activity.cityText;
    }

    public static TextView getIndustryText(RelevanceStoreActivity activity) {
        return activity.industryText;
    }

    public static View getOverlayView(RelevanceStoreActivity activity) {
        return activity.overlayView;
    }

    public static String getIndustryName(RelevanceStoreActivity activity) {
        return activity.industryName;
    }

    public static List<MerchantsItem> getMerchants(RelevanceStoreActivity activity) {
        return activity.merchants;
    }

    public static MerchantListAdapter2 getMerchantAdapter(RelevanceStoreActivity activity) {
        return activity.merchantAdapter;
    }

    public static boolean isIndustryPopupShown(RelevanceStoreActivity activity) {
        return activity.industryPopupShown;
    }

    public static AllCity setAllCity(RelevanceStoreActivity activity, AllCity allCity) {
        activity.allCity = allCity;
        return allCity;
    }

    public static AllCity getAllCity(RelevanceStoreActivity activity) {
        return activity.allCity;
    }

    public static String setCityId(RelevanceStoreActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    public static String setCityName(RelevanceStoreActivity activity, String cityName) {
        activity.cityName = cityName;
        return cityName;
    }

    public static DzIndustryResp setIndustryResp(RelevanceStoreActivity activity, DzIndustryResp industryResp) {
        activity.industryResp = industryResp;
        return industryResp;
    }

    public static DzIndustryResp getIndustryResp(RelevanceStoreActivity activity) {
        return activity.industryResp;
    }

    public static IndustryListAdapter2 setIndustryAdapter(RelevanceStoreActivity activity, IndustryListAdapter2 industryAdapter) {
        activity.industryAdapter = industryAdapter;
        return industryAdapter;
    }

    public static ListView getIndustryListView(RelevanceStoreActivity activity) {
        return activity.industryListView;
    }

    public static IndustryListAdapter2 getIndustryAdapter(RelevanceStoreActivity activity) {
        return activity.industryAdapter;
    }

    public static String setIndustryId(RelevanceStoreActivity activity, String industryId) {
        activity.industryId = industryId;
        return industryId;
    }

    public static String setIndustryName(RelevanceStoreActivity activity, String industryName) {
        activity.industryName = industryName;
        return industryName;
    }

    public static dy.view.MyDialog setAuthDialog(RelevanceStoreActivity activity, dy.view.MyDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    /**
     * getAuthDialog and getAuthenticationDialog return the same inherited field.
     */
    public static dy.view.MyDialog getAuthDialog(RelevanceStoreActivity activity) {
        return activity.myDialog;
    }

    public static dy.view.MyDialog getAuthenticationDialog(RelevanceStoreActivity activity) {
        return activity.myDialog;
    }

    public static Dialog setMerchantDialog(RelevanceStoreActivity activity, Dialog merchantDialog) {
        activity.merchantDialog = merchantDialog;
        return merchantDialog;
    }

    public static Dialog getMerchantDialog(RelevanceStoreActivity activity) {
        return activity.merchantDialog;
    }

    /**
     * Both lists are created with the activity and no setter replaces them, so callers fill them
     * in place.
     */
    public static ArrayList<AllCityItem> getCityList(RelevanceStoreActivity activity) {
        return activity.cityItems;
    }

    public static ArrayList<DzIndustryItem> getIndustryList(RelevanceStoreActivity activity) {
        return activity.industryItems;
    }

    public static Handler getCheckMerchantHandler(RelevanceStoreActivity activity) {
        return activity.checkMerchantHandler;
    }
}
