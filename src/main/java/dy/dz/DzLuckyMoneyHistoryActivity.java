/*
 * Shows a paged list of lucky-money message entries. onCreate reads an optional order_id extra and
 * posts the first page request to CommonController with responseHandler as the handler. The static
 * handleResponse then merges each parsed MessageListResp into the list view. Paging state lives in
 * pageIndex and pageCount, and the rows on screen live in adapterItems, with a blank trailing item
 * kept while pages remain. The static accessors let code outside the class reach the private
 * response, list view and empty layout, and trigger another load.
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

import dy.bean.MessageListItem;
import dy.bean.MessageListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.LuckyMoneyHistoryHandler;
import unnamed.LuckyMoneyHistoryCloseListener;
import unnamed.LuckyMoneyHistoryAdapter;

public class DzLuckyMoneyHistoryActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private ListView listView;
	private MessageListResp response;
	private List<MessageListItem> dataList;
    private List<MessageListItem> adapterItems;
	private int pageIndex = 1;
	private int pageCount = 0;
	private LuckyMoneyHistoryAdapter adapter;
	private DisplayImageOptions displayOptions;
	private RelativeLayout emptyLayout;
    private TextView emptyText;
	private BootstrapButton emptyButton;
	private String orderId;
	private boolean isDz = false;

	/**
	 * Static accessors take the activity as an argument so code outside the class can read or
	 * replace its private fields; setResponse hands back the value it stored.
	 */
	public static MessageListResp getResponse(DzLuckyMoneyHistoryActivity activity) {
		return activity.response;
	}

	public static MessageListResp setResponse(DzLuckyMoneyHistoryActivity activity, MessageListResp response) {
		activity.response = response;
		return response;
	}

	public static ListView getListView(DzLuckyMoneyHistoryActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(DzLuckyMoneyHistoryActivity activity) {
		return activity.emptyLayout;
	}

	/**
	 * Requests whatever page pageIndex now names; handleResponse advances pageIndex, so after a
	 * reply this fetches the next page.
	 */
	public static void fetchData(DzLuckyMoneyHistoryActivity activity) {
		activity.loadData();
	}

	@Override
	public void loadViewLayout() {
		setContentView(2131493384);
	}

	@Override
	public void init() {
		// Falls back to false when the is_dz preference has never been written.
		isDz = SharedPreferenceUtil.getInfoBoolean(this, "is_dz", false);
		backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new LuckyMoneyHistoryCloseListener(this));
		titleView = (TextView) findViewById(R.id.top_center);
		titleView.setText("红包历史");
		listView = (ListView) findViewById(R.id.list_view);
		emptyLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
        emptyText = (TextView) findViewById(R.id.no_data_text);
		emptyButton = (BootstrapButton) findViewById(R.id.no_data_button);
		// The empty-state layout gets a fixed message, and its button is hidden on this screen.
		emptyText.setText("暂无消息");
		emptyButton.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
        // The adapter is created only inside handleResponse, so it is still null if the screen
        // resumes before the first reply.
        if(adapter != null){
			adapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One drawable is shown while loading, for an empty URI and on failure, and images are
		// cached both in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2131231930)
				.showImageForEmptyUri(2131231930)
				.showImageOnFail(2131231930).cacheInMemory(true)
				.cacheOnDisc(true).build();
        // getStringExtra gives null when the extra is absent; loadData then leaves order_id out of
        // the request.
        orderId = getIntent().getStringExtra("order_id");
		loadData();
	}

	// 加载红包列表
	private void loadData() {
		// Sends the 1-based pageIndex as pageId; calling this again before a reply arrives asks
		// for the same page, because only handleResponse advances pageIndex.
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
	private Handler responseHandler = new LuckyMoneyHistoryHandler(this);

    /**
     * Merges one reply into the list. init must already have set listView, since the first call
     * attaches the adapter to it. pageCount is fixed by the first reply whose pageInfo.pageCount
     * is nonzero and is not recomputed afterwards.
     */
    public static void handleResponse(
            DzLuckyMoneyHistoryActivity dzLuckyMoneyHistoryActivity, MessageListResp msgResp) {
        if (dzLuckyMoneyHistoryActivity.dataList == null) {
            dzLuckyMoneyHistoryActivity.dataList = new ArrayList<MessageListItem>();
        }

        if (dzLuckyMoneyHistoryActivity.adapterItems == null) {
            dzLuckyMoneyHistoryActivity.adapterItems = new ArrayList<MessageListItem>();
        }

        if (dzLuckyMoneyHistoryActivity.pageCount == 0) {
            if (msgResp.pageInfo.pageCount != 0) {
                // Pages hold ten rows and integer division rounds down: total 25 gives (25 - 1) /
                // 10 + 1 = 3, total 10 gives 9 / 10 + 1 = 1.
                dzLuckyMoneyHistoryActivity.pageCount =
                    (msgResp.pageInfo.total - 1) / 10 + 1;
            }
        }
        dzLuckyMoneyHistoryActivity.dataList.clear();
        // From here dataList refers to this reply's list, and these are the items appended below.
        dzLuckyMoneyHistoryActivity.dataList = msgResp.list;
        // The adapter is built once over adapterItems; later replies only change adapterItems and
        // notify.
        if (dzLuckyMoneyHistoryActivity.adapter == null) {
            dzLuckyMoneyHistoryActivity.adapter =
                new LuckyMoneyHistoryAdapter(
                    dzLuckyMoneyHistoryActivity,
                    dzLuckyMoneyHistoryActivity, 
                    dzLuckyMoneyHistoryActivity.adapterItems);
            dzLuckyMoneyHistoryActivity.listView.setAdapter(dzLuckyMoneyHistoryActivity.adapter);
        }

        // While pageCount is still zero, nothing is appended and the list is not notified.
        if (dzLuckyMoneyHistoryActivity.pageCount != 0) {
            // Relies on the previous call having left the placeholder as the last row.
            if (dzLuckyMoneyHistoryActivity.pageIndex != 1) {
                // 非第一页时，去除最后一个继续按钮
                dzLuckyMoneyHistoryActivity.adapter.remove(
                    dzLuckyMoneyHistoryActivity.adapter.getItem(
                    dzLuckyMoneyHistoryActivity.adapter.getCount() - 1));
            }
            dzLuckyMoneyHistoryActivity.adapterItems.addAll(dzLuckyMoneyHistoryActivity.dataList);

            // The post-increment compares the old pageIndex and then advances it either way. With
            // pageCount 3, the replies compare 3 > 1 and 3 > 2 and each append a placeholder, then
            // 3 > 3 appends none and leaves pageIndex at 4.
            if (dzLuckyMoneyHistoryActivity.pageCount > 
                dzLuckyMoneyHistoryActivity.pageIndex++) {
                // 增加一行，用于显示更多未加载的
                MessageListItem emptyUser = new MessageListItem();
                emptyUser.id = null;
                dzLuckyMoneyHistoryActivity.adapterItems.add(emptyUser);
            }
            dzLuckyMoneyHistoryActivity.adapter.notifyDataSetChanged();
        }
    }
}
