/*
 * Lists recently viewed jobs taken from the inherited cache. onCreate builds image options that
 * use the company icon while loading, for an empty URI and on failure. It then reads the list
 * stored under "jobListItems": a non-null list gets an adapter and is shown, and null shows the
 * empty layout. init wires the back, edit and clear controls, and both clearing everything and
 * removing one row go through a confirm dialog whose listener does the work.
 */
package dy.job;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.view.MyDialog;

import java.util.List;

import unnamed.ActivityFinishClickListener;
import unnamed.ClearRecentlyViewClickListener;
import unnamed.RecentlyViewClearDialogClickListener;
import unnamed.RecentlyViewEditClickListener;
import unnamed.RecentlyViewJobAdapter;
import unnamed.RecentlyViewRemoveClickListener;

public class RecentlyViewListActtivity extends BaseActivity {

	private TextView title;
	private ImageView backButton;
	private ImageView clearButton;
	private ListView listView;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton actionButton;
	/**
	 * The same list object loaded from the cache and passed to the adapter; collaborators reach it
	 * through getItems.
	 */
	private List<JobListItem> items;
	private RecentlyViewJobAdapter adapter;
	private DisplayImageOptions imageOptions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.company_icon)
				.showImageForEmptyUri(R.drawable.company_icon)
				.showImageOnFail(R.drawable.company_icon).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// listView and emptyLayout must already be bound by init at this point, so super.onCreate
		// has to have run init. The cast is unchecked. An empty but non-null list still shows the
		// list view rather than the empty layout.
		items = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (items != null) {
			adapter = new RecentlyViewJobAdapter(this, this, items);
			listView.setAdapter(adapter);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.ivBack);
		clearButton = (ImageView) findViewById(R.id.ivRight);
		backButton.setVisibility(View.VISIBLE);
		// The edit icon starts hidden but still gets its image and listener here, so it only needs
		// to be made visible later.
		clearButton.setVisibility(View.GONE);
		clearButton.setImageResource(R.drawable.more_orange);
		backButton.setOnClickListener(new ActivityFinishClickListener(this));
		clearButton.setOnClickListener(new RecentlyViewEditClickListener(this));
		// The clear button is not kept in a field. Its listener opens the confirm dialog built by
		// showClearDialog.
		findViewById(R.id.btnClear).setOnClickListener(new RecentlyViewClearDialogClickListener(this));
		title = (TextView) findViewById(R.id.tvTitle);
		title.setText("最近浏览");
		listView = (ListView) findViewById(2131297368);
		emptyLayout = (RelativeLayout) findViewById(R.id.layoutEmpty);
		emptyText = (TextView) findViewById(R.id.tvEmpty);
		actionButton = (BootstrapButton) findViewById(R.id.btnAction);
		emptyText.setText("暂无浏览");
		actionButton.setVisibility(View.GONE);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.recently_view_layout);
	}

	/**
	 * Builds a confirm dialog that has a title and a message. Confirming is handled by
	 * ClearRecentlyViewClickListener. The dialog is stored in the inherited myDialog field,
	 * replacing any earlier reference.
	 */
	public static void showClearDialog(RecentlyViewListActtivity activity) {
		TextView message = new TextView(activity);
		message.setText("确认删除？");
		message.setTextColor(activity.getResources().getColor(R.color.dark_grey));
		activity.myDialog = new MyDialog(activity, "提示", "确认删除？",
				new ClearRecentlyViewClickListener(activity));
		activity.myDialog.show();
	}

	/**
	 * Same dialog as showClearDialog, but the listener also receives the row position, so the
	 * confirmed removal applies to that row.
	 */
	public static void showDeleteDialog(RecentlyViewListActtivity activity, int position){
		TextView message = new TextView(activity);
		message.setText("确认删除？");
		message.setTextColor(activity.getResources().getColor(R.color.dark_grey));
		activity.myDialog = new MyDialog(activity, "提示", "确认删除？",
				new RecentlyViewRemoveClickListener(activity, position));
		activity.myDialog.show();
	}
	
	
	/**
	 * Returns the raw list object itself, not a copy, so a removal made through it is seen by
	 * anything else holding the same list.
	 */
	public static List getItems(RecentlyViewListActtivity activity) {
		return activity.items;
	}

	public static RecentlyViewJobAdapter getAdapter(
			RecentlyViewListActtivity activity) {
		return activity.adapter;
	}

	public static ListView getListView(RecentlyViewListActtivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(RecentlyViewListActtivity activity) {
		return activity.emptyLayout;
	}

	public static DisplayImageOptions getImageOptions(RecentlyViewListActtivity activity) {
		return activity.imageOptions;
	}

}
