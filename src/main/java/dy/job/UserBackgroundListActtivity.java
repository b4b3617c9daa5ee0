/*
 * Lists background images the user can choose from for a profile page. onCreate prepares image
 * display options and a padding value, then posts a request whose reply goes to dataHandler.
 * Outside classes store the response, adapter and chosen image URL through the static setters and
 * read the list view, options and padding through the getters, so the activity mainly holds shared
 * state for them.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.UserBackgroundListResp;
import dy.controller.CommonController;
import dy.util.Common;

import unnamed.BackListener;
import unnamed.UserBackgroundListAdapter;
import unnamed.UserBackgroundListHandler;

/**
 * 个人主页背景图片选择页
 */
public class UserBackgroundListActtivity extends BaseActivity {
	private ImageView backButton;
	private TextView titleView;
	private UserBackgroundListResp backgroundResp;
	private ListView backgroundList;
	private UserBackgroundListAdapter adapter;
	private DisplayImageOptions imageOptions;
	/**
	 * Set once in onCreate to Common.dip2px(this, 10); 0 before that.
	 */
	private int listPadding;
	/**
	 * Null until setSelectedUrl stores a choice.
	 */
	private String selectedUrl;

	private Handler dataHandler = new UserBackgroundListHandler(this);

	// 供外部监听器访问的方法
	public static UserBackgroundListResp getBackgroundResp(UserBackgroundListActtivity activity) {
		return activity.backgroundResp;
	}

	public static UserBackgroundListResp setBackgroundResp(UserBackgroundListActtivity activity, UserBackgroundListResp backgroundResp) {
		activity.backgroundResp = backgroundResp;
		return backgroundResp;
	}

	public static UserBackgroundListAdapter setBackgroundAdapter(UserBackgroundListActtivity activity, UserBackgroundListAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static String setSelectedUrl(UserBackgroundListActtivity activity, String selectedUrl) {
		activity.selectedUrl = selectedUrl;
		return selectedUrl;
	}

	public static UserBackgroundListAdapter getBackgroundAdapter(UserBackgroundListActtivity activity) {
		return activity.adapter;
	}

	public static ListView getBackgroundList(UserBackgroundListActtivity activity) {
		return activity.backgroundList;
	}

	public static DisplayImageOptions getImageOptions(UserBackgroundListActtivity activity) {
		return activity.imageOptions;
	}

	public static int getListPadding(UserBackgroundListActtivity activity) {
		return activity.listPadding;
	}

	public static String getSelectedUrl(UserBackgroundListActtivity activity) {
		return activity.selectedUrl;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One placeholder drawable covers loading, an empty URI and a failed load; loaded images
		// are cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.city_default_pic).showImageForEmptyUri(R.drawable.city_default_pic)
				.showImageOnFail(R.drawable.city_default_pic).cacheInMemory(true).cacheOnDisc(true).build();

		listPadding = Common.dip2px(this, 10);

		// Issued after imageOptions and listPadding are set, so code handling the reply can
		// already read them.
		loadBackgroundList();
	}

	/**
	 * 加载背景图片列表
	 */
	private void loadBackgroundList() {
		CommonController controller = CommonController.getInstance();
		String url = "http://api.jobs.example/User/getUserBackgroundList";
		// The inherited map is the request body, and UserBackgroundListResp.class is passed as the
		// expected reply type together with dataHandler.
		controller.post(url, map, UserBackgroundListActtivity.this, dataHandler, UserBackgroundListResp.class);
	}

	/**
	 * 初始化控件及数据
	 */
	@Override
	public void init() {
		// The view with id action_button serves as the back button on this page and is wired to
		// BackListener.
		backButton = (ImageView) findViewById(R.id.action_button);
		backButton.setVisibility(View.VISIBLE);

		backButton.setOnClickListener(new BackListener(this));
		titleView = (TextView) findViewById(R.id.title_textview);
		titleView.setText("背景图");

		backgroundList = (ListView) findViewById(R.id.bg_list);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.user_background_activity);
	}


	/**
	 * Writes the same adapter field as setBackgroundAdapter.
	 */
	public static UserBackgroundListAdapter setAdapter(UserBackgroundListActtivity activity, UserBackgroundListAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}
}
