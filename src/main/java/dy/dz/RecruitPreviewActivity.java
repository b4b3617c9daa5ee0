/*
 * Shows a posted job for preview: on every resume it posts the job_id to the getJobInfo endpoint
 * through the shared controller, passing dataHandler and RecruitPreviewResp.class for the reply.
 * init reads the job id, position id and title from the intent. It also binds the header, content
 * and empty-state views and attaches click listeners for back, share, store relevance, merchant
 * and job editing and the apply button. showShareDialog builds a bottom sheet whose four buttons
 * each get a listener holding the activity and the ShareList. The static accessors at the end
 * expose private fields to the listener and handler classes, which receive the activity as a plain
 * argument.
 */
package dy.dz;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.RecruitPreviewResp;
import dy.bean.ShareList;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.FlowLayout;

import java.util.HashMap;

import unnamed.RecruitPreviewHandler;
import unnamed.HcEnoughClickListener;
import unnamed.WechatMomentsShareListener2;
import unnamed.WechatShareListener2;
import unnamed.QZoneShareListener2;
import unnamed.QqShareListener;
import unnamed.ReloadDataHandler;
import unnamed.CodeCheckHandler;
import unnamed.ResultEventHandler;
import unnamed.FinishClickListener6;
import unnamed.ShareClickListener2;
import unnamed.RelevanceStoreClickListener2;
import unnamed.EditMerchantClickListener;
import unnamed.EditRecruitClickListener;

/**
 * 招聘信息预览
 */
public class RecruitPreviewActivity extends BaseActivity implements
		PlatformActionListener {
	/**
	 * Read from the intent's jobId extra in init and sent as job_id by getData; handler and
	 * listener code reach it through getJobId.
	 */
	private String jobId;
	private String positionId;
	private String positionTitle;
	private ImageView backButton;
	/**
	 * Button labels that other code can replace through setFilledText and setDeleteText; the
	 * initial values are the defaults.
	 */
	private String filledText = "我已招满";
	private String deleteText = "删除职位";
	/**
	 * Each Handler is built around this activity; dataHandler is passed to the getJobInfo request,
	 * while shareHandler and actionHandler are handed out through their accessors.
	 */
	private Handler dataHandler = new RecruitPreviewHandler(this);
	private Handler shareHandler = new ReloadDataHandler(this);
	private Handler actionHandler = new CodeCheckHandler(this);
	private Handler listHandler = new ResultEventHandler(this);
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	private RelativeLayout emptyLayout;
	private TextView titleView;
	private ImageView shareButton;
	/**
	 * Latest job reply, written only through setRecruitPreview and read through getRecruitPreview;
	 * null until the first call to the setter.
	 */
	private RecruitPreviewResp recruitPreview;
	private GridView gridView;
	private TextView salaryView;
	private TextView cityView;
	private TextView requireView;
	private TextView experienceView;
	private TextView welfareView;
	private TextView numberView;
	private TextView addressView;
	private TextView dateView;
	private TextView companyView;
	private TextView industryView;
	private TextView workTimeView;
	private TextView descView;
	private ImageView companyLogo;
	private FlowLayout tagLayout;
	private BootstrapButton applyButton;
	/**
	 * Replaced by each showShareDialog call, so getShareDialog returns the most recently built
	 * dialog, or null before the first one.
	 */
	private Dialog shareDialog;
	private DisplayImageOptions imageOptions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One set of image options: topic_default is shown while loading, for an empty URI and on
		// failure, and images are cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.topic_default)
				.showImageForEmptyUri(R.drawable.topic_default)
				.showImageOnFail(R.drawable.topic_default).cacheInMemory(true)
				.cacheOnDisc(true).build();
	}

	@Override
	public void onResume() {
		// Fetching on every resume, not just once, reloads the job each time the activity returns
		// to the foreground, for example after a screen opened on top of it closes.
		getData();
		super.onResume();
	}

	public void getData() {
		// map is inherited from BaseActivity; put replaces any earlier job_id, so repeated calls
		// send a single value. It relies on init having already set jobId.
		map.put("job_id", jobId);
		CommonController.getInstance().post(
				"http://api.recruit.example/company/getJobInfo", map, this,
				dataHandler, RecruitPreviewResp.class);
	}

	@Override
	public void init() {
		// The extra keys differ in case ("jobId", "positionid", "PositionTitle") and must match
		// exactly what the caller put into the intent.
		jobId = getIntent().getStringExtra("jobId");
		positionId = getIntent().getStringExtra("positionid");
		positionTitle = getIntent().getStringExtra("PositionTitle");
		titleView = (TextView) findViewById(R.id.header_title);
		// A missing or empty title falls back to the fixed preview heading.
		if (!TextUtils.isEmpty(positionTitle)) {
			titleView.setText(positionTitle);
		} else {
			titleView.setText("招聘预览");
		}
		backButton = (ImageView) findViewById(R.id.header_back_img);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishClickListener6(this));
		shareButton = (ImageView) findViewById(R.id.share);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setImageDrawable(getResources().getDrawable(
				R.drawable.share_big));
		shareButton.setOnClickListener(new ShareClickListener2(this));

		scrollView = (ScrollView) findViewById(R.id.data_layout);
		contentLayout = (LinearLayout) findViewById(R.id.fill_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		// The empty-state view shows a data-error message and its button is hidden.
		TextView emptyText = (TextView) findViewById(R.id.empty_text);
		emptyText.setText("数据异常");
		findViewById(R.id.empty_btn).setVisibility(View.GONE);

		gridView = (GridView) findViewById(R.id.grid_view);
		// The label_d to label_n views are kept under field names that the accessors below expose
		// under other names, for example getResTimeText returns dateView (label_k).
		salaryView = (TextView) findViewById(R.id.label_d);
		cityView = (TextView) findViewById(R.id.label_e);
		requireView = (TextView) findViewById(R.id.label_f);
		experienceView = (TextView) findViewById(R.id.label_g);
		welfareView = (TextView) findViewById(R.id.label_h);
		numberView = (TextView) findViewById(R.id.label_i);
		addressView = (TextView) findViewById(R.id.label_j);
		dateView = (TextView) findViewById(R.id.label_k);
		companyView = (TextView) findViewById(R.id.label_l);
		industryView = (TextView) findViewById(R.id.label_m);
		workTimeView = (TextView) findViewById(R.id.label_n);
		descView = (TextView) findViewById(R.id.job_desc);
		companyLogo = (ImageView) findViewById(R.id.company_logo);
		tagLayout = (FlowLayout) findViewById(R.id.tag_layout);

		findViewById(R.id.relevance_store).setOnClickListener(
				new RelevanceStoreClickListener2(this));
		findViewById(R.id.merchant_info).setOnClickListener(
				new EditMerchantClickListener(this));
		findViewById(R.id.re_edit).setOnClickListener(
				new EditRecruitClickListener(this));
		applyButton = (BootstrapButton) findViewById(R.id.apply_btn);
		applyButton.setOnClickListener(new HcEnoughClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_recruit_preview);
	}

	/**
	 * 从底部弹出分享对话框
	 */
	public static void showShareDialog(RecruitPreviewActivity context,
			ShareList list) {
		// Inflated without a parent, so the layout parameters come from setContentView below: full
		// width, with height wrapping the content.
		View view = context.getLayoutInflater().inflate(
				R.layout.dialog_share, null);
		context.shareDialog = new Dialog(context, R.style.ShareDialog);
		context.shareDialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = context.shareDialog.getWindow();
		window.setWindowAnimations(R.style.ShareDialogAnimation);
		// getAttributes returns the window's parameters object; it is changed in place and applied
		// through onWindowAttributesChanged before show.
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = 0;
		// y is offset by the full display height (for example 1920 on a 1920-pixel-tall display),
		// moving the sheet toward the bottom edge; x 0 keeps it unshifted horizontally.
		params.y = context.getWindowManager().getDefaultDisplay().getHeight();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Each of the four share targets gets its own listener, all holding the activity and the
		// same ShareList.
		view.findViewById(R.id.share_wechat_moments).setOnClickListener(
				new WechatMomentsShareListener2(context, list));
		view.findViewById(R.id.share_wechat).setOnClickListener(
				new WechatShareListener2(context, list));
		view.findViewById(R.id.share_qzone).setOnClickListener(
				new QZoneShareListener2(context, list));
		view.findViewById(R.id.share_qq).setOnClickListener(
				new QqShareListener(context, list));
		context.shareDialog.onWindowAttributesChanged(params);
		// Touching outside the sheet cancels it.
		context.shareDialog.setCanceledOnTouchOutside(true);
		context.shareDialog.show();
	}

	/**
	 * Share result callbacks from the sharing platform; all three bodies are empty, so a finished,
	 * failed or cancelled share changes nothing here.
	 */
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {

	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {

	}

	@Override
	public void onCancel(Platform platform, int i) {

	}

	/**
	 * Static accessors like this one let the listener and handler classes read and write private
	 * state; each takes the activity as its argument.
	 */
	public static RecruitPreviewResp getRecruitPreview(RecruitPreviewActivity activity) {
		return activity.recruitPreview;
	}

	public static Dialog getShareDialog(RecruitPreviewActivity activity) {
		return activity.shareDialog;
	}

	public static DisplayImageOptions getImageOptions(RecruitPreviewActivity activity) {
		return activity.imageOptions;
	}

	public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(RecruitPreviewActivity activity) {
		return activity.imageLoader;
	}

	public static String getJobId(RecruitPreviewActivity activity) {
		return activity.jobId;
	}

	/**
	 * Returns the value it stored, so a caller can assign the reply and use it in one expression.
	 */
	public static RecruitPreviewResp setRecruitPreview(RecruitPreviewActivity activity, RecruitPreviewResp recruitPreview) {
		activity.recruitPreview = recruitPreview;
		return recruitPreview;
	}

	public static ScrollView getScrollView(RecruitPreviewActivity activity) {
		return activity.scrollView;
	}

	public static LinearLayout getContentLayout(RecruitPreviewActivity activity) {
		return activity.contentLayout;
	}

	public static RelativeLayout getEmptyLayout(RecruitPreviewActivity activity) {
		return activity.emptyLayout;
	}

	public static GridView getGridView(RecruitPreviewActivity activity) {
		return activity.gridView;
	}

	public static ImageView getCompanyLogo(RecruitPreviewActivity activity) {
		return activity.companyLogo;
	}

	public static FlowLayout getTagLayout(RecruitPreviewActivity activity) {
		return activity.tagLayout;
	}

	public static BootstrapButton getApplyButton(RecruitPreviewActivity activity) {
		return activity.applyButton;
	}

	public static String setFilledText(RecruitPreviewActivity activity, String filledText) {
		activity.filledText = filledText;
		return filledText;
	}

	public static String setDeleteText(RecruitPreviewActivity activity, String deleteText) {
		activity.deleteText = deleteText;
		return deleteText;
	}

	public static Handler getShareHandler(RecruitPreviewActivity activity) {
		return activity.shareHandler;
	}

	public static String getPositionId(RecruitPreviewActivity activity) {
		return activity.positionId;
	}

	public static Handler getActionHandler(RecruitPreviewActivity activity) {
		return activity.actionHandler;
	}

	/**
	 * getParamMap, getQueryMap, getBaseMap and getRequestMap all return the same inherited map, so
	 * an entry put through one is seen through the others and by getData.
	 */
	public static java.util.LinkedHashMap<String, String> getParamMap(RecruitPreviewActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getQueryMap(RecruitPreviewActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getBaseMap(RecruitPreviewActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getRequestMap(RecruitPreviewActivity activity) {
		return activity.map;
	}

	public static TextView getSalaryText(RecruitPreviewActivity activity) {
		return activity.salaryView;
	}

	public static TextView getExperienceText(RecruitPreviewActivity activity) {
		return activity.experienceView;
	}

	/**
	 * Returns dateView, bound to label_k.
	 */
	public static TextView getResTimeText(RecruitPreviewActivity activity) {
		return activity.dateView;
	}

	public static TextView getWorkTimeText(RecruitPreviewActivity activity) {
		return activity.workTimeView;
	}

	public static TextView getWelfareBenefitText(RecruitPreviewActivity activity) {
		return activity.welfareView;
	}

	public static TextView getDescriptionText(RecruitPreviewActivity activity) {
		return activity.descView;
	}

	public static TextView getRequireText(RecruitPreviewActivity activity) {
		return activity.requireView;
	}

	/**
	 * The merchant accessors map to companyView (label_l), industryView (label_m), addressView
	 * (label_j) and numberView (label_i).
	 */
	public static TextView getMerchantNameText(RecruitPreviewActivity activity) {
		return activity.companyView;
	}

	public static TextView getMerchantSubTitleText(RecruitPreviewActivity activity) {
		return activity.industryView;
	}

	public static TextView getMerchantAddressText(RecruitPreviewActivity activity) {
		return activity.addressView;
	}

	public static TextView getMerchantCountText(RecruitPreviewActivity activity) {
		return activity.numberView;
	}
}
