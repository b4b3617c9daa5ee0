/*
 * Shows the user's list of won red packets, loaded one page at a time. onCreate requests page one.
 * handleHistoryResponse merges one page reply into the list: it creates the adapter and header
 * once, drops the previous loading row, appends the page's items and adds a new loading row while
 * more pages remain. pageIndex always holds the next page to request, so reloadHistory fetches the
 * page after the last one merged.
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

import dy.bean.GrabLuckyMoneyHistoryItem;
import dy.bean.GrabLuckyMoneyHistoryResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.GrabLuckyMoneyHistoryAdapter;
import unnamed.GrabLuckyMoneyHistoryHandler;
import unnamed.HistoryCheckChatResultHandler;
import unnamed.HistoryFinishClickListener;

public class GrabLuckyMoneyHistoryActivity extends BaseActivity {

	private TextView titleView;
	private ImageView backView;
	private ListView listView;
	/**
	 * items holds only the newest page from the server, while adapterItems is the list the adapter
	 * shows and gathers every page.
	 */
	private List<GrabLuckyMoneyHistoryItem> items, adapterItems;
	private DisplayImageOptions imageOptions;

	private GrabLuckyMoneyHistoryAdapter adapter;

	private RelativeLayout hiddenLayout;
	private BootstrapButton publishNowButton;
	private TextView emptyTextView;

	/**
	 * pageIndex starts at 1. pageCount stays 0 until a reply with a non-zero num supplies the
	 * total.
	 */
	private int pageIndex = 1;
	private int pageCount = 0;
	private GrabLuckyMoneyHistoryResp resp;
	/**
	 * Records whether the header view has been added, so it is added only once.
	 */
	private boolean append = false;
	private View headerView;
	private TextView headerTextView;

	private Handler refreshHandler = new GrabLuckyMoneyHistoryHandler(this);

	private Handler pageHandler = new HistoryCheckChatResultHandler(this);

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		backView = (ImageView) findViewById(R.id.back);
		listView = (ListView) findViewById(R.id.red_history_list);

		titleView.setText("抢到的红包");
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new HistoryFinishClickListener(this));

		hiddenLayout = (RelativeLayout) findViewById(R.id.hidden_layout);
		publishNowButton = (BootstrapButton) findViewById(R.id.to_publish1);
		emptyTextView = (TextView) findViewById(R.id.empty);

		emptyTextView.setText("暂无红包");
		publishNowButton.setVisibility(View.GONE);
		headerView = getLayoutInflater().inflate(
				R.layout.activity_grab_lucky_money_history_header, null);
		headerTextView = (TextView) headerView.findViewById(R.id.time);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadHistoryPage();
	}

	private String pageTag;
	private String pageName;

	/**
	 * Puts the page number into the inherited map and posts it, also passing pageIndex to post;
	 * the reply goes to refreshHandler.
	 */
	private void loadHistoryPage() {
		map.put("page_id", pageIndex + "");
		CommonController.getInstance().post(
				"http://api.recruit.example/FastRecruit/refreshRedPackListV3", map,
				this, pageIndex, refreshHandler,
				GrabLuckyMoneyHistoryResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_grab_lucky_money_history);
	}

	public static GrabLuckyMoneyHistoryResp getHistoryResp(
			GrabLuckyMoneyHistoryActivity activity) {
		return activity.resp;
	}

	public static ListView getListView(GrabLuckyMoneyHistoryActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(
			GrabLuckyMoneyHistoryActivity activity) {
		return activity.hiddenLayout;
	}

	public static void reloadHistory(GrabLuckyMoneyHistoryActivity activity) {
		activity.loadHistoryPage();
	}

	public static TextView getHeaderTextView(
			GrabLuckyMoneyHistoryActivity activity) {
		return activity.headerTextView;
	}

	public static String getPageTag(GrabLuckyMoneyHistoryActivity activity) {
		return activity.pageTag;
	}

	public static String getPageName(GrabLuckyMoneyHistoryActivity activity) {
		return activity.pageName;
	}

	public static DisplayImageOptions getDisplayOptions(
			GrabLuckyMoneyHistoryActivity activity) {
		return activity.imageOptions;
	}

	public static Handler getPageHandler(GrabLuckyMoneyHistoryActivity activity) {
		return activity.pageHandler;
	}

	public static String setPageTag(GrabLuckyMoneyHistoryActivity activity,
			String pageTag) {
		return activity.pageTag = pageTag;
	}

	public static GrabLuckyMoneyHistoryResp setHistoryResp(
			GrabLuckyMoneyHistoryActivity activity,
			GrabLuckyMoneyHistoryResp resp) {
		return activity.resp = resp;
	}

	public static String setPageName(GrabLuckyMoneyHistoryActivity activity,
			String pageName) {
		return activity.pageName = pageName;
	}

	public static void handleHistoryResponse(
			GrabLuckyMoneyHistoryActivity activity, GrabLuckyMoneyHistoryResp resp) {
		if (activity.items == null) {
			activity.items = new ArrayList<GrabLuckyMoneyHistoryItem>();
		}
		if (activity.adapterItems == null) {
			activity.adapterItems = new ArrayList<GrabLuckyMoneyHistoryItem>();
		}
		// The page total is taken only once, from the first reply whose num is non-zero; later
		// replies do not change it.
		if (activity.pageCount == 0 && resp.pageInfo.num != 0) {
			activity.pageCount = resp.pageInfo.pageCount;
		}

		// Clears the previous page's list before pointing items at the new page, whose entries are
		// then copied into adapterItems.
		activity.items.clear();
		activity.items = resp.list.redpack_list;
		if (activity.adapter == null) {
			activity.adapter = new GrabLuckyMoneyHistoryAdapter(activity,
					activity, activity.adapterItems);
			// The header is added before setAdapter, and only on the first reply that creates the
			// adapter.
			if (!activity.append) {
				activity.append = true;
				activity.listView.addHeaderView(activity.headerView);
			}
			activity.listView.setAdapter(activity.adapter);
		}

		// While pageCount is still 0 nothing is appended, so an empty history leaves the list with
		// no rows.
		if (activity.pageCount != 0) {
			// From page two on, the last row is the loading placeholder added for the previous
			// page, so it is removed before the new items are appended.
			if (activity.pageIndex != 1) {
				activity.adapter.remove(activity.adapter
						.getItem(activity.adapter.getCount() - 1));
			}
			activity.adapterItems.addAll(activity.items);
			// Compares first, then increments pageIndex. With pageCount 3, pages 1 and 2 each add
			// a placeholder. Page 3 adds none because 3 > 3 is false, leaving pageIndex at 4.
			if (activity.pageCount > activity.pageIndex++) {
				// Placeholder row shown while the next page loads
				GrabLuckyMoneyHistoryItem loading = new GrabLuckyMoneyHistoryItem();
				loading.hb_id = null;
				activity.adapterItems.add(loading);
			}
			activity.adapter.notifyDataSetChanged();

		}

	}

}
