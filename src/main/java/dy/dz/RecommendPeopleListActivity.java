/*
 * Shows a paged list of recommended people and a full-screen popup that previews one person's
 * resume. requestRecommendPeople posts the page number, optional position id and stored user id,
 * and hands pageHandler to the controller. showRecommendPeople takes a RecommendPersonResp and
 * appends its rows to pageItems, the list backing the adapter, keeping a placeholder row at the
 * end while more pages remain. showResumePreview fills the popup's views from a
 * MyResumePreviewInfoResp, and showPopup and hidePopup open and close it. onCreate configures and
 * starts the shared location client; init builds the popup and wires listeners that reach private
 * state through the static accessors.
 */
package dy.dz;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.activity.MyApplication;
import dy.bean.FriendInfo;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.RecommendPersonResp;
import dy.bean.WorkList;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.Constants;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.RecommendChatClickListener;
import unnamed.RecommendFinishClickListener;
import unnamed.RecommendLocationCallback;
import unnamed.RecommendNoOpClickListener;
import unnamed.RecommendPeopleAdapter;
import unnamed.RecommendPersonHandler2;
import unnamed.RecommendRefreshClickListener;
import unnamed.RecommendScrollTouchListener;
import unnamed.ResumePreviewHandler5;
import unnamed.CheckChatHandler4;

/*
 * 使用ListView展示推荐用户信息类
 * 实现分页加载的功能
 */
public class RecommendPeopleListActivity extends BaseActivity {
	
	private ListView listView;
	private RecommendPeopleAdapter adapter;
	private ImageView backButton;
	/**
	 * Next page to request, counted from 1. It is sent as page_id and is advanced by
	 * showRecommendPeople only once a page count is known.
	 */
	private int pageId = 1;
	/**
	 * Total pages reported by the server. It stays 0 until a response with a nonzero page.num sets
	 * it, and nothing here changes it after that.
	 */
	private int pageCount = 0;
	private MyApplication app;
	public LocationClient mLocationClient = null;
	private DisplayImageOptions roundOptions,options;
	private RelativeLayout rootLayout;
	/**
	 * Holds only the rows of the most recent response page, and is replaced on each response.
	 */
	private ArrayList<FriendInfo> friends;
	/**
	 * Accumulated rows of all loaded pages, plus a trailing placeholder with a null full_name
	 * while more pages remain. This list is the one handed to the adapter.
	 */
	private ArrayList<FriendInfo> pageItems;
	private LinearLayout listContainer;
	private TextView nameView, ageView, locationView, workYearsView, profileView, baseInfoView, expectedAddressView, expectedPositionView, expectedWelfareView, expectedSalaryView, contactButton;
	private CircleImageView avatarView;
	private String positionId;
	private LinearLayout photoContainer, educationContainer, workContainer;
	private TextView noPhotoView, noEducationView, noWorkView, titleView;
	private FriendInfo selectedFriend;
	private MyResumePreviewInfoResp resumeResp;
	private PopupWindow popupWindow;
	private View popupView;
	private ImageView closeView;
	private LinearLayout jobTagsContainer;
	private RelativeLayout parentLayout;
	/**
	 * Scroll position shared with the resume popup's touch listener through getScrollY and
	 * setScrollY. It is reset to 0 whenever the popup opens.
	 */
	private int scrollY = 0;
	/**
	 * Fixed value exposed through getTouchThreshold for the scroll touch listener. Nothing in this
	 * class changes it.
	 */
	private int touchThreshold = -200;
	private int screenWidth;
	
	/**
	 * Each handler is built with this activity. pageHandler goes with every page request, while
	 * locationHandler and resultHandler are only exposed through their getters.
	 */
	private Handler pageHandler = new RecommendPersonHandler2(this);
	private Handler locationHandler = new ResumePreviewHandler5(this);
	private Handler resultHandler = new CheckChatHandler4(this);
	
	// 供外部监听器、Handler和适配器访问的方法
	public static int setScrollY(RecommendPeopleListActivity instance, int scrollY) {
		// Returns the value it assigned, so a caller can use the call as an expression. The other
		// static setters here follow the same pattern.
		instance.scrollY = scrollY;
		return scrollY;
	}

	public static RelativeLayout getRootLayout(RecommendPeopleListActivity instance) {
		return instance.rootLayout;
	}

	public static FriendInfo setSelectedFriend(RecommendPeopleListActivity instance, FriendInfo friend) {
		instance.selectedFriend = friend;
		return friend;
	}

	public static MyResumePreviewInfoResp setResumeResp(RecommendPeopleListActivity instance, MyResumePreviewInfoResp resp) {
		instance.resumeResp = resp;
		return resp;
	}

	public static LinearLayout getListContainer(RecommendPeopleListActivity instance) {
		return instance.listContainer;
	}

	public static MyResumePreviewInfoResp getResumeResp(RecommendPeopleListActivity instance) {
		return instance.resumeResp;
	}

	public static FriendInfo getSelectedFriend(RecommendPeopleListActivity instance) {
		return instance.selectedFriend;
	}

	public static MyApplication getApp(RecommendPeopleListActivity instance) {
		return instance.app;
	}

	public static DisplayImageOptions getOptions(RecommendPeopleListActivity instance) {
		return instance.options;
	}

	/**
	 * imageLoader is not declared in this class, so it is inherited.
	 */
	public static ImageLoader getImageLoader(RecommendPeopleListActivity instance) {
		return instance.imageLoader;
	}

	public static Handler getLocationHandler(RecommendPeopleListActivity instance) {
		return instance.locationHandler;
	}

	public static int getScrollY(RecommendPeopleListActivity instance) {
		return instance.scrollY;
	}

	public static int getTouchThreshold(RecommendPeopleListActivity instance) {
		return instance.touchThreshold;
	}

	public static Handler getResultHandler(RecommendPeopleListActivity instance) {
		return instance.resultHandler;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 圆角图片显示选项
		int mRounderCornerSize = Common.dip2px(this, Constants.ROUNDERCORNERSIZE.doubleValue());
		// The rounded variant is used for resume photo thumbnails, with the corner radius
		// converted from dp to pixels first. Both option sets show the same default drawable while
		// loading, for empty URIs and on failure, and both cache in memory and on disk.
		roundOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.job_image_default_pattern)
				.showImageForEmptyUri(R.drawable.job_image_default_pattern)
				.showImageOnFail(R.drawable.job_image_default_pattern)
				.cacheInMemory(true).considerExifParams(true).displayer(new RoundedBitmapDisplayer(mRounderCornerSize)).cacheOnDisc(true)
				.build();

		// The plain variant is used for the avatar in the preview popup.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.job_image_default_pattern)
				.showImageForEmptyUri(R.drawable.job_image_default_pattern)
				.showImageOnFail(R.drawable.job_image_default_pattern)
				.cacheInMemory(true).cacheOnDisc(true).build();
		// Screen width in pixels, used as the row limit when addJobTags lays out tags.
		screenWidth = Utility.getScreenWidth(this);
		
		app = (MyApplication) getApplication();
		// The client comes from the application object, so it is shared. Its options are set again
		// and it is started each time this activity is created.
		mLocationClient = app.mLocationClient;
		LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("gcj02");//设置返回的定位结果坐标系
        // 5000 ms gives one location request every five seconds.
        option.setScanSpan(5000);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置需要地址信息
        mLocationClient.setLocOption(option);
        mLocationClient.start();
		// The callback holds this activity and is registered on the application, not on the
		// client.
		app.setOnGetGpsData(new RecommendLocationCallback(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.v770_aty_hr_jpzw);
	}

	@Override
	public void onBackPressed() {
		// popupWindow is created in init, so this depends on init having run. The first back press
		// closes an open preview, and only a second press finishes the activity.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			finish();
		}
	}

	/*
	 * 显示职位类型标签
	 * @param workList << WorkList对象的集合
	 */
	private void addJobTags(List<WorkList> workList) {
		// Builds every tag row into a fresh vertical layout and swaps it into jobTagsContainer at
		// the end, so repeated calls replace the earlier tags. A null or empty list leaves only an
		// empty layout in the container.
		LinearLayout verticalLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.vertical_layout, null);
		verticalLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout horizontalLayout;
		// Each outer pass builds one row, and the inner loop advances i itself. When the inner
		// loop runs out of labels, i equals size, and the for's i++ then ends the loop.
		for(int i=0; workList != null && i<workList.size(); i++) {
			horizontalLayout = new LinearLayout(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.rightMargin = Common.dip2px(this, 1);
			layoutParams.leftMargin = Common.dip2px(this, 1);
			layoutParams.topMargin = Common.dip2px(this, 0);
			horizontalLayout.setLayoutParams(layoutParams);
			// 每行取有多少个
			int len = Common.dip2px(this, 2);
			while(len < screenWidth && i < workList.size()) {
				LinearLayout labelView = (LinearLayout)getLayoutInflater().inflate(R.layout.label_item1, null);
				((LabelViewJob)labelView.findViewById(R.id.label_name)).setLeftText(workList.get(i).title);
				labelView.setTag(i); // 记录标签序号
				labelView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				labelView.requestLayout();
				// Measuring with UNSPECIFIED specs gives the label's natural width before it is
				// attached, and that width is what the row sum needs.
				labelView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				len += labelView.getMeasuredWidth();
				// A label overflows when the sum plus 1dp exceeds the screen width. Example on a
				// 1080px screen with 1dp = 3px: a row at 900px plus a 150px label gives 1050 + 3 ≤
				// 1080, so it fits; one more 150px label gives 1200 and overflows.
				if(len + Common.dip2px(this, 1) > screenWidth) {
					// The label did not fit, so it is not added to this row. Stepping i back lets
					// the outer loop's i++ return to the same label, which then starts the next
					// row. A label too wide for an empty row takes that row alone.
					if (horizontalLayout.getChildCount() > 0) {
						i--;
					} else {
						horizontalLayout.addView(labelView);
					}
					break;
				}
				// i moves past the label before the view is added, because the view was already
				// built for the old index.
				i++;
				horizontalLayout.addView(labelView);
			}
			verticalLayout.addView(horizontalLayout);
		}
		// Clears the tags from any previous preview before the new block is inserted.
		jobTagsContainer.removeAllViewsInLayout();
		jobTagsContainer.addView(verticalLayout);
	}

	/*
	 * 初始化步骤一：获取相关布局信息组件，并初始化相关按钮
	 */
	@Override
	public void init() {
		// Optional extra. When it is absent or empty, requests leave out position_id.
		positionId = getIntent().getStringExtra("positionid");
		parentLayout = (RelativeLayout)findViewById(R.id.rl_parent);
		listView = (ListView) findViewById(R.id.list_recommend_people);
		titleView = (TextView) findViewById(R.id.title);
		backButton = (ImageView) findViewById(R.id.ivtopback);
		backButton.setVisibility(View.VISIBLE);
		titleView.setText("推荐的人");
		listContainer = (LinearLayout) findViewById(R.id.list_container);
		rootLayout = (RelativeLayout) findViewById(R.id.rl_cp);
		TextView noneContentView = (TextView)findViewById(R.id.tv_content);
		noneContentView.setText("暂无推荐的人");
		findViewById(R.id.publish_btn).setVisibility(View.GONE);
		
		// 返回
		backButton.setOnClickListener(new RecommendFinishClickListener(this));

		popupView = getLayoutInflater().inflate(R.layout.v770_dialog_resume_preview, null);
		// The popup fills the screen and is not focusable. Its ARGB background is a translucent
		// black behind the resume card.
		popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, false);
		ColorDrawable cd = new ColorDrawable(0xBB000000);
		popupWindow.setBackgroundDrawable(cd);
		
		// 预览简历布局
		RelativeLayout recommendLayout = (RelativeLayout)popupView.findViewById(R.id.r_phone);
		// Every preview view is looked up in the popup's inflated layout rather than the activity
		// content. They therefore exist before the popup is ever shown.
		photoContainer = (LinearLayout)popupView.findViewById(R.id.ll_photoContainer);
		noPhotoView = (TextView)popupView.findViewById(R.id.tv_no_photo);
		educationContainer = (LinearLayout)popupView.findViewById(R.id.ll_educationContainer);
		noEducationView = (TextView)popupView.findViewById(R.id.tv_no_education);
		workContainer = (LinearLayout)popupView.findViewById(R.id.ll_workContainer);
		noWorkView = (TextView)popupView.findViewById(R.id.tv_no_work);
		nameView = (TextView)popupView.findViewById(R.id.tv_name);
		ageView = (TextView)popupView.findViewById(R.id.tv_age);
		locationView = (TextView)popupView.findViewById(R.id.tv_current_address);
		workYearsView = (TextView)popupView.findViewById(R.id.tv_work_years);
		baseInfoView = (TextView)popupView.findViewById(R.id.tv_base_info);
		profileView = (TextView)popupView.findViewById(R.id.tv_profile);
		jobTagsContainer = (LinearLayout)popupView.findViewById(R.id.ll_jobTagsContainer);
		expectedAddressView = (TextView)popupView.findViewById(R.id.tv_expected_job_address);
		expectedPositionView = (TextView)popupView.findViewById(R.id.tv_expected_job_position);
		expectedWelfareView = (TextView)popupView.findViewById(R.id.tv_expected_job_welfare);
		expectedSalaryView = (TextView)popupView.findViewById(R.id.tv_expected_job_salary);
		contactButton = (TextView)popupView.findViewById(R.id.tv_contact_me);
		avatarView = (CircleImageView)popupView.findViewById(R.id.photo);
		closeView = (ImageView)popupView.findViewById(R.id.iv_close);
		
		recommendLayout.setOnClickListener(new RecommendRefreshClickListener(this));
		
		ScrollView recommendScroller = (ScrollView)popupView.findViewById(R.id.sv_resume);
		// The scroll touch listener works with scrollY and touchThreshold through the static
		// accessors.
		recommendScroller.setOnTouchListener(new RecommendScrollTouchListener(this));
		
		// 关闭预览界面
		closeView.setOnClickListener(new RecommendNoOpClickListener(this));
	}
	
	public static void showRecommendPeople(RecommendPeopleListActivity instance, RecommendPersonResp data) {
		// Both lists are created on the first response, and pageItems must exist before the
		// adapter is built over it.
		if (instance.friends == null) {
			instance.friends = new ArrayList<FriendInfo>();
		}
		if (instance.pageItems == null) {
			instance.pageItems = new ArrayList<FriendInfo>();
		}
		// pageCount is set from the first response whose page.num is nonzero, and later responses
		// never change it.
		if (instance.pageCount == 0 && data.data.page.num != 0) {
			instance.pageCount = data.data.page.pageCount;
		}
		// The previous page's list is emptied before friends points at the new one. pageItems
		// already holds its element references, so the rows already shown stay.
		instance.friends.clear();
		instance.friends = (ArrayList<FriendInfo>) data.data.list;
		// The adapter is created once over pageItems, and later pages only change that list.
		if(instance.adapter == null) {
			instance.adapter = new RecommendPeopleAdapter(instance, instance, instance.pageItems);
			instance.listView.setAdapter(instance.adapter);
		}
			
		// While pageCount is 0, nothing is appended and pageId does not advance, so the next
		// request asks for the same page again.
		if (instance.pageCount != 0) {
			// On pages after the first, the adapter's last row is removed first. That row is
			// expected to be the null-name placeholder added for the previous page.
			if(instance.pageId != 1) {
				instance.adapter.remove(instance.adapter.getItem(instance.adapter.getCount() - 1));
			}
			instance.pageItems.addAll(instance.friends);
			// The comparison happens before the increment. Example with pageCount 3: page 1 tests
			// 3 > 1 and adds a placeholder, page 2 tests 3 > 2 and adds one, page 3 tests 3 > 3
			// and adds none, leaving pageId at 4.
			if(instance.pageCount > instance.pageId++) {
				FriendInfo friendInfo = new FriendInfo();
				// The placeholder differs from real rows only by its null full_name.
				friendInfo.full_name = null;
				instance.pageItems.add(friendInfo);
			}
			instance.adapter.notifyDataSetChanged();
		}
	}
	
	public static void showResumePreview(RecommendPeopleListActivity instance, MyResumePreviewInfoResp data) {
		PreviewResumeInfo resumeInfo = null;
		// With no resume info or no photo list, the no-photo text is shown. A non-null but empty
		// list shows the container empty and hides that text.
		if (data.list.resumeInfo == null || data.list.resumeInfo.photoList == null) {
			instance.noPhotoView.setVisibility(View.VISIBLE);
			instance.photoContainer.setVisibility(View.GONE);
		} else {
			instance.photoContainer.setVisibility(View.VISIBLE);
			resumeInfo = data.list.resumeInfo;
			int space;
			ImageView photo;
			LinearLayout sub;
			LinearLayout.LayoutParams layoutParams;
			// Old thumbnails are cleared so that previewing another person does not stack photos.
			instance.photoContainer.removeAllViews();
			for (int i=0; i<resumeInfo.photoList.size();) {
				// A new horizontal row starts at every fourth photo, and each photo goes into the
				// last row added.
				if(i%4 == 0) {
					sub = new LinearLayout(instance);
					sub.setOrientation(LinearLayout.HORIZONTAL);
					sub.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					instance.photoContainer.addView(sub);
				}

				photo = new ImageView(instance);
					
				// Each cell is 60dp square with 5dp left, right and top margins.
				layoutParams = new LinearLayout.LayoutParams(
					Utility.dip2px(instance, 60), Utility.dip2px(instance, 60));
				layoutParams.rightMargin = Utility.dip2px(instance, 5);
				layoutParams.leftMargin = Utility.dip2px(instance, 5);
				layoutParams.topMargin = Utility.dip2px(instance, 5);
				photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
				photo.setLayoutParams(layoutParams);
				instance.imageLoader.displayImage(resumeInfo.photoList.get(i).content, photo, instance.roundOptions);
				((LinearLayout)instance.photoContainer.getChildAt(instance.photoContainer.getChildCount()-1)).addView(photo);
				i++;
				// After the last photo, a short final row is padded with invisible cells that
				// reuse the last photo's layout params. Example: 5 photos leave 1 in the last row
				// (5 % 4) and get two spacers, 6 photos leave 2 and get one, and a remainder of 3
				// or 0 gets none.
				if (resumeInfo.photoList.size() == i) {
					space = resumeInfo.photoList.size() % 4;
					if(space == 1) {
						TextView spaceTextView1 = new TextView(instance);
						spaceTextView1.setLayoutParams(layoutParams);
						spaceTextView1.setTag("more");
						spaceTextView1.setVisibility(View.INVISIBLE);
						TextView spaceTextView2 = new TextView(instance);
						spaceTextView2.setLayoutParams(layoutParams);
						spaceTextView2.setTag("more");
						spaceTextView2.setVisibility(View.INVISIBLE);
						((LinearLayout)instance.photoContainer.getChildAt(instance.photoContainer.getChildCount()-1)).addView(spaceTextView1);
						((LinearLayout)instance.photoContainer.getChildAt(instance.photoContainer.getChildCount()-1)).addView(spaceTextView2);
					}
					if(space == 2) {
						TextView spaceTextView1 = new TextView(instance);
						spaceTextView1.setLayoutParams(layoutParams);
						spaceTextView1.setTag("more");
						spaceTextView1.setVisibility(View.INVISIBLE);
						((LinearLayout)instance.photoContainer.getChildAt(instance.photoContainer.getChildCount()-1)).addView(spaceTextView1);
					}
					
				}
			}
			instance.noPhotoView.setVisibility(View.GONE);
		}
		// The text fields are set only when resume info is present; otherwise they keep whatever
		// values they held before.
		if (data.list.resumeInfo != null) {
			instance.imageLoader.displayImage(data.list.resumeInfo.logo_1, instance.avatarView, instance.options);
			instance.nameView.setText(data.list.resumeInfo.full_name);
			instance.ageView.setText(data.list.resumeInfo.age + "岁");
			instance.locationView.setText("现居" + data.list.resumeInfo.present_city);
			instance.workYearsView.setText(data.list.resumeInfo.work_experience_max + "年工作经验");
			// The profile is wrapped in quotes, and the view is hidden entirely when the profile
			// is empty.
			if (!TextUtils.isEmpty(data.list.resumeInfo.profile)) {
				instance.profileView.setText("“" + data.list.resumeInfo.profile + "”");
				instance.profileView.setVisibility(View.VISIBLE);
			} else {
				instance.profileView.setVisibility(View.GONE);
			}
			instance.baseInfoView.setText(data.list.resumeInfo.baseInfo);
			instance.expectedAddressView.setText(data.list.resumeInfo.expected_job_address);
			instance.expectedPositionView.setText(data.list.resumeInfo.expected_job_position);
			instance.expectedWelfareView.setText(data.list.resumeInfo.expected_job_welfare_tags);
			instance.expectedSalaryView.setText("期望薪水：￥" + data.list.resumeInfo.expected_treatment_min + "~" + data.list.resumeInfo.expected_treatment_max);
		}
		// A new contact listener bound to this activity replaces the old one on every call.
		instance.contactButton.setOnClickListener(new RecommendChatClickListener(instance));
		
		// 教育信息
		instance.educationContainer.removeAllViews();
		// Education rows are rebuilt from scratch. A null or empty list hides the container and
		// shows the no-education text instead.
		if(data.list.educationList != null && data.list.educationList.size() > 0) {
			instance.educationContainer.setVisibility(View.VISIBLE);
			instance.noEducationView.setVisibility(View.GONE);
			RelativeLayout schoolLayout;
			TextView schoolBackgroundView, dateView;
			for(int i=0; i<data.list.educationList.size(); i++) {
				schoolLayout = (RelativeLayout)instance.getLayoutInflater().inflate(R.layout.yg_education_item, null);
				schoolBackgroundView = (TextView)schoolLayout.findViewById(R.id.tv_schoolBackground);
				dateView = (TextView)schoolLayout.findViewById(R.id.tv_date);
				schoolBackgroundView.setText(data.list.educationList.get(i).school_name + "(" + data.list.educationList.get(i).title + ")");
				dateView.setText(data.list.educationList.get(i).start_time + "(" + data.list.educationList.get(i).in_school_date + ")");
				instance.educationContainer.addView(schoolLayout);
			}
		} else {
			instance.educationContainer.setVisibility(View.GONE);
			instance.noEducationView.setVisibility(View.VISIBLE);
		}
		
		// Job tags come from the work list titles, the same list used for the work rows below.
		instance.addJobTags(data.list.workList);
		
		// 工作信息
		instance.workContainer.removeAllViews();
		if(data.list.workList != null && data.list.workList.size() > 0) {
			instance.workContainer.setVisibility(View.VISIBLE);
			instance.noWorkView.setVisibility(View.GONE);
			RelativeLayout companyLayout;
			TextView companyNameView, workDateView;
			for(int i=0; i<data.list.workList.size(); i++) {
				// Work rows reuse the education item layout, filling its school and date fields
				// with company names and dates.
				companyLayout = (RelativeLayout)instance.getLayoutInflater().inflate(R.layout.yg_education_item, null);
				companyNameView = (TextView)companyLayout.findViewById(R.id.tv_schoolBackground);
				workDateView = (TextView)companyLayout.findViewById(R.id.tv_date);
				companyNameView.setText(data.list.workList.get(i).company_name + "(" + data.list.workList.get(i).title + ")");
				workDateView.setText(data.list.workList.get(i).start_time + "(" + data.list.workList.get(i).in_company_date + ")");
				instance.workContainer.addView(companyLayout);
			}
		} else {
			instance.workContainer.setVisibility(View.GONE);
			instance.noWorkView.setVisibility(View.VISIBLE);
		}
	}
	
	/*
	 * 请求推荐的人
	 */
	public static void requestRecommendPeople(RecommendPeopleListActivity instance) {
		// LinkedHashMap keeps insertion order, so page_id, the optional position_id and user_id
		// are posted in that order.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
    	map.put("page_id", "" + instance.pageId);
		if (!TextUtils.isEmpty(instance.positionId)) {
			map.put("position_id", instance.positionId);
		}
		map.put("user_id", SharedPreferenceUtil.getInfoString(instance, "userId"));
    	// pageId is also passed as a request identifier alongside pageHandler. It still holds this
    	// page's number, since only showRecommendPeople advances it.
    	CommonController.getInstance().postWithAK("http://api.example/jp/app/v1/company/getUserByMechart", map,
				instance, instance.pageId, instance.pageHandler, RecommendPersonResp.class);
	}
	
	public static void showPopup(RecommendPeopleListActivity instance) {
		// scrollY is reset so that tracking starts from zero each time the popup opens.
		instance.scrollY = 0;
		instance.popupWindow.showAtLocation(instance.parentLayout, Gravity.BOTTOM, 0, 0);
		// Outside touches are turned off only after the window is already showing.
		instance.popupWindow.setOutsideTouchable(false);
	}
	
	public static void hidePopup(RecommendPeopleListActivity instance) {
		// Dismisses only when showing, so calling it on a closed popup does nothing.
		if (instance.popupWindow.isShowing()) {
			instance.popupWindow.dismiss();
		}
	}
}
