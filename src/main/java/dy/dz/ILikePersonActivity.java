/*
 * Shows the people a company has liked in a paged list, and fills a full-screen popup with one
 * person's resume preview. onCreate prepares the image options and screen width, then requests
 * page 1. Each page response is merged by handleLikeListResponse into pagedLikeList, the list the
 * adapter is built on, which ends with a marker entry while more pages remain. The popup and all
 * its views are built once in init and reused, so showResumePreview clears and refills the photo,
 * education, work and tag containers on every call. Helper handlers and listeners receive this
 * activity and reach its private state only through the static accessors.
 */
package dy.dz;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.LikePersonData;
import dy.bean.LikePersonResp;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.ILikePersonPreviewHandler;
import unnamed.ILikePersonJobListHandler;
import unnamed.ILikePersonChatHandler;
import unnamed.ILikePersonListHandler;
import unnamed.ILikePersonBackClickListener;
import unnamed.ILikePersonCloseClickListener;
import unnamed.ILikePersonScrollTouchListener;
import unnamed.ILikePersonNoOpClickListener;
import unnamed.ILikePersonAvatarClickListener;
import unnamed.ILikePersonAdapter;

public class ILikePersonActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backButton;
    private ListView listView;
    private ILikePersonAdapter likeAdapter;
    /**
     * Holds only the most recent page from the server and is replaced on every response.
     */
    private List<LikePersonData> likeList = new ArrayList<>();
    /**
     * Every row received so far. While more pages remain, it ends with a marker entry whose id is
     * null; the adapter is built on this list.
     */
    private List<LikePersonData> pagedLikeList = new ArrayList<>();

    private RelativeLayout emptyLayout;
    private TextView emptyTextView;
    private BootstrapButton emptyButton;
    private RelativeLayout bottomLayout;

    /**
     * Page number sent as pageId on the next request. It is advanced only in
     * handleLikeListResponse, so reloadLikeList fetches the page after the last one received.
     */
    private int pageIndex = 1;
    /**
     * Total pages, taken from the first response that reports a non-zero count and not updated
     * after that.
     */
    private int pageCount = 0;

    private LinearLayout workTagsContainer;
    /**
     * Screen width from Utility, read in onCreate; it caps the width of each tag row and sizes
     * every resume photo to a quarter of it.
     */
    private int screenWidth;

    private TextView noPhotoView;
    private TextView noEducationView;
    private TextView noWorkView;
    private ImageView closeView;

    private CircleImageView avatarView;

    private int selectedIndex = 0;

    private PopupWindow popupWindow;
    private View popupView;
    private LinearLayout photoContainer;
    private LinearLayout educationContainer;
    private LinearLayout workContainer;
    private DisplayImageOptions imageOptions;


    private TextView nameView;
    private TextView ageView;
    private TextView cityView;
    private TextView experienceView;
    private TextView profileView;
    private TextView baseInfoView;
    private TextView jobAddressView;
    private TextView jobPositionView;
    private TextView welfareView;
    private TextView salaryView;
    private TextView viewMoreView;

    private MyResumePreviewInfoResp resumePreview;

    private String userId;
    private String userType;
    
    private int minScrollY = -200;

    private Handler firstPageHandler = new ILikePersonPreviewHandler(ILikePersonActivity.this);
    private Handler profileHandler = new ILikePersonJobListHandler(ILikePersonActivity.this);
    private Handler chatHandler = new ILikePersonChatHandler(ILikePersonActivity.this);
    private Handler likeListHandler = new ILikePersonListHandler(ILikePersonActivity.this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_company_website_like_person);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.title_tv);
        backButton = (ImageView) findViewById(R.id.back_iv);
        listView = (ListView) findViewById(R.id.interview_list_view);

        titleView.setText("喜欢的人");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ILikePersonBackClickListener(ILikePersonActivity.this));

        emptyLayout = (RelativeLayout) findViewById(R.id.search_empty_layout);
        emptyTextView = (TextView) findViewById(R.id.empty_txt);
        emptyButton = (BootstrapButton) findViewById(R.id.empty_btn);
        emptyTextView.setText("暂无喜欢的人");
        emptyButton.setVisibility(View.GONE);

        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);

        popupView = getLayoutInflater().inflate(R.layout.listview_popup_resume_preview, null);
        // The popup is not focusable and is sized to match its parent in both directions.
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        ColorDrawable cd = new ColorDrawable(0xbb000000);
        popupWindow.setBackgroundDrawable(cd);

        RelativeLayout dismissArea = (RelativeLayout) popupView.findViewById(R.id.popup_dismiss_area);

        photoContainer = (LinearLayout) popupView.findViewById(R.id.photo_list_container);
        noPhotoView = (TextView) popupView.findViewById(R.id.no_photo_tv);

        educationContainer = (LinearLayout) popupView.findViewById(R.id.education_list_container);
        noEducationView = (TextView) popupView.findViewById(R.id.no_education_tv);

        workContainer = (LinearLayout) popupView.findViewById(R.id.work_list_container);
        noWorkView = (TextView) popupView.findViewById(R.id.no_work_tv);

        nameView = (TextView) popupView.findViewById(R.id.name_tv);
        ageView = (TextView) popupView.findViewById(R.id.age_tv);
        cityView = (TextView) popupView.findViewById(R.id.city_tv);
        experienceView = (TextView) popupView.findViewById(R.id.experience_tv);
        baseInfoView = (TextView) popupView.findViewById(R.id.base_info_tv);
        workTagsContainer = (LinearLayout) popupView.findViewById(R.id.work_tags_container);
        profileView = (TextView) popupView.findViewById(R.id.profile_tv);
        jobAddressView = (TextView) popupView.findViewById(R.id.job_address_tv);
        jobPositionView = (TextView) popupView.findViewById(R.id.job_position_tv);
        welfareView = (TextView) popupView.findViewById(R.id.job_welfare_tv);
        salaryView = (TextView) popupView.findViewById(R.id.salary_tv);
        viewMoreView = (TextView) popupView.findViewById(R.id.view_more_tv);
        avatarView = (CircleImageView) popupView.findViewById(R.id.avatar_iv);
        closeView = (ImageView) popupView.findViewById(R.id.close_iv);

        dismissArea.setOnClickListener(new ILikePersonCloseClickListener(ILikePersonActivity.this));

        ScrollView scrollView = (ScrollView) popupView.findViewById(R.id.layer_scrollView);
        scrollView.setOnTouchListener(new ILikePersonScrollTouchListener(ILikePersonActivity.this));

        closeView.setOnClickListener(new ILikePersonNoOpClickListener(ILikePersonActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same default drawable is used while loading, for an empty URI and on failure; images
        // are cached in memory and on disk, and considerExifParams applies EXIF orientation.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.img_default_logo).showImageForEmptyUri(R.drawable.img_default_logo)
                .considerExifParams(true).showImageOnFail(R.drawable.img_default_logo).cacheInMemory(true).cacheOnDisk(true).build();
        screenWidth = Utility.getScreenWidth(ILikePersonActivity.this);
        loadLikeList();
    }

    private void loadLikeList() {
        // Uses the inherited map, so each request overwrites the same two keys rather than adding
        // new ones. pageIndex is sent both as the pageId parameter and as a separate argument to
        // the controller.
        map.put("company_id", SharedPreferenceUtil.getInfoString(ILikePersonActivity.this, "companyid"));
        map.put("pageId", "" + pageIndex);
        CommonController.getInstance().post("http://backend.example/company/getLikeList",
                map,
                ILikePersonActivity.this,
                pageIndex,
                likeListHandler,
                LikePersonResp.class);
    }



    /**
     * Lays the tag titles out in rows that fit screenWidth. Each tag view is measured
     * unconstrained and its width added to a running total that starts at 2dp. When the total plus
     * 1dp would exceed the screen, a row that already has tags stops, and index is stepped back so
     * the outer loop's increment lands on the overflowing tag for the next row. A tag too wide for
     * an empty row is added alone. Example at width 1080 with a 4px start and 400px tags: 404 and
     * 804 fit, 1204 does not, so the third tag starts row two.
     */
    private void showWorkTags(List<WorkList> workList) {
        LinearLayout tagParentLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.fragment_work_tag_pager, null);
        tagParentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // workList must not be null; an empty list leaves only the empty parent layout in the
        // container.
        for (int index = 0; index < workList.size(); index++) {
            LinearLayout tagRowLayout = new LinearLayout(ILikePersonActivity.this);
            LinearLayout.LayoutParams tagRowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tagRowLayoutParams.rightMargin = Common.dip2px(ILikePersonActivity.this, 1);
            tagRowLayoutParams.leftMargin = Common.dip2px(ILikePersonActivity.this, 1);
            tagRowLayoutParams.topMargin = Common.dip2px(ILikePersonActivity.this, 0);
            tagRowLayout.setLayoutParams(tagRowLayoutParams);
            int currentWidth = Common.dip2px(ILikePersonActivity.this, 2);
            for (; currentWidth < screenWidth && index < workList.size(); ) {
                LinearLayout perTagLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_per_search_tag, null);
                LabelViewJob tagLabel = (LabelViewJob) perTagLayout.findViewById(R.id.per_tag_lv);
                tagLabel.setLeftText(workList.get(index).title);
                perTagLayout.setTag(index);
                perTagLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                perTagLayout.requestLayout();
                perTagLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                currentWidth += perTagLayout.getMeasuredWidth();
                if (currentWidth + Common.dip2px(ILikePersonActivity.this, 1) > screenWidth) {
                    if (tagRowLayout.getChildCount() > 0) {
                        index--;
                        break;
                    }
                    tagRowLayout.addView(perTagLayout);
                    break;
                }
                // index advances only for tags that fit. When the inner loop ends because the list
                // is used up, the outer increment moves index past the end and both loops stop.
                index++;
                tagRowLayout.addView(perTagLayout);
            }
            tagParentLayout.addView(tagRowLayout);
        }
        // The previous tag layout is removed before the new one is added, so repeated previews do
        // not stack tags.
        workTagsContainer.removeAllViewsInLayout();
        workTagsContainer.addView(tagParentLayout);
    }

    /**
     * Pages accumulate like this with pageCount 3. Page 1 appends its rows and adds a marker since
     * 3 > 1, and pageIndex becomes 2. Page 2 removes the adapter's last item, appends, adds a
     * marker since 3 > 2, and pageIndex becomes 3. Page 3 removes the last item, appends, and adds
     * no marker since 3 > 3 is false. If every response reports pageCount 0, nothing is appended
     * and pageIndex stays 1.
     */
    public static void handleLikeListResponse(ILikePersonActivity activity, LikePersonResp likeResponse) {
        if (activity.likeList == null) {
            activity.likeList = new ArrayList<>();
        }
        if (activity.pagedLikeList == null) {
            activity.pagedLikeList = new ArrayList<>();
        }
        if (activity.pageCount == 0 && likeResponse.pageInfo.pageCount != 0) {
            activity.pageCount = likeResponse.pageInfo.pageCount;
        }
        // Clearing the previous page's list does not change the rows shown, because addAll already
        // copied its items into pagedLikeList.
        activity.likeList.clear();
        activity.likeList = likeResponse.list;
        // The adapter is created once, on the first response, and given pagedLikeList; later pages
        // change that list and then call notifyDataSetChanged.
        if (activity.likeAdapter == null) {
            activity.likeAdapter = new ILikePersonAdapter(activity, activity, activity.pagedLikeList);
            activity.listView.setAdapter(activity.likeAdapter);
        }
        if (activity.pageCount != 0) {
            // From page 2 on, this expects the adapter's last item to be the marker entry left by
            // the previous page, and removes it before the new rows are appended.
            if (activity.pageIndex != 1) {
                activity.likeAdapter.remove(activity.likeAdapter.getItem(activity.likeAdapter.getCount() - 1));
            }
            activity.pagedLikeList.addAll(activity.likeList);
            // The comparison uses pageIndex before the post-increment, so a marker is added only
            // when pages beyond the one just received exist; pageIndex advances either way.
            if (activity.pageCount > activity.pageIndex++) {
                LikePersonData data = new LikePersonData();
                data.id = null;
                activity.pagedLikeList.add(data);
            }
            activity.likeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the reused popup views from preview.list; nothing here shows the popup itself.
     */
    public static void showResumePreview(ILikePersonActivity activity, MyResumePreviewInfoResp preview) {
        // The first Photo List
        if (preview.list.resumeInfo != null && preview.list.resumeInfo.photoList != null) {
            // A non-null photo list, even an empty one, makes the container visible and hides the
            // no-photo text; an empty list simply leaves the container with no rows.
            activity.photoContainer.setVisibility(View.VISIBLE);
            PreviewResumeInfo info = preview.list.resumeInfo;
            activity.photoContainer.removeAllViews();
            for (int i = 0; i < info.photoList.size(); i++) {
                // Every third photo starts a new horizontal row, and each photo is then appended
                // to whichever row is last in photoContainer.
                if (i % 3 == 0) {
                    LinearLayout rowContainer = new LinearLayout(activity);
                    rowContainer.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams wrapLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rowContainer.setLayoutParams(wrapLayoutParams);
                    activity.photoContainer.addView(rowContainer);
                }
                View resumePhoto = activity.getLayoutInflater().inflate(R.layout.item_resume_preview_photo_small, null);
                RelativeLayout photoBorderContainer = (RelativeLayout) resumePhoto.findViewById(R.id.image_border_container);
                ImageView photoPreview = (ImageView) resumePhoto.findViewById(R.id.photo_preview_iv);
                // Photos are square, a quarter of the screen width each, e.g. 270px at a width of
                // 1080.
                int size = activity.screenWidth / 4;
                RelativeLayout.LayoutParams borderLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                borderLayoutParams.rightMargin = Utility.dip2px(activity, 5);
                borderLayoutParams.leftMargin = Utility.dip2px(activity, 5);
                borderLayoutParams.topMargin = Utility.dip2px(activity, 10);
                photoBorderContainer.setLayoutParams(borderLayoutParams);
                RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(size, size);
                imageLayoutParams.rightMargin = Utility.dip2px(activity, 1);
                imageLayoutParams.leftMargin = Utility.dip2px(activity, 1);
                imageLayoutParams.topMargin = Utility.dip2px(activity, 1);
                imageLayoutParams.bottomMargin = Utility.dip2px(activity, 1);
                photoPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoPreview.setLayoutParams(imageLayoutParams);
                activity.imageLoader.displayImage(info.photoList.get(i).content, photoPreview, activity.imageOptions);
                LinearLayout currentRowLayout = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                currentRowLayout.addView(resumePhoto);

                // After the last photo, a short final row is padded with invisible views that
                // share the photo's border params, so it keeps three cells. With 4 photos one is
                // left in the last row and two spacers are added; with 5, two are left and one
                // spacer is added.
                if (info.photoList.size() == i + 1){
                    if (info.photoList.size() % 3 == 1) {
                        TextView moreView = new TextView(activity);
                        moreView.setLayoutParams(borderLayoutParams);
                        moreView.setTag("more");
                        moreView.setVisibility(View.INVISIBLE);
                        TextView moreView2 = new TextView(activity);
                        moreView2.setLayoutParams(borderLayoutParams);
                        moreView2.setTag("more");
                        moreView2.setVisibility(View.INVISIBLE);
                        LinearLayout currentLayout = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                        currentLayout.addView(moreView);
                        currentLayout.addView(moreView2);
                    }
                    if (info.photoList.size() % 3 == 2) {
                        TextView moreView = new TextView(activity);
                        moreView.setLayoutParams(borderLayoutParams);
                        moreView.setTag("more");
                        moreView.setVisibility(View.INVISIBLE);
                        LinearLayout currentLayout = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                        currentLayout.addView(moreView);
                    }
                }
            }
            activity.noPhotoView.setVisibility(View.GONE);
        } else {
            activity.noPhotoView.setVisibility(View.VISIBLE);
            activity.photoContainer.setVisibility(View.GONE);
        }
        // With no resumeInfo, the avatar, name, age, city, salary and other header views keep
        // whatever the previous preview set.
        if (preview.list.resumeInfo != null) {
            // avatar
            activity.imageLoader.displayImage(preview.list.resumeInfo.logo_1, activity.avatarView, activity.imageOptions);

            activity.nameView.setText(preview.list.resumeInfo.full_name);
            activity.ageView.setText(preview.list.resumeInfo.age + "岁");
            activity.cityView.setText("现居" + preview.list.resumeInfo.present_city);
            // A maximum experience of "0" shows 新手; any other value is shown with 年工作经验 appended.
            if (!TextUtils.equals(preview.list.resumeInfo.work_experience_max, "0")) {
                activity.experienceView.setText(preview.list.resumeInfo.work_experience_max + "年工作经验");
            } else {
                activity.experienceView.setText("新手");
            }
            if (!TextUtils.isEmpty(preview.list.resumeInfo.profile)) {
                activity.profileView.setText("“" + preview.list.resumeInfo.profile + "”");
                activity.profileView.setVisibility(View.VISIBLE);
            } else {
                activity.profileView.setVisibility(View.GONE);
            }
            activity.baseInfoView.setText(preview.list.resumeInfo.baseInfo);
            activity.jobAddressView.setText(preview.list.resumeInfo.expected_job_address);
            activity.jobPositionView.setText(preview.list.resumeInfo.expected_job_position);
            activity.welfareView.setText(preview.list.resumeInfo.expected_job_welfare_tags);

            // Salary is shown only when the maximum is non-empty and not "0", e.g. min 3000 and
            // max 5000 give 3000~5000元/月; otherwise the view is cleared.
            if (!TextUtils.isEmpty(preview.list.resumeInfo.expected_treatment_max) && !TextUtils.equals(preview.list.resumeInfo.expected_treatment_max, "0")) {
                activity.salaryView.setText(preview.list.resumeInfo.expected_treatment_min + "~" + preview.list.resumeInfo.expected_treatment_max + "元/月");
            } else {
                activity.salaryView.setText("");
            }
        }

        // The listener is set again on every preview, replacing the previous one.
        activity.viewMoreView.setOnClickListener(new ILikePersonAvatarClickListener(activity));

        activity.educationContainer.removeAllViews();
        // A non-empty list shows the tips view, its icon and the container, and hides the
        // no-education text. Otherwise only the tips view and icon are hidden; the container and
        // the no-education text keep their previous visibility.
        if (preview.list.educationList != null && preview.list.educationList.size() > 0) {
            activity.popupView.findViewById(R.id.no_education_tips_tv).setVisibility(View.VISIBLE);
            activity.popupView.findViewById(R.id.no_education_iv).setVisibility(View.VISIBLE);
            activity.educationContainer.setVisibility(View.VISIBLE);
            activity.noEducationView.setVisibility(View.GONE);
            for (int index = 0; index < preview.list.educationList.size(); index++) {
                RelativeLayout itemView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.item_resume_preview_education_item, null);

                TextView schoolView = (TextView) itemView.findViewById(R.id.info_title_tv);
                TextView timeView = (TextView) itemView.findViewById(R.id.info_content_tv);
                TextView educationEndView = (TextView) itemView.findViewById(R.id.end_education_tv);
                // Each item reads school (title) over start time (time in school), using
                // full-width parentheses.
                schoolView.setText(preview.list.educationList.get(index).school_name + "（" + preview.list.educationList.get(index).title + "）");
                timeView.setText(preview.list.educationList.get(index).start_time + "（" + preview.list.educationList.get(index).in_school_date + "）");
                educationEndView.setVisibility(View.GONE);
                activity.educationContainer.addView(itemView);
            }
        } else {
            activity.popupView.findViewById(R.id.no_education_tips_tv).setVisibility(View.GONE);
            activity.popupView.findViewById(R.id.no_education_iv).setVisibility(View.GONE);
        }

        // work_experience_tags is passed straight through, and showWorkTags calls size on it, so
        // it must not be null.
        activity.showWorkTags(preview.list.work_experience_tags);

        activity.workContainer.removeAllViews();
        // Same visibility rules as education: the else branch hides only the tips view and icon,
        // and leaves workContainer and noWorkView as they were.
        if (preview.list.workList != null && preview.list.workList.size() > 0) {
            activity.popupView.findViewById(R.id.no_work_tips_tv).setVisibility(View.VISIBLE);
            activity.popupView.findViewById(R.id.no_work_iv).setVisibility(View.VISIBLE);
            activity.workContainer.setVisibility(View.VISIBLE);
            activity.noWorkView.setVisibility(View.GONE);
            for (int index = 0; index < preview.list.workList.size(); index++) {
                RelativeLayout itemView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.item_resume_preview_experience_item, null);
                TextView titleTV = (TextView) itemView.findViewById(R.id.info_title_tv);
                TextView contentTV = (TextView) itemView.findViewById(R.id.info_content_tv);
                titleTV.setText(preview.list.workList.get(index).company_name);
                contentTV.setText(preview.list.workList.get(index).start_time + "（" + preview.list.workList.get(index).in_company_date + "）");
                activity.workContainer.addView(itemView);
            }
        } else {
            activity.popupView.findViewById(R.id.no_work_tips_tv).setVisibility(View.GONE);
            activity.popupView.findViewById(R.id.no_work_iv).setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses only a popup that is showing, so repeated calls do nothing extra.
     */
    public static void dismissPopup(ILikePersonActivity activity) {
        if (activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }

    public static int getSelectedIndex(ILikePersonActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * Returns the stored value so callers can assign and read it in one step.
     */
    public static int setSelectedIndex(ILikePersonActivity activity, int index) {
        activity.selectedIndex = index;
        return activity.selectedIndex;
    }

    public static MyResumePreviewInfoResp setResumePreview(ILikePersonActivity activity, MyResumePreviewInfoResp resumePreview) {
        activity.resumePreview = resumePreview;
        return activity.resumePreview;
    }

    public static MyResumePreviewInfoResp getResumePreview(ILikePersonActivity activity) {
        return activity.resumePreview;
    }

    /**
     * Requests the page numbered pageIndex, which handleLikeListResponse has already advanced past
     * the last page received.
     */
    public static void reloadLikeList(ILikePersonActivity activity) {
        activity.loadLikeList();
    }

    public static Handler getProfileHandler(ILikePersonActivity activity) {
        return activity.profileHandler;
    }

    /**
     * Constant -200; nothing in this class changes it.
     */
    public static int getMinScrollY(ILikePersonActivity activity) {
        return activity.minScrollY;
    }

    public static Handler getChatHandler(ILikePersonActivity activity) {
        return activity.chatHandler;
    }

    public static String getUserId(ILikePersonActivity activity) {
        return activity.userId;
    }

    public static String getUserType(ILikePersonActivity activity) {
        return activity.userType;
    }

    public static DisplayImageOptions getImageOptions(ILikePersonActivity activity) {
        return activity.imageOptions;
    }

    public static ImageLoader getImageLoader(ILikePersonActivity activity) {
        return activity.imageLoader;
    }
}
