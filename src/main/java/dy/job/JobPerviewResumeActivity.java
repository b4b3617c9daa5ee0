/*
 * Shows a job seeker's resume preview. Each time the screen resumes, onResume asks the server for
 * preview data. bindResumeData then fills the photo grid, personal info, education, work tags and
 * work history from the response. Static accessors let separate listener, handler and loader
 * classes read and write private state: the title and bottom bars, the stored response, the logo
 * bitmap and the image handler. bindResumeData depends on the views that init caches and on
 * previewResp, which only setResumeResp assigns.
 */
package dy.job;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.OldSelfEvaluationActivity;
import dy.activity.WorkStateActivity;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.WorkList;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.util.StatusBarUtils;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;

import java.util.List;

import unnamed.ResumeBackClickListener;
import unnamed.ResumeCloseClickListener;
import unnamed.ResumeEducationClickListener;
import unnamed.ResumeEditPersonalInfoClickListener;
import unnamed.ResumeExperienceClickListener;
import unnamed.ResumeImageHandler;
import unnamed.ResumeIntentionClickListener;
import unnamed.ResumeLogoLoader;
import unnamed.ResumePersonInfoClickListener;
import unnamed.ResumePhotoClickListener2;
import unnamed.ResumePreviewHandler7;
import unnamed.ResumeProjectClickListener;
import unnamed.ResumeScrollFadeListener;
import unnamed.ResumeUploadPicClickListener;

public class JobPerviewResumeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shown in the title bar by init and returned by getTitleString to outside helpers.
     */
    private String pageTitle = "简历预览";
    /**
     * Last preview response stored through setResumeResp; bindResumeData reads its photo list from
     * here rather than from its resp argument, so it must be set before binding.
     */
    private MyResumePreviewInfoResp previewResp;

    private TextView titleText;
    private ImageView backButton, closeButton, uploadIcon;
    private RelativeLayout headerLayout, bottomLayout;
    private ScrollView scrollView;

    private CircleImageView avatarImage;
    private TextView nameText;
    private TextView ageText, salaryText, cityText, expectedCityText, expectedPositionText, welfareText, experienceText, profileText;
    private TextView baseInfoText, emptyEducationText, emptyWorkText, emptyPhotoText;
    private LinearLayout educationContainer, workContainer, tagsContainer, photoContainer;
    private View emptyWorkView;

    private DisplayImageOptions avatarOptions, photoOptions;
    /**
     * Passed as the callback handler to the preview request in onResume.
     */
    private Handler resumeHandler = new ResumePreviewHandler7(this);
    /**
     * Only reached from outside through getLogoHandler.
     */
    private Handler imageHandler = new ResumeImageHandler(this);
    /**
     * Written only through setLogoBitmap and read through getLogoBitmap.
     */
    private Bitmap bitmap;
    /**
     * Compared against dip2px results in the photo grid and tag rows, so it is used in the same
     * pixel units.
     */
    private int screenWidth;

    @Override
    public void init() {

        //个人信息
        avatarImage = (CircleImageView) findViewById(R.id.avatar_image);
        nameText = (TextView) findViewById(R.id.tv_resume_name);
        titleText = (TextView) findViewById(R.id.title_text);
        ageText = (TextView) findViewById(R.id.tv_resume_my_info_age);
        baseInfoText = (TextView) findViewById(R.id.tv_person_info);
        expectedCityText = (TextView) findViewById(R.id.tv_resume_need_city);
        expectedPositionText = (TextView) findViewById(R.id.tv_resume_need_position);
        welfareText = (TextView) findViewById(R.id.resume_need_welfare);
        salaryText = (TextView) findViewById(R.id.tv_person_treatment);
        cityText = (TextView) findViewById(R.id.tv_resume_name_city);
        experienceText = (TextView) findViewById(R.id.tv_resume_experience);
        profileText = (TextView) findViewById(R.id.tv_self_evaluation_content_1);
        emptyEducationText = (TextView) findViewById(R.id.education_empty);
        emptyWorkText = (TextView) findViewById(R.id.work_experience_empty);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        headerLayout = (RelativeLayout) findViewById(R.id.rl_title);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_resume_footer);
        // The header and footer start fully transparent; the title bar and bottom layout are also
        // exposed through getTitleBarView and getBottomLayout for the scroll touch listener set
        // next.
        if (Build.VERSION.SDK_INT > 11) {
            headerLayout.setAlpha(0f);
            bottomLayout.setAlpha(0f);
        }
        // The listener receives this activity, giving it access to the static accessors below.
        scrollView.setOnTouchListener(new ResumeScrollFadeListener(this));
        titleText.setText(pageTitle);
        emptyWorkView = findViewById(R.id.work_experience_empty_2);

        //标题栏
        closeButton = (ImageView) findViewById(R.id.close_btn);
        closeButton.setVisibility(View.VISIBLE);
        // Both title buttons are forced visible because the shared title layout may hide them by
        // default.
        closeButton.setOnClickListener(new ResumeCloseClickListener(this));
        backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ResumeBackClickListener(this));
        uploadIcon = (ImageView) findViewById(R.id.upload_btn);
        //教育经历，工作经历，工作标签，个人图片
        educationContainer = (LinearLayout) findViewById(R.id.education_container);
        workContainer = (LinearLayout) findViewById(R.id.work_experience_container);
        tagsContainer = (LinearLayout) findViewById(R.id.work_tags);
        photoContainer = (LinearLayout) findViewById(R.id.user_photo_container);
        emptyPhotoText = (TextView) findViewById(R.id.empty_photo_list);

        //个人信息
        findViewById(R.id.re_person_info).setOnClickListener(new ResumeEditPersonalInfoClickListener(this));
        //求职意向
        findViewById(R.id.rl_job_intension).setOnClickListener(new ResumeIntentionClickListener(this));
        //工作经历
        findViewById(R.id.rl_my_work).setOnClickListener(new ResumeExperienceClickListener(this));
        //教育背景
        findViewById(R.id.rl_my_education).setOnClickListener(new ResumeEducationClickListener(this));
        //个人项目
        findViewById(R.id.rl_my_project).setOnClickListener(new ResumeProjectClickListener(this));
        //联系方式
        findViewById(R.id.tv_my_connect).setOnClickListener(new ResumePersonInfoClickListener(this));
        //个人图片
        findViewById(R.id.tv_resume_associate_picture).setOnClickListener(new ResumeUploadPicClickListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Cached once here because every photo cell and tag row is sized against it.
        screenWidth = Utility.getScreenWidth(this);
        // Raised on every creation of this screen, so another screen reading this key will treat
        // its data as stale.
        SharedPreferenceUtil.putInfoBoolean(this, "is_job_my_need_refresh", true);
        // The avatar falls back to the default male icon while loading, for an empty URI and on
        // failure, and is cached in memory and on disk.
        avatarOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_user_icon_male)
                .showImageForEmptyUri(R.drawable.default_user_icon_male)
                .showImageOnFail(R.drawable.default_user_icon_male)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // Personal photos use the same caching but a generic image placeholder.
        photoOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_note_image)
                .showImageForEmptyUri(R.drawable.default_note_image)
                .showImageOnFail(R.drawable.default_note_image)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }


    @Override
    public void iniStatusBar() {
        // The root is told not to fit system windows and the status bar is made transparent, so
        // content draws beneath it.
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-requested on every resume, not only on creation, so edits made in the editing screens
        // opened from here show when the user comes back; the inherited map field supplies the
        // request parameters.
        CommonController.getInstance().post("https://api.jobapp.example/User/getResumePreviewInfoV3", this.map, this, this.resumeHandler, MyResumePreviewInfoResp.class);
    }


    /**
     * Fills every section from a preview response and is safe to call again, because each section
     * clears its container before adding rows. The photo section reads activity.previewResp, while
     * the other sections read resp.
     */
    public static void bindResumeData(JobPerviewResumeActivity activity, MyResumePreviewInfoResp resp){

        //个人图片
        if (activity.previewResp.list.resumeInfo != null && activity.previewResp.list.resumeInfo.photoList != null) {
            // Photos are laid out as rows of three inside photoContainer, which is emptied first
            // so repeated binds don't duplicate rows.
            activity.photoContainer.setVisibility(View.VISIBLE);
            PreviewResumeInfo model = activity.previewResp.list.resumeInfo;
            activity.photoContainer.removeAllViews();
            for (int index = 0; index < model.photoList.size(); index++) {
                // A new horizontal row starts at indices 0, 3, 6 and so on; each image is then
                // appended to whichever row is currently last.
                if (index % 3 == 0) {
                    LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    activity.photoContainer.addView(linearLayout);
                }
                ImageView imageView = new ImageView(activity);
                // Three square cells share the width left after 62dp of side space; with a 1080px
                // screen at density 3, 62dp is 186px, so each cell is (1080 - 186) / 3 = 298px.
                int imageLlWidth = (activity.screenWidth - Utility.dip2px(activity, 62f)) / 3;
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageLlWidth, imageLlWidth);
                ((LinearLayout.LayoutParams) layoutParams).rightMargin = Utility.dip2px(activity, 5f);
                ((LinearLayout.LayoutParams) layoutParams).leftMargin = Utility.dip2px(activity, 5f);
                ((LinearLayout.LayoutParams) layoutParams).topMargin = Utility.dip2px(activity, 10f);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(layoutParams);
                activity.imageLoader.displayImage(model.photoList.get(index).content, imageView, activity.photoOptions);
                // The listener gets the whole model and this photo's index, so it can tell which
                // photo was tapped.
                imageView.setOnClickListener(new ResumePhotoClickListener2(activity, model, index));
                LinearLayout linearLayout = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                linearLayout.addView(imageView);
                // After the last photo, the final row is padded with invisible cells that reuse
                // the same layout params, keeping the filled cells aligned with the rows above.
                if (model.photoList.size() == index + 1) {
                    // For 4 photos, count is 1, so the second row holds one image plus two
                    // invisible cells; for 5 photos, count is 2, so one cell is added; a multiple
                    // of three needs none.
                    int count = model.photoList.size() % 3;
                    if (count == 1) {
                        TextView textView1 = new TextView(activity);
                        textView1.setLayoutParams(layoutParams);
                        textView1.setTag("more");
                        textView1.setVisibility(View.INVISIBLE);
                        TextView textView2 = new TextView(activity);
                        textView2.setLayoutParams(layoutParams);
                        textView2.setTag("more");
                        textView2.setVisibility(View.INVISIBLE);
                        linearLayout = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                        linearLayout.addView(textView1);
                        linearLayout = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                        linearLayout.addView(textView2);
                    }
                    if (count == 2) {
                        TextView textView1 = new TextView(activity);
                        textView1.setLayoutParams(layoutParams);
                        textView1.setTag("more");
                        textView1.setVisibility(View.INVISIBLE);
                        linearLayout = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                        linearLayout.addView(textView1);
                    }
                }
            }
            // A non-null but empty photo list still reaches this branch, so the container is shown
            // with no rows and the empty text is hidden.
            activity.emptyPhotoText.setVisibility(View.GONE);
        } else {
            activity.emptyPhotoText.setVisibility(View.VISIBLE);
            activity.photoContainer.setVisibility(View.GONE);
        }

        //个人信息
        if (resp.list.resumeInfo != null) {
            activity.imageLoader.displayImage(resp.list.resumeInfo.logo_1, activity.avatarImage, activity.avatarOptions);
            // A new loader thread is started on each bind, given both the activity and the
            // response.
            Thread thread = new Thread(new ResumeLogoLoader(activity, resp));
            thread.start();
            activity.nameText.setText(resp.list.resumeInfo.full_name);
            activity.ageText.setText(resp.list.resumeInfo.age + "岁");
            activity.cityText.setText(resp.list.resumeInfo.present_city);
            activity.experienceText.setText(resp.list.resumeInfo.work_experience_max + "年工作经验");
            // The raw profile text goes to the second evaluation view, which onClick later reads
            // and passes on; the first view is immediately overwritten below.
            activity.profileText.setText(resp.list.resumeInfo.profile);
            ((TextView) activity.findViewById(R.id.tv_self_evaluation_content_2)).setText(resp.list.resumeInfo.profile);
            ((TextView) activity.findViewById(R.id.job_intension_title)).setText(resp.list.resumeInfo.intention_word);
            // A non-empty profile is wrapped in Chinese quotation marks, and an empty one clears
            // the view instead of showing empty quotes.
            if (!TextUtils.isEmpty(resp.list.resumeInfo.profile)) {
                activity.profileText.setText("“" + resp.list.resumeInfo.profile + "”");
            } else {
                activity.profileText.setText("");
            }
            activity.baseInfoText.setText(resp.list.resumeInfo.baseInfo);
            activity.expectedCityText.setText(resp.list.resumeInfo.expected_city);
            activity.expectedPositionText.setText(resp.list.resumeInfo.expected_job_position);
            ((TextView) activity.findViewById(R.id.resume_need_industry)).setText(resp.list.resumeInfo.expected_job_industry_title);
            activity.welfareText.setText(resp.list.resumeInfo.expected_job_welfare_tags);
            // Shown as a range, for example a minimum of 3000 and a maximum of 5000 give
            // "￥3000~5000".
            activity.salaryText.setText("￥" + resp.list.resumeInfo.expected_treatment_min + "~" + resp.list.resumeInfo.expected_treatment_max);
        }

        //教育经历
        activity.educationContainer.removeAllViews();
        // Each education entry inflates its own row with no parent, then is added to the already
        // cleared container; a null or empty list shows only the empty-education text.
        if (resp.list.educationList != null && resp.list.educationList.size() > 0) {
            activity.educationContainer.setVisibility(View.VISIBLE);
            activity.emptyEducationText.setVisibility(View.GONE);
            for (int i = 0; i < resp.list.educationList.size(); i++) {
                RelativeLayout reContainer = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.education_2, null);
                TextView schoolText = (TextView) reContainer.findViewById(R.id.tv_person_name);
                TextView jobText = (TextView) reContainer.findViewById(R.id.work_job_content);
                TextView skillText = (TextView) reContainer.findViewById(R.id.work_job);
                TextView timeText = (TextView) reContainer.findViewById(R.id.work_department_5);
                TextView majorText = (TextView) reContainer.findViewById(R.id.tv_skill); //科目
                // Dates are joined as "start-end" exactly as the server sends them.
                timeText.setText(resp.list.educationList.get(i).start_time + "-" + resp.list.educationList.get(i).end_time);
                schoolText.setText(resp.list.educationList.get(i).school_name);
                jobText.setText(resp.list.educationList.get(i).title);
                majorText.setText(resp.list.educationList.get(i).school_major);
                skillText.setText(resp.list.educationList.get(i).content);
                skillText.setVisibility(View.VISIBLE);
                activity.educationContainer.addView(reContainer);
            }
        } else {
            activity.educationContainer.setVisibility(View.GONE);
            activity.emptyEducationText.setVisibility(View.VISIBLE);
        }

        //工作标签
        activity.addWorkTags(resp.list.work_experience_tags);

        //工作经历
        activity.workContainer.removeAllViews();
        // The work container is cleared above and refilled here; the tags were already rendered,
        // which decides which empty-state view is used when there is no work history.
        if (resp.list.workList != null && resp.list.workList.size() > 0) {
            activity.workContainer.setVisibility(View.VISIBLE);
            activity.emptyWorkText.setVisibility(View.GONE);
            activity.emptyWorkView.setVisibility(View.GONE);
            for (int i = 0; i < resp.list.workList.size(); i++) {
                RelativeLayout reContainer = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.work_experience_2, null);
                TextView companyText = (TextView) reContainer.findViewById(R.id.tv_person_name);
                TextView jobText = (TextView) reContainer.findViewById(R.id.work_job_content);
                TextView desText = (TextView) reContainer.findViewById(R.id.work_job);
                TextView timeText = (TextView) reContainer.findViewById(R.id.work_department_5);
                TextView skillText = (TextView) reContainer.findViewById(R.id.tv_leaving_reason);
                companyText.setText(resp.list.workList.get(i).company_name);
                skillText.setText(resp.list.workList.get(i).leaving_reason);
                timeText.setText(resp.list.workList.get(i).start_time + "-" + resp.list.workList.get(i).end_time);
                jobText.setText(resp.list.workList.get(i).title);
                // The description line is collapsed when the entry has no content, so no blank gap
                // is left.
                if (!TextUtils.isEmpty(resp.list.workList.get(i).content)) {
                    desText.setText(resp.list.workList.get(i).content);
                    desText.setVisibility(View.VISIBLE);
                } else {
                    desText.setVisibility(View.GONE);
                }
                activity.workContainer.addView(reContainer);
            }
        } else {
            // With no work entries but at least one tag, the second empty view replaces the plain
            // empty text; with neither, the plain empty text is shown.
            if (resp.list.work_experience_tags != null && resp.list.work_experience_tags.size() > 0) {
                activity.workContainer.setVisibility(View.GONE);
                activity.emptyWorkText.setVisibility(View.GONE);
                activity.emptyWorkView.setVisibility(View.VISIBLE);
            } else {
                activity.workContainer.setVisibility(View.GONE);
                activity.emptyWorkText.setVisibility(View.VISIBLE);
                activity.emptyWorkView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Packs the tag labels into rows that fit the screen width, wrapping to a new row when the
     * next label would overflow. The outer loop starts a row, and the inner loop moves the shared
     * index i forward as labels are placed.
     */
    private void addWorkTags(List<WorkList> workLists){

        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.line_item, null);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A null list skips the loop, leaving a single empty line_item in the tag container.
        for (int i = 0; workLists != null && i < workLists.size(); i++) {
            LinearLayout newLayout = new LinearLayout(JobPerviewResumeActivity.this);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.rightMargin = Common.dip2px(this, 1);
            textParams.leftMargin = Common.dip2px(this, 1);
            textParams.topMargin = Common.dip2px(this, 0);
            newLayout.setLayoutParams(textParams);
            // The row's running width starts at 2dp; the usable width is the screen minus 24dp.
            int rlWorkLength = Common.dip2px(this, 2);
            while (rlWorkLength < (screenWidth - Common.dip2px(this, 24))) {
                if ((i < workLists.size())) {
                    LinearLayout lineLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_work_label, null);
                    LabelViewJob label = (LabelViewJob) lineLayout.findViewById(R.id.lvj);
                    label.setLeftText(workLists.get(i).title);
                    lineLayout.setTag(i);
                    lineLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    lineLayout.requestLayout();
                    // Each label is measured with unspecified specs to get its natural width
                    // before it is added to the row.
                    lineLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    rlWorkLength = rlWorkLength + lineLayout.getMeasuredWidth();
                    // Example at density 3 on a 1080px screen: the limit is 1008px and the run
                    // starts at 6px. Labels of 400, 400 and 300px reach 406 and 806, so both fit.
                    // The third reaches 1106, which overflows, so it moves to the next row.
                    if ((rlWorkLength + Common.dip2px(this, 1)) > (screenWidth - Common.dip2px(this, 24))) {
                        //超出面板宽度，就不再继续添加标签，否则会出现标签出界面的
                        if (newLayout.getChildCount() == 0) {
                            // A label wider than a whole row still gets a row of its own; without
                            // this, an empty row would never accept it and i would not advance.
                            newLayout.addView(lineLayout);
                            break;
                        }
                        // Stepping back cancels the outer loop's i++, so the label that overflowed
                        // becomes the first one on the next row. It was already measured and is
                        // discarded, then re-inflated there.
                        i--;
                        break;//跳出循环
                    }
                    newLayout.addView(lineLayout);
                    // Once i reaches the list size, the else branch ends the inner loop and the
                    // outer loop's condition then stops.
                    i++;
                } else {
                    break;
                }
            }
            linearLayout.addView(newLayout);
        }
        // Old tag rows are removed before the new block is added, so each bind replaces the tags
        // instead of appending to them.
        tagsContainer.removeAllViewsInLayout();
        tagsContainer.addView(linearLayout);
    }



    @Override
    public void loadViewLayout() {
        // Supplies the layout whose views init looks up.
        setContentView(R.layout.activity_job_person_resume);
    }


    @Override
    public void onClick(View v) {
        // Only the self-evaluation and job-state ids are handled; any other id returns without
        // effect.
        int k = v.getId();
        if (k != R.id.tv_my_basic_special) {
            if (k == R.id.tv_resume_my_need_update) {
                openActivity(WorkStateActivity.class, 1);
                return;
            }
            return;
        } else {
            Bundle bundle = new Bundle();
            // The text is read from the second evaluation view, which holds the unquoted profile
            // set by bindResumeData.
            bundle.putString("self", ((TextView) findViewById(R.id.tv_self_evaluation_content_2)).getText().toString());
            openActivity(OldSelfEvaluationActivity.class, bundle);
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These static accessors give separate listener, handler and loader classes access to this
     * activity's private fields.
     */
    public static RelativeLayout getTitleBarView(JobPerviewResumeActivity activity) {
        return activity.headerLayout;
    }

    public static TextView getTitleTextView(JobPerviewResumeActivity activity) {
        return activity.titleText;
    }

    public static String getTitleString(JobPerviewResumeActivity activity) {
        return activity.pageTitle;
    }

    public static RelativeLayout getBottomLayout(JobPerviewResumeActivity activity) {
        return activity.bottomLayout;
    }

    /**
     * Stores the bitmap on the activity and returns the same reference, so a caller can assign and
     * use it in one expression.
     */
    public static Bitmap setLogoBitmap(JobPerviewResumeActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getLogoBitmap(JobPerviewResumeActivity activity) {
        return activity.bitmap;
    }

    /**
     * Exposes the image handler to outside classes, such as the logo loader started in
     * bindResumeData.
     */
    public static Handler getLogoHandler(JobPerviewResumeActivity activity) {
        return activity.imageHandler;
    }

    public static MyResumePreviewInfoResp getResumeResp(JobPerviewResumeActivity activity) {
        return activity.previewResp;
    }

    /**
     * Must be called before bindResumeData, since the photo section reads this field rather than
     * its resp argument.
     */
    public static MyResumePreviewInfoResp setResumeResp(JobPerviewResumeActivity activity, MyResumePreviewInfoResp previewResp) {
        activity.previewResp = previewResp;
        return previewResp;
    }

    public static CircleImageView getAvatarView(JobPerviewResumeActivity activity) {
        return activity.avatarImage;
    }
}
