/*
 * Shows one fair's detail screen: a header with a banner, title and text above a list of brands,
 * plus a share button that opens a bottom sheet of four share targets. onCreate posts the fair_id
 * from the launching intent and hands the request the Handler built on this activity, while init
 * binds the views and attaches the header. The public static getters and setters expose private
 * fields such as the reply, the header views and the image options to the handler and listener
 * classes. showBrandList fills the list and showShareDialog opens the sheet, and share outcomes
 * come back through the PlatformActionListener callbacks.
 */
package dy.job;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.PinDetailResp;
import dy.bean.ShareList;
import dy.controller.CommonController;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PinDetailHandler;
import unnamed.ShareInfoClickListener;
import unnamed.PinDetailBackListener;
import unnamed.WechatMomentsShareListener5;
import unnamed.WechatShareListener5;
import unnamed.QZoneShareListener4;
import unnamed.QQShareListener3;
import unnamed.BrandListAdapter;

public class PinDetailActivity extends BaseActivity implements
		PlatformActionListener {
	// ListView
	private ListView listView;
	/**
	 * Job items restored from the cache in onResume; after onResume this is never null, because a
	 * missing entry becomes an empty list.
	 */
	private List<JobListItem> jobItems;
	/**
	 * Uses the same loading, empty and failure placeholders and caching as imageOptionsExif, but
	 * does not rotate by EXIF.
	 */
	private DisplayImageOptions imageOptions;
	private DisplayImageOptions imageOptionsExif;
	// Header
	private View headerView;
	private ImageView headerImageView;
	private TextView headerTitleView;
	private TextView headerSubtitleView;
	private View headerDivider;
	private View headerFooter;

	/**
	 * Set from outside through setPinDetailResp, and stays null until a reply has been stored.
	 */
	private PinDetailResp pinDetailResp;
	/**
	 * Created by showShareDialog; onComplete dismisses it only if it exists.
	 */
	private Dialog shareDialog;

	private ImageView backButton;
	private ImageView shareButton;

	private TextView titleView;
	/**
	 * Built with this activity so that the reply to the detail request can reach its fields
	 * through the static accessors.
	 */
	private Handler handler = new PinDetailHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 填充数据
		String intentTag = getIntent().getStringExtra("fair_id");
		// map is the inherited request parameter map; the intent's fair_id, which may be null, is
		// the only key added here.
		map.put("fair_id", intentTag);
		CommonController.getInstance().postWithAK(
				"http://jp.recruit.example/job/app/fair/detail", map, this,
				handler, PinDetailResp.class);

		// Reads the EXIF orientation so that images are turned upright before display.
		imageOptionsExif = new DisplayImageOptions.Builder().showImageOnLoading(2131230951).showImageForEmptyUri(2131230951).showImageOnFail(2131230951).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true) // 设置加载图片时会识别并旋转
				.build();
		// 初始化图片加载options
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(2131230951).showImageForEmptyUri(2131230951).showImageOnFail(2131230951).cacheInMemory(true).cacheOnDisc(true).build();

		// titleView must already be bound by init at this point; a non-empty title extra replaces
		// the default heading set there.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) { titleView.setText(getIntent().getStringExtra("title")); }
	}

	/**
	 * Binds the navigation bar and the list, turns the robot slot into a share button and attaches
	 * the header. The header is added here, before showBrandList later installs the adapter on the
	 * same list.
	 */
	public void init() {
		titleView = (TextView) findViewById(R.id.tv_title_name);
		backButton = (ImageView) findViewById(R.id.iv_back);
		shareButton = (ImageView) findViewById(R.id.iv_nav_robot);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setImageResource(R.drawable.share_icon);
		shareButton.setOnClickListener(new ShareInfoClickListener(this));

		titleView.setText("招聘商户");
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PinDetailBackListener(this));
		// listView
		listView = (ListView) findViewById(R.id.lv_paihang);
		// headerView
		headerView = getLayoutInflater().inflate(R.layout.list_header_pindetailhead, null);
		headerImageView = (ImageView) headerView.findViewById(R.id.img_banner);
		headerTitleView = (TextView) headerView.findViewById(R.id.tv_pinTitle);
		headerSubtitleView = (TextView) headerView.findViewById(R.id.tv_pinContent);
		headerDivider = headerView.findViewById(R.id.view1);
		headerFooter = headerView.findViewById(R.id.view2);
		// The header takes list position 0, so brand rows start at position 1.
		listView.addHeaderView(headerView);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The cached entry is cast without a type check; a missing entry yields an empty list
		// rather than null.
		jobItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (jobItems == null) {
			jobItems = new ArrayList<JobListItem>();
		}

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_pindetail);
	}

	@Override
	public void onCancel(Platform platform, int i) {
		MentionUtil.showToast(this, "取消分享");
	}

	@Override
	public void onComplete(Platform platform, int i,
			HashMap<String, Object> hashMap) {
		// The dialog exists only if showShareDialog has run, so this check avoids dismissing a
		// dialog that was never created; cancel and error leave the dialog open.
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
		MentionUtil.showToast(this, "分享成功");
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		MentionUtil.showToast(this, "分享失败");
	}

	/**
	 * Static accessor pairs like this one give helper classes access to private state; each setter
	 * returns the value it stored, so the call can be used inside an expression.
	 */
	public static PinDetailResp getPinDetailResp(PinDetailActivity activity) {
		return activity.pinDetailResp;
	}

	public static PinDetailResp setPinDetailResp(PinDetailActivity activity,
			PinDetailResp pinDetailResp) {
		activity.pinDetailResp = pinDetailResp;
		return pinDetailResp;
	}

	/**
	 * Installs a brand adapter over the reply's data.brand_list; a null reply leaves the list as
	 * it was, and the reply's data must be non-null.
	 */
	public static void showBrandList(PinDetailActivity activity, PinDetailResp pinDetailResp) {

		if (pinDetailResp != null) {
			BrandListAdapter adapter = new BrandListAdapter(activity, activity,
					pinDetailResp.data.brand_list);
			activity.listView.setAdapter(adapter);
			// Adds an empty-text footer below the brand rows, one per call.
			View v = View.inflate(activity, R.layout.listview_footer_empty_text, null);
			activity.listView.addFooterView(v);
		}
	}

	/**
	 * Builds a bottom sheet with four share targets, each listener carrying the same shareList,
	 * then shows it. The dialog is stored on the activity so that onComplete can dismiss it.
	 */
	public static void showShareDialog(final PinDetailActivity activity, final ShareList shareList) {
		View view = activity.getLayoutInflater().inflate(R.layout.share_modle, null);
		activity.shareDialog = new Dialog(activity, R.style.MyDialog);
		activity.shareDialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		final Window window = activity.shareDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_style);
		//这两行代码使得dialog从底部弹出
		WindowManager.LayoutParams lp = window.getAttributes();
		// y takes the display height in pixels, for example 1920 on a 1080×1920 screen; the width
		// fills the screen and the height wraps the share layout.
		lp.x = 0;
		final int cMakeBottom = activity.getWindowManager().getDefaultDisplay().getHeight();
		lp.y = cMakeBottom;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		view.findViewById(R.id.ll_wechat_moments).setOnClickListener(new WechatMomentsShareListener5(activity, shareList));
		view.findViewById(R.id.ll_wechat).setOnClickListener(new WechatShareListener5(activity, shareList));
		view.findViewById(R.id.ll_qzone).setOnClickListener(new QZoneShareListener4(activity, shareList));
		view.findViewById(R.id.ll_qq).setOnClickListener(new QQShareListener3(activity, shareList));
		// The edited attributes are applied only here, after the listeners are set and before
		// show.
		activity.shareDialog.onWindowAttributesChanged(lp);
		// Touching outside the sheet cancels it without sharing.
		activity.shareDialog.setCanceledOnTouchOutside(true);
		activity.shareDialog.show();
	}

	public static ImageView getHeaderImageView(PinDetailActivity activity) {
		return activity.headerImageView;
	}

	public static DisplayImageOptions getImageOptions(PinDetailActivity activity) {
		return activity.imageOptions;
	}

	public static TextView getHeaderTitleView(PinDetailActivity activity) {
		return activity.headerTitleView;
	}

	public static TextView getHeaderSubtitleView(PinDetailActivity activity) {
		return activity.headerSubtitleView;
	}

	public static View getHeaderDivider(PinDetailActivity activity) {
		return activity.headerDivider;
	}

	public static View getHeaderFooter(PinDetailActivity activity) {
		return activity.headerFooter;
	}

	public static DisplayImageOptions getImageOptionsExif(PinDetailActivity activity) {
		return activity.imageOptionsExif;
	}

	public static List getJobItems(PinDetailActivity activity) {
		return activity.jobItems;
	}

	public static List setJobItems(PinDetailActivity activity, List jobItems) {
		activity.jobItems = jobItems;
		return jobItems;
	}

	public static Dialog getShareDialog(PinDetailActivity activity) {
		return activity.shareDialog;
	}

}
