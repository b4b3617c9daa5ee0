/*
 * Shows a resume preview. Each time the activity resumes, it posts a request for the resume
 * preview data, passing the inherited request map and a PreviewResumeHandler that the constructor
 * builds around this activity. populateResume fills the screen from that response: the header
 * fields, a photo grid four columns wide, and the education and work lists. It empties each
 * container before refilling it, so repeated loads do not stack views. Tapping the header or a
 * section goes to a click listener built with this activity, and the back key reports result code
 * 21.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.controller.CommonController;
import dy.util.Utility;

import unnamed.PreviewResumeHandler;
import unnamed.ToMainClickListener;
import unnamed.EditPersonalClickListener;
import unnamed.ExperienceOpenClickListener;
import unnamed.EducationOpenClickListener;
import unnamed.UploadPicClickListener;
import unnamed.IntentionOpenClickListener;
import unnamed.SelfIntroOpenClickListener;
import unnamed.ToMainFromPreviewClickListener;

public class FirstPreviewResumeActivity extends BaseActivity {

    private ImageView backButton;

    private TextView titleText;

    private TextView nameText;

    private TextView ageText;

    private TextView heightText;

    private TextView weightText;

    private TextView baseInfoText;

    private TextView awordText;

    private TextView expectedText;

    private TextView profileText;

    private TextView emptyPhotoText;

    private LinearLayout educationLayout;

    private LinearLayout workLayout;

    private LinearLayout photoLayout;

    private ImageView logoImage;

    /**
     * Built in onCreate. The default_boy avatar drawable is shown while loading, for an empty URI
     * and on failure, and loaded images are cached in memory and on disk.
     */
    private DisplayImageOptions logoOptions;

    /**
     * Used for each cell of the photo grid. It follows the same pattern as logoOptions but uses
     * the image_default drawable.
     */
    private DisplayImageOptions photoOptions;


    /**
     * The last preview response stored through setResumeResp. populateResume's photo grid reads
     * this field rather than its resp argument.
     */
    private MyResumePreviewInfoResp resumeResp;

    /**
     * Created in the constructor, so it already exists when onResume passes it to the request.
     */
    private Handler responseHandler;

    private ScrollView scrollView;

    /**
     * Static accessors like this one give classes that receive the activity as an argument access
     * to its private fields.
     */
    public static MyResumePreviewInfoResp getResumeResp(FirstPreviewResumeActivity activity) {
        return activity.resumeResp;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static MyResumePreviewInfoResp setResumeResp(FirstPreviewResumeActivity activity,
                                                        MyResumePreviewInfoResp resumeResp) {
        activity.resumeResp = resumeResp;
        return resumeResp;
    }

    public static ScrollView getScrollView(FirstPreviewResumeActivity activity) {
        return activity.scrollView;
    }

    public FirstPreviewResumeActivity() {
        responseHandler = new PreviewResumeHandler(this);
    }


    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_preview_resume);
    }

    @Override
    public void onBackPressed() {
        // The activity that started this one receives result code 21 before the screen closes.
        setResult(21);
        finish();
    }

    @Override
    public void init() {
        educationLayout = (LinearLayout) findViewById(R.id.rl_frag_resume_education_list_ID);
        workLayout = (LinearLayout) findViewById(R.id.rl_frag_resume_work_list_ID);
        photoLayout = (LinearLayout) findViewById(R.id.ll_resume_preview_photo_item_ID);
        nameText = (TextView) findViewById(R.id.tv_frag_resume_nick_name_ID);
        ageText = (TextView) findViewById(R.id.tv_frag_resume_age_ID);
        heightText = (TextView) findViewById(R.id.tv_frag_resume_height_ID);
        weightText = (TextView) findViewById(R.id.tv_frag_resume_weight_ID);
        awordText = (TextView) findViewById(R.id.tv_frag_resume_aword_ID);
        expectedText = (TextView) findViewById(R.id.tv_frag_resume_expected_ID);
        profileText = (TextView) findViewById(R.id.tv_frag_resume_profile_ID);
        baseInfoText = (TextView) findViewById(R.id.tv_frag_resume_base_ID);
        emptyPhotoText = (TextView) findViewById(R.id.tv_frag_resume_photo_hint_ID);
        scrollView = (ScrollView) findViewById(R.id.sv_preview_resume_ID);
        titleText = (TextView) findViewById(R.id.tv_title_ID);
        titleText.setText("简历详情");

        logoImage = (ImageView) findViewById(R.id.iv_frag_resume_logo_ID);
        backButton = (ImageView) findViewById(R.id.iv_action_before_ID);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ToMainClickListener(this));
        findViewById(R.id.ll_frag_top_head_img_ID)
                .setOnClickListener(new EditPersonalClickListener(this));
        findViewById(R.id.rl_frag_resume_work_item_ID)
                .setOnClickListener(new ExperienceOpenClickListener(this));
        findViewById(R.id.rl_frag_resume_education_item_ID)
                .setOnClickListener(new EducationOpenClickListener(this));
        findViewById(R.id.ll_frag_resume_photo_item_ID)
                .setOnClickListener(new UploadPicClickListener(this));
        findViewById(R.id.ll_frag_resume_expected_item_ID)
                .setOnClickListener(new IntentionOpenClickListener(this));
        findViewById(R.id.ll_frag_resume_profile_ID)
                .setOnClickListener(new SelfIntroOpenClickListener(this));
        findViewById(R.id.bt_next_ID)
                .setOnClickListener(new ToMainFromPreviewClickListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here instead of in a field initializer; logoOptions and photoOptions differ only
        // in their placeholder drawable.
        logoOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_boy)
                .showImageForEmptyUri(R.drawable.default_boy)
                .showImageOnFail(R.drawable.default_boy).cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        photoOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_default)
                .showImageForEmptyUri(R.drawable.image_default)
                .showImageOnFail(R.drawable.image_default).cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every onResume rather than once in onCreate, so the preview is fetched again
        // whenever the activity comes back to the foreground.
        CommonController.getInstance().post("https://api.jobapp.example/User/getResumePreviewInfoV3",
                map,
                this,
                responseHandler,
                MyResumePreviewInfoResp.class);

    }

    /**
     * The photo grid reads context.resumeResp, but every other field reads resp, so resumeResp
     * must already be set when this is called. Below the grid, the resume info fields are skipped
     * when resp.list.resumeInfo is null, and its gender is used without a null check.
     */
    public static void populateResume(FirstPreviewResumeActivity context, MyResumePreviewInfoResp resp) {

        // Converted from dp to pixels so the spacing of the education and work rows scales with
        // screen density.
        int paddingLeft = Utility.dip2px(context, 10);
        int paddingRight5 = Utility.dip2px(context, 5);
        int paddingRight15 = Utility.dip2px(context, 15);

        // A photoList that is non-null but empty still takes this branch: the grid is shown with
        // no rows and the empty-photo hint is hidden.
        if (context.resumeResp.list
                .resumeInfo != null && context.resumeResp.list
                .resumeInfo.photoList != null) {
            context.photoLayout.setVisibility(View.VISIBLE);
            PreviewResumeInfo info = context.resumeResp.list.resumeInfo;
            LinearLayout rowLayout;

            // Clears the grid built by an earlier call; without this, each refresh would append
            // another copy of every photo row.
            context.photoLayout.removeAllViews();
            for (int i = 0; i < info.photoList.size(); i++) {

                // four photos per row
                if (i % 4 == 0) {
                    // Example: with 6 photos, new rows start at i = 0 and i = 4. The second row
                    // then holds photos 4 and 5, because each image is added to the last child of
                    // photoLayout.
                    rowLayout = new LinearLayout(context);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    rowLayout.setLayoutParams(
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                    context.photoLayout.addView(rowLayout);
                }

                // Each cell is a 60dp square with a 5dp margin on the left, right and top.
                // CENTER_CROP fills the square whatever the photo's shape.
                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        Utility.dip2px(context, 60),
                        Utility.dip2px(context, 60));
                lp.rightMargin = Utility.dip2px(context, 5);
                lp.leftMargin = Utility.dip2px(context, 5);
                lp.topMargin = Utility.dip2px(context, 5);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(lp);
                context.imageLoader.displayImage(info.photoList.get(i).content,
                        iv,
                        context.photoOptions);

                ((LinearLayout) context.photoLayout.getChildAt(context.photoLayout
                        .getChildCount() - 1)).addView(iv);

                // after the last photo, pad the row with invisible placeholders
                if (info.photoList.size() == i + 1) {

                    // Pads the final row to at least three cells: a remainder of 1 adds two
                    // placeholders, 2 adds one, and 3 or 0 add none. The placeholders reuse lp, so
                    // each is exactly as wide as a photo cell.
                    switch (info.photoList.size() % 4) {

                        case 1:
                            TextView tv1 = new TextView(context);
                            tv1.setLayoutParams(lp);
                            tv1.setTag("more");
                            tv1.setVisibility(View.INVISIBLE);

                            TextView tv2 = new TextView(context);
                            tv2.setLayoutParams(lp);
                            tv2.setTag("more");
                            tv2.setVisibility(View.INVISIBLE);

                            ((LinearLayout) context.photoLayout.getChildAt(context.photoLayout
                                    .getChildCount() - 1)).addView(tv1);
                            ((LinearLayout) context.photoLayout.getChildAt(context.photoLayout
                                    .getChildCount() - 1)).addView(tv2);
                            break;

                        case 2:
                            TextView tv3 = new TextView(context);
                            tv3.setLayoutParams(lp);
                            tv3.setTag("more");
                            tv3.setVisibility(View.INVISIBLE);

                            ((LinearLayout) context.photoLayout.getChildAt(context.photoLayout
                                    .getChildCount() - 1)).addView(tv3);
                            break;
                    }
                }
            }

            // The hint is hidden whenever photoList exists, even if it holds no photos.
            context.emptyPhotoText.setVisibility(View.GONE);
        } else {
            context.emptyPhotoText.setVisibility(View.VISIBLE);
            context.photoLayout.setVisibility(View.GONE);
        }
        // When resumeInfo is null, all header fields below keep whatever text they already held,
        // while the education and work lists are still rebuilt.
        if (resp.list.resumeInfo != null) {
        context.awordText.setText(resp.list.resumeInfo.aword);
        context.baseInfoText.setText(resp.list.resumeInfo.baseInfo);
        context.nameText.setText(resp.list.resumeInfo.full_name);
        context.ageText.setText(resp.list.resumeInfo.age);
        context.expectedText.setText(resp.list.resumeInfo.expectedInfo);
        // An empty or null profile shows a fixed prompt instead of blank text.
        if (!TextUtils.isEmpty(resp.list.resumeInfo.profile)) {
            context.profileText.setText(resp.list.resumeInfo.profile);
        } else {
            context.profileText.setText("介绍一下自己");
        }
        context.imageLoader.displayImage(resp.list.resumeInfo.logo_1,
                context.logoImage,
                context.logoOptions);

        // Stays 0 when height is empty, so the field then reads "0.0".
        float height = 0;

        if (!TextUtils.isEmpty(resp.list.resumeInfo.height)) {
            // The stored value is divided by 100 before display. Example: "175" parses to 175.0
            // and is shown as "1.75".
            height = Float.parseFloat(resp.list.resumeInfo.height) / 100;
        }


        context.heightText.setText(String.valueOf((height)));
        context.weightText.setText(resp.list.resumeInfo.weight);

        // Only an exact match with the female marker string selects the sex_femal_1 icon; any
        // other value selects img_boy_1. The icon is drawn to the right of the name.
        if (resp.list.resumeInfo.gender.equals("女")) {
            context.nameText.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    context.getResources()
                            .getDrawable(R.drawable.sex_femal_1),
                    null);
        } else {
            context.nameText.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    context.getResources().getDrawable(R.drawable.img_boy_1),
                    null);
        }
        }
        TextView tv;
        // Cleared on every call so the entries from an earlier response do not remain.
        context.educationLayout.removeAllViews();
        if (resp.list.educationList != null && resp.list.educationList.size() > 0) {

            // Each entry adds two rows: "school_name(title)" and then
            // "start_time(in_school_date)". Two schools therefore add four TextViews.
            for (int i = 0; i < resp.list.educationList.size(); i++) {
                tv = new TextView(context);
                tv.setText(resp.list.educationList.get(i).school_name
                        + "("
                        + resp.list.educationList.get(i).title
                        + ")");
                // The top padding of 10 and the bottom padding of 10 on the second row are raw
                // pixels, while the sides use the dp-based values.
                tv.setPadding(paddingRight15, 10, paddingLeft, 0);
                tv.setTextColor(context.getResources().getColor(R.color.grey_txt));
                tv.setTextSize(16f);
                context.educationLayout.addView(tv);

                tv = new TextView(context);
                tv.setText(resp.list.educationList.get(i).start_time
                        + "("
                        + resp.list.educationList.get(i).in_school_date
                        + ")");
                tv.setPadding(paddingRight15, 0, 0, 10);
                tv.setTextColor(context.getResources().getColor(R.color.grey_txt));
                tv.setTextSize(16f);
                context.educationLayout.addView(tv);
            }
        } else {
            // A null or empty list shows a single prompt row with 10dp padding on every side.
            tv = new TextView(context);
            tv.setText("添加教育经历");
            tv.setPadding(paddingLeft, paddingLeft, paddingLeft, paddingLeft);
            tv.setTextColor(context.getResources().getColor(R.color.grey_txt));
            tv.setTextSize(16f);
            context.educationLayout.addView(tv);
        }
        // Rebuilt in the same way as the education list. The second row of each entry ends with
        // 5dp bottom padding.
        context.workLayout.removeAllViews();
        if (resp.list.workList != null && resp.list.workList.size() > 0) {

            for (int i = 0; i < resp.list.workList.size(); i++) {
                tv = new TextView(context);
                tv.setText(resp.list.workList.get(i).company_name
                        + "("
                        + resp.list.workList.get(i).title
                        + ")");
                tv.setPadding(paddingRight15, 10, paddingLeft, 0);
                tv.setTextColor(context.getResources().getColor(R.color.grey_txt));
                tv.setTextSize(16f);
                context.workLayout.addView(tv);

                tv = new TextView(context);
                tv.setText(resp.list.workList.get(i).start_time
                        + "("
                        + resp.list.workList.get(i).in_company_date
                        + ")");

                tv.setPadding(paddingRight15, 0, 0, paddingRight5);
                tv.setTextColor(context.getResources().getColor(R.color.grey_txt));
                tv.setTextSize(16f);
                context.workLayout.addView(tv);
            }
        } else {
            tv = new TextView(context);
            tv.setText("添加工作经历");
            tv.setPadding(paddingLeft, paddingLeft, paddingLeft, paddingLeft);
            tv.setTextColor(context.getResources().getColor(R.color.grey_txt));
            tv.setTextSize(16f);
            context.workLayout.addView(tv);
        }
    }
}
