/*
 * Shows the people listed under one lucky-money message, page by page. onCreate reads the
 * message_id extra and calls loadData, which posts it with the page number and responseHandler.
 * The static handleResponse appends each MessageDetailListResp page of FriendInfo rows to
 * adapterItems behind a FriendListAdapter. It keeps a blank trailing row while pages remain. A
 * second handler and a selectedFriend slot are kept here and reached from outside only through the
 * static accessors, as are the response, list view, empty layout, display options and image
 * loader.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.FriendInfo;
import dy.bean.MessageDetailListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LuckyMoneyMessageDetailHandler;
import unnamed.LuckyMoneyChatHandler;
import unnamed.LuckyMoneyCloseListener;
import unnamed.FriendListAdapter;

public class DzLuckyMoneyMessageDetailActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private ListView listView;
	private MessageDetailListResp response;
	private List<FriendInfo> adapterItems;
	private List<FriendInfo> dataList;
	private int pageIndex = 1;
	private int pageCount = 0;
	private FriendListAdapter adapter;
	private DisplayImageOptions displayOptions;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton emptyButton;
	private FriendInfo selectedFriend;
	private String messageId;

	/**
	 * selectedFriend is not read or written anywhere else in this class; these two static
	 * accessors are its only way in and out.
	 */
	public static FriendInfo setSelectedFriend(DzLuckyMoneyMessageDetailActivity activity, FriendInfo selectedFriend) {
		activity.selectedFriend = selectedFriend;
		return selectedFriend;
	}

	public static MessageDetailListResp getResponse(DzLuckyMoneyMessageDetailActivity activity) {
		return activity.response;
	}

	public static MessageDetailListResp setResponse(DzLuckyMoneyMessageDetailActivity activity, MessageDetailListResp response) {
		activity.response = response;
		return response;
	}

	public static ListView getListView(DzLuckyMoneyMessageDetailActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(DzLuckyMoneyMessageDetailActivity activity) {
		return activity.emptyLayout;
	}

	public static FriendInfo getSelectedFriend(DzLuckyMoneyMessageDetailActivity activity) {
		return activity.selectedFriend;
	}

	/**
	 * Fetches the page pageIndex names, which handleResponse has advanced past the pages already
	 * shown.
	 */
	public static void fetchData(DzLuckyMoneyMessageDetailActivity activity) {
		activity.loadData();
	}

	/**
	 * Yields the options built in onCreate, or null before onCreate has run.
	 */
	public static DisplayImageOptions getDisplayOptions(DzLuckyMoneyMessageDetailActivity activity) {
		return activity.displayOptions;
	}

	public static ImageLoader getImageLoader(DzLuckyMoneyMessageDetailActivity activity) {
		return activity.imageLoader;
	}

	/**
	 * Exposes secondHandler, a handler separate from the one that receives list replies.
	 */
	public static Handler getSecondHandler(DzLuckyMoneyMessageDetailActivity activity) {
		return activity.secondHandler;
	}

	@Override
	public void loadViewLayout() {
		setContentView(2131493384);
	}

	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setVisibility(View.VISIBLE);
		// The empty-state layout's text and hidden button are set below, alongside the list view
		// lookup.
		backButton.setOnClickListener(new LuckyMoneyCloseListener(this));
		titleView = (TextView) findViewById(R.id.top_center);
		titleView.setText("红包招人");
		listView = (ListView) findViewById(R.id.list_view);
		emptyLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
		emptyText = (TextView) findViewById(R.id.no_data_text);
		emptyButton = (BootstrapButton) findViewById(R.id.no_data_button);
		emptyText.setText("暂无消息");
		emptyButton.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
        // No adapter exists before the first reply, so an early resume skips the refresh.
        if(adapter != null){
			adapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One drawable serves for loading, empty URI and failure; images cache in memory and on
		// disk.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2131231930)
				.showImageForEmptyUri(2131231930)
				.showImageOnFail(2131231930).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// getStringExtra returns null when message_id was not passed in the intent.
		messageId = getIntent().getStringExtra("message_id");
		loadData();
	}

	// 加载红包列表
	private void loadData() {
		// Each page request carries the 1-based pageIndex plus msg_id; pageIndex only moves in
		// handleResponse, so a repeat call before a reply fetches the same page.
		map.put("pageId", "" + pageIndex);
		map.put("msg_id", messageId);
		CommonController.getInstance().post(
				"https://api.recruit.example/FastRecruit/getRedpackMessageDZV2", map, this, pageIndex,
				responseHandler, MessageDetailListResp.class);
	}

	/**
	* 收到的请求，获取消息列表响应处理。
	*/
	private Handler responseHandler = new LuckyMoneyMessageDetailHandler(this);

	/**
	 * Built at construction like responseHandler, so it already exists by the time onCreate runs.
	 */
	private Handler secondHandler = new LuckyMoneyChatHandler(this);

    /**
	* 处理列表接口响应.
	*/
    public static void handleResponse(
            DzLuckyMoneyMessageDetailActivity dzLuckyMoneyMessageDetailActivity, 
            MessageDetailListResp msgResp) {
        // Field initializers above run at construction, so responseHandler already existed when
        // loadData posted the request this reply answers.
        if (dzLuckyMoneyMessageDetailActivity.dataList == null) {
            dzLuckyMoneyMessageDetailActivity.dataList = new ArrayList<FriendInfo>();
        }

        if (dzLuckyMoneyMessageDetailActivity.adapterItems == null) {
            dzLuckyMoneyMessageDetailActivity.adapterItems = new ArrayList<FriendInfo>();
        }
        
        // pageCount is set once, from the first reply whose pageInfo.pageCount is nonzero, and
        // left unchanged by later replies.
        if (dzLuckyMoneyMessageDetailActivity.pageCount == 0) {
            if (msgResp.pageInfo.pageCount != 0) {
                // Ten rows per page, rounding down: total 21 gives 20 / 10 + 1 = 3, total 1 gives
                // 0 / 10 + 1 = 1.
                dzLuckyMoneyMessageDetailActivity.pageCount =
                    (msgResp.pageInfo.total - 1) / 10 + 1;
            }
        }

        dzLuckyMoneyMessageDetailActivity.dataList.clear();
        // dataList now refers to this reply's rows, which are appended below.
        dzLuckyMoneyMessageDetailActivity.dataList = msgResp.list;
        // The adapter is made once over adapterItems and set on listView, which must already have
        // been found in init.
        if (dzLuckyMoneyMessageDetailActivity.adapter == null) {
            dzLuckyMoneyMessageDetailActivity.adapter =
                new FriendListAdapter(
                    dzLuckyMoneyMessageDetailActivity,
                    dzLuckyMoneyMessageDetailActivity, 
                    dzLuckyMoneyMessageDetailActivity.adapterItems);
            dzLuckyMoneyMessageDetailActivity.listView.setAdapter(dzLuckyMoneyMessageDetailActivity.adapter);
        }

        // While pageCount is zero the reply adds no rows and triggers no refresh.
        if (dzLuckyMoneyMessageDetailActivity.pageCount != 0) {
            // Counts on the prior reply having left the placeholder as the last row.
            if (dzLuckyMoneyMessageDetailActivity.pageIndex != 1) {
                // 非第一页时，去除最后一个继续按钮
                dzLuckyMoneyMessageDetailActivity.adapter.remove(
                    dzLuckyMoneyMessageDetailActivity.adapter.getItem(
                    dzLuckyMoneyMessageDetailActivity.adapter.getCount() - 1));
            }
            dzLuckyMoneyMessageDetailActivity.adapterItems.addAll(dzLuckyMoneyMessageDetailActivity.dataList);

            // pageIndex is compared before it is incremented, and it is incremented either way.
            // With pageCount 3 and pageIndex 3, 3 > 3 fails, so no placeholder is appended and
            // pageIndex becomes 4.
            if (dzLuckyMoneyMessageDetailActivity.pageCount > 
                dzLuckyMoneyMessageDetailActivity.pageIndex++) {
                // 增加一行，用于显示更多未加载的
                FriendInfo emptyUser = new FriendInfo();
                // user_id is what distinguishes this blank row from the FriendInfo rows a reply
                // supplies.
                emptyUser.user_id = null;
                dzLuckyMoneyMessageDetailActivity.adapterItems.add(emptyUser);
            }
            dzLuckyMoneyMessageDetailActivity.adapter.notifyDataSetChanged();
        }
    }
}
