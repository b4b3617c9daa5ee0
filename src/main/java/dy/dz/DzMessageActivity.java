/*
 * Shows the recruitment message list. It fetches pages from the company or the user message
 * endpoint according to the is_dz preference read in init. onCreate builds the image options,
 * computes paddingPx and requests page 1. The static handleResponse merges each MessageListResp
 * into adapterItems behind a MessageItemAdapter, keeping a trailing placeholder row while pages
 * remain. Static accessors expose the adapter, its row list, the dialog, the message type, a
 * second handler and the response to code outside the class.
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

import dy.bean.MessageListItem;
import dy.bean.MessageListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageLoadHandler;
import unnamed.DeleteMessageHandler;
import unnamed.MessageActivityFinishListener;
import unnamed.MessageItemAdapter;

/**
 * 招聘消息列表
 */
public class DzMessageActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private ListView listView;
	private MessageListResp response;
	private List<MessageListItem> dataList;
	private List<MessageListItem> adapterItems;
	private MessageItemAdapter adapter;
	private DisplayImageOptions displayOptions;
    private int pageIndex = 1;
	private int pageCount = 0;
	private int paddingPx;
	private int messageType;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton emptyButton;
	
	private boolean isDz = false;// 为 true 时获取企业消息，否则获取用户消息

	/**
	 * messageType is read and written only through these static accessors.
	 */
	public static int setMessageType(DzMessageActivity activity, int messageType) {
		activity.messageType = messageType;
		return messageType;
	}

	public static MessageListResp getResponse(DzMessageActivity activity) {
		return activity.response;
	}

	public static MessageListResp setResponse(DzMessageActivity activity, MessageListResp response) {
		activity.response = response;
		return response;
	}

	/**
	 * setMyDialog, getMyDialog and getDialog all act on the same myDialog field.
	 */
	public static MyDialog setMyDialog(DzMessageActivity activity, MyDialog myDialog) {
		activity.myDialog = myDialog;
		return myDialog;
	}

	public static ListView getListView(DzMessageActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(DzMessageActivity activity) {
		return activity.emptyLayout;
	}

	public static int getMessageType(DzMessageActivity activity) {
		return activity.messageType;
	}

	/**
	 * Returns the row list itself, placeholder included, so outside changes to it appear once the
	 * adapter is notified.
	 */
	public static List getAdapterItems(DzMessageActivity activity) {
		return activity.adapterItems;
	}

	public static MessageItemAdapter getAdapter(DzMessageActivity activity) {
		return activity.adapter;
	}

	public static DisplayImageOptions getDisplayOptions(DzMessageActivity activity) {
		return activity.displayOptions;
	}

	public static ImageLoader getImageLoader(DzMessageActivity activity) {
		return activity.imageLoader;
	}

	public static void fetchData(DzMessageActivity activity) {
		activity.loadData();
	}

	public static Handler getSecondHandler(DzMessageActivity activity) {
		return activity.secondHandler;
	}

	public static MyDialog getMyDialog(DzMessageActivity activity) {
		return activity.myDialog;
	}

	public static MyDialog getDialog(DzMessageActivity activity) {
		return activity.myDialog;
	}
	
	@Override
	public void loadViewLayout() {
		setContentView(2131493384);
	}
	
	@Override
	public void init() {
		// isDz must be set before loadData runs, because it chooses the endpoint; it is false when
		// the preference is unset.
		isDz = SharedPreferenceUtil.getInfoBoolean(this, "is_dz", false);
		backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MessageActivityFinishListener(this));
		titleView = (TextView) findViewById(R.id.top_center);
		titleView.setText("招聘消息");
		listView = (ListView) findViewById(R.id.list_view);
		emptyLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
		emptyText = (TextView) findViewById(R.id.no_data_text);
		emptyButton = (BootstrapButton) findViewById(R.id.no_data_button);
		emptyText.setText("暂无消息");
		emptyButton.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		// The adapter is created only by the first handleResponse, so a resume before any reply
		// skips the refresh.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(2131231930)
				.showImageForEmptyUri(2131231930)
				.showImageOnFail(2131231930).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// paddingPx holds what Common.dip2px returns for 10.0.
		paddingPx = Common.dip2px(this, 10.0F);
		loadData();
	}

	private void loadData() {
		// This screen sends the page number under page_id, while the lucky-money screens send
		// pageId.
		map.put("page_id", "" + pageIndex);
		// Both branches send the same map and handler and expect a MessageListResp; only the
		// endpoint differs.
		if (isDz) {
			CommonController.getInstance().post(
					"https://api.recruit.example/FastRecruit/getCompanyMessage", map, this, pageIndex,
					responseHandler, MessageListResp.class);
		} else {
			CommonController.getInstance().post(
					"https://api.recruit.example/FastRecruit/getUserMessage", map, this, pageIndex,
					responseHandler, MessageListResp.class);
		}
	}

    /**
	* 收到的请求，获取消息列表响应处理。
	*/
	private Handler responseHandler = new MessageLoadHandler(this);

    /**
     * Built at construction next to responseHandler, and reachable from outside through
     * getSecondHandler.
     */
    private Handler secondHandler = new DeleteMessageHandler(this);

    /**
     * Merges one page reply into the list. init must already have found listView, since the first
     * call attaches the adapter to it. The same adapterItems list keeps growing across replies.
     */
    public static void handleResponse(
            DzMessageActivity dzMessageActivity, MessageListResp msgResp) {
        if (dzMessageActivity.dataList == null) {
            dzMessageActivity.dataList = new ArrayList<MessageListItem>();
        }

        if (dzMessageActivity.adapterItems == null) {
            dzMessageActivity.adapterItems = new ArrayList<MessageListItem>();
		}

		if (dzMessageActivity.pageCount == 0) {
			if (msgResp.pageInfo.pageCount != 0) {
				// Ten rows per page with integer division: total 11 gives 10 / 10 + 1 = 2, total
				// 40 gives 39 / 10 + 1 = 4.
				dzMessageActivity.pageCount = (msgResp.pageInfo.total - 1) /
						10 + 1;
			}
		}
		dzMessageActivity.dataList.clear();
		// dataList now refers to the reply's own list, which is appended below.
		dzMessageActivity.dataList = msgResp.list;
		if (dzMessageActivity.adapter == null) {
			dzMessageActivity.adapter = new MessageItemAdapter(
					dzMessageActivity, dzMessageActivity, dzMessageActivity.adapterItems);
			dzMessageActivity.listView.setAdapter(dzMessageActivity.adapter);
		}

		// Replies that arrive while pageCount is still zero change nothing on screen.
		if (dzMessageActivity.pageCount != 0) {
			// Relies on the previous reply having left the placeholder as the final row.
			if (dzMessageActivity.pageIndex != 1) {
			// 非第一页时，去除最后一个继续按钮
				dzMessageActivity.adapter.remove(dzMessageActivity.adapter
						.getItem(dzMessageActivity.adapter.getCount() - 1));
			}
			dzMessageActivity.adapterItems.addAll(dzMessageActivity.dataList);

			// Compares the old pageIndex, then increments it either way. With pageCount 2, the
			// first reply appends a placeholder after 2 > 1, and the second appends none after 2 >
			// 2, leaving pageIndex at 3.
			if (dzMessageActivity.pageCount > dzMessageActivity.pageIndex++) {
				// 增加一行，用于显示更多未加载的
				MessageListItem emptyUser = new MessageListItem();
				emptyUser.id = null;
				dzMessageActivity.adapterItems.add(emptyUser);
			}
			dzMessageActivity.adapter.notifyDataSetChanged();
		}
	}
}
