/*
 * Shows a paged list of system messages. init reads the is_dz preference, and that flag picks
 * which of two message endpoints every request goes to. onCreate posts the first request with
 * listHandler as its callback. onListLoaded appends each page to listItems, which backs one
 * adapter created on the first response, and keeps a placeholder row at the end while pages
 * remain; loadNextPage requests the page that currentPage names. currentPage changes only inside
 * onListLoaded, so loadNextPage asks for the page after the last one appended; helper classes
 * reach the private state through the static accessors.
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
import dy.job.R;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.DzSystemMessageChatHandler;
import unnamed.DzSystemMessageDeleteHandler;
import unnamed.DzSystemMessageListAdapter;
import unnamed.DzSystemMessageListBackListener;
import unnamed.DzSystemMessageListHandler;

public class DzSystemMessageListActivity extends BaseActivity{
	/**
	 * Row index kept for the delete flow; in this class it is only read and written through
	 * getDeletePosition and setDeletePosition.
	 */
	private int deletePosition;
    private TextView titleView;
    private ImageView backButton;
    private ListView listView;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton retryButton;
    private List<MessageListItem> listItems;
    private DzSystemMessageListAdapter adapter;
    private DisplayImageOptions imageOptions;
    /**
     * Next page to request, starting at 1; onListLoaded increments it once for each response that
     * has pages.
     */
    private int currentPage = 1;
    /**
     * Total page count, 0 until a response with a non-zero page count sets it; while it stays 0,
     * onListLoaded adds no rows.
     */
    private int pageCount = 0;
    private int totalPages;
    private MessageListResp response;
    private String lastQuery;
    private String lastExtra;
    private Handler listHandler = new DzSystemMessageListHandler(this);
    private Handler reloadHandler = new DzSystemMessageDeleteHandler(this);
    /**
     * Rows of the most recent response only; listItems collects them across all pages.
     */
    private List<MessageListItem> loadedItems;
    private Handler updateHandler = new DzSystemMessageChatHandler(this);
    private boolean isDz = false;
    private int listPadding;

    // accessors used by the handler, listener and adapter classes
    public static int setTotalPages(DzSystemMessageListActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static MessageListResp getResponse(DzSystemMessageListActivity activity) {
        return activity.response;
    }

    public static MessageListResp setResponse(DzSystemMessageListActivity activity, MessageListResp response) {
        activity.response = response;
        return response;
    }

    /**
     * myDialog, like map and imageLoader, is inherited rather than declared here.
     */
    public static MyDialog setMyDialog(DzSystemMessageListActivity activity, MyDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static String setLastQuery(DzSystemMessageListActivity activity, String lastQuery) {
        activity.lastQuery = lastQuery;
        return lastQuery;
    }

    public static ListView getListView(DzSystemMessageListActivity activity) {
        return activity.listView;
    }

    public static String setLastExtra(DzSystemMessageListActivity activity, String lastExtra) {
        activity.lastExtra = lastExtra;
        return lastExtra;
    }

    public static RelativeLayout getEmptyLayout(DzSystemMessageListActivity activity) {
        return activity.emptyLayout;
    }

    public static int getTotalPages(DzSystemMessageListActivity activity) {
        return activity.totalPages;
    }

    public static List<MessageListItem> getListItems(DzSystemMessageListActivity activity) {
        return activity.listItems;
    }

    public static DzSystemMessageListAdapter getAdapter(DzSystemMessageListActivity activity) {
        return activity.adapter;
    }

    public static String getLastQuery(DzSystemMessageListActivity activity) {
        return activity.lastQuery;
    }

    public static String getLastExtra(DzSystemMessageListActivity activity) {
        return activity.lastExtra;
    }

    public static DisplayImageOptions getImageOptions(DzSystemMessageListActivity activity) {
        return activity.imageOptions;
    }

    public static ImageLoader getImageLoader(DzSystemMessageListActivity activity) {
        return activity.imageLoader;
    }

    public static Handler getUpdateHandler(DzSystemMessageListActivity activity) {
        return activity.updateHandler;
    }

    public static Handler getReloadHandler(DzSystemMessageListActivity activity) {
        return activity.reloadHandler;
    }

    public static MyDialog getMyDialog(DzSystemMessageListActivity activity) {
        return activity.myDialog;
    }

    /**
     * Returns the same field as getMyDialog.
     */
    public static MyDialog getCurrentDialog(DzSystemMessageListActivity activity) {
        return activity.myDialog;
    }

    public void onResume() {
        // The adapter stays null until the first response arrives, so there is nothing to refresh
        // before then.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One placeholder drawable covers loading, an empty URI and a failed load; images are
        // cached in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loading)
                .showImageForEmptyUri(R.drawable.image_loading)
                .showImageOnFail(R.drawable.image_loading).cacheInMemory(true)
                .cacheOnDisc(true).build();
        listPadding = Common.dip2px(this,10f);
        // isDz chooses between the DZ and DY message endpoints; the same choice is repeated in
        // loadNextPage.
        if (isDz){
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/getSystemMessageDZ", map, this, listHandler, MessageListResp.class);
        }else{
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/getSystemMessageDY", map, this, listHandler, MessageListResp.class);
        }
    }

    @Override
    public void init() {
        // Read from shared preferences with false as the default, so a missing key selects the DY
        // endpoint.
        isDz = SharedPreferenceUtil.getInfoBoolean(this,"is_dz",false);
        backButton = (ImageView) findViewById(R.id.detail_header_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new DzSystemMessageListBackListener(this));

        titleView = (TextView) findViewById(R.id.index_title);
        titleView.setText("系统消息");

        listView = (ListView) findViewById(R.id.list);
        emptyLayout = (RelativeLayout) findViewById(R.id.list_empty);
        emptyText = (TextView) findViewById(R.id.empty_text);
        retryButton = (BootstrapButton) findViewById(R.id.retry);

        emptyText.setText("暂无消息");
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_post_list_manager);
    }

    public static void onListLoaded(DzSystemMessageListActivity activity,MessageListResp response) {
        if (activity.loadedItems == null)
            activity.loadedItems = new ArrayList<>();
        if (activity.listItems == null)
            activity.listItems = new ArrayList<>();
		if(activity.pageCount == 0 && response.pageInfo.pageCount != 0){
			// Ceiling division by 10 from the total item count: total 25 gives (24 / 10) + 1 = 3
			// pages, total 20 gives 19 / 10 + 1 = 2.
			activity.pageCount = (response.pageInfo.total - 1) / 10 + 1;
		}
        // Empties the previous page's list before the reference moves to the new one; its rows
        // were already copied into listItems by addAll.
        activity.loadedItems.clear();
        activity.loadedItems = response.list;
        // Built once around listItems, so later pages only need items added to that list and
        // notifyDataSetChanged.
        if (activity.adapter == null) {
            activity.adapter = new DzSystemMessageListAdapter(activity, activity, activity.listItems);
            activity.listView.setAdapter(activity.adapter);
        }


        if( activity.pageCount != 0){
            // On every page after the first, drops the last row, which is expected to be the
            // placeholder appended after the previous page.
            if (activity.currentPage != 1) activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount()-1));

            activity.listItems.addAll(activity.loadedItems);
            // Compares before incrementing: with pageCount 3, calls on pages 1 and 2 add a
            // placeholder, the call on page 3 does not, and currentPage ends at 4.
            if (activity.pageCount > activity.currentPage++) {
                // placeholder row marking that more pages follow
                MessageListItem loading = new MessageListItem();
                loading.id = null;
                activity.listItems.add(loading);
            }

            activity.adapter.notifyDataSetChanged();
        }

    }


	/**
	 * Requests the page currentPage names, which onListLoaded has already advanced past the last
	 * page shown; the page number is also passed to the controller with the request.
	 */
	public static void loadNextPage(DzSystemMessageListActivity activity) {
        if (activity.isDz){
            activity.map.put("page_id", ""+activity.currentPage);
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/getSystemMessageDZ", activity.map, activity, activity.currentPage, activity.listHandler, MessageListResp.class);
        }else{
            activity.map.put("page_id", ""+activity.currentPage);
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/getSystemMessageDY", activity.map, activity, activity.currentPage, activity.listHandler, MessageListResp.class);
        }
	}

	public static int getDeletePosition(DzSystemMessageListActivity activity) {
		return activity.deletePosition;
	}

	public static int setDeletePosition(DzSystemMessageListActivity activity, int deletePosition) {
		activity.deletePosition = deletePosition;
		return deletePosition;
	}
}
