/*
 * Shows a read-only preview of the user's resume and lets the user open the screens that edit each
 * part of it. onCreate builds the image display options, loadViewLayout and init set up the views
 * and click listeners, and every onResume posts a request that carries PreviewResumeHandler2.
 * bindResume fills name, age, height, weight, gender, introduction, photos, education and work
 * from a MyResumePreviewInfoResp. It reads the photo list through the stored resp field but reads
 * everything else through its parameter, so the field must already hold the response when it is
 * called.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import unnamed.PreviewResumeHandler2;
import unnamed.PreviewResumeCloseListener;
import unnamed.PreviewResumeEditInfoListener;
import unnamed.PreviewResumeExperienceListener;
import unnamed.PreviewResumeEducationListener;
import unnamed.PreviewResumeUploadPicListener;
import unnamed.PreviewResumeIntentionListener;
import unnamed.PreviewResumeSelfIntroListener;
import unnamed.PreviewResumeBackListener;

public class PreviewResumeActivity extends BaseActivity{
	private LinearLayout educationLayout;
	private LinearLayout workLayout;
	private TextView weightText;
	private TextView heightText;
	private TextView ageText;
	private TextView nameText;

	private TextView profileText;
	private ImageView backButton;
	private ImageView logoImage;
	private ImageView genderImage;
	private TextView expectedInfoText;
	private TextView titleText;
	private TextView emptyPhotoText;
	private LinearLayout photoLayout;
	private TextView baseInfoText;
	private TextView awordText;
	/**
	 * Last loaded response, set through setResp; the photo section of bindResume reads it from
	 * here rather than from its argument.
	 */
	private MyResumePreviewInfoResp resp;
	
	 private DisplayImageOptions logoOptions;
	 
	 private DisplayImageOptions photoOptions;
	
	private ScrollView scrollView;
	
	/**
	 * These public static accessors let code outside this class read the private scroll view and
	 * response.
	 */
	public static ScrollView getScrollView(PreviewResumeActivity activity) {
		return activity.scrollView;
	}

	/**
	 * Built with this activity as its argument; it is the handler passed with each request in
	 * onResume.
	 */
	private Handler handler = new PreviewResumeHandler2(PreviewResumeActivity.this);
	


	public static MyResumePreviewInfoResp getResp(PreviewResumeActivity activity) {
		return activity.resp;
	}

	/**
	 * Stores the response on the activity and returns the same object, so a caller can assign it
	 * and use it in one expression.
	 */
	public static MyResumePreviewInfoResp setResp(
			PreviewResumeActivity activity, MyResumePreviewInfoResp resp) {
		activity.resp = resp;
		return resp;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logos show the launcher icon while loading, for an empty URI and on failure, and are
		// cached in memory and on disk.
		logoOptions= new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_launcher)
		.showImageForEmptyUri(R.drawable.ic_launcher)
		.showImageOnFail(R.drawable.ic_launcher)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.build();
		
		// Photo thumbnails follow the same caching rules but fall back to preview_img in all three
		// cases.
		photoOptions= new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.preview_img)
		.showImageForEmptyUri(R.drawable.preview_img)
		.showImageOnFail(R.drawable.preview_img)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.build();
	}
	
	 @Override
	    public void onResume() {
	        super.onResume();
	        // Because this runs on every resume, the preview is requested again whenever the user
	        // comes back from an edit screen; the inherited map, this activity, the handler and
	        // the response class go to the controller's post call.
	        CommonController.getInstance().post("https://api.jobapp.example/User/getResumePreviewInfoV3", map,
	        		PreviewResumeActivity.this, handler, MyResumePreviewInfoResp.class);
	    }
	 
	 

	@Override
	@SuppressLint("NewApi")
	public void init() {
		educationLayout = (LinearLayout) findViewById(R.id.education_content_layout);
		workLayout = (LinearLayout) findViewById(R.id.work_content_layout);
		photoLayout = (LinearLayout) findViewById(R.id.photo_content_layout);
		
		nameText = (TextView) findViewById(R.id.xm_field);
		ageText = (TextView) findViewById(R.id.age_field);
		heightText = (TextView) findViewById(R.id.height_field);
		weightText = (TextView) findViewById(R.id.weight_field);
		awordText = (TextView) findViewById(R.id.aword_value);

		expectedInfoText = (TextView) findViewById(R.id.yx_field);
		profileText = (TextView) findViewById(R.id.profile_field);
		baseInfoText = (TextView) findViewById(R.id.baseinfo_label);
		emptyPhotoText = (TextView) findViewById(R.id.photo_empty_tv);
		genderImage = (ImageView) findViewById(R.id.gender_field);
		scrollView=(ScrollView)findViewById(R.id.mScrollView);
		titleText = (TextView) findViewById(R.id.title_content);
		titleText.setText("简历详情");
		logoImage = (ImageView) findViewById(R.id.logo_field);
		
		backButton = (ImageView) findViewById(R.id.btn_back);
		backButton.setVisibility(View.VISIBLE);
		// The back arrow is hidden by default in the shared title bar, so it is made visible
		// before its close listener is attached.
		backButton.setOnClickListener(new PreviewResumeCloseListener(this));

		findViewById(R.id.edit_jl_info).setOnClickListener(new PreviewResumeEditInfoListener(this));
		
		
		findViewById(R.id.add_work_info).setOnClickListener(new PreviewResumeExperienceListener(this));
		
		
		findViewById(R.id.add_education_info).setOnClickListener(new PreviewResumeEducationListener(this));
		
		findViewById(R.id.edit_photo_ll).setOnClickListener(new PreviewResumeUploadPicListener(this));
		findViewById(R.id.edit_yx_info).setOnClickListener(new PreviewResumeIntentionListener(this));
		
		findViewById(R.id.edit_profile_info).setOnClickListener(new PreviewResumeSelfIntroListener(this));

		findViewById(R.id.bottom_ll).setOnClickListener(new PreviewResumeBackListener(this));

		

	}

	@Override
	public void loadViewLayout() {
		// The view ids that init looks up belong to this layout.
		setContentView(R.layout.edit_resume_preview_activity2);
	}
	
	
	 @Override
	    public void onBackPressed() {
	        // Reports result code 21 to the caller and then finishes, instead of the default back
	        // behaviour.
	        setResult(21);
	        finish();
	    }
	/**
	 * Fills the preview views with the loaded resume data.
	 */
	public static void bindResume(PreviewResumeActivity activity,
			MyResumePreviewInfoResp resp) {

		// tag will hold the height in metres; marginPx, marginLr and marginTb are each 10dp
		// converted to pixels for the current screen density.
		float tag = (float) 0.0;
		int marginPx = dy.util.Utility.dip2px(activity, 10);
		int marginLr = dy.util.Utility.dip2px(activity, 10);
		int marginTb = dy.util.Utility.dip2px(activity, 10);
		// The photo grid is built only when the stored response has resume info and a photo list;
		// otherwise the empty-photo hint is shown and the grid is hidden.
		if (activity.resp.list.resumeInfo !=null && activity.resp.list.resumeInfo.photoList != null) {
			activity.photoLayout.setVisibility(View.VISIBLE);
			PreviewResumeInfo tempResumeInfo=activity.resp.list.resumeInfo;
			// Clearing first stops repeated binds, one per onResume, from stacking duplicate photo
			// rows.
			activity.photoLayout.removeAllViews();
			
			// A new horizontal row is added at indexes 0, 4, 8 and so on, and each image goes into
			// the last row, so 6 photos give one row of 4 and one row of 2.
			for (int i = 0; i < tempResumeInfo.photoList.size(); i++) {
				 
				// four photos per row
				if( i% 4 ==0){
					LinearLayout linearLayout = new LinearLayout(activity);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linearLayout.setLayoutParams(new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					
					activity.photoLayout.addView(linearLayout);
					
				}
				// Each thumbnail is a 60dp square with 5dp left, right and top margins,
				// center-cropped and loaded from the photo entry's content string.
				ImageView imageView = new ImageView(activity);
				 LayoutParams layoutParams = new LayoutParams(
							Utility.dip2px(activity, 60), Utility.dip2px(activity, 60));
				layoutParams.rightMargin = Utility.dip2px(activity, 5);
				layoutParams.leftMargin = Utility.dip2px(activity, 5);
				layoutParams.topMargin = Utility.dip2px(activity, 5);
				imageView.setScaleType(ScaleType.CENTER_CROP);

				imageView.setLayoutParams(layoutParams);
				activity.imageLoader.displayImage(tempResumeInfo.photoList.get(i).content, imageView, activity.photoOptions);
				((LinearLayout)activity. photoLayout.getChildAt(activity. photoLayout.getChildCount()-1)).addView(imageView);
				
				// invisible placeholders pad out the last photo row
				if (i + 1 == tempResumeInfo.photoList.size()) {
					// Pads a short last row to three slots. With 5 photos the last row holds 1
					// image and gets two invisible placeholders; with 6 photos it holds 2 and gets
					// one; remainders of 3 and 0 get none. Placeholders reuse the last image's
					// layout params so they take the same space, and they carry the tag "more".
					if(tempResumeInfo.photoList.size()%4==1){
						TextView textView = new TextView(activity);

						textView.setLayoutParams(layoutParams);

						textView.setTag("more");
						textView.setVisibility(View.INVISIBLE);
						TextView textView2 = new TextView(activity);

						textView2.setLayoutParams(layoutParams);

						textView2.setTag("more");
						textView2.setVisibility(View.INVISIBLE);
						((LinearLayout)activity. photoLayout.getChildAt(activity. photoLayout.getChildCount()-1)).addView(textView);

						((LinearLayout)activity. photoLayout.getChildAt(activity. photoLayout.getChildCount()-1)).addView(textView2);
					}
					
					if(tempResumeInfo.photoList.size()%4==2){
						TextView textView = new TextView(activity);

						textView.setLayoutParams(layoutParams);

						textView.setTag("more");
						textView.setVisibility(View.INVISIBLE);
						
						((LinearLayout)activity. photoLayout.getChildAt(activity. photoLayout.getChildCount()-1)).addView(textView);
						
					}
				
				}
			}
			
			
			
			activity.emptyPhotoText.setVisibility(View.GONE);
		} else {
			activity.emptyPhotoText.setVisibility(View.VISIBLE);
			activity.photoLayout.setVisibility(View.GONE);
		}
		// From here on the fields are read from the resp parameter, and resumeInfo is dereferenced
		// without a check.
		activity.awordText.setText(resp.list.resumeInfo.aword);
		activity.baseInfoText.setText(resp.list.resumeInfo.baseInfo);
		activity.nameText.setText(resp.list.resumeInfo.full_name);
		activity.ageText.setText((resp.list.resumeInfo.age));
		activity.expectedInfoText.setText((resp.list.resumeInfo.expectedInfo));
		// An empty profile shows a gray prompt to add a self-introduction in place of the text.
		if (!TextUtils.isEmpty(resp.list.resumeInfo.profile)) {
			activity.profileText.setText((resp.list.resumeInfo.profile));
			activity.profileText.setTextColor(activity.getResources().getColor(R.color.col_text));

		} else {
			activity.profileText.setText(("请添加简单的自我介绍"));
			activity.profileText.setTextColor(activity.getResources().getColor(R.color.col_gray));

		}
		activity.imageLoader.displayImage(resp.list.resumeInfo.logo_1, activity.logoImage, activity.logoOptions);

		// height comes in centimetres and is shown in metres
		if (!TextUtils.isEmpty(resp.list.resumeInfo.height)) {
			// A height of "175" gives 1.75 and is shown as "1.75"; an empty height shows "0.0". A
			// non-empty height must parse as a float.
			tag = Float.parseFloat(resp.list.resumeInfo.height) / 100;
		} else {
			tag = 0;
		}
		activity.heightText.setText(String.valueOf(tag));
		activity.weightText.setText(resp.list.resumeInfo.weight);
		// Only the exact value "女" selects the girl icon; any other non-null value, including an
		// empty one, shows the boy icon.
		if (resp.list.resumeInfo.gender.equals("女")) {
			activity.genderImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_gir));
		} else {
			activity.genderImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_boy));
		}
		
		// Saves gender and full name to shared preferences under user_gender and user_name each
		// time the preview is bound.
		SharedPreferenceUtil.putInfoString(activity, "user_gender", resp.list.resumeInfo.gender);
		SharedPreferenceUtil.putInfoString(activity, "user_name", resp.list.resumeInfo.full_name);
		
		// Each education entry adds two rows: "school_name(title)" with top padding and
		// "start_time(in_school_date)" with bottom padding. Both use 16, which the one-argument
		// setTextSize treats as sp.
		activity.educationLayout.removeAllViews();
		if (resp.list.educationList != null
				&& resp.list.educationList.size() > 0) {
			for (int i = 0; i < resp.list.educationList.size(); i++) {

				TextView textView = new TextView(activity);

				textView.setText(resp.list.educationList.get(i).school_name
						+ "(" + resp.list.educationList.get(i).title + ")");
				textView.setPadding(marginTb, marginTb, marginPx, 0);
				textView.setTextColor(activity.getResources().getColor(R.color.col_text));
				textView.setTextSize(16.0f);
				activity.educationLayout.addView(textView);

				TextView textView3 = new TextView(activity);
				textView3.setText(resp.list.educationList.get(i).start_time
						+ "(" + resp.list.educationList.get(i).in_school_date
						+ ")");

				textView3.setPadding(marginTb, 0, 0, marginTb);
				textView3.setTextColor(activity.getResources().getColor(R.color.col_text));
				textView3.setTextSize(16.0f);
				activity.educationLayout.addView(textView3);

			}
		} else {

			// With no entries a single gray prompt row is shown; its top and bottom padding are 10
			// raw pixels, not dp.
			TextView te = new TextView(activity);

			te.setText("添加教育经历");
			te.setTextColor(activity.getResources().getColor(R.color.col_gray));
			te.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
			te.setPadding(marginTb, 10, 0, 10);
			activity.educationLayout.addView(te);
		}

		// Work entries follow the same two-row pattern as education, using company_name with title
		// and start_time with in_company_date.
		activity.workLayout.removeAllViews();
		if (resp.list.workList != null && resp.list.workList.size() > 0) {
			for (int i = 0; i < resp.list.workList.size(); i++) {
				TextView textView = new TextView(activity);

				textView.setText(resp.list.workList.get(i).company_name + "("
						+ resp.list.workList.get(i).title + ")");
				textView.setPadding(marginTb, marginTb, marginPx, 0);
				textView.setTextColor(activity.getResources().getColor(R.color.col_text));
				textView.setTextSize(16.0f);
				activity.workLayout.addView(textView);
				
              
				
				TextView textView3 = new TextView(activity);
				textView3.setText(resp.list.workList.get(i).start_time + "("
						+ resp.list.workList.get(i).in_company_date + ")");
				textView3.setPadding(marginTb, 0, 0, marginTb);
				textView3.setTextColor(activity.getResources().getColor(R.color.col_text));
				textView3.setTextSize(16.0f);
				activity.workLayout.addView(textView3);

			}
		} else {
			TextView te = new TextView(activity);

			te.setText("请添加工作经历");
			te.setTextColor(activity.getResources().getColor(R.color.col_gray));
			te.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
			te.setPadding(marginTb, 10, 0, 10);
			activity.workLayout.addView(te);
		}

	}
	


}
