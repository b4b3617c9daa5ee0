/*
 * Shows the merchants of one company as a paged list. onCreate reads the companyid extra and
 * requests page 1; replies go to AllMerchantHandler, and onMerchantsLoaded appends each page to
 * merchantItems, the list the adapter shows, adding a placeholder entry with a null merchant_id
 * while pages remain. requestMerchants lets outside classes fetch the page that pageId points to.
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

import dy.bean.ComMerchantListResp;
import dy.bean.MerchantListItem;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;

import unnamed.AllMerchantBackClickListener;
import unnamed.AllMerchantHandler;
import unnamed.MerchantListAdapter4;

public class AllMerchantActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;

	private ListView merchantList;
	private RelativeLayout loadingLayout;
	private BootstrapButton loadMoreButton;
	private String companyId;

	/**
	 * pageId is the next page to request and only advances in onMerchantsLoaded; totalPages stays
	 * 0 until a reply with items arrives.
	 */
	private int pageId = 1;
	private int totalPages = 0;

	private MerchantListAdapter4 merchantAdapter;
	private ArrayList<MerchantListItem> currentItems;
	private ArrayList<MerchantListItem> merchantItems;

	private Handler responseHandler = new AllMerchantHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleView.setText("全部门店");
		companyId = getIntent().getStringExtra("companyid");
		requestMerchantList();
	}

	private void requestMerchantList() {
		// map is inherited shared state and the same keys are overwritten on each call, so each
		// request sends the current page number and city.
		map.put("company_id", companyId);
		map.put("page_id", "" + pageId);
		map.put("city_id", SharedPreferenceUtil.getInfoString(this,
				"selectCityId"));
		CommonController.getInstance().post(
				"http://api.jobapp.example/FastRecruit/showMerchantList", map,
				this, pageId, responseHandler, ComMerchantListResp.class);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.text_actionbar_title);
		backButton = (ImageView) findViewById(R.id.action_back);
		titleView.setText("全部门店");
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new AllMerchantBackClickListener(this));
		merchantList = (ListView) findViewById(R.id.list_merchant);
		View headerView = getLayoutInflater().inflate(
				R.layout.merchant_header_item, null);
		merchantList.addHeaderView(headerView);
		loadingLayout = (RelativeLayout) findViewById(R.id.layout_loading);
		loadMoreButton = (BootstrapButton) findViewById(R.id.load_more);
		loadMoreButton.setVisibility(View.GONE);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant);
	}

	public static ListView getMerchantList(AllMerchantActivity context) {
		return context.merchantList;
	}

	public static RelativeLayout getLoadingLayout(AllMerchantActivity context) {
		return context.loadingLayout;
	}

	public static void requestMerchants(AllMerchantActivity context) {
		context.requestMerchantList();
	}

	public static void onMerchantsLoaded(AllMerchantActivity context,
			ComMerchantListResp msg) {
		if (msg != null) {
			if (context.currentItems == null) {
				context.currentItems = new ArrayList<MerchantListItem>();
			}

			if (context.merchantItems == null) {
				context.merchantItems = new ArrayList<MerchantListItem>();
			}

			ComMerchantListResp merchantListResp = msg;
			// The page count is taken once, from the first reply whose num is nonzero; while it
			// stays 0 the method returns before adding anything, so an empty result leaves an
			// empty list.
			if (context.totalPages == 0 && merchantListResp.pageInfo.num != 0) {
				context.totalPages = merchantListResp.pageInfo.pageCount;
			}

			context.currentItems.clear();
			// currentItems now refers to this reply's list; the clear above empties the list from
			// the previous reply.
			context.currentItems = (ArrayList<MerchantListItem>) merchantListResp.list;
			// Created only once over merchantItems, so later pages need just addAll and
			// notifyDataSetChanged.
			if (context.merchantAdapter == null) {
				context.merchantAdapter = new MerchantListAdapter4(context,
						context, context.merchantItems);
				context.merchantList.setAdapter(context.merchantAdapter);
			}

			if (context.totalPages == 0) {
				return;
			}

			// Drop the trailing "load more" placeholder before appending the next page
			if (context.pageId != 1) {
				context.merchantAdapter.remove(context.merchantAdapter
						.getItem(context.merchantAdapter.getCount() - 1));
			}
			context.merchantItems.addAll(context.currentItems);

			// Compares before incrementing: with 3 pages, page 1 gives 3 > 1, pageId becomes 2 and
			// a placeholder is added; page 3 gives 3 > 3 false, pageId becomes 4 and no
			// placeholder is added, which ends the list.
			if (context.totalPages > context.pageId++) {
				MerchantListItem item = new MerchantListItem();
				item.merchant_id = null;
				context.merchantItems.add(item);
			}

			context.merchantAdapter.notifyDataSetChanged();
		}
	}
}
