/*
 * Lists the user's history page by page. loadHistoryPage posts the stored userId and currentPage
 * to the history endpoint, and responseHandler receives the HistoryResp. The response must be
 * stored through setResponse before applyHistoryResponse merges it. Items from every page
 * accumulate in accumulatedItems, which backs one adapter created on the first response, and a
 * trailing placeholder with a null id marks that more pages remain. currentPage advances after
 * each merged page, so the next loadHistoryPage call asks for the following page.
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
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.HistoryItem;
import dy.bean.HistoryResp;
import dy.controller.CommonController;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.HistoryCloseClickListener;
import unnamed.HistoryEmptyClickListener;
import unnamed.HistoryHandler;
import unnamed.HistoryItemAdapter;

public class HistoryActivity extends BaseActivity {
	private TextView titleView, emptyTextView;
	private BootstrapButton addButton;
	private ListView historyListView;
	private ImageView backButton;
	private List<HistoryItem> historyItems, accumulatedItems;
	private HistoryItemAdapter historyAdapter;
	/**
	 * currentPage is the next page to request, starting at 1. pageCount stays 0 until a response
	 * with a non-zero num supplies it.
	 */
	private int currentPage = 1, pageCount = 0;
	private Handler responseHandler = new HistoryHandler(this);
	private RelativeLayout emptyLayout;
	private HistoryResp response;
	protected ImageLoader imageLoader = ImageLoader.getInstance();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		// The first page is requested as soon as the activity is created.
		loadHistoryPage();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_history);
	}

	@Override
	public void init() {
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		emptyTextView = (TextView) findViewById(R.id.empty_text);
		addButton = (BootstrapButton) findViewById(R.id.add_view_more);
		addButton.setVisibility(View.GONE);
		emptyTextView.setText("暂无历史记录");
		addButton.setText("添加");
		addButton.setOnClickListener(new HistoryEmptyClickListener(this));
		historyListView = (ListView) findViewById(R.id.history_list);
		backButton = (ImageView) findViewById(R.id.base_meta_back);
		titleView = ((TextView) findViewById(R.id.base_meta_title));
		titleView.setText("历史记录");
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new HistoryCloseClickListener(this));
	}

	public static HistoryResp getResponse(HistoryActivity historyActivity) { 
		return historyActivity.response;
	}

	public static HistoryResp setResponse(HistoryActivity historyActivity,
			HistoryResp response) { 
		historyActivity.response = response;
		return historyActivity.response;
	}

	public static ListView getHistoryListView(HistoryActivity historyActivity) {
		return historyActivity.historyListView;
	}

	public static RelativeLayout getEmptyLayout(HistoryActivity historyActivity) { 
		return historyActivity.emptyLayout;
	}

	/**
	 * Lets other classes request the next page. The private overload reuses the inherited map and
	 * overwrites uid and pageId on each call.
	 */
	public static void loadHistoryPage(HistoryActivity historyActivity) {
		historyActivity.loadHistoryPage();
	}

	private void loadHistoryPage() { 
		map.put("uid",
				SharedPreferenceUtil.getInfoString(HistoryActivity.this,
						"userId"));
		map.put("pageId", "" + currentPage);
		CommonController.getInstance().post(
				"http://api.jobs.example/FastRecruit/getOpenLazyModeHistory", map,
				HistoryActivity.this, currentPage, responseHandler,
				HistoryResp.class);
	}

	public static void applyHistoryResponse(HistoryActivity historyActivity) { 
		// Reads response directly, so setResponse must have been called first.
		if (historyActivity.historyItems == null) {
			historyActivity.historyItems = new ArrayList<HistoryItem>();
		}
		if (historyActivity.accumulatedItems == null) {
			historyActivity.accumulatedItems = new ArrayList<HistoryItem>();
		}
		// pageCount is taken only once, from the first response whose num is non-zero; later
		// responses cannot change it.
		if (historyActivity.pageCount == 0
				&& historyActivity.response.pageInfo.num != 0) {
			historyActivity.pageCount = historyActivity.response.pageInfo.pageCount;
		}
		// Clearing the previous page's list leaves accumulatedItems intact, since addAll copied
		// its elements; the field then points at the new page's list.
		historyActivity.historyItems.clear();
		historyActivity.historyItems = historyActivity.response.list;

		// Only the first call creates the adapter, bound to accumulatedItems. Later pages appear
		// by adding to that list and notifying the adapter.
		if (historyActivity.historyAdapter == null) {
			historyActivity.historyAdapter = new HistoryItemAdapter(
					historyActivity, historyActivity,
					historyActivity.accumulatedItems);
			historyActivity.historyListView
					.setAdapter(historyActivity.historyAdapter);
		}

		// While pageCount is still 0, nothing is added and currentPage stays unchanged.
		if (historyActivity.pageCount != 0) {
			// From page 2 on, the last adapter item is the placeholder appended by the previous
			// call, and it is dropped before the new items go in.
			if (historyActivity.currentPage != 1) {
				historyActivity.historyAdapter
						.remove(historyActivity.historyAdapter
								.getItem(historyActivity.historyAdapter
										.getCount() - 1));
			}
			historyActivity.accumulatedItems
					.addAll(historyActivity.historyItems);
			// The comparison uses currentPage before the increment, and the increment happens
			// either way. With pageCount 3: page 1 gets a placeholder and currentPage becomes 2;
			// page 2 does the same and becomes 3; page 3 fails 3 > 3, gets no placeholder and
			// leaves currentPage at 4.
			if (historyActivity.pageCount > historyActivity.currentPage++) {
				HistoryItem tmp = new HistoryItem();
				// The null id is what sets this placeholder apart from real records.
				tmp.id = null;
				historyActivity.accumulatedItems.add(tmp);
			}

			historyActivity.historyAdapter.notifyDataSetChanged();
		}
	}
}
