/*
 * Shows a three-page ViewPager of recommended people under a tab strip, with a blue cursor image
 * whose positions are computed in onCreate. When a PeopleInfoEvent arrives on the EventBus, it
 * opens a full-screen resume preview popup. The event handler posts the person's user_id for a
 * resume preview, with resumeHandler as the reply target, and fillResumeData fills the popup's
 * photo grid, header fields, education, work tags and work history from such a response. onCreate
 * also configures and starts the application's shared LocationClient and registers a GPS callback
 * on MyApplication. Listener and handler classes outside this class reach its private state only
 * through the static get and set methods at the end.
 */
package dy.dz;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.MyApplication;
import dy.bean.FriendInfo;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PeopleInfoEvent;
import dy.bean.PreviewResumeInfo;
import dy.bean.WorkList;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.job.R;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;
import dy.view.MyDialog;
import dy.view.RemarkablePeopleView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ResumePreviewHandler6;
import unnamed.ShowThirdTabListener;
import unnamed.FinishTalkListener;
import unnamed.ScrollEndTouchListener;
import unnamed.NoOpClickListener4;
import unnamed.StartTalkListener;
import unnamed.JobListHandler;
import unnamed.ChatCheckHandler3;
import unnamed.RemarkablePeopleFinishListener;
import unnamed.RemarkablePeoplePageChangeListener;
import unnamed.RemarkablePeopleLocationListener;
import unnamed.LocationSettingListener;
import unnamed.RemarkablePeopleFirstTabListener;
import unnamed.RemarkablePeopleSecondTabListener;
import unnamed.RemarkablePeoplePagerAdapter;

public class RemarkablePeopleActivity extends BaseActivity {
	/**
	 * Within this class userId, userPhone and currentIndex are written and read only through the
	 * static setters and getters below.
	 */
	private String userId;
	private String userPhone;
	private int currentIndex;

	// 个人信息预览
	private CircleImageView avatarImage;
	private TextView nameText, ageText, cityText, experienceText, profileText,
			baseInfoText, expectedAddressText, expectedPositionText,
			welfareText, salaryText, contactButton, noEducationText,
			noWorkText;

	private LinearLayout photoLayout, educationLayout, workLayout,
			workTagsLayout;
	private TextView noPhotoText;
	private RelativeLayout popupParent;
	private ImageView closeButton;

	// 图片加载相关
	private DisplayImageOptions photoOptions;
	private DisplayImageOptions avatarOptions;

	// 个人信息预览
	private View popupView;
	private PopupWindow popupWindow;
	/**
	 * Type string carried by the most recent PeopleInfoEvent, exposed through getPeopleInfoType.
	 */
	private String peopleInfoType;

	private TextView titleText;
	private ImageView backButton;
	private ImageView cursor;
	/**
	 * Pixel width of the cursor_blue bitmap, measured once in onCreate.
	 */
	private int cursorWidth;
	private int cursorX;
	/**
	 * Left inset that centres the cursor under the first tab; onCreate shows the arithmetic.
	 */
	private int cursorOffset;
	/**
	 * X positions for the cursor under the second and third tabs, exposed as getCursorOne and
	 * getCursorTwo.
	 */
	private int secondTabX;
	private int thirdTabX;

	private ViewPager viewPager;

	// 窗口滑动
	private int scrollY = 0;
	/**
	 * scrollY is reset to 0 whenever a new preview opens. It is exposed with this threshold
	 * through getScrollY, setScrollY and getScrollThreshold, and the threshold never changes in
	 * this class.
	 */
	private int scrollThreshold = -200;

	// 屏幕宽
	private int screenWidth;

	// 定位相关
	private LocationClient locationClient = null;
	private MyApplication app;
	private String latitude;
	private String longitude;

	// 对话框
	private MyDialog dialog;

	/**
	 * Person from the latest PeopleInfoEvent; its user_id is the only parameter of the resume
	 * request.
	 */
	private FriendInfo friendInfo;
	private String viewType;
	/**
	 * In this class it is written only by setResumeResp and read only by getResumeResp.
	 */
	private MyResumePreviewInfoResp resumeResp;

	/**
	 * pageViews and pageControllers are filled together in onCreate, so index i of each list
	 * belongs to the same page.
	 */
	private ArrayList<View> pageViews = new ArrayList<View>();
	private ArrayList<RemarkablePeopleView> pageControllers = new ArrayList<RemarkablePeopleView>();
	private RemarkablePeoplePagerAdapter pagerAdapter;
	/**
	 * resumeHandler is the callback passed to the resume preview post; popupHandler and gpsHandler
	 * are only handed out through their getters.
	 */
	private Handler resumeHandler = new ResumePreviewHandler6(this);
	private Handler popupHandler = new JobListHandler(this);
	private Handler gpsHandler = new ChatCheckHandler3(this);

	/**
	 * Page to open first, taken from the pageIndex intent extra, default 0.
	 */
	private int initialPage;

	/**
	 * Binds the title bar and looks up the pager and the popup's anchor view. viewPager stays null
	 * until this runs, so it must have run before onCreate's body reaches setOffscreenPageLimit.
	 */
	@Override
	public void init() {

		titleText = (TextView) findViewById(R.id.title_text);
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setVisibility(View.VISIBLE);
		titleText.setText("推荐的人");
		backButton.setOnClickListener(new RemarkablePeopleFinishListener(this));

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// The preview popup is shown anchored to this view, at the bottom of the window.
		popupParent = (RelativeLayout) findViewById(R.id.actionbar);
		initialPage = getIntent().getIntExtra("pageIndex", 0);

	}

	/**
	 * Builds the preview popup and binds its child views, lays out the tab cursor, creates the
	 * three pages and starts location updates. Registering with EventBus is paired with
	 * unregistering in onDestroy.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		// 个人信息预览弹出窗口
		popupView = this.getLayoutInflater().inflate(
				R.layout.people_info_preview, null);
		// With focusable set to false the popup does not take the back key, so onBackPressed of
		// the activity dismisses it.
		popupWindow = new PopupWindow(popupView,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, false);
		ColorDrawable dw = new ColorDrawable(0xBB000000);// 背景设置为灰色，调整透明度
		popupWindow.setBackgroundDrawable(dw);

		RelativeLayout parent = (RelativeLayout) popupView
				.findViewById(R.id.parent);
		photoLayout = (LinearLayout) popupView.findViewById(R.id.photo_view);
		noPhotoText = (TextView) popupView.findViewById(R.id.no_photo_hint);
		educationLayout = (LinearLayout) popupView
				.findViewById(R.id.education_view);
		noEducationText = (TextView) popupView.findViewById(R.id.no_education);
		workLayout = (LinearLayout) popupView.findViewById(R.id.work_view);
		noWorkText = (TextView) popupView.findViewById(R.id.no_work);
		experienceText = (TextView) popupView
				.findViewById(R.id.people_info_work_experience);
		ageText = (TextView) popupView.findViewById(R.id.people_info_age);
		cityText = (TextView) popupView.findViewById(R.id.people_info_city);
		nameText = (TextView) popupView.findViewById(R.id.people_info_name);
		baseInfoText = (TextView) popupView
				.findViewById(R.id.people_info_base_info);
		profileText = (TextView) popupView.findViewById(R.id.people_info_profile);
		workTagsLayout = (LinearLayout) popupView
				.findViewById(R.id.work_tag_view);
		expectedAddressText = (TextView) popupView
				.findViewById(R.id.people_info_expected_address);
		expectedPositionText = (TextView) popupView
				.findViewById(R.id.people_info_expected_position);
		welfareText = (TextView) popupView.findViewById(R.id.people_info_welfare);
		salaryText = (TextView) popupView.findViewById(R.id.people_info_salary);
		contactButton = (TextView) popupView.findViewById(R.id.people_info_contact);
		avatarImage = (CircleImageView) popupView
				.findViewById(R.id.cv_people_info_avatar);
		closeButton = (ImageView) popupView
				.findViewById(R.id.people_info_close_button);
		parent.setOnClickListener(new FinishTalkListener(this));
		ScrollView sv = (ScrollView) popupView.findViewById(R.id.sv);
		sv.setOnTouchListener(new ScrollEndTouchListener(this));
		closeButton.setOnClickListener(new NoOpClickListener4(this));

		cursor = (ImageView) findViewById(R.id.image_cursor);
		// 计算宽度偏移量
		cursorWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.cursor_blue).getWidth();
		// Local value, separate from the screenWidth field, which is assigned further down from
		// Utility.getScreenWidth.
		DisplayMetrics dm = ScreenInfo.getScreenInfo(this);
		int screenWidth = dm.widthPixels;
		// Centres the cursor within one third of the screen. For example, a 1080 px width and a
		// 120 px cursor give (360 - 120) / 2 = 120.
		cursorOffset = screenWidth / 3 - cursorWidth;
		cursorOffset = cursorOffset / 2;
		// The matrix shifts the drawn bitmap, not the view, so the cursor starts under the first
		// tab.
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);
		cursor.setImageMatrix(matrix);
		// 获取第二个第三个Tab的偏移
		secondTabX = cursorOffset * 2 + cursorWidth;
		thirdTabX = cursorOffset * 2 + cursorWidth + secondTabX;

		((TextView) findViewById(R.id.textView1))
				.setOnClickListener(new RemarkablePeopleFirstTabListener(this));
		((TextView) findViewById(R.id.textView2))
				.setOnClickListener(new RemarkablePeopleSecondTabListener(this));
		((TextView) findViewById(R.id.textView3))
				.setOnClickListener(new ShowThirdTabListener(this));

		// A limit of 3 covers both neighbours of any page, so none of the three pages is torn down
		// while swiping.
		viewPager.setOffscreenPageLimit(3);
		updateTabColors(0);
		viewPager.setOnPageChangeListener(new RemarkablePeoplePageChangeListener(this));

		// Builds one page per tab index 0, 1 and 2; both lists are later reachable through
		// getPageViews and getPeopleViews.
		for (int i = 0; i < 3; i++) {
			RemarkablePeopleView v = new RemarkablePeopleView();
			View pv = v.getView(this.getLayoutInflater(), i, viewType, this, imageLoader);
			pageControllers.add(v);
			pageViews.add(pv);
		}
		pagerAdapter = new RemarkablePeoplePagerAdapter(this, (byte) 0);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(initialPage);

		app = (MyApplication) getApplication();
		// The client is owned by MyApplication, not created here; the options below are applied to
		// that shared instance before start.
		locationClient = app.mLocationClient;
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Hight_Accuracy);// 设置定位模式
		option.setCoorType("gcj02");// 返回的定位结果坐标系为gcj02
		int span = 5000;
		option.setScanSpan(span);// 设置发起定位请求的间隔时间为5000ms
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		locationClient.setLocOption(option);
		locationClient.start();
		app.setOnGetGpsData(new RemarkablePeopleLocationListener(this));

		// 屏幕宽
		screenWidth = Utility.getScreenWidth(this);

		// 图片加载参数
		photoOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.no_photo)
				.showImageForEmptyUri(R.drawable.no_photo)
				.showImageOnFail(R.drawable.no_photo).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// Same settings as photoOptions: no_photo shows while loading, for an empty URI and on
		// failure, and images are cached in memory and on disk.
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.no_photo)
				.showImageForEmptyUri(R.drawable.no_photo)
				.showImageOnFail(R.drawable.no_photo).cacheInMemory(true)
				.cacheOnDisc(true).build();

	}

	/**
	 * Supplies the content view; the findViewById calls in init and onCreate depend on it being
	 * set first.
	 */
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.remarkable_people_activity);
	}

	/**
	 * Colours the tab at index blue and the other two in the bar text colour. An index outside 0
	 * to 2 changes nothing.
	 */
	private void updateTabColors(int index) {
		switch (index) {
		case 0:
			((TextView) findViewById(R.id.textView1)).setTextColor(getResources()
					.getColor(R.color.szd_blue));
			((TextView) findViewById(R.id.textView2)).setTextColor(getResources()
					.getColor(R.color.bottom_bar_text_color));
			((TextView) findViewById(R.id.textView3)).setTextColor(getResources()
					.getColor(R.color.bottom_bar_text_color));
			break;
		case 1:
			((TextView) findViewById(R.id.textView1)).setTextColor(getResources()
					.getColor(R.color.bottom_bar_text_color));
			((TextView) findViewById(R.id.textView2)).setTextColor(getResources()
					.getColor(R.color.szd_blue));
			((TextView) findViewById(R.id.textView3)).setTextColor(getResources()
					.getColor(R.color.bottom_bar_text_color));
			break;
		case 2:
			((TextView) findViewById(R.id.textView1)).setTextColor(getResources()
					.getColor(R.color.bottom_bar_text_color));
			((TextView) findViewById(R.id.textView2)).setTextColor(getResources()
					.getColor(R.color.bottom_bar_text_color));
			((TextView) findViewById(R.id.textView3)).setTextColor(getResources()
					.getColor(R.color.szd_blue));
			break;
		}
	}

	/**
	 * Each event replaces friendInfo and peopleInfoType, requests that person's resume preview,
	 * and shows the popup right after issuing the request. event.info must be non-null, because
	 * its user_id is read directly.
	 */
	@Subscribe
	public void onEventMainThread(PeopleInfoEvent event) {
		friendInfo = event.info;
		peopleInfoType = event.type;
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id", friendInfo.user_id);
		CommonController.getInstance().post(
				"http://api.recruit.example/User/getResumePreviewInfoV3",
				params, this, resumeHandler, MyResumePreviewInfoResp.class);
		// Scroll tracking restarts at 0 for each newly opened profile.
		scrollY = 0;
		popupWindow.showAtLocation(popupParent, Gravity.BOTTOM, 0, 0);
		popupWindow.setOutsideTouchable(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the register call in onCreate, so the bus keeps no reference to a destroyed
		// activity.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open preview; only a press with no popup showing finishes the
		// activity.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			this.finish();
		}
	}

	/**
	 * Lays the tags out in wrapped rows. Each row starts at 2 dp and takes tags at their natural
	 * measured width while the running total plus 1 dp fits screenWidth. A tag that overflows a
	 * non-empty row goes back via i--, which offsets the outer i++, and starts the next row; a tag
	 * that overflows an empty row stays there alone. Example, at 3 px per dp, 1080 px and widths
	 * 500, 500, 300: 6+500 and 506+500 fit, 1006+300 overflows, giving rows [500, 500] and [300].
	 * An empty list gives no rows; tagList must be non-null.
	 */
	private void fillWorkTags(List<WorkList> tagList) {

		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.preview_work_tags, null);
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		for (int i = 0; i < tagList.size(); i++) {
			LinearLayout child = new LinearLayout(this);
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParam.rightMargin = Common.dip2px(this, 1);
			layoutParam.leftMargin = Common.dip2px(this, 1);
			layoutParam.topMargin = Common.dip2px(this, 0);
			child.setLayoutParams(layoutParam);
			int childWidth = Common.dip2px(this, 2);
			for (; childWidth < screenWidth && i < tagList.size(); i++) {
				LinearLayout tag = (LinearLayout) getLayoutInflater().inflate(
						R.layout.job_list_item7, null);
				((LabelViewJob) tag.findViewById(R.id.label_view))
						.setLeftText(tagList.get(i).title);
				tag.setTag(i);
				tag.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				tag.requestLayout();
				// UNSPECIFIED specs make getMeasuredWidth report the tag's own desired width,
				// whatever its parent.
				tag.measure(MeasureSpec.makeMeasureSpec(0,
						MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(
						0, MeasureSpec.UNSPECIFIED));
				childWidth += tag.getMeasuredWidth();
				if (childWidth + Common.dip2px(this, 1) > screenWidth) {
					// A tag wider than the screen gets a row of its own.
					if (child.getChildCount() == 0) {
						child.addView(tag);
						break;
					}
					i--;
					break;
				}
				child.addView(tag);
			}
			layout.addView(child);
		}
		// Replaces whatever an earlier preview left, so repeated popups do not stack tag blocks.
		workTagsLayout.removeAllViewsInLayout();
		workTagsLayout.addView(layout);
	}

	/**
	 * Fills the preview popup from one response; resumeResp.list must be non-null. A null
	 * resumeInfo shows the no-photo hint and leaves the name, age and other header fields as they
	 * were. The photo, education and work containers are emptied before refilling, so a call for
	 * another person replaces the old rows.
	 */
	public static void fillResumeData(RemarkablePeopleActivity activity,
			MyResumePreviewInfoResp resumeResp) {

		if (resumeResp.list.resumeInfo != null
				&& resumeResp.list.resumeInfo.photoList != null) {
			activity.photoLayout.setVisibility(View.VISIBLE);
			PreviewResumeInfo preview = resumeResp.list.resumeInfo;
			activity.photoLayout.removeAllViews();
			// Photos go three to a row: indices 0, 3, 6 and so on open a new horizontal row, and
			// every photo is added to the last row.
			for (int i2 = 0; i2 < preview.photoList.size(); i2++) {
				if (i2 % 3 == 0) {
					LinearLayout dynamic = new LinearLayout(activity);
					dynamic.setOrientation(LinearLayout.HORIZONTAL);
					dynamic.setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT));
					activity.photoLayout.addView(dynamic);
				}

				View photoView = activity.getLayoutInflater().inflate(
						R.layout.preview_photo, null);
				RelativeLayout photoLayout = (RelativeLayout) photoView
						.findViewById(R.id.prelative);

				ImageView image = (ImageView) photoView
						.findViewById(R.id.parent_image);
				// Square thumbnails a quarter of the screen wide, for example 270 px on a 1080 px
				// screen.
				int layoutHeight = activity.screenWidth / 4;
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutParams.rightMargin = Utility.dip2px(activity, 5);
				layoutParams.leftMargin = Utility.dip2px(activity, 5);
				layoutParams.topMargin = Utility.dip2px(activity, 10);
				photoLayout.setLayoutParams(layoutParams);
				RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(
						layoutHeight, layoutHeight);
				imageParam.rightMargin = Utility.dip2px(activity, 1);
				imageParam.leftMargin = Utility.dip2px(activity, 1);
				imageParam.topMargin = Utility.dip2px(activity, 1);
				imageParam.bottomMargin = Utility.dip2px(activity, 1);

				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setLayoutParams(imageParam);

				activity.imageLoader.displayImage(
						preview.photoList.get(i2).content, image,
						activity.photoOptions);
				((LinearLayout) activity.photoLayout.getChildAt(activity.photoLayout
						.getChildCount() - 1)).addView(photoView);

				// After the last photo, the final row is padded to three slots with invisible
				// views. For example, 4 photos give 4 % 3 = 1 and two spacers, 5 give one spacer
				// and 6 give none.
				if (preview.photoList.size() == i2 + 1) {
					int mod = preview.photoList.size() % 3;
					if (mod == 1) {
						// 最后一行只有一个图片，自动补充2个view，保持位置不变
						TextView view1 = new TextView(activity);
						// The spacers reuse the last photo wrapper's layoutParams object, so they
						// carry the same margins.
						view1.setLayoutParams(layoutParams);
						view1.setTag("more");
						view1.setVisibility(View.INVISIBLE);
						TextView view2 = new TextView(activity);
						view2.setLayoutParams(layoutParams);
						view2.setTag("more");
						view2.setVisibility(View.INVISIBLE);
						((LinearLayout) activity.photoLayout
								.getChildAt(activity.photoLayout.getChildCount() - 1))
								.addView(view1);
						((LinearLayout) activity.photoLayout
								.getChildAt(activity.photoLayout.getChildCount() - 1))
								.addView(view2);
					}
					if (mod == 2) {
						TextView view1 = new TextView(activity);
						view1.setLayoutParams(layoutParams);
						view1.setTag("more");
						view1.setVisibility(View.INVISIBLE);
						((LinearLayout) activity.photoLayout
								.getChildAt(activity.photoLayout.getChildCount() - 1))
								.addView(view1);
					}

				}
			}
			// A non-null but empty photoList also reaches this line: the grid is shown with no
			// rows and the hint is hidden.
			activity.noPhotoText.setVisibility(View.GONE);
		} else {
			activity.noPhotoText.setVisibility(View.VISIBLE);
			activity.photoLayout.setVisibility(View.GONE);
		}

		if (resumeResp.list.resumeInfo != null) {
			// The avatar is loaded with photoOptions, so it shows no_photo while loading or when
			// the URL is empty or fails.
			activity.imageLoader.displayImage(resumeResp.list.resumeInfo.logo_1,
					activity.avatarImage, activity.photoOptions);
			activity.nameText.setText(resumeResp.list.resumeInfo.full_name);
			activity.ageText.setText(resumeResp.list.resumeInfo.age + "岁");
			activity.cityText.setText("现居" + resumeResp.list.resumeInfo.present_city);
			// A work_experience_max of exactly "0" shows the newcomer label instead of a year
			// count; "3", for example, shows 3年工作经验.
			if (!TextUtils.equals(
					resumeResp.list.resumeInfo.work_experience_max, "0")) {
				activity.experienceText
						.setText(resumeResp.list.resumeInfo.work_experience_max
								+ "年工作经验");
			} else {
				activity.experienceText.setText("新手");
			}
			if (!TextUtils.isEmpty(resumeResp.list.resumeInfo.profile)) {
				activity.profileText.setText("“"
						+ resumeResp.list.resumeInfo.profile + "”");
				activity.profileText.setVisibility(View.VISIBLE);
			} else {
				activity.profileText.setVisibility(View.GONE);
			}
			activity.baseInfoText.setText(resumeResp.list.resumeInfo.baseInfo);
			activity.expectedAddressText
					.setText(resumeResp.list.resumeInfo.expected_job_address);
			activity.expectedPositionText
					.setText(resumeResp.list.resumeInfo.expected_job_position);
			activity.welfareText
					.setText(resumeResp.list.resumeInfo.expected_job_welfare_tags);
			// The range shows only when the maximum is non-empty and not "0"; for example, 3000
			// and 5000 give 3000~5000元/月. Otherwise the text is cleared, so an earlier person's
			// range does not remain.
			if (!TextUtils.isEmpty(resumeResp.list.resumeInfo.expected_treatment_max)
					&& !TextUtils.equals(
							resumeResp.list.resumeInfo.expected_treatment_max, "0")) {
				activity.salaryText
						.setText(resumeResp.list.resumeInfo.expected_treatment_min
								+ "~"
								+ resumeResp.list.resumeInfo.expected_treatment_max
								+ "元/月");
			} else {
				activity.salaryText.setText("");
			}
		}
		// The contact listener is replaced on every fill.
		activity.contactButton
				.setOnClickListener(new StartTalkListener(activity));

		// 填充教育经历
		activity.educationLayout.removeAllViews();
		if (resumeResp.list.educationList != null
				&& resumeResp.list.educationList.size() > 0) {
			activity.popupView.findViewById(R.id.education_title_top).setVisibility(View.VISIBLE);
			activity.popupView.findViewById(R.id.education_title_bottom).setVisibility(View.VISIBLE);
			activity.educationLayout.setVisibility(View.VISIBLE);
			activity.noEducationText.setVisibility(View.GONE);
			// Each entry renders as school (title) and start time (time in school); the major line
			// is always hidden.
			for (int i = 0; i < resumeResp.list.educationList.size(); i++) {
				RelativeLayout view = (RelativeLayout) activity
						.getLayoutInflater().inflate(
								R.layout.preview_education_item, null);
				TextView school = (TextView) view.findViewById(R.id.title);
				TextView major = (TextView) view.findViewById(R.id.major);
				TextView time = (TextView) view.findViewById(R.id.time);
				school.setText(resumeResp.list.educationList.get(i).school_name
						+ "（" + resumeResp.list.educationList.get(i).title + "）");
				time.setText(resumeResp.list.educationList.get(i).start_time
						+ "（"
						+ resumeResp.list.educationList.get(i).in_school_date
						+ "）");
				major.setVisibility(View.GONE);
				activity.educationLayout.addView(view);
			}
		} else {
			activity.popupView.findViewById(R.id.education_title_top).setVisibility(View.GONE);
			activity.popupView.findViewById(R.id.education_title_bottom).setVisibility(View.GONE);
		}

		// 填充工作tag
		activity.fillWorkTags(resumeResp.list.work_experience_tags);

		// 填充工作经历
		activity.workLayout.removeAllViews();
		if (resumeResp.list.workList != null
				&& resumeResp.list.workList.size() > 0) {
			activity.popupView.findViewById(R.id.work_title_top).setVisibility(View.VISIBLE);
			activity.popupView.findViewById(R.id.work_title_bottom).setVisibility(View.VISIBLE);
			activity.workLayout.setVisibility(View.VISIBLE);
			activity.noWorkText.setVisibility(View.GONE);
			// Each job renders as the company name and start time (time at the company).
			for (int i = 0; i < resumeResp.list.workList.size(); i++) {
				RelativeLayout view = (RelativeLayout) activity
						.getLayoutInflater().inflate(
								R.layout.preview_work_item, null);
				TextView school = (TextView) view.findViewById(R.id.title);
				TextView time = (TextView) view.findViewById(R.id.time);
				school.setText(resumeResp.list.workList.get(i).company_name);
				time.setText(resumeResp.list.workList.get(i).start_time + "（"
						+ resumeResp.list.workList.get(i).in_company_date + "）");
				activity.workLayout.addView(view);
			}
		} else {
			activity.popupView.findViewById(R.id.work_title_top).setVisibility(View.GONE);
			activity.popupView.findViewById(R.id.work_title_bottom).setVisibility(View.GONE);
		}
	}

	/**
	 * Closes the preview only when it is showing; on a closed popup it does nothing.
	 */
	public static void dismissPopup(RemarkablePeopleActivity activity) {
		if (activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
		}
	}

	// 移动标尺
	public static void animateCursor(RemarkablePeopleActivity activity, float from, int to) {
		// Moves the cursor horizontally over 200 ms, and fillAfter holds it at the end. The view
		// itself never moves, so a caller must pass the previous target as from or the cursor
		// jumps.
		TranslateAnimation animation = new TranslateAnimation(from, to, 0, 0);
		animation.setDuration(200);
		animation.setFillAfter(true);
		activity.cursor.startAnimation(animation);
	}

	public static void showLocationDialog(RemarkablePeopleActivity activity) {
		// The dialog is kept in the field so getDialog can hand it to other classes.
		activity.dialog = new MyDialog(
				activity,
				"提示",
				"您还没有开启定位，确定现在开启吗？",
				new LocationSettingListener(activity));
		activity.dialog.show();
	}

	/**
	 * Private fields are reached from outside this class only through these static accessors, and
	 * each setter returns the value it stored.
	 */
	public static MyDialog getDialog(RemarkablePeopleActivity activity) {
		return activity.dialog;
	}

	public static ArrayList<View> getPageViews(RemarkablePeopleActivity activity) {
		return activity.pageViews;
	}

	public static ViewPager getViewPager(RemarkablePeopleActivity activity) {
		return activity.viewPager;
	}

	public static FriendInfo getFriendInfo(RemarkablePeopleActivity activity) {
		return activity.friendInfo;
	}

	public static String getPeopleInfoType(RemarkablePeopleActivity activity) {
		return activity.peopleInfoType;
	}

	public static Handler getPopupHandler(RemarkablePeopleActivity activity) {
		return activity.popupHandler;
	}

	public static int getScrollY(RemarkablePeopleActivity activity) {
		return activity.scrollY;
	}

	public static int getScrollThreshold(RemarkablePeopleActivity activity) {
		return activity.scrollThreshold;
	}

	public static int setScrollY(RemarkablePeopleActivity activity, int scrollY) {
		activity.scrollY = scrollY;
		return scrollY;
	}

	public static MyApplication getApp(RemarkablePeopleActivity activity) {
		return activity.app;
	}

	public static LocationClient getLocationClient(RemarkablePeopleActivity activity) {
		return activity.locationClient;
	}

	public static RemarkablePeoplePagerAdapter getPagerAdapter(RemarkablePeopleActivity activity) {
		return activity.pagerAdapter;
	}

	public static MyResumePreviewInfoResp setResumeResp(RemarkablePeopleActivity activity, MyResumePreviewInfoResp resumeResp) {
		activity.resumeResp = resumeResp;
		return resumeResp;
	}

	public static MyResumePreviewInfoResp getResumeResp(RemarkablePeopleActivity activity) {
		return activity.resumeResp;
	}

	public static Handler getGpsHandler(RemarkablePeopleActivity activity) {
		return activity.gpsHandler;
	}

	public static String setUserId(RemarkablePeopleActivity activity, String userId) {
		activity.userId = userId;
		return userId;
	}

	public static String getUserId(RemarkablePeopleActivity activity) {
		return activity.userId;
	}

	public static String setUserPhone(RemarkablePeopleActivity activity, String userPhone) {
		activity.userPhone = userPhone;
		return userPhone;
	}

	public static String getUserPhone(RemarkablePeopleActivity activity) {
		return activity.userPhone;
	}

	public static int getCurrentIndex(RemarkablePeopleActivity activity) {
		return activity.currentIndex;
	}

	public static int setCurrentIndex(RemarkablePeopleActivity activity, int currentIndex) {
		activity.currentIndex = currentIndex;
		return currentIndex;
	}

	public static ArrayList<RemarkablePeopleView> getPeopleViews(RemarkablePeopleActivity activity) {
		return activity.pageControllers;
	}

	/**
	 * getCursorOne and getCursorTwo return the second and third tab positions, and getCursorStart
	 * returns the first tab's inset.
	 */
	public static int getCursorOne(RemarkablePeopleActivity activity) {
		return activity.secondTabX;
	}

	public static int getCursorTwo(RemarkablePeopleActivity activity) {
		return activity.thirdTabX;
	}

	public static int getCursorStart(RemarkablePeopleActivity activity) {
		return activity.cursorOffset;
	}

	/**
	 * Entry point for tab colouring from outside this class; it follows the same index rules as
	 * updateTabColors.
	 */
	public static void selectTab(RemarkablePeopleActivity activity, int index) {
		activity.updateTabColors(index);
	}
}
