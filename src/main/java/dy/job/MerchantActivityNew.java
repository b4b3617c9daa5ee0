/*
 * Shows one brand's jobs in a paged ListView under a brand header. init reads the brand id, source
 * type and title from the intent and seeds the shared request map with brand and city. onCreate
 * then posts the first page request with location and page number. The handler given to that post
 * holds this activity, and the static accessors below let it and the click listeners reach the
 * private views and state. appendPage merges each page into displayJobs and marks when more pages
 * remain, and requestBrandIndex can be called again through its wrapper to fetch the next page.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.MyApplication;
import dy.bean.EnterpriseInfoResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantEnterpriseHandler;
import unnamed.FinishClickListener9;
import unnamed.BrandDetailClickListener;
import unnamed.MerchantNewJobAdapter;

public class MerchantActivityNew extends BaseActivity {
	private TextView headerTitleView, headerSubtitleView;
	/**
	 * loadedJobs holds only the latest page. displayJobs is the growing list the adapter was built
	 * on, including a trailing placeholder while more pages remain. cachedJobs mirrors the cache
	 * entry loaded in onResume.
	 */
	private List<JobListItem> loadedJobs, displayJobs, cachedJobs;
	private ListView listView;
	private MerchantNewJobAdapter adapter;
	private String fromType, brandId, merchantTitle;
	private MyApplication app;
	/**
	 * pageId is the next page to request and is advanced by appendPage. pageCount stays 0 until a
	 * response with a non-zero item count supplies the total.
	 */
	private int pageId = 1, pageCount = 0;
	private RelativeLayout emptyView;
	private TextView titleView, emptyText;
	private View headerView;
	private BootstrapButton bottomButton, actionButton;
	private ImageView backButton, headerLogoView;
	private EnterpriseInfoResp enterpriseInfo;
	private DisplayImageOptions imageOptions;
	private Handler requestHandler = new MerchantEnterpriseHandler(MerchantActivityNew.this);

	// 供回调类访问的静态方法
	public static EnterpriseInfoResp getEnterpriseInfo(MerchantActivityNew activity) {
		return activity.enterpriseInfo;
	}

	public static EnterpriseInfoResp setEnterpriseInfo(MerchantActivityNew activity, EnterpriseInfoResp enterpriseInfo) {
		activity.enterpriseInfo = enterpriseInfo;
		return enterpriseInfo;
	}

	public static List setCachedJobs(MerchantActivityNew activity, List cachedJobs) {
		activity.cachedJobs = cachedJobs;
		return cachedJobs;
	}

	public static ImageView getHeaderLogoView(MerchantActivityNew activity) {
		return activity.headerLogoView;
	}

	public static TextView getHeaderTitleView(MerchantActivityNew activity) {
		return activity.headerTitleView;
	}

	public static TextView getHeaderSubtitleView(MerchantActivityNew activity) {
		return activity.headerSubtitleView;
	}

	public static ListView getListView(MerchantActivityNew activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyView(MerchantActivityNew activity) {
		return activity.emptyView;
	}

	public static void requestBrandIndex(MerchantActivityNew activity) {
		activity.requestBrandIndex();
	}

	public static DisplayImageOptions getImageOptions(MerchantActivityNew activity) {
		return activity.imageOptions;
	}

	public static String getBrandId(MerchantActivityNew activity) {
		return activity.brandId;
	}

	public static List getCachedJobs(MerchantActivityNew activity) {
		return activity.cachedJobs;
	}

	public static String getMerchantTitle(MerchantActivityNew activity) {
		return activity.merchantTitle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same drawable stands in while loading, for an empty URI and on failure, and images
		// are cached in memory and on disc.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_male)
				.showImageForEmptyUri(R.drawable.bg_male).showImageOnFail(R.drawable.bg_male).cacheInMemory(true)
				.cacheOnDisc(true).build();
		app = (MyApplication) getApplication();
		requestBrandIndex();
	}

	/**
	 * Adds from_type, the current coordinates and the page number to the shared map, which init
	 * has already seeded with brand_id and city_id, then posts it. Repeated calls overwrite these
	 * keys in place, so each request carries the current pageId.
	 */
	private void requestBrandIndex() {
		map.put("from_type", fromType);
		map.put("user_lat", "" + app.curLat);
		map.put("user_lng", "" + app.curLng);
		map.put("page_id", "" + pageId);
		CommonController.getInstance().post("http://api.recruit.example/UserV3/getBrandIndexV3", map, this,
				pageId, requestHandler, EnterpriseInfoResp.class);
	}

	@Override
	public void init() {
		merchantTitle = getIntent().getStringExtra("merchantTitle");
		fromType = getIntent().getStringExtra("from_type");
		brandId = getIntent().getStringExtra("brandId");
		// Brand and city go into the shared map once here, and requestBrandIndex adds the
		// per-request keys on top.
		map.put("brand_id", brandId);
		map.put("city_id",SharedPreferenceUtil.getInfoString(MerchantActivityNew.this, "selectCityId"));
		titleView = (TextView) findViewById(R.id.tv_navigate_title);
		headerView = this.getLayoutInflater().inflate(R.layout.activity_merchant_detail_header, null);
		bottomButton = (BootstrapButton) findViewById(R.id.btn_merchant_detail);
		headerTitleView = (TextView) headerView.findViewById(R.id.tv_merchant_title);
		headerSubtitleView = (TextView) headerView.findViewById(R.id.tv_merchant_subtitle);
		headerLogoView = (ImageView) headerView.findViewById(R.id.iv_merchant_logo);
		titleView.setText("品牌");
		backButton = (ImageView) findViewById(R.id.iv_navigate_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishClickListener9(this));
		headerView.findViewById(R.id.rl_merchant_detail_btn).setOnClickListener(new BrandDetailClickListener(this));
		listView = (ListView) findViewById(R.id.lv_data4);
		// The header is attached before any adapter is set (appendPage sets it later), which older
		// Android versions require for addHeaderView.
		listView.addHeaderView(headerView);
		emptyView = (RelativeLayout) findViewById(R.id.rl_empty_layout);
		emptyText = (TextView) findViewById(R.id.tv_action_name);
		actionButton = (BootstrapButton) findViewById(R.id.btn_action_click);
		emptyText.setText("该品牌暂无招聘");
		// The empty-state layout shows only its message, and its action button is hidden.
		actionButton.setVisibility(View.GONE);

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the cached job items on every resume and falls back to an empty list, so
		// cachedJobs is non-null after the first onResume.
		cachedJobs = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (cachedJobs == null) {
			cachedJobs = new ArrayList<JobListItem>();
		}
	}

	public static void appendPage(MerchantActivityNew context, EnterpriseInfoResp response) {
		// 使用一个List作为缓存
		if (context.loadedJobs == null) {
			context.loadedJobs = new ArrayList<JobListItem>();
		}
		if (context.displayJobs == null) {
			context.displayJobs = new ArrayList<JobListItem>();
		}
		// 读取json中的分页信息
		if (context.pageCount == 0 && response.pageInfo.num != 0) {
			context.pageCount = response.pageInfo.pageCount;
		}

		context.loadedJobs.clear();
		// 回调解析后的数据保存在缓存
		context.loadedJobs = response.list.jobList;
		// 设置数据
		if (context.adapter == null) {
			// The adapter is created once over displayJobs, so later pages only need
			// notifyDataSetChanged.
			context.adapter = new MerchantNewJobAdapter(context,context, context.displayJobs);
			context.listView.setAdapter(context.adapter);
		}
		// 分页信息不为0才算正常获取的数据
		if (context.pageCount != 0) {
			if (context.pageId != 1) {
				// On pages after the first, drops the adapter's last item, which is the
				// placeholder the previous page appended.
				context.adapter.remove(context.adapter.getItem(context.adapter.getCount() - 1));
			}
			// 保存在数据源
			context.displayJobs.addAll(context.loadedJobs);
			// 设置分页标志
			if (context.pageCount > context.pageId++) {
				JobListItem newItem = new JobListItem();
				// An item whose merchant_id is null marks that another page is available.
				newItem.merchant_id = null;
				context.displayJobs.add(newItem);
			}
			// 通知适配器数据已变化
			context.adapter.notifyDataSetChanged();
		}
	}
}
