/*
 * Shows one user's resume preview. `onCreate` posts a request for the user id passed in the
 * intent, and the response arrives through `resumeHandler`. `bindResume` then fills in the photo
 * grid, the header texts, the education list, the work-experience tag rows and the work list,
 * hiding whole sections when they have no data. `fillWorkTags` wraps tags into rows by measuring
 * each one against the screen width cached in `onCreate`. Static accessors give the handler,
 * listener and blur classes in the `unnamed` package access to the stored response, the header
 * views, the title and the avatar bitmap.
 */
package dy.dz;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.WorkList;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;

import java.util.List;

import unnamed.ResumePreviewHandler2;
import unnamed.ResumePreviewImageHandler;
import unnamed.ResumePreviewCloseListener;
import unnamed.ResumeScrollTouchListener;
import unnamed.ResumePreviewBackListener;
import unnamed.BlurBitmapTask;
import unnamed.ResumePhotoClickListener;

public class DzJobPerviewResumeActivity extends BaseActivity {

	private TextView titleView, ageText, baseInfoText, addressText,
			positionText, welfareText, salaryText, cityText, noPhotoText,
			experienceText, profileText, quoteText;
	private TextView educationTitleText, workTitleText;
	private LinearLayout educationLayout, workLayout, tagLayout, photoLayout;
	/**
	 * `avatarOptions` is used for the avatar image and `photoOptions` for the photo grid cells.
	 * Each uses its own placeholder for loading, empty-URI and failure.
	 */
	private DisplayImageOptions avatarOptions, photoOptions;
	private Bitmap avatarBitmap;
	private ImageView backButton, headerIcon, headerBackground;
	private ScrollView scrollView;
	private RelativeLayout headerLayout, headerBarLayout;
	private CircleImageView avatarView;
	private View emptyWorkView;
	private TextView nameText;
	private MyResumePreviewInfoResp resumeInfo;
	private String titleString = "简历详情";
	/**
	 * `resumeHandler` receives the preview response. `photoHandler` is only exposed through
	 * `getPhotoHandler`.
	 */
	private Handler resumeHandler = new ResumePreviewHandler2(this),
			photoHandler = new ResumePreviewImageHandler(this);

	@Override
	public void init() {
		avatarView = (CircleImageView) findViewById(R.id.userImage);
		headerBackground = (ImageView) findViewById(R.id.iv_resume_header_background);
		headerIcon = (ImageView) findViewById(R.id.iv_resume_header_icon);
		nameText = (TextView) findViewById(R.id.tv_preview_resume_name);
		titleView = (TextView) findViewById(R.id.tv_titlebar_title);
		ageText = (TextView) findViewById(R.id.tv_age);
		baseInfoText = (TextView) findViewById(R.id.tv_gongzuoyuexin);
		addressText = (TextView) findViewById(R.id.tv_job_address);
		positionText = (TextView) findViewById(R.id.tv_address_2);
		welfareText = (TextView) findViewById(R.id.tv_address_3);
		salaryText = (TextView) findViewById(R.id.tv_age_2);
		cityText = (TextView) findViewById(R.id.tv_workshifts);
		experienceText = (TextView) findViewById(R.id.tv_age_3);
		profileText = (TextView) findViewById(R.id.tv_perviewresume_profile);
		quoteText = (TextView) findViewById(R.id.tv_promise);
		educationTitleText = (TextView) findViewById(R.id.tv_nocontent_1);
		workTitleText = (TextView) findViewById(R.id.tv_nocontent_2);
		headerLayout = (RelativeLayout) findViewById(R.id.layout_resume_header);
		headerBarLayout = (RelativeLayout) findViewById(R.id.layout_resume_headerbar);
		// On API levels above 11, the header and header bar start fully transparent. Their views
		// are exposed through accessors so that other classes can change them later.
		if(Build.VERSION.SDK_INT > 11) {
			headerLayout.setAlpha(0f);
			headerBarLayout.setAlpha(0f);
		}
		titleView.setText(titleString);
		emptyWorkView = findViewById(R.id.view_no_work);
		scrollView = (ScrollView) findViewById(R.id.sv_preview_resume);
		backButton = (ImageView) findViewById(R.id.iv_titlebar_back);
		backButton.setVisibility(View.VISIBLE);
		backButton
				.setOnClickListener(new ResumePreviewCloseListener(this));
		// Scroll touches go to a separate listener. `getHeaderBackground` and `getHeaderBarLayout`
		// expose the two header layouts made transparent above.
		scrollView.setOnTouchListener(new ResumeScrollTouchListener(this));
		headerIcon = (ImageView) findViewById(R.id.iv_resume_header_icon);
		headerIcon.setVisibility(View.VISIBLE);
		headerIcon.setOnClickListener(new ResumePreviewBackListener(this));
		educationLayout = (LinearLayout) findViewById(R.id.layout_edu);
		workLayout = (LinearLayout) findViewById(R.id.layout_work);
		tagLayout = (LinearLayout) findViewById(R.id.tag_layout);
		photoLayout = (LinearLayout) findViewById(R.id.ll_photo);
		noPhotoText = (TextView) findViewById(R.id.tv_nocontent_3);
	}

	/**
	 * Screen width in pixels, used to wrap the work tags and to size the photo cells. It is set in
	 * `onCreate`, before any response can be bound.
	 */
	private int screenWidth;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenWidth = Utility.getScreenWidth(this);
		// Sets the `is_job_my_need_refresh` preference every time this screen is created.
		SharedPreferenceUtil.putInfoBoolean(this, "is_job_my_need_refresh", true);
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_place_holder)
				.showImageForEmptyUri(R.drawable.icon_place_holder)
				.showImageOnFail(R.drawable.icon_place_holder)
				.cacheInMemory(true).cacheOnDisc(true).build();
		photoOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_place_holder_mystore)
				.showImageForEmptyUri(R.drawable.icon_place_holder_mystore)
				.showImageOnFail(R.drawable.icon_place_holder_mystore)
				.cacheInMemory(true).cacheOnDisc(true).build();
		String userId = getIntent().getStringExtra("userId");
		map.put("user_id", userId);
		CommonController
				.getInstance()
				.post("http://api.recruit.example/User/getResumePreviewInfoV3", map,
						this, resumeHandler, MyResumePreviewInfoResp.class);
	}
	
	/**
	 * Greedy line wrapping. Each row starts with a width budget of 2dp, and the usable width is
	 * the screen width minus 24dp. Each tag is measured unconstrained and added to its row until
	 * the next tag would overflow.
	 */
	private void fillWorkTags(List<WorkList> list) {
		LinearLayout listLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.resume_tag_view, null);
		listLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		for (int i = 0; list != null && i < list.size(); i++) {
			LinearLayout layout = new LinearLayout(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.rightMargin = Common.dip2px(this, 1);
			layoutParams.leftMargin = Common.dip2px(this, 1);
			layoutParams.topMargin = Common.dip2px(this, 0);
			layout.setLayoutParams(layoutParams);
			// Example in pixels, with 300px usable: tags of 120, 120 and 120 give running widths
			// 122 and 242, which fit. The third would reach 362, so it starts the next row.
			int widthCount = Common.dip2px(this, 2);
			while (widthCount < screenWidth - Common.dip2px(this, 24)
					&& i < list.size()) {
				LinearLayout workTagLayout = (LinearLayout) getLayoutInflater()
						.inflate(R.layout.item_resume_work_tag, null);
				LabelViewJob leftLabel = (LabelViewJob) workTagLayout
						.findViewById(R.id.left_label);
				leftLabel.setLeftText(list.get(i).title);
				workTagLayout.setTag(i);
				workTagLayout.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				workTagLayout.requestLayout();
				workTagLayout
						.measure(
								View.MeasureSpec.makeMeasureSpec(0,
										View.MeasureSpec.UNSPECIFIED),
								View.MeasureSpec.makeMeasureSpec(0,
										View.MeasureSpec.UNSPECIFIED));
				widthCount += workTagLayout.getMeasuredWidth();
				if (widthCount + Common.dip2px(this, 1) > screenWidth
						- Common.dip2px(this, 24)) {
					// A tag wider than a whole row is still placed alone in an empty row. Without
					// this, the same tag would be retried forever.
					if (layout.getChildCount() == 0) {
						layout.addView(workTagLayout);
					} else {
						// Stepping back one lets the outer loop's `i++` return to the same tag, so
						// the tag that did not fit starts the next row.
						i--;
					}
					break;
				} else {
					layout.addView(workTagLayout);
				}
				// When the last tag is placed, this pushes `i` to `size`. The outer loop's own
				// increment then ends both loops.
				i++;
			}
			listLayout.addView(layout);
		}
		// Old tag rows are removed first, so binding again does not stack duplicates. A null or
		// empty list leaves just one empty container.
		tagLayout.removeAllViewsInLayout();
		tagLayout.addView(listLayout);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_resume_preview);
	}

	public static void bindResume(DzJobPerviewResumeActivity instance,
			MyResumePreviewInfoResp resp) {
		// The photo section reads the `resumeInfo` field, not `resp`, so `setResume` must have
		// stored the response before this runs. A null `resumeInfo.list` would throw here.
		if (instance.resumeInfo.list.resumeInfo == null
				|| instance.resumeInfo.list.resumeInfo.photoList == null) {
			instance.findViewById(R.id.line_1).setVisibility(View.GONE);
			instance.findViewById(R.id.layout_1).setVisibility(View.GONE);
			instance.findViewById(R.id.line_2).setVisibility(View.GONE);
			instance.findViewById(R.id.layout_2).setVisibility(View.GONE);
			instance.findViewById(R.id.line_3).setVisibility(View.GONE);
		} else {
			instance.photoLayout.setVisibility(View.VISIBLE);
			PreviewResumeInfo resumeInfo = instance.resumeInfo.list.resumeInfo;
			instance.photoLayout.removeAllViews();
			int i = 0;
			while (i < resumeInfo.photoList.size()) {
				// Starts a new horizontal row at every third photo, and each image goes into the
				// last row added.
				if (i % 3 == 0) {
					LinearLayout layout = new LinearLayout(instance);
					layout.setOrientation(LinearLayout.HORIZONTAL);
					LayoutParams layoutParams = new LayoutParams(
							LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					layout.setLayoutParams(layoutParams);
					instance.photoLayout.addView(layout);
				}
				ImageView imageView = new ImageView(instance);
				// Three cells share the screen width less 62dp. For example, a 1080px screen where
				// 62dp is 186px gives (1080 - 186) / 3 = 298px square cells, each with 5dp side
				// margins.
				int width = (instance.screenWidth - Utility.dip2px(instance, 62))/3;
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						width, width);
				lp.rightMargin = Utility.dip2px(instance, 5);
				lp.leftMargin = Utility.dip2px(instance, 5);
				lp.topMargin = Utility.dip2px(instance, 10);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setLayoutParams(lp);
				instance.imageLoader.displayImage(
						resumeInfo.photoList.get(i).content, imageView,
						instance.photoOptions);
				// Each photo's listener gets the photo list and the index of the photo it shows.
				imageView.setOnClickListener(new ResumePhotoClickListener(
						instance, resumeInfo, i));
				((LinearLayout) instance.photoLayout
						.getChildAt(instance.photoLayout.getChildCount() - 1))
						.addView(imageView);
				if (resumeInfo.photoList.size() == i + 1) {
					// pad the last row with invisible cells so it keeps three columns
					int plus = resumeInfo.photoList.size() % 3;
					if (plus == 1) {
						TextView tv = new TextView(instance);
						tv.setLayoutParams(lp);
						tv.setTag("more");
						tv.setVisibility(View.INVISIBLE);
						TextView tv2 = new TextView(instance);
						tv2.setLayoutParams(lp);
						tv2.setTag("more");
						tv2.setVisibility(View.INVISIBLE);
						((LinearLayout) instance.photoLayout
								.getChildAt(instance.photoLayout
										.getChildCount() - 1)).addView(tv);
						((LinearLayout) instance.photoLayout
								.getChildAt(instance.photoLayout
										.getChildCount() - 1)).addView(tv2);
					}
					if (plus == 2) {
						TextView tv = new TextView(instance);
						tv.setLayoutParams(lp);
						tv.setTag("more");
						tv.setVisibility(View.INVISIBLE);
						((LinearLayout) instance.photoLayout
								.getChildAt(instance.photoLayout
										.getChildCount() - 1)).addView(tv);
					}
				}
				i++;
			}
			// The "no photo" text is hidden only on this branch. When there are no photos the
			// whole section is hidden instead.
			instance.noPhotoText.setVisibility(View.GONE);
		}
		// The header texts are filled only when the response has resume info. Otherwise they keep
		// whatever they showed before.
		if (resp.list.resumeInfo != null) {
		instance.imageLoader.displayImage(resp.list.resumeInfo.logo_1,
				instance.avatarView, instance.avatarOptions);

		// The blur task gets the activity and the response and runs on a new plain thread that is
		// not kept. `bindResume` carries on filling the views without waiting for it.
		new Thread(new BlurBitmapTask(instance, resp)).start();
		instance.nameText.setText(resp.list.resumeInfo.full_name);
		instance.ageText.setText(resp.list.resumeInfo.age + "岁");
		instance.cityText.setText(resp.list.resumeInfo.present_city);
		instance.experienceText.setText(resp.list.resumeInfo.work_experience_max + "年工作经验");
		instance.profileText.setText(resp.list.resumeInfo.profile);
		// A non-empty profile is shown again inside quotation marks. An empty profile hides its
		// whole section, including the divider lines around it.
		if (!TextUtils.isEmpty(resp.list.resumeInfo.profile)) {
			instance.quoteText.setText("“" + resp.list.resumeInfo.profile + "”");
		} else {
			instance.findViewById(R.id.line_10).setVisibility(View.GONE);
			instance.findViewById(R.id.layout_7).setVisibility(View.GONE);
			instance.findViewById(R.id.line_11).setVisibility(View.GONE);
			instance.findViewById(R.id.layout_8).setVisibility(View.GONE);
			instance.findViewById(R.id.line_12).setVisibility(View.GONE);
		}
		instance.baseInfoText.setText(resp.list.resumeInfo.baseInfo);
		instance.addressText
				.setText(resp.list.resumeInfo.expected_job_address);
		instance.positionText.setText(resp.list.resumeInfo.expected_job_position);
		instance.welfareText.setText(resp.list.resumeInfo.expected_job_welfare_tags);
		// Shows the expected salary range after a currency sign, for example min 3000 and max 5000
		// give "￥3000~5000".
		instance.salaryText.setText("\uffe5"
				+ resp.list.resumeInfo.expected_treatment_min + "~"
				+ resp.list.resumeInfo.expected_treatment_max);
		}

		// Cleared before refilling, so calling this again does not duplicate entries.
		instance.educationLayout.removeAllViews();

		if (resp.list.educationList != null
				&& resp.list.educationList.size() > 0) {
			instance.educationLayout.setVisibility(View.VISIBLE);
			instance.educationTitleText.setVisibility(View.GONE);
			// Each entry reuses the `item_my_education` row with its content line hidden, showing
			// "school(title)" and "start~end".
			for (int i = 0; i < resp.list.educationList.size(); i++) {
				RelativeLayout layout = (RelativeLayout) instance
						.getLayoutInflater().inflate(R.layout.item_my_education,
								null);
				TextView schoolText = (TextView) layout
						.findViewById(R.id.tv_edit_list_1);
				TextView timeText = (TextView) layout
						.findViewById(R.id.tv_edit_list_time);
				TextView contentText = (TextView) layout
						.findViewById(R.id.tv_edit_list_content);
				schoolText.setText(resp.list.educationList.get(i).school_name
						+ "("
						+ resp.list.educationList.get(i).title
						+ ")");
				timeText.setText(resp.list.educationList.get(i).start_time + "~"
						+ resp.list.educationList.get(i).end_time);
				contentText.setVisibility(View.GONE);
				instance.educationLayout.addView(layout);
			}
		} else {
			instance.findViewById(R.id.line_4).setVisibility(View.GONE);
			instance.findViewById(R.id.layout_3).setVisibility(View.GONE);
			instance.findViewById(R.id.line_5).setVisibility(View.GONE);
			instance.findViewById(R.id.layout_4).setVisibility(View.GONE);
			instance.findViewById(R.id.line_6).setVisibility(View.GONE);
		}

		// Work tags are laid out before the work list, because the branch below depends on whether
		// tags exist.
		instance.fillWorkTags(resp.list.work_experience_tags);

		instance.workLayout.removeAllViews();
		// Three cases: with work entries, the list is shown. With no entries but some tags, an
		// empty-work placeholder shows under the tags. With neither, the whole work section and
		// its divider lines are hidden.
		if (resp.list.workList != null && resp.list.workList.size() > 0) {
			instance.workLayout.setVisibility(View.VISIBLE);
			instance.workTitleText.setVisibility(View.GONE);
			instance.emptyWorkView.setVisibility(View.GONE);
			for (int i = 0; i < resp.list.workList.size(); i++) {
				RelativeLayout layout = (RelativeLayout) instance
						.getLayoutInflater().inflate(R.layout.item_my_education,
								null);
				TextView schoolText = (TextView) layout
						.findViewById(R.id.tv_edit_list_1);
				TextView timeText = (TextView) layout
						.findViewById(R.id.tv_edit_list_time);
				TextView contentText = (TextView) layout
						.findViewById(R.id.tv_edit_list_content);
				schoolText.setText(resp.list.workList.get(i).company_name);
				timeText.setText(resp.list.workList.get(i).start_time + "("
						+ resp.list.workList.get(i).in_company_date + ")");
				// The content line appears only for entries with non-empty text, so empty rows
				// take no space.
				if (!TextUtils.isEmpty(resp.list.workList.get(i).content)) {
					contentText.setText(resp.list.workList.get(i).content);
					contentText.setVisibility(View.VISIBLE);
				} else {
					contentText.setVisibility(View.GONE);
				}
				instance.workLayout.addView(layout);
			}
		} else if (resp.list.work_experience_tags != null && resp.list.work_experience_tags.size() > 0) {
			instance.workLayout.setVisibility(View.GONE);
			instance.workTitleText.setVisibility(View.GONE);
			instance.emptyWorkView.setVisibility(View.VISIBLE);
		} else {
			instance.findViewById(R.id.line_7).setVisibility(View.GONE);
			instance.findViewById(R.id.layout_5).setVisibility(View.GONE);
			instance.findViewById(R.id.line_8).setVisibility(View.GONE);
			instance.findViewById(R.id.layout_6).setVisibility(View.GONE);
			instance.findViewById(R.id.line_9).setVisibility(View.GONE);
		}
	}

	public static MyResumePreviewInfoResp getResume(
			DzJobPerviewResumeActivity instance) {
		return instance.resumeInfo;
	}

	/**
	 * Stores the parsed response. `bindResume` depends on it for the photo section, so it must be
	 * called before binding.
	 */
	public static MyResumePreviewInfoResp setResume(
			DzJobPerviewResumeActivity instance, MyResumePreviewInfoResp resp) {
		instance.resumeInfo = resp;
		return instance.resumeInfo;
	}

	/**
	 * Returns the header background image view, not the circular avatar view.
	 */
	public static ImageView getAvatarView(DzJobPerviewResumeActivity instance) {
		return instance.headerBackground;
	}

	public static Bitmap setAvatarBitmap(DzJobPerviewResumeActivity instance,
			Bitmap bitmap) {
		instance.avatarBitmap = bitmap;
		return instance.avatarBitmap;
	}

	public static Bitmap getAvatarBitmap(DzJobPerviewResumeActivity instance) {
		return instance.avatarBitmap;
	}

	/**
	 * Returns the header layout that `init` made transparent.
	 */
	public static RelativeLayout getHeaderBackground(
			DzJobPerviewResumeActivity instance) {
		return instance.headerLayout;
	}

	public static String getTitleString(DzJobPerviewResumeActivity instance) {
		return instance.titleString;
	}

	public static TextView getTitleView(DzJobPerviewResumeActivity instance) {
		return instance.titleView;
	}

	public static RelativeLayout getHeaderBarLayout(
			DzJobPerviewResumeActivity instance) {
		return instance.headerBarLayout;
	}

	public static Handler getPhotoHandler(DzJobPerviewResumeActivity instance) {
		return instance.photoHandler;
	}
}
