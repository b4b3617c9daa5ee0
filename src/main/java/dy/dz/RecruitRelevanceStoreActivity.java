/*
 * Lets the user pick which merchants a job is linked to, from a list grouped under headings and
 * filtered by city and industry dropdowns. onCreate splits the merchant ids passed in the intent
 * and loads the city and industry lists from the cache or the network. It then requests the
 * merchant list; fillMerchantList turns the reply into header and merchant rows and pre-checks the
 * intent's ids. refreshSelection joins the checked merchants into comma-separated id and title
 * strings and shows the count on the confirm button. resetFilters closes both popups, updates the
 * filter labels and reloads, and the static accessors let listener, adapter and handler classes
 * reach the private state.
 */
package dy.dz;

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
import dy.bean.merchantlist.MerchantListResp;
import dy.bean.merchantlist.MerchantsItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.MerchantListHandler3;
import unnamed.CityDismissListener;
import unnamed.IndustryDismissListener;
import unnamed.AllCityHandler;
import unnamed.IndustryAsyncEvent;
import unnamed.BackClickListener5;
import unnamed.CreateMerchantClickListener;
import unnamed.ConfirmClickListener2;
import unnamed.PopupTouchListener;
import unnamed.DropdownToggleClickListener;
import unnamed.RecruitDropdownClickListener;
import unnamed.MerchantListAdapter;
import unnamed.CityListAdapter;
import unnamed.IndustryListAdapter;

public class RecruitRelevanceStoreActivity extends BaseActivity {
	private TextView titleView;
	private TextView addButton;
	private ImageView backButton;
	private ListView merchantListView;
	private BootstrapButton confirmButton;
	/**
	 * Flat list backing merchantAdapter: one header item per group followed by that group's
	 * merchants; fillMerchantList appends to it and refreshSelection scans it.
	 */
	private List<MerchantsItem> merchants = new ArrayList<MerchantsItem>();
	private Handler merchantHandler = new MerchantListHandler3(this);
	private Handler cityHandler = new AllCityHandler(this);
	private RelativeLayout cityLayout;
	private RelativeLayout industryLayout;
	private ListView cityListView;
	private ListView industryListView;
	private PopupWindow cityPopup;
	private PopupWindow industryPopup;
	/**
	 * Kept by hand through the setters; resetFilters clears both.
	 */
	private boolean cityPopupShowing = false;
	private boolean industryPopupShowing = false;
	private int screenWidth;
	private int popupWidth;
	private TextView cityText;
	private TextView industryText;
	private CityListAdapter cityAdapter;
	private MerchantListAdapter merchantAdapter;
	private IndustryListAdapter industryAdapter;
	/**
	 * Set to true by resetFilters before either popup is dismissed; no code here sets it back to
	 * false.
	 */
	private boolean filterReset = false;
	private View anchorView;
	private AllCity allCity;
	private DzIndustryResp industryResp;
	private ArrayList<AllCityItem> cityItems = new ArrayList<AllCityItem>();
	private ArrayList<DzIndustryItem> industryItems = new ArrayList<DzIndustryItem>();
	/**
	 * Filter values sent with the merchant request; null until set through setCityId and
	 * setIndustryId, and sent as null on the first load.
	 */
	private String cityId;
	private String industryId;
	private String areaName;
	private String industryName;
	private MerchantListResp merchantListResp;
	/**
	 * Ids of merchants already linked, taken from the intent; stays an empty array when none were
	 * passed, so no row is pre-checked.
	 */
	private String[] merchantIds = new String[0];
	/**
	 * Starts as the raw intent value, then holds the comma-joined ids rebuilt by refreshSelection.
	 */
	private String selectedIds;
	private String selectedTitles;
	private String jobId;
	private DisplayImageOptions imageOptions;
	/**
	 * Of these defaults, only the label is exposed, through getDefaultIndustryName.
	 */
	private String defaultIndustryId = "2";
	private String defaultIndustryName = "行业";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// pic_loading is shown while loading, for an empty URI and on failure; EXIF orientation is
		// honoured and images are cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.pic_loading)
				.showImageForEmptyUri(R.drawable.pic_loading)
				.showImageOnFail(R.drawable.pic_loading)
				.considerExifParams(true).cacheInMemory(true).cacheOnDisc(true)
				.build();
		// isHaveAll goes into the inherited map used by the city and industry requests below;
		// loadMerchants builds its own map, so its request does not carry this entry.
		map.put("isHaveAll", "1");
		selectedIds = getIntent().getStringExtra("merchant_id");
		if (!TextUtils.isEmpty(selectedIds)) {
			// Full-width commas are normalised before splitting, so "12，34" and "12,34" both give
			// ["12", "34"].
			selectedIds = selectedIds.replaceAll("，", ",");
			merchantIds = selectedIds.split(",");
		}
		// Logs each parsed id under the aab tag.
		for (int i = 0; i < merchantIds.length; i++) {
			Log.i("aab", "merchant_ids[i] = " + merchantIds[i]);
		}
		// A cached AllCity is used directly; otherwise the list is fetched and the reply goes to
		// cityHandler.
		allCity = (AllCity) mCache.getAsObject("AllCity");
		if (allCity == null) {
			CommonController.getInstance().postWithAK(
					"http://jp.recruit.example/jp/app/v1/config/getOpenCity",
					map, this, cityHandler, AllCity.class);
		} else {
			// A cached entry with code 1 and data is stored again with 60*60*24 = 86400 as its
			// time argument and then shown; setAdapter relies on init having bound cityListView.
			if (allCity.code == 1 && allCity.data != null) {
				mCache.put("AllCity", allCity, 60 * 60 * 24);
				cityItems.addAll(allCity.data);
				cityAdapter = new CityListAdapter(this, this, cityItems);
				cityListView.setAdapter(cityAdapter);
			}
		}
		// The industry list follows the same cache-then-fetch pattern, but a fetch is delivered
		// through an IndustryAsyncEvent callback instead of a Handler.
		industryResp = (DzIndustryResp) mCache.getAsObject("industryResp");
		if (industryResp == null) {
			CommonController.getInstance().postAsync(
					"http://jp.recruit.example/jp/app/v1/config/getIndustry",
					map, this, DzIndustryResp.class,
					new IndustryAsyncEvent(this));
		} else {
			if (industryResp.code == 1 && industryResp.data != null) {
				mCache.put("industryResp", industryResp, 60 * 60 * 24);
				industryItems.addAll(industryResp.data);
				industryAdapter = new IndustryListAdapter(this, this,
						industryItems);
				industryListView.setAdapter(industryAdapter);
			}
		}
		// The merchant request goes out at once, while cityId and industryId are still unset.
		loadMerchants();
	}

	@Override
	public void init() {
		// jobId comes from the intent and is sent with every merchant request.
		jobId = getIntent().getStringExtra("jobId");
		titleView = (TextView) findViewById(R.id.header_title);
		addButton = (TextView) findViewById(R.id.right);
		titleView.setText("关联企业");
		backButton = (ImageView) findViewById(R.id.header_back_img);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BackClickListener5(this));

		addButton.setText("添加");
		// The add action is hidden, though its click listener is still attached.
		addButton.setVisibility(View.GONE);
		addButton.setOnClickListener(new CreateMerchantClickListener(this));

		merchantListView = (ListView) findViewById(R.id.list_view);
		confirmButton = (BootstrapButton) findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(new ConfirmClickListener2(this));

		screenWidth = getWindowManager().getDefaultDisplay().getWidth();

		industryText = (TextView) findViewById(R.id.industry);
		cityText = (TextView) findViewById(R.id.city);
		cityLayout = (RelativeLayout) findViewById(R.id.recruit_city_layout);
		industryLayout = (RelativeLayout) findViewById(R.id.industry_layout);
		anchorView = findViewById(R.id.anchor_view);
		anchorView.setOnTouchListener(new PopupTouchListener(this));
		cityLayout.setOnClickListener(new DropdownToggleClickListener(this));
		industryLayout.setOnClickListener(new RecruitDropdownClickListener(
				this));

		View cityView = getLayoutInflater().inflate(
				R.layout.popup_dropdown_list, null, false);
		cityListView = (ListView) cityView.findViewById(R.id.city_list_view);
		// Square popup, screenWidth on each side and not focusable; the empty BitmapDrawable
		// background is the usual way to let a PopupWindow close on outside touches and on back.
		cityPopup = new PopupWindow(cityView, screenWidth, screenWidth, false);
		cityPopup.setBackgroundDrawable(new BitmapDrawable());
		cityPopup.setAnimationStyle(R.anim.view_drop);
		// popupWidth is read from the city popup here and again from the industry popup below;
		// both are built screenWidth wide, so it equals screenWidth, e.g. 1080 on a
		// 1080-pixel-wide display.
		popupWidth = cityPopup.getWidth();
		cityPopup.setOnDismissListener(new CityDismissListener(this));

		View industryView = getLayoutInflater().inflate(
				R.layout.popup_dropdown_list2, null, false);
		industryListView = (ListView) industryView
				.findViewById(R.id.industry_list_view);
		industryPopup = new PopupWindow(industryView, screenWidth, screenWidth,
				false);
		industryPopup.setBackgroundDrawable(new BitmapDrawable());
		industryPopup.setAnimationStyle(R.anim.view_drop);
		popupWidth = industryPopup.getWidth();
		industryPopup.setOnDismissListener(new IndustryDismissListener(this));
	}

	/**
	 * Rebuilds selectedIds and selectedTitles from scratch in list order and returns the count;
	 * only checked items with a non-empty address count. Example: checked merchants 5 (A) and 9
	 * (B) give "5,9", "A,B", button text 确定(2) and a result of 2; with none checked, both strings
	 * are empty and the button reads 确定.
	 */
	private int refreshSelection() {
		selectedIds = "";
		selectedTitles = "";
		int selected = 0;
		for (int i = 0; i < merchants.size(); i++) {
			if (!TextUtils.isEmpty(merchants.get(i).address)
					&& merchants.get(i).isChecked) {
				// An empty selectedIds marks the first match, which is written without a leading
				// comma.
				if (TextUtils.isEmpty(selectedIds)) {
					selectedIds = merchants.get(i).merchant_id;
					selectedTitles = merchants.get(i).title;
				} else {
					selectedIds += ("," + merchants.get(i).merchant_id);
					selectedTitles += ("," + merchants.get(i).title);
				}
				selected++;
			}
		}
		if (selected == 0) {
			confirmButton.setText("确定");
		} else {
			confirmButton.setText("确定(" + selected + ")");
		}
		return selected;
	}

	private void loadMerchants() {
		// A new local map shadows the inherited one, so this request carries only these four keys;
		// the company id is read from shared preferences under companyid.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("city_id", cityId);
		map.put("industry_id", industryId);
		map.put("job_id", jobId);
		map.put("company_id",
				SharedPreferenceUtil.getInfoString(this, "companyid"));
		CommonController.getInstance().post(
				"http://api.recruit.example/Company/getJobMerchantListForCity",
				map, this, merchantHandler, MerchantListResp.class);
	}

	/**
	 * 刷新商户列表
	 */
	public static void fillMerchantList(RecruitRelevanceStoreActivity context,
			MerchantListResp resp) {
		// A null or empty list only hides the list view, leaving merchants and the adapters as
		// they were.
		if (resp.list != null && resp.list.size() > 0) {
			for (int i = 0; i < resp.list.size(); i++) {
				// A header item carrying only the group title, as parentName, comes before the
				// group's merchants.
				MerchantsItem merchant = new MerchantsItem();
				merchant.parentName = resp.list.get(i).title;
				context.merchants.add(merchant);
				// Each group's merchants list is read without a null check, so every group in the
				// reply must carry one.
				for (int j = 0; j < resp.list.get(i).merchants.size(); j++) {
					// parentCity is copied from the merchant's own address.
					resp.list.get(i).merchants.get(j).parentCity = resp.list
							.get(i).merchants.get(j).address;
					// isChecked is set from merchantIds alone, the ids from the intent, by exact
					// string match; a repeated id only sets it again.
					for (int k = 0; k < context.merchantIds.length; k++) {
						if (TextUtils.equals(resp.list.get(i).merchants.get(j).merchant_id,
								context.merchantIds[k])) {
							resp.list.get(i).merchants.get(j).isChecked = true;
						}
					}
					// Items are appended to merchants; this method does not clear the list.
					context.merchants.add(resp.list.get(i).merchants.get(j));
				}
			}
			// Runs after all items are added, so the confirm button count matches the rebuilt
			// list.
			context.refreshSelection();
			// The city adapter is rebuilt over cityItems as well, alongside a new merchant
			// adapter, before the list is shown.
			context.cityAdapter = new CityListAdapter(context, context,
					context.cityItems);
			context.cityListView.setAdapter(context.cityAdapter);
			context.merchantAdapter = new MerchantListAdapter(context, context,
					context.merchants);
			context.merchantListView.setAdapter(context.merchantAdapter);
			context.merchantListView.setVisibility(View.VISIBLE);
		} else {
			context.merchantListView.setVisibility(View.GONE);
		}
	}

	/**
	 * 关闭筛选弹窗，显示所选地区和行业并重新加载商户
	 */
	public static void resetFilters(RecruitRelevanceStoreActivity context) {
		// Set first, ahead of any dismiss listener that the dismiss calls below may trigger.
		context.filterReset = true;
		if (context.industryPopup != null) {
			context.industryPopup.dismiss();
		}
		if (context.cityPopup != null) {
			context.cityPopup.dismiss();
		}
		// Both flags are cleared directly, whichever popup was open.
		context.cityPopupShowing = false;
		context.industryPopupShowing = false;
		// Empty names fall back to the placeholder labels for region and industry.
		if (!TextUtils.isEmpty(context.areaName)) {
			context.cityText.setText(context.areaName);
		} else {
			context.cityText.setText("地区");
		}
		if (!TextUtils.isEmpty(context.industryName)) {
			context.industryText.setText(context.industryName);
		} else {
			context.industryText.setText("行业");
		}
		// Reloads using the cityId and industryId set beforehand through their setters.
		context.loadMerchants();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_recruit_relevance_store);
	}

	/**
	 * Static accessors let the listener, adapter and handler classes reach private state; each
	 * setter returns the value it stored.
	 */
	public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(RecruitRelevanceStoreActivity activity) {
		return activity.imageLoader;
	}

	public static DisplayImageOptions getImageOptions(RecruitRelevanceStoreActivity activity) {
		return activity.imageOptions;
	}

	public static String setIndustryId(RecruitRelevanceStoreActivity activity, String industryId) {
		activity.industryId = industryId;
		return industryId;
	}

	public static String setIndustryName(RecruitRelevanceStoreActivity activity, String industryName) {
		activity.industryName = industryName;
		return industryName;
	}

	public static TextView getIndustryText(RecruitRelevanceStoreActivity activity) {
		return activity.industryText;
	}

	public static String getDefaultIndustryName(RecruitRelevanceStoreActivity activity) {
		return activity.defaultIndustryName;
	}

	public static View getAnchorView(RecruitRelevanceStoreActivity activity) {
		return activity.anchorView;
	}

	public static PopupWindow getIndustryPopup(RecruitRelevanceStoreActivity activity) {
		return activity.industryPopup;
	}

	public static boolean setIndustryPopupShowing(RecruitRelevanceStoreActivity activity, boolean industryPopupShowing) {
		activity.industryPopupShowing = industryPopupShowing;
		return industryPopupShowing;
	}

	public static PopupWindow getCityPopup(RecruitRelevanceStoreActivity activity) {
		return activity.cityPopup;
	}

	public static boolean setCityPopupShowing(RecruitRelevanceStoreActivity activity, boolean cityPopupShowing) {
		activity.cityPopupShowing = cityPopupShowing;
		return cityPopupShowing;
	}

	public static List<MerchantsItem> getMerchants(RecruitRelevanceStoreActivity activity) {
		return activity.merchants;
	}

	public static AllCity setAllCity(RecruitRelevanceStoreActivity activity, AllCity allCity) {
		activity.allCity = allCity;
		return allCity;
	}

	public static AllCity getAllCity(RecruitRelevanceStoreActivity activity) {
		return activity.allCity;
	}

	/**
	 * Exposes the inherited cache, the same one onCreate reads AllCity and industryResp from.
	 */
	public static dy.util.ACache getCache(RecruitRelevanceStoreActivity activity) {
		return activity.mCache;
	}

	public static ArrayList<AllCityItem> getCityItems(RecruitRelevanceStoreActivity activity) {
		return activity.cityItems;
	}

	public static CityListAdapter setCityAdapter(RecruitRelevanceStoreActivity activity, CityListAdapter cityAdapter) {
		activity.cityAdapter = cityAdapter;
		return cityAdapter;
	}

	public static ListView getCityListView(RecruitRelevanceStoreActivity activity) {
		return activity.cityListView;
	}

	public static CityListAdapter getCityAdapter(RecruitRelevanceStoreActivity activity) {
		return activity.cityAdapter;
	}

	public static DzIndustryResp setIndustryResp(RecruitRelevanceStoreActivity activity, DzIndustryResp industryResp) {
		activity.industryResp = industryResp;
		return industryResp;
	}

	public static DzIndustryResp getIndustryResp(RecruitRelevanceStoreActivity activity) {
		return activity.industryResp;
	}

	public static ArrayList<DzIndustryItem> getIndustryItems(RecruitRelevanceStoreActivity activity) {
		return activity.industryItems;
	}

	public static IndustryListAdapter setIndustryAdapter(RecruitRelevanceStoreActivity activity, IndustryListAdapter industryAdapter) {
		activity.industryAdapter = industryAdapter;
		return industryAdapter;
	}

	public static ListView getIndustryListView(RecruitRelevanceStoreActivity activity) {
		return activity.industryListView;
	}

	public static IndustryListAdapter getIndustryAdapter(RecruitRelevanceStoreActivity activity) {
		return activity.industryAdapter;
	}

	public static TextView getCityText(RecruitRelevanceStoreActivity activity) {
		return activity.cityText;
	}

	public static MerchantListAdapter getMerchantAdapter(RecruitRelevanceStoreActivity activity) {
		return activity.merchantAdapter;
	}

	public static BootstrapButton getConfirmButton(RecruitRelevanceStoreActivity activity) {
		return activity.confirmButton;
	}

	public static String[] getMerchantIds(RecruitRelevanceStoreActivity activity) {
		return activity.merchantIds;
	}

	public static String getSelectedTitles(RecruitRelevanceStoreActivity activity) {
		return activity.selectedTitles;
	}

	public static boolean isCityPopupShowing(RecruitRelevanceStoreActivity activity) {
		return activity.cityPopupShowing;
	}

	public static int getScreenWidth(RecruitRelevanceStoreActivity activity) {
		return activity.screenWidth;
	}

	public static int getPopupWidth(RecruitRelevanceStoreActivity activity) {
		return activity.popupWidth;
	}

	public static String setCityId(RecruitRelevanceStoreActivity activity, String cityId) {
		activity.cityId = cityId;
		return cityId;
	}

	public static MerchantListResp setMerchantResp(RecruitRelevanceStoreActivity activity, MerchantListResp merchantListResp) {
		activity.merchantListResp = merchantListResp;
		return merchantListResp;
	}

	public static MerchantListResp getMerchantResp(RecruitRelevanceStoreActivity activity) {
		return activity.merchantListResp;
	}

	/**
	 * Stores into areaName, which resetFilters shows on cityText.
	 */
	public static String setCityName(RecruitRelevanceStoreActivity activity, String areaName) {
		activity.areaName = areaName;
		return areaName;
	}

	/**
	 * Returns industryPopupShowing, the industry popup's flag.
	 */
	public static boolean isFilterPopupShowing(RecruitRelevanceStoreActivity activity) {
		return activity.industryPopupShowing;
	}

	/**
	 * Not a plain getter: it calls refreshSelection, which rebuilds selectedIds and selectedTitles
	 * and rewrites the confirm button text before returning the count.
	 */
	public static int getSelectedCount(RecruitRelevanceStoreActivity activity) {
		return activity.refreshSelection();
	}
}
