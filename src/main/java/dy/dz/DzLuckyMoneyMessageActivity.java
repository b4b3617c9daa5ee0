/*
 * Shows the lucky-money message list one page at a time. onCreate builds image options, reads an
 * optional order_id extra and calls loadData, which posts the page request with responseHandler as
 * the handler. The static handleResponse appends each MessageListResp to adapterItems behind a
 * LuckyMoneyMessageAdapter. While more pages remain, it keeps a blank row at the end. Static
 * accessors expose the response, list view, empty layout, display options and image loader, and
 * let outside code start the next load.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.MessageListItem;
import dy.bean.MessageListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.LuckyMoneyMessageHandler;
import unnamed.LuckyMoneyMessageCloseListener;
import unnamed.LuckyMoneyMessageAdapter;

public class DzLuckyMoneyMessageActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private ListView listView;
	private MessageListResp response;
	private List<MessageListItem> adapterItems;
	private List<MessageListItem> dataList;
	private int pageIndex = 1;
	private int pageCount = 0;
	private LuckyMoneyMessageAdapter adapter;
	private DisplayImageOptions displayOptions;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton emptyButton;
	private String orderId;
	private boolean isDz = false;

	/**
	 * These static accessors take the activity explicitly so code outside the class can reach its
	 * private fields; setResponse returns what it stored.
	 */
	public static MessageListResp getResponse(DzLuckyMoneyMessageActivity activity) {
		return activity.response;
	}

	public static MessageListResp setResponse(DzLuckyMoneyMessageActivity activity, MessageListResp response) {
		activity.response = response;
		return response;
	}

	public static ListView getListView(DzLuckyMoneyMessageActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(DzLuckyMoneyMessageActivity activity) {
		return activity.emptyLayout;
	}

	/**
	 * Loads the page pageIndex currently names, which is the next unfetched one once
	 * handleResponse has run.
	 */
	public static void fetchData(DzLuckyMoneyMessageActivity activity) {
		activity.loadData();
	}

	/**
	 * Exposes the options built in onCreate, so it yields null if read before onCreate has run.
	 */
	public static DisplayImageOptions getDisplayOptions(DzLuckyMoneyMessageActivity activity) {
		return activity.displayOptions;
	}

	public static ImageLoader getImageLoader(DzLuckyMoneyMessageActivity activity) {
		return activity.imageLoader;
	}

	@Override
	public void loadViewLayout() {
		setContentView(2131493384);
	}

	@Override
	public void init() {
		// Reads the is_dz preference, false when it has never been written.
		isDz = SharedPreferenceUtil.getInfoBoolean(this, "is_dz", false);
		backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new LuckyMoneyMessageCloseListener(this));
		titleView = (TextView) findViewById(R.id.top_center);
		titleView.setText("红包消息");
		listView = (ListView) findViewById(R.id.list_view);
		emptyLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
		emptyText = (TextView) findViewById(R.id.no_data_text);
		emptyButton = (BootstrapButton) findViewById(R.id.no_data_button);
		// The empty-state view gets a fixed text, and its button is hidden on this screen.
		emptyText.setText("暂无消息");
		emptyButton.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
        // adapter exists only after the first handleResponse, so a resume before any reply skips
        // the refresh.
        if(adapter != null){
			adapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same drawable covers loading, empty URI and failure, with caching in memory and on
		// disk.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2131231930)
				.showImageForEmptyUri(2131231930)
				.showImageOnFail(2131231930).cacheInMemory(true)
				.cacheOnDisc(true).build();
        // A missing extra yields null here, and loadData then sends no order_id.
        orderId = getIntent().getStringExtra("order_id");
		loadData();
	}

	// 加载红包列表
	private void loadData() {
		// pageId carries the 1-based pageIndex; only handleResponse moves it forward, so repeated
		// calls before a reply ask for the same page.
		map.put("pageId", "" + pageIndex);
		if (!TextUtils.isEmpty(orderId)) {
			map.put("order_id", orderId);
		}
		CommonController.getInstance().post(
				"https://api.recruit.example/FastRecruit/getRedpackMessageDZ", map, this, pageIndex,
				responseHandler, MessageListResp.class);
	}

	/**
	* 收到的请求，获取消息列表响应处理。
	*/
	private Handler responseHandler = new LuckyMoneyMessageHandler(this);

    /**
     * Merges one page reply into the shown list. listView must already be set by init, because the
     * first call attaches the adapter to it. pageCount is fixed by the first reply whose
     * pageInfo.pageCount is nonzero and stays put afterwards.
     */
    public static void handleResponse(DzLuckyMoneyMessageActivity dzLuckyMoneyMessageActivity, 
                               MessageListResp msgResp) {
        if (dzLuckyMoneyMessageActivity.dataList == null) {
            dzLuckyMoneyMessageActivity.dataList = new ArrayList<MessageListItem>();
        }

        if (dzLuckyMoneyMessageActivity.adapterItems == null) {
            dzLuckyMoneyMessageActivity.adapterItems = new ArrayList<MessageListItem>();
        }

        if (dzLuckyMoneyMessageActivity.pageCount == 0) {
            if (msgResp.pageInfo.pageCount != 0) {
                // Ten rows per page with integer division: total 11 gives 10 / 10 + 1 = 2, total
                // 30 gives 29 / 10 + 1 = 3.
                dzLuckyMoneyMessageActivity.pageCount =
                    (msgResp.pageInfo.total - 1) / 10 + 1;
            }
        }
        dzLuckyMoneyMessageActivity.dataList.clear();
        // dataList now refers to the reply's own list; these are the items appended below.
        dzLuckyMoneyMessageActivity.dataList = msgResp.list;
        // The adapter is created once, over adapterItems, and attached to the list view.
        if (dzLuckyMoneyMessageActivity.adapter == null) {
            dzLuckyMoneyMessageActivity.adapter =
                new LuckyMoneyMessageAdapter(
                    dzLuckyMoneyMessageActivity, 
                    dzLuckyMoneyMessageActivity,
                    dzLuckyMoneyMessageActivity.adapterItems);
            dzLuckyMoneyMessageActivity.listView.setAdapter(dzLuckyMoneyMessageActivity.adapter);
        }

        // Nothing is appended or notified while pageCount is still zero.
        if (dzLuckyMoneyMessageActivity.pageCount != 0) {
            // Assumes the previous reply left the placeholder as the final row.
            if (dzLuckyMoneyMessageActivity.pageIndex != 1) {
                // 非第一页时，去除最后一个继续按钮
                dzLuckyMoneyMessageActivity.adapter.remove(
                    dzLuckyMoneyMessageActivity.adapter.getItem(
                    dzLuckyMoneyMessageActivity.adapter.getCount() - 1));
            }
            dzLuckyMoneyMessageActivity.adapterItems.addAll(dzLuckyMoneyMessageActivity.dataList);

            // The old pageIndex is compared and then incremented regardless of the result. With
            // pageCount 2, the first reply compares 2 > 1 and appends a placeholder, then the
            // second compares 2 > 2, appends none and leaves pageIndex at 3.
            if (dzLuckyMoneyMessageActivity.pageCount > 
                dzLuckyMoneyMessageActivity.pageIndex++) {
                // 增加一行，用于显示更多未加载的
                MessageListItem emptyUser = new MessageListItem();
                emptyUser.id = null;
                dzLuckyMoneyMessageActivity.adapterItems.add(emptyUser);
            }
            dzLuckyMoneyMessageActivity.adapter.notifyDataSetChanged();
        }
    }
}
