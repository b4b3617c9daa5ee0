/*
 * Shows a brand's information screen. onCreate reads brandId from the intent, adds it and the
 * selected city to the shared request map, and posts a brand detail request whose BrandIndexResp
 * goes to a handler built around this activity. That handler reaches the private views, the
 * response and the branch adapter only through the static accessors below, while init binds the
 * views and the back action.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BrandIndexResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import unnamed.MerchantDetailHandler;
import unnamed.MerchantDetailFinishListener;
import unnamed.MerchantBranchAdapter2;

public class MerchantDetailActivity extends BaseActivity{
	private BrandIndexResp brandIndex;
	private TextView titleView,subtitleView,addressView,descriptionView;
	/**
	 * Starts empty and is then replaced by the intent extra in onCreate, which is null when the
	 * extra is absent.
	 */
	private String brandId = "";
	private ListView listView;
	private ImageView logoView;
	private  MerchantBranchAdapter2 adapter;
	private DisplayImageOptions imageOptions;
	private Handler requestHandler = new MerchantDetailHandler(MerchantDetailActivity.this);

	// 供回调类访问的静态方法
	public static BrandIndexResp getBrandIndex(MerchantDetailActivity activity) {
		return activity.brandIndex;
	}

	public static BrandIndexResp setBrandIndex(MerchantDetailActivity activity, BrandIndexResp brandIndex) {
		activity.brandIndex = brandIndex;
		return brandIndex;
	}

	public static MerchantBranchAdapter2 setAdapter(MerchantDetailActivity activity, MerchantBranchAdapter2 adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static TextView getSubtitleView(MerchantDetailActivity activity) {
		return activity.subtitleView;
	}

	public static TextView getAddressView(MerchantDetailActivity activity) {
		return activity.addressView;
	}

	public static ListView getListView(MerchantDetailActivity activity) {
		return activity.listView;
	}

	public static TextView getDescriptionView(MerchantDetailActivity activity) {
		return activity.descriptionView;
	}

	public static MerchantBranchAdapter2 getAdapter(MerchantDetailActivity activity) {
		return activity.adapter;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One placeholder drawable covers loading, an empty URI and failure, with memory and disc
		// caching.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_male)
				.showImageForEmptyUri(R.drawable.bg_male).showImageOnFail(R.drawable.bg_male).cacheInMemory(true)
				.cacheOnDisc(true).build();
		brandId = getIntent().getStringExtra("brandId");
		map.put("brand_id", brandId);
		map.put("city_id", SharedPreferenceUtil.getInfoString(this, "selectCityId"));
		// No page number is sent here, and the response is parsed as a BrandIndexResp and handed
		// to requestHandler.
		CommonController.getInstance().post("http://api.recruit.example/User/getBrandDetail", map, this, requestHandler, BrandIndexResp.class);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.tv_navigate_title);
		subtitleView = (TextView) findViewById(R.id.tv_job_detail_true_name);
		addressView = (TextView) findViewById(R.id.tv_merchant_value);
		descriptionView = (TextView) findViewById(R.id.tv_merchant_detail_value);
		// logoView holds the navigation back arrow, and tapping it runs the finish listener.
		logoView = (ImageView) findViewById(R.id.iv_navigate_back);
		logoView.setVisibility(View.VISIBLE);
		logoView.setOnClickListener(new MerchantDetailFinishListener(MerchantDetailActivity.this));
		titleView.setText("品牌信息");
		listView = (ListView) findViewById(R.id.lv_data4);

		//启动地图
		SDKInitializer.initialize(getApplicationContext());
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant_detail);
	}
}
