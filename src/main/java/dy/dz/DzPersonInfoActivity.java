/*
 * Shows a preview of a person's resume with an entrance animation. init reads the tapped position,
 * image URL, name, user id and job id from the launching intent, places the avatar and background
 * image at that position, looks up the views and attaches scroll, back, phone and message
 * listeners. onCreate loads the avatar, runs a slide-and-stretch animation and schedules a timer
 * task 1200 ms later. bindResume fills the sections from a MyResumePreviewInfoResp, and the static
 * accessors at the end expose fields, handlers and the call dialog to code that holds the
 * activity.
 */
package dy.dz;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.StringUtil;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.WorkList;
import dy.job.BaseActivity;
import dy.job.R;
import dy.util.Common;
import dy.util.Utility;
import dy.view.CallDialog;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;

import java.util.List;
import java.util.Timer;

import unnamed.ResumePreviewHandler4;
import unnamed.DismissClickListener2;
import unnamed.SelectSetClickListener;
import unnamed.ResumePreviewTask;
import unnamed.ChatClickListener2;
import unnamed.PhotoClickListener2;
import unnamed.DialPhoneHandler;
import unnamed.DzPersonInfoPositionHandler;
import unnamed.DzPersonInfoChatHandler;
import unnamed.DzPersonInfoScrollTouchListener;
import unnamed.DzPersonInfoCloseListener;
import unnamed.DzPersonInfoCallPhoneListener;
import unnamed.DzPersonInfoReportListener;
import unnamed.DzPersonInfoReportDismissListener;

public class DzPersonInfoActivity extends BaseActivity {
  /**
   * Null until onCreate builds it; bindResume reuses it for the logo and every photo, so binding
   * should happen after onCreate.
   */
  private DisplayImageOptions displayOptions; //image options
    /**
     * Pixel position read from the "px" and "py" intent extras, 0 when absent; used as the
     * avatar's starting margins and to derive the background offset and the vertical slide
     * distance.
     */
    private float startX;
    private float startY;
    private String imageUrl;
    private CircleImageView logoView;
        private TextView cityView;
        private TextView workYearsView;
        private TextView baseInfoView;
        private TextView addressView;
        private TextView welfareView;
        private TextView salaryView;
        private CircleImageView avatarView;
    public ScrollView scrollView;
    public RelativeLayout headerLayout;
    private TextView fullNameView;
    private TextView ageView;
    private TextView descView;
    private TextView positionView;
    private TextView contactButton;
    private ImageView bgImage;
	private LinearLayout photoContainer;
	private LinearLayout workContainer;
	private LinearLayout workTagContainer;
    public String jobId;
    /**
     * Both are 0 until init computes them from the display size and startY; onCreate uses them as
     * the end values of the avatar's translation.
     */
    private  float translateXDistance ;
    private  float	translateYDistance ;
    /**
     * Screen width in pixels; it is the row limit for work tags and, divided by four, the side of
     * each photo thumbnail.
     */
    private int screenWidth;
    public String userId;
    public String userName;
    private TextView phoneButton;
    private ImageView backButton;
    /**
     * Stored through setResp; bindResume takes its response as an argument and does not read this
     * field.
     */
    public MyResumePreviewInfoResp resp;
    /**
     * Entrance timing in milliseconds: the set waits 200 ms, the translations then run 700 ms, and
     * the stretch starts 50 ms later than them, so motion begins at 200 ms and the stretch at 250
     * ms.
     */
    private static final int animDuration =700;
    private int scaleStartDelay=50;
    private int animStartDelay=200;
    public CallDialog callDialog;
    private TextView messageButton;
    private LinearLayout educationContainer;
    /**
     * Texts shown in place of an empty section; bindResume switches them against their containers.
     */
    private TextView noPhotoText;
    private TextView noEducationText;
    private TextView noWorkText;




    /**
     * Scroll state exposed through getScrollOffset, setScrollOffset and getMinScrollOffset; it
     * starts at 0, with -200 kept beside it.
     */
    public int scrollOffset = 0;
    public int minScrollOffset = -200;
    //Handlers
    public Handler initHandler = new ResumePreviewHandler4(this);
    public Handler scrollHandler = new DialPhoneHandler(this);
    public Handler dataHandler = new  DzPersonInfoPositionHandler(this);
    public Handler updateHandler = new DzPersonInfoChatHandler  (this);
	 
	/**
	 * Every field that onCreate reads after super.onCreate (avatarView, bgImage, imageUrl and the
	 * translation distances) is set only here, so this must have run before those lines.
	 */
	@Override
    @TargetApi(11)
    public void init(){
		avatarView = (CircleImageView) findViewById(R.id.user_logo);
		
		  bgImage = (ImageView) findViewById(R.id.backgroundImage);

        startX = getIntent().getFloatExtra("px", 0);
        startY = getIntent().getFloatExtra("py", 0);
        imageUrl = getIntent().getStringExtra("imgUrl");
        userName = getIntent().getStringExtra("name");
        Log.i("aab", "true_name = " + userName);
        userId=getIntent().getStringExtra("userId");
        jobId=getIntent().getStringExtra("jobId");

        setViewMargins(avatarView, (int) startX, (int) startY); // 设置imageview的初始位置

        // The background sits 100 pixels above the tap point with no left margin; startY is cast
        // before the subtraction, so 650.7 becomes 650 and the top margin 550.
        setViewMargins(bgImage, 0,(int) startY-100); // 设置imageview的初始位置

	    // Half of what is left of the display width after 80 dp: with a 1080 px display and 80 dp
	    // converting to 240 px, the avatar moves 420 px to the right.
	    translateXDistance  = ( ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth() - Common.dip2px(this, 80)) / 2;
	    // The avatar rises by this much, so its top margin of startY ends at 20 dp: a tap at 600
	    // px with 20 dp as 60 px gives a 540 px rise.
	    translateYDistance   = startY - Common.dip2px(this, 20);
	    
	    this.screenWidth = Utility.getScreenWidth(this);
	    
	    backButton = (ImageView) findViewById(R.id.iv_back);
	
		photoContainer = (LinearLayout) findViewById(R.id.photoContainer);
		  this.headerLayout = (RelativeLayout) this.findViewById(R.id.headerLayout);
		  noPhotoText =  (TextView) this.findViewById(R.id.no_photo);
		  educationContainer = (LinearLayout) this.findViewById(R.id.educationList);
		  noEducationText = (TextView) this.findViewById(R.id.no_education);
		  workContainer = (LinearLayout) this.findViewById(R.id.workList);
		  noWorkText = (TextView) this.findViewById(R.id.no_work);
    	
    		fullNameView = (TextView) this.findViewById(R.id.fullName);
    		  ageView = (TextView) this.findViewById(R.id.age);
    		  cityView = (TextView) this.findViewById(R.id.city);
    		  workYearsView = (TextView) this.findViewById(R.id.workYears);
    		  baseInfoView = (TextView) this.findViewById(R.id.baseInfo);
    		  descView = (TextView) this.findViewById(R.id.desc2);
    		  addressView = (TextView) this.findViewById(R.id.address);
    		  positionView = (TextView) this.findViewById(R.id.position);
    		  messageButton =  (TextView) this.findViewById(R.id.message);
    		  welfareView = (TextView) this.findViewById(R.id.welfare);
    		  salaryView = (TextView) this.findViewById(R.id.salary);
    		  contactButton =  (TextView) this.findViewById(R.id.contact);
    		  phoneButton =  (TextView) this.findViewById(R.id.phone);
              logoView = (CircleImageView) findViewById(R.id.logo);
              workTagContainer = (LinearLayout) this.findViewById(R.id.work_tags);


        scrollView = (ScrollView) findViewById(R.id.scrollView1);
        scrollView.setOnTouchListener(new DzPersonInfoScrollTouchListener(this));
        backButton.setOnClickListener(new DzPersonInfoCloseListener(this));
        phoneButton.setOnClickListener(new DzPersonInfoCallPhoneListener(this));
       
        messageButton.setOnClickListener(new DzPersonInfoReportListener (this));
    }
     
	
	 /**
	  * init's view lookups search this layout, so it has to be set before they run.
	  */
	 @Override
		public void loadViewLayout() {
			  setContentView(R.layout.activity_resume_preview);
		}
     
     
	 @Override
     @TargetApi(11)
     
     public void onCreate(Bundle savedInstanceState) {
		 
		    super.onCreate(savedInstanceState);
	        
	        // The same default background image stands in while loading, for an empty URL and on
	        // failure; results are cached in memory and on disc.
	        displayOptions = new DisplayImageOptions.Builder()
	        .showImageOnLoading(R.drawable.user_default_bg) //缓冲时显示的图片
            .showImageForEmptyUri(R.drawable.user_default_bg) //地址为空时显示的图片
            .considerExifParams(true)
            .showImageOnFail(R.drawable.user_default_bg)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .build();
	        // Loads the intent's image URL into the same avatar view that the animation moves, so
	        // the picture can appear while it slides.
	        imageLoader.displayImage(imageUrl, this.avatarView, displayOptions);


        ObjectAnimator translateY,translateX;
        ObjectAnimator scaleY;
        translateX = new ObjectAnimator();
        // The avatar moves right by translateXDistance and up by translateYDistance, both measured
        // from its margin position at offset 0.
        translateX = translateX.ofFloat(avatarView, "translationX", 0.0f, translateXDistance);
        translateY = new ObjectAnimator();
        translateY = translateY.ofFloat(avatarView, "translationY", 0.0f, - translateYDistance);


        scaleY = new ObjectAnimator();
        // The background stretches vertically up to ten times its height, starting 50 ms after the
        // translations.
        scaleY = scaleY.ofFloat(bgImage, "scaleY", 1.0f, 10.0f);
        scaleY.setStartDelay(scaleStartDelay);

        AnimatorSet animSet = new AnimatorSet();
        // setDuration and setInterpolator on the set apply to all three animators, so each runs
        // 700 ms and speeds up toward its end.
        animSet.playTogether(translateX, translateY, scaleY);
        animSet.setDuration(animDuration);
        animSet.setStartDelay(animStartDelay);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.start();
        
        
        Timer timer = new Timer();

  	  // The task runs on the Timer's own background thread, not the UI thread, 1200 ms after this
  	  // call, which is after the last animator ends at 200 + 50 + 700 = 950 ms.
  	  timer.schedule(new  ResumePreviewTask(this),  1200);
	 }    
	  
	  
	  
	  /**
	   * Lays out tag labels in rows that wrap at screenWidth and puts them in workTagContainer;
	   * list must not be null because its size is read first, and an empty list leaves one empty
	   * wrapper in the container.
	   */
	  private void addWorkTags(List<WorkList> list) {
		  LinearLayout tagContainerLayout  = (LinearLayout) this.getLayoutInflater().inflate(R.layout.job_tags_layout2, null);
		  LinearLayout tagsContainer;
		  tagContainerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			for (int i=0; i<list.size();i++) {

			
	        LinearLayout lineContainer =   new LinearLayout(this);
	        LinearLayout.LayoutParams  lineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			lineLayoutParams.rightMargin = Common.dip2px(this,1);
			lineLayoutParams.leftMargin = Common.dip2px(this,1);
			lineLayoutParams.topMargin=Common.dip2px(this,0);
			lineContainer.setLayoutParams(lineLayoutParams);  
			// Row width starts at 2 dp, the sum of the 1 dp left and right margins above, and each
			// measured tag adds to it.
			int  lineWidth = Common.dip2px(this,2);
			
			// fill one line with tags until the screen width is reached
			while(lineWidth< screenWidth && i<list.size()){
				 tagsContainer  = (LinearLayout) this.getLayoutInflater().inflate(R.layout.job_tag_item, null);
				LabelViewJob label = (LabelViewJob) tagsContainer.findViewById(R.id.tag_title);
				label.setLeftText(list.get(i).title);

				tagsContainer.setTag(Integer.valueOf(i));
				
				tagsContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

				tagsContainer.requestLayout();
				// UNSPECIFIED specs give the tag's natural width before it is attached, so the row
				// can be filled without a layout pass.
				tagsContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				
				lineWidth = lineWidth + tagsContainer.getMeasuredWidth();

					// Example: 1080 px screen, 1 dp = 3 px, tags 500, 400 and 300 px wide: the row
					// reaches 506, then 906 (909 with the extra dp still fits), then 1206, which
					// overflows, so the third tag moves to the next row.
					if ((lineWidth + Common.dip2px(this,1))> screenWidth){
						  // the tag does not fit, it starts the next line unless this line is still empty
						  if (lineContainer.getChildCount() == 0) {
							  // A tag wider than a whole row is still placed alone on an empty
							  // row; without this the loop would keep returning to it.
							  lineContainer.addView(tagsContainer);
						  } else {
							  // Stepping back makes the for loop's i++ return to this same tag, so
							  // it opens the next row.
							  i=i-1;
						  }
						  break;
					}
					  // i now points at the next tag; when it reaches list.size() the while ends
					  // and the for loop's increment ends the outer loop too.
					  i=i+1;
					  lineContainer.addView(tagsContainer);
		
		}
			tagContainerLayout.addView(lineContainer);
		}
		 // Earlier tags are dropped first, so calling this again replaces them rather than
		 // appending.
		 this.workTagContainer.removeAllViewsInLayout();
		 this.workTagContainer.addView(tagContainerLayout);
	  }
	  
/**
     * Changes the View margins
     *
     * @param v
     * @param l left margin
     * @param t top margin
     */
    private static void setViewMargins(View v, int l,int t){
        // The view's current params are copied, so v must already have them, as views from an
        // inflated layout do.
        ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        // Right and bottom values add the old width and height to the new left and top: an 80 px
        // wide view with l = 100 gets a right value of 180.
        p.setMargins(l, t, p.width + l, p.height + t);
        // The margins are carried over into FrameLayout params, the type a FrameLayout parent
        // reads.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(p);
        v.setLayoutParams(lp);
    }
    
    
    /**
     * Fills every section of the screen from resp and touches views, so it must run on the UI
     * thread. The photo, education and work containers are cleared first, so a second call
     * replaces their contents instead of appending. Without resume info only the no-photo text
     * is shown.
     */
    public static void bindResume(DzPersonInfoActivity context,MyResumePreviewInfoResp  resp){
         // resp and resp.list must not be null; a resumeInfo whose photoList is non-null but empty
         // still shows the photo container, empty, and hides the no-photo text.
         if (resp.list.resumeInfo != null   && resp.list.resumeInfo.photoList != null) {
        	 context.photoContainer.setVisibility(View.VISIBLE);
       	  PreviewResumeInfo resumeInfo = resp.list.resumeInfo;
       	        	
           context.photoContainer.removeAllViews();
           LinearLayout rowLayout = null;
           for (int i = 0; i < resumeInfo.photoList.size(); i++) {
               // three photos per row
               if (i % 3 == 0) {
                   rowLayout = new LinearLayout(context);
                   rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                   rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                   context.photoContainer.addView(rowLayout);
               }
               final View photoView = context.getLayoutInflater().inflate(R.layout.me_resume_personal_photo_item, null);
               RelativeLayout photoLayout = (RelativeLayout) photoView.findViewById(R.id.me_resume_item_photo_layout);
               ImageView image = (ImageView) photoView.findViewById(R.id.me_resume_item_photo);

               // Each thumbnail is a square a quarter of the screen wide, e.g. 270 px on a 1080 px
               // screen, so three per row take 810 px plus margins.
               int padding = context.screenWidth  / 4;
               RelativeLayout.LayoutParams viewLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
               viewLayout.rightMargin = Utility.dip2px(context, 5);
               viewLayout.leftMargin = Utility.dip2px(context, 5);
               viewLayout.topMargin = Utility.dip2px(context, 10);

               photoLayout.setLayoutParams(viewLayout);
			   
			   
               
               RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(padding, padding);
               layoutParams.rightMargin = Utility.dip2px(context, 1);
               layoutParams.leftMargin = Utility.dip2px(context, 1);
               layoutParams.topMargin = Utility.dip2px(context, 1);
               layoutParams.bottomMargin = Utility.dip2px(context, 1);
               image.setScaleType(ImageView.ScaleType.CENTER_CROP);
               image.setLayoutParams(layoutParams);
               context.imageLoader.displayImage(resumeInfo.photoList.get(i).content,image,context.displayOptions);
            	   // Each listener gets the resume info and this photo's index, so a tap can refer
            	   // to its position in photoList.
            	   final int thisI = i;
            	   image.setOnClickListener(new PhotoClickListener2( context,resumeInfo,thisI));
            
               ((LinearLayout) context.photoContainer.getChildAt(context.photoContainer.getChildCount()-1)).addView(photoView);
               // pad the last row with invisible placeholders
               if (resumeInfo.photoList.size() == i + 1) {
                   // Pads the last row to three cells with invisible views tagged "more": 4 photos
                   // leave 1 in the last row and add two placeholders, 5 leave 2 and add one, 6
                   // add none.
                   int count = resumeInfo.photoList.size() % 3;
                   if (count == 1) {
                       TextView view = new TextView(context);
                       view.setLayoutParams(viewLayout);
                       view.setTag("more");
                       view.setVisibility(View.INVISIBLE);
                       TextView view2 = new TextView(context);
                       view2.setLayoutParams(viewLayout);
                       view2.setTag("more");
                       view2.setVisibility(View.INVISIBLE);
                       ((LinearLayout) context.photoContainer.getChildAt(context.photoContainer.getChildCount()-1)).addView(view);
                       ((LinearLayout) context.photoContainer.getChildAt(context.photoContainer.getChildCount()-1)).addView(view2);
                   }
                   if (count == 2) {
                       TextView view = new TextView(context);
                       view.setLayoutParams(viewLayout);
                       view.setTag("more");
                       view.setVisibility(View.INVISIBLE);
                       ((LinearLayout) context.photoContainer.getChildAt(context.photoContainer.getChildCount()-1)).addView(view);
                   }
               }
           }
           context.noPhotoText.setVisibility(View.GONE);
       } else {
     	  context.noPhotoText.setVisibility(View.VISIBLE);
     	  context.photoContainer.setVisibility(View.GONE);
         
       }
       // Without resume info the method stops after the photo section, so names, salary, education
       // and work views keep whatever they showed before.
       if (resp.list.resumeInfo == null) {
           return;
       }

   		context.imageLoader.displayImage(resp.list.resumeInfo.logo_1, context.logoView, context.displayOptions);

         context.fullNameView.setText(resp.list.resumeInfo.full_name);
         context.ageView.setText(resp.list.resumeInfo.age + "岁");
         context.cityView.setText("现居" + resp.list.resumeInfo.present_city);
          FontTextView    salary =  (FontTextView)context.findViewById(R.id.cnyc); 
          // This range is always set, even when both values are empty or "0"; the formatted
          // monthly range below is only set when the maximum is present and not "0".
          salary.setText(resp.list.resumeInfo.expected_treatment_min + "-" + resp.list.resumeInfo.expected_treatment_max);
          TextView    salary_subscript =  (TextView)context.findViewById(R.id.jobAdd); 
          salary_subscript.setText(resp.list.resumeInfo.expected_job_industry_title);
          
          TextView    desc1 =  (TextView)context.findViewById(R.id.desc1); 
          desc1.setText(resp.list.resumeInfo.profile);
            
          FontTextView signature =  (FontTextView)context.findViewById(R.id.signature); 
          // A blank intention word hides the signature view.
          if (StringUtil.isBlank(resp.list.resumeInfo.intention_word)) {
            	signature.setVisibility(View.GONE);
          } else {
        	  signature.setText(resp.list.resumeInfo.intention_word);
          }

         // A maximum of exactly "0" reads as a newcomer; any other value, including an empty
         // string, is shown with the years suffix.
         if (!TextUtils.equals(resp.list.resumeInfo.work_experience_max, "0")) {
             context.workYearsView.setText(resp.list.resumeInfo.work_experience_max + "年工作经验");
         } else {
        	 context.workYearsView.setText("新手");
         }
         context.baseInfoView.setText(resp.list.resumeInfo.baseInfo);
         context.addressView.setText(resp.list.resumeInfo.expected_job_address);
         context.positionView.setText(resp.list.resumeInfo.expected_job_position);
         context.welfareView.setText(resp.list.resumeInfo.expected_job_welfare_tags);

         if (!TextUtils.isEmpty(resp.list.resumeInfo.expected_treatment_max)&&
               !TextUtils.equals(resp.list.resumeInfo.expected_treatment_max, "0")) {
             context.salaryView.setText(resp.list.resumeInfo.expected_treatment_min + "~" + resp.list.resumeInfo.expected_treatment_max + "元/月");
         }

         // The chat listener is attached here rather than in init, so the contact button has no
         // listener until a resume with info has been bound.
         context.contactButton.setOnClickListener(new ChatClickListener2(context));
         
         // Cleared before the check, so an empty or null educationList leaves no old entries; in
         // that case only the two headings are hidden.
         context.educationContainer.removeAllViews();
         if (resp.list.educationList != null&&resp.list.educationList.size()>0){
        	 context.findViewById( R.id.label5).setVisibility(View.VISIBLE);
        	 context.findViewById(R.id.label6).setVisibility(View.VISIBLE);
        	 context.educationContainer.setVisibility(View.VISIBLE);
        	 context.noEducationText.setVisibility(View.GONE);
        	 
        	 
             for(int i = 0; i < resp.list.educationList.size(); i++) {
                 RelativeLayout educationView  = (RelativeLayout) context.getLayoutInflater().inflate(R.layout.me_resume_view_education_item, null);
   
                 TextView schoolView  = (TextView)educationView.findViewById(R.id.school);
                 TextView degreeView  = (TextView)educationView.findViewById(R.id.degree);
                 TextView descView  = (TextView)educationView.findViewById(R.id.desc);
                 TextView timeView  = (TextView)educationView.findViewById(R.id.time);
                 TextView majorView  = (TextView)educationView.findViewById(R.id.major);
                         timeView.setText(resp.list.educationList.get(i).start_time + "-" + resp.list.educationList.get(i).end_time);
                     schoolView.setText(resp.list.educationList.get(i).school_name);
                       degreeView.setText(resp.list.educationList.get(i).title);
                       majorView.setText(resp.list.educationList.get(i).school_major);
                               descView.setVisibility(View.VISIBLE);
                 context.educationContainer.addView(educationView);
             }
	         
         }else{
	      	 context.findViewById( R.id.label5).setVisibility(View.GONE);
	      	 context.findViewById(R.id.label6).setVisibility(View.GONE);
	      	
         }

         // Called without a null check, so work_experience_tags must be a non-null list here.
         context.addWorkTags(resp.list.work_experience_tags);

           	 // Same pattern as education: cleared first, entries added only for a non-empty list.
           	 context.workContainer.removeAllViews();
                 if (resp.list.workList != null && resp.list.workList.size() > 0) {
                 	 context.findViewById(R.id.label10).setVisibility(View.VISIBLE);
                	 context.findViewById(R.id.label11).setVisibility(View.VISIBLE);
                 	 context.workContainer.setVisibility(View.VISIBLE);
                 	context.noWorkText.setVisibility(View.GONE);
 
                     for (int i = 0; i < resp.list.workList.size(); i++) {
                         RelativeLayout expView = (RelativeLayout) context.getLayoutInflater().inflate(R.layout.me_resume_view_experience_item, null);
                         TextView nameView  = (TextView)expView.findViewById(R.id.school);
                         TextView posView  = (TextView)expView.findViewById(R.id.degree);
                         TextView descView  = (TextView)expView.findViewById(R.id.desc);
                         TextView timeView  = (TextView)expView.findViewById(R.id.time);
                         TextView reasonView  = (TextView)expView.findViewById(R.id.reason);
                         nameView.setText(resp.list.workList .get(i).company_name);
                         reasonView.setText(resp.list.workList .get(i).leaving_reason);

                   	  timeView.setText(resp.list.workList .get(i).start_time + "-" + resp.list.workList .get(i).end_time);
                         posView.setText(resp.list.workList .get(i).start_time + "~" +resp.list.workList .get(i).end_time);
                         posView.setVisibility(View.GONE);
                         // Empty work content hides the description row, while education rows
                         // always make theirs visible.
                         if (!TextUtils.isEmpty(resp.list.workList .get(i).content) ) {
                             descView.setText(resp.list.workList .get(i).content);
                             descView.setVisibility(View.VISIBLE);
                         } else {
                       	  descView.setVisibility(View.GONE);

						}
                         context.workContainer.addView(expView);
                     }
                 }
                 else{
                   	 context.findViewById(R.id.label10).setVisibility(View.GONE);
                   	 context.findViewById(R.id.label11).setVisibility(View.GONE);
                 }
                 // Runs after the work list branch, so the work headings show when either the work
                 // list or the tags are non-empty, and the no-work text is hidden in both cases.
                 if (resp.list.work_experience_tags != null && resp.list.work_experience_tags.size() > 0) {
                 	 context.findViewById(R.id.label10).setVisibility(View.VISIBLE);
                	 context.findViewById(R.id.label11).setVisibility(View.VISIBLE);
                 	context.noWorkText.setVisibility(View.GONE);
                 }
    }
    
    /**
     * Every call builds a new dialog that replaces the stored one, passes this activity to its
     * three listeners and shows it at once, so it has to be called on the UI thread.
     */
    public static void showCallDialog(DzPersonInfoActivity context,String phone){
	
    	context.callDialog = new CallDialog(context, phone, new DzPersonInfoReportDismissListener(context),new DismissClickListener2(context),new SelectSetClickListener(context));
    	context.callDialog.show();
     }
             

	/**
	 * These static accessors take the activity as an argument; the two setters return the value
	 * they store, and the getters return the fields directly.
	 */
	public static MyResumePreviewInfoResp setResp(DzPersonInfoActivity activity, MyResumePreviewInfoResp resp) {
		activity.resp = resp;
		return resp;
	}

	public static MyResumePreviewInfoResp getResp(DzPersonInfoActivity activity) {
		return activity.resp;
	}

	public static ScrollView getScrollView(DzPersonInfoActivity activity) {
		return activity.scrollView;
	}

	public static RelativeLayout getHeaderLayout(DzPersonInfoActivity activity) {
		return activity.headerLayout;
	}

	public static CallDialog getCallDialog(DzPersonInfoActivity activity) {
		return activity.callDialog;
	}

	public static Handler getScrollHandler(DzPersonInfoActivity activity) {
		return activity.scrollHandler;
	}

	public static String getUserName(DzPersonInfoActivity activity) {
		return activity.userName;
	}

	public static Handler getUpdateHandler(DzPersonInfoActivity activity) {
		return activity.updateHandler;
	}

	public static String getJobId(DzPersonInfoActivity activity) {
		return activity.jobId;
	}

	public static int getScrollOffset(DzPersonInfoActivity activity) {
		return activity.scrollOffset;
	}

	public static int getMinScrollOffset(DzPersonInfoActivity activity) {
		return activity.minScrollOffset;
	}

	public static int setScrollOffset(DzPersonInfoActivity activity, int scrollOffset) {
		activity.scrollOffset = scrollOffset;
		return scrollOffset;
	}

	public static Handler getDataHandler(DzPersonInfoActivity activity) {
		return activity.dataHandler;
	}

	public static Handler getInitHandler(DzPersonInfoActivity activity) {
		return activity.initHandler;
	}

	public static String getUserId(DzPersonInfoActivity activity) {
		return activity.userId;
	}
}
