/*
 * Lists system bulletin messages page by page and shows a candidate's resume in a full-screen
 * popup. init reads the ext extra and the is_dz preference, inflates the popup once and caches its
 * views in fields; onCreate then posts the first page request with responseHandler as the
 * callback, picking one of two list endpoints by isDz. onMessagesLoaded appends each page to
 * listItems behind a single adapter, and refreshMessages posts again for the page currentPage
 * names. showResumePreview fills the cached popup views from a resume response, and showPopup and
 * hidePopup open and close the popup; helper classes reach the private state through the static
 * accessors.
 */
package dy.dz;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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

import dy.bean.MessageData;
import dy.bean.MessageList;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.WorkList;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.job.R;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.DzSystemMessagerActionListener;
import unnamed.DzSystemMessagerBackListener;
import unnamed.DzSystemMessagerChatClickListener;
import unnamed.DzSystemMessagerChatHandler;
import unnamed.DzSystemMessagerDataHandler;
import unnamed.DzSystemMessagerEmptyClickListener;
import unnamed.DzSystemMessagerListAdapter;
import unnamed.DzSystemMessagerResumeHandler;
import unnamed.DzSystemMessagerTouchListener;

public class DzSystemMessagerListActivity extends BaseActivity {
    private RelativeLayout rootLayout;
    /**
     * Created once in init and reused for every preview; showResumePreview only refills the views
     * inside it.
     */
    private PopupWindow previewPopup;
    private View popupView;
    /**
     * Set in onCreate; bounds the width of each work tag row and sizes the resume photos.
     */
    private int screenWidth;
    private LinearLayout photosLayout;
    private LinearLayout educationLayout;
    private LinearLayout workLayout;
    private TextView noPhotosText;
    private TextView noEducationText;
    private TextView noWorkText;
    private RelativeLayout headerLayout;
    private TextView nameText;
    private TextView ageText;
    private TextView locationText;
    private TextView experienceText;
    private TextView baseInfoText;
    private TextView profileText;
    private TextView jobAddressText;
    private TextView jobPositionText;
    private TextView welfareText;
    private TextView salaryText;
    private TextView contactButton;
    private CircleImageView avatarImage;
    private ImageView closeButton;
    private LinearLayout workTagsLayout;
    /**
     * Next page to request, starting at 1; onMessagesLoaded increments it once for each response
     * that has pages.
     */
    private int currentPage = 1;
    /**
     * Total page count, 0 until a response with a non-zero page count sets it.
     */
    private int pageCount = 0;
    /**
     * Reset to 0 each time showPopup opens the popup; otherwise changed only through setPopupY.
     */
    private int popupY = 0;
    /**
     * Never reassigned in this class; only exposed through getHideOffset.
     */
    private int hideOffset = -200;

    private String resumeTitle;
    private String resumeSubtitle;

    private TextView titleView;
    private TextView subtitleView;
    private TextView emptyTitleView;

    private ImageView backButton;
    private ListView listView;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton retryButton;

    private DzSystemMessagerListAdapter adapter;
    private DisplayImageOptions imageOptions;
    private List<MessageList> loadedItems;
    private List<MessageList> listItems;
    private Handler responseHandler = new DzSystemMessagerDataHandler(this);
    /**
     * Value of the ext intent extra, read in init and sent as the ext parameter with every list
     * request.
     */
    private String extraId;

    private boolean isDz = false;
    /**
     * Last resume response stored through setResponse; showResumePreview takes its response as a
     * parameter instead of reading this field.
     */
    private MyResumePreviewInfoResp response;
    private Handler detailHandler = new DzSystemMessagerResumeHandler(this);
    private Handler footerHandler = new DzSystemMessagerChatHandler(this);

    // accessors used by the handler, listener and adapter classes
    public static int setPopupY(DzSystemMessagerListActivity activity, int popupY) {
        activity.popupY = popupY;
        return popupY;
    }

    public static MyResumePreviewInfoResp getResponse(DzSystemMessagerListActivity activity) {
        return activity.response;
    }

    public static MyResumePreviewInfoResp setResponse(DzSystemMessagerListActivity activity, MyResumePreviewInfoResp response) {
        activity.response = response;
        return response;
    }

    public static String setResumeTitle(DzSystemMessagerListActivity activity, String resumeTitle) {
        activity.resumeTitle = resumeTitle;
        return resumeTitle;
    }

    public static String getResumeTitle(DzSystemMessagerListActivity activity) {
        return activity.resumeTitle;
    }

    public static String setResumeSubtitle(DzSystemMessagerListActivity activity, String resumeSubtitle) {
        activity.resumeSubtitle = resumeSubtitle;
        return resumeSubtitle;
    }

    public static String getResumeSubtitle(DzSystemMessagerListActivity activity) {
        return activity.resumeSubtitle;
    }

    public static DisplayImageOptions getImageOptions(DzSystemMessagerListActivity activity) {
        return activity.imageOptions;
    }

    public static ImageLoader getImageLoader(DzSystemMessagerListActivity activity) {
        return activity.imageLoader;
    }

    /**
     * getMap and getRequestMap both return the same inherited request map.
     */
    public static LinkedHashMap getMap(DzSystemMessagerListActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestMap(DzSystemMessagerListActivity activity) {
        return activity.map;
    }

    public static Handler getDetailHandler(DzSystemMessagerListActivity activity) {
        return activity.detailHandler;
    }

    public static int getPopupY(DzSystemMessagerListActivity activity) {
        return activity.popupY;
    }

    public static int getHideOffset(DzSystemMessagerListActivity activity) {
        return activity.hideOffset;
    }

    public static Handler getFooterHandler(DzSystemMessagerListActivity activity) {
        return activity.footerHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Measured before the first request so the value is ready when previews are built.
        screenWidth = Utility.getScreenWidth(this);
        // The first request asks for page 1 and passes the ext value along.
        map.put("page_id", "" + currentPage);
        map.put("ext",extraId);
        if (isDz){
            // postWithAK is used for both list endpoints; isDz picks between the 01 and 03 message
            // lists.
            CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/app/v1/msg/xtkbMsg01List", map, this, responseHandler, MessageData.class);
        }else{
            CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/app/v1/msg/xtkbMsg03List", map, this, responseHandler, MessageData.class);
        }
    }

    @Override
    public void init() {
        // Null when the intent carries no ext extra; the null is then put into the request map as
        // it is.
        extraId = getIntent().getStringExtra("ext");
        isDz = SharedPreferenceUtil.getInfoBoolean(this,"is_dz",false);

        titleView = (TextView) findViewById(R.id.index_title);
        backButton = (ImageView) findViewById(R.id.detail_header_back);
        titleView.setText("系统快报");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new DzSystemMessagerBackListener(this));

        subtitleView = (TextView) findViewById(R.id.title);
        emptyTitleView = (TextView) findViewById(R.id.empty_title);

        listView = (ListView) findViewById(2131297357);
        emptyLayout = (RelativeLayout) findViewById(R.id.list_empty);
        emptyText = (TextView) findViewById(R.id.empty_text);
        retryButton = (BootstrapButton) findViewById(R.id.retry);

        emptyText.setText("暂无消息");
        retryButton.setVisibility(View.GONE);

        rootLayout = (RelativeLayout) findViewById(R.id.content_layout);
        // Inflated with no parent, so the popup owns this view tree from here on.
        popupView = getLayoutInflater().inflate(
                R.layout.pop_view_resume_preview, null);
        // Fills the screen in both directions and is not focusable.
        previewPopup = new PopupWindow(popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, false);
        // ColorDrawable takes ARGB, so this paints a translucent black backdrop behind the
        // preview.
        ColorDrawable dw = new ColorDrawable(0xbb000000);
        previewPopup.setBackgroundDrawable(dw);
        previewPopup.setAnimationStyle(R.style.AnimationPreview);
        RelativeLayout popupEmptyLayout = (RelativeLayout) popupView
                .findViewById(R.id.resume_preview_empty);
        photosLayout = (LinearLayout) popupView
                .findViewById(R.id.resume_preview_photo);
        noPhotosText = (TextView) popupView.findViewById(R.id.text_no_photo);
        educationLayout = (LinearLayout) popupView
                .findViewById(R.id.resume_preview_education);
        noEducationText = (TextView) popupView
                .findViewById(R.id.text_no_education);
        workLayout = (LinearLayout) popupView
                .findViewById(R.id.resume_preview_work);
        noWorkText = (TextView) popupView.findViewById(R.id.text_no_work);
        headerLayout = (RelativeLayout) popupView
                .findViewById(R.id.resume_preview_header);
        nameText = (TextView) popupView.findViewById(R.id.name);
        ageText = (TextView) popupView.findViewById(R.id.age);
        locationText = (TextView) popupView.findViewById(R.id.location);
        experienceText = (TextView) popupView.findViewById(R.id.experience);
        baseInfoText = (TextView) popupView
                .findViewById(R.id.resume_preview_base_info);
        profileText = (TextView) popupView.findViewById(R.id.profile);
        jobAddressText = (TextView) popupView
                .findViewById(R.id.resume_preview_job_address);
        jobPositionText = (TextView) popupView
                .findViewById(R.id.resume_preview_job_position);
        welfareText = (TextView) popupView
                .findViewById(R.id.resume_preview_job_welfare);
        salaryText = (TextView) popupView.findViewById(R.id.salary);
        contactButton = (TextView) popupView.findViewById(R.id.contact);
        avatarImage = (CircleImageView) popupView.findViewById(R.id.avatar);
        closeButton = (ImageView) popupView.findViewById(R.id.close);
        workTagsLayout = (LinearLayout) popupView
                .findViewById(R.id.resume_preview_work_info_tags);

        // Touch events on the preview scroll view go to a listener bound to this activity.
        ScrollView popupScroll = (ScrollView) popupView
                .findViewById(R.id.resume_preview_scroll);
        popupScroll.setOnTouchListener(new DzSystemMessagerTouchListener(this));

        popupEmptyLayout
                .setOnClickListener(new DzSystemMessagerActionListener(this));
        closeButton
                .setOnClickListener(new DzSystemMessagerEmptyClickListener(this));
    }

    public void onResume() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
        super.onResume();
    }

    /**
     * Lays out work tags in rows that wrap at the screen width. Each pass of the outer loop starts
     * a new row, and the inner loop measures each tag at its natural size and adds it while the
     * running width still fits. With a 1080 px screen, 300 px tags and 1 dp = 3 px, a row starts
     * at 6, grows to 306, 606 and 906, and the fourth tag would reach 1206, so it moves to the
     * next row.
     */
    private void addWorkTags(List<WorkList> tags) {
        LinearLayout tagsLayout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.preview_resume_work_tags, null);
        LinearLayout.LayoutParams tagsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tagsLayout.setLayoutParams(tagsParams);
        int tagsWidth;
        for (int i = 0; i < tags.size(); i++) {
            LinearLayout tagLayout = new LinearLayout(this);
            LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tagParams.rightMargin = Common.dip2px(this, 1);
            tagParams.leftMargin = Common.dip2px(this, 1);
            tagParams.topMargin = Common.dip2px(this, 0);
            tagLayout.setLayoutParams(tagParams);
            // Each row starts from a 2 dp allowance before any tag width is added.
            tagsWidth = Common.dip2px(this, 2);
            // fill one row with tags until the screen width is reached
            while (tagsWidth < screenWidth) {
                if (i >= tags.size())
                    break;
                LinearLayout itemLayout = (LinearLayout) getLayoutInflater()
                        .inflate(R.layout.preview_resume_work_tags_item, null);
                LabelViewJob label = (LabelViewJob) itemLayout
                        .findViewById(R.id.tag);
                label.setLeftText(tags.get(i).title);

                itemLayout.setTag(i);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                itemLayout.setLayoutParams(params);
                itemLayout.requestLayout();
                // UNSPECIFIED specs let the tag report its natural width without a parent limit.
                itemLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED));
                tagsWidth = tagsWidth + itemLayout.getMeasuredWidth();
                // A tag that would push the row plus 1 dp past the screen width does not join a
                // row that already has tags.
                if (tagsWidth + Common.dip2px(this, 1) > screenWidth) {
                    if (tagLayout.getChildCount() > 0) {
                        // Steps back so the outer loop's i++ retries this same tag as the first
                        // item of a new row.
                        i--;
                        break;
                    }
                    // A tag wider than the screen on its own still gets a row by itself, so the
                    // loop can never stall on it.
                    tagLayout.addView(itemLayout);
                    break;
                }
                // After the last tag, i equals tags.size(), the check above ends the row, and the
                // outer loop's increment ends the outer loop.
                i++;
                tagLayout.addView(itemLayout);
            }
            tagsLayout.addView(tagLayout);
        }
        // Replaces any tags left from an earlier preview with the new rows.
        workTagsLayout.removeAllViewsInLayout();
        workTagsLayout.addView(tagsLayout);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_job_application_system_manager);
    }

    /**
     * Same paging scheme as the list screen: the first response creates the adapter over
     * listItems, each later page replaces the previous placeholder row, and a new placeholder
     * (user_id null) is added while pages remain.
     */
    public static void onMessagesLoaded(DzSystemMessagerListActivity activity,MessageData response) {
        if (activity.loadedItems == null)
            activity.loadedItems = new ArrayList<>();
        if (activity.listItems == null)
            activity.listItems = new ArrayList<>();
        if(activity.pageCount == 0 && response.data.page.pageCount != 0){
            // Ceiling division by 10 of the total: total 31 gives 30 / 10 + 1 = 4 pages.
            activity.pageCount = (response.data.page.total - 1) / 10 + 1;
        }
        // Clears the previous page's list before the reference moves on; its rows already live in
        // listItems.
        activity.loadedItems.clear();
        activity.loadedItems = response.data.list;
        if (activity.adapter == null) {
            activity.adapter = new DzSystemMessagerListAdapter(activity, activity, activity.listItems);
            activity.listView.setAdapter(activity.adapter);
        }
        if( activity.pageCount != 0){
            // From the second page on, removes the last row, expected to be the placeholder added
            // by the previous call.
            if (activity.currentPage != 1) activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount()-1));
            activity.listItems.addAll(activity.loadedItems);
            // Post-increment: the comparison uses the page just loaded, so no placeholder follows
            // the final page.
            if (activity.pageCount > activity.currentPage++) {
                // placeholder row marking that more pages follow
                MessageList loading = new MessageList();
                loading.user_id = null;
                activity.listItems.add(loading);
            }

            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Refills the popup from a resume response in four sections: photos, the basic resume fields,
     * education and work history, then work tags. Each container is cleared or its text reset
     * before it is filled, so the same popup can show another resume. Reads response.list directly
     * and expects it to be present.
     */
    public static void showResumePreview(DzSystemMessagerListActivity activity, MyResumePreviewInfoResp response) {
        // Photos are shown only when both the resume info and its photo list exist; otherwise the
        // no-photo text replaces the grid.
        if ((response.list.resumeInfo != null) && (response.list.resumeInfo.photoList != null)) {
            activity.photosLayout.setVisibility(View.VISIBLE);
            PreviewResumeInfo ds = response.list.resumeInfo;
            LinearLayout photoLayout;
            activity.photosLayout.removeAllViews();
            for (int i = 0; i < ds.photoList.size(); i++) {
                // A new horizontal row starts at indexes 0, 3, 6 and so on, so each row holds up
                // to three photos.
                if (i % 3 == 0) {
                    photoLayout = new LinearLayout(activity);
                    photoLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    photoLayout.setLayoutParams(params);
                    activity.photosLayout.addView(photoLayout);
                }
                View layout = activity.getLayoutInflater().inflate(
                        R.layout.preview_resume_photo, null);
                RelativeLayout photoContent = (RelativeLayout) layout
                        .findViewById(R.id.resume_preview_header);
                ImageView photoImage = (ImageView) layout
                        .findViewById(R.id.image);
                // Square photo cells a quarter of the screen wide: a 1080 px screen gives 270 by
                // 270.
                int width = activity.screenWidth / 4;
                int height = width;
                RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                contentParams.rightMargin = Utility.dip2px(activity, 5);
                contentParams.leftMargin = Utility.dip2px(activity, 5);
                contentParams.topMargin = Utility.dip2px(activity, 10);
                photoContent.setLayoutParams(contentParams);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        width, height);
                params.rightMargin = Utility.dip2px(activity, 1);
                params.leftMargin = Utility.dip2px(activity, 1);
                params.topMargin = Utility.dip2px(activity, 1);
                params.bottomMargin = Utility.dip2px(activity, 1);
                photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoImage.setLayoutParams(params);

                activity.imageLoader.displayImage(
                        ds.photoList.get(i).content, photoImage,
                        activity.imageOptions);
                ((LinearLayout) activity.photosLayout.getChildAt(activity.photosLayout
                        .getChildCount() - 1)).addView(layout);

                // pad the last row with invisible views so photos keep their width
                if (ds.photoList.size() == i + 1) {
                    // The remainder tells how many cells the last row lacks: 4 photos leave 1, so
                    // two invisible views are added, 5 leave 2, so one is added, and a multiple of
                    // 3 adds none.
                    int p = ds.photoList.size() % 3;
                    if (p == 1) {
                        TextView aView = new TextView(activity);
                        aView.setLayoutParams(contentParams);
                        aView.setTag("more");
                        aView.setVisibility(View.INVISIBLE);
                        TextView bView = new TextView(activity);
                        bView.setLayoutParams(contentParams);
                        bView.setTag("more");
                        bView.setVisibility(View.INVISIBLE);
                        ((LinearLayout) activity.photosLayout.getChildAt(activity.photosLayout
                                .getChildCount() - 1)).addView(aView);
                        ((LinearLayout) activity.photosLayout.getChildAt(activity.photosLayout
                                .getChildCount() - 1)).addView(bView);
                    }
                    if (p == 2) {
                        TextView aView = new TextView(activity);
                        aView.setLayoutParams(contentParams);
                        aView.setTag("more");
                        aView.setVisibility(View.INVISIBLE);
                        ((LinearLayout) activity.photosLayout.getChildAt(activity.photosLayout
                                .getChildCount() - 1)).addView(aView);
                    }
                }
            }
            activity.noPhotosText.setVisibility(View.GONE);
        } else {
            activity.noPhotosText.setVisibility(View.VISIBLE);
            activity.photosLayout.setVisibility(View.GONE);
        }

        // Without resume info the avatar, name, age, location, experience, profile, expected job
        // and salary fields keep what they showed before.
        if (response.list.resumeInfo != null) {
        activity.imageLoader.displayImage(response.list.resumeInfo.logo_1,
                activity.avatarImage, activity.imageOptions);
        activity.nameText.setText(response.list.resumeInfo.full_name);
        activity.ageText.setText(response.list.resumeInfo.age + "岁");
        activity.locationText.setText("现居"
                + response.list.resumeInfo.present_city);
        // A maximum experience of exactly "0" shows the beginner label instead of a year count.
        if (TextUtils.equals(response.list.resumeInfo.work_experience_max, "0")) {
            activity.experienceText.setText("新手");
        } else {
            activity.experienceText.setText(response.list.resumeInfo.work_experience_max + "年工作经验");
        }
        // An empty or null profile hides the profile line; otherwise it is shown wrapped in
        // quotation marks.
        if (!TextUtils.isEmpty(response.list.resumeInfo.profile)) {
            activity.profileText.setText("“" + response.list.resumeInfo.profile + "”");
            activity.profileText.setVisibility(View.VISIBLE);
        } else {
            activity.profileText.setVisibility(View.GONE);
        }
        activity.baseInfoText.setText(response.list.resumeInfo.baseInfo);
        activity.jobAddressText
                .setText(response.list.resumeInfo.expected_job_address);
        activity.jobPositionText
                .setText(response.list.resumeInfo.expected_job_position);
        activity.welfareText
                .setText(response.list.resumeInfo.expected_job_welfare_tags);
        // The salary range is written only when the maximum is non-empty and not "0". Otherwise
        // the text view is left empty.
        activity.salaryText.setText("");
        if (!TextUtils.isEmpty(response.list.resumeInfo.expected_treatment_max)) {
            if (!TextUtils.equals(response.list.resumeInfo.expected_treatment_max, "0")) {
                activity.salaryText.setText(response.list.resumeInfo.expected_treatment_min + "~" + response.list.resumeInfo.expected_treatment_max + "元/月");
            }
        }
        }
        // The contact listener is attached on every call, whether or not resume info was present.
        activity.contactButton.setOnClickListener(new DzSystemMessagerChatClickListener(
                activity));

        // Cleared before the emptiness check, so an empty education list also removes rows from a
        // previous preview.
        activity.educationLayout.removeAllViews();
        if ((response.list.educationList != null) && (response.list.educationList.size() > 0)) {
            activity.popupView.findViewById(R.id.text_title_education)
                    .setVisibility(View.VISIBLE);
            activity.popupView.findViewById(R.id.view_split_education).setVisibility(
                    View.VISIBLE);
            activity.educationLayout.setVisibility(View.VISIBLE);
            activity.noEducationText.setVisibility(View.GONE);
            for (int i = 0; i < response.list.educationList.size(); i++) {
                RelativeLayout layout = (RelativeLayout) activity
                        .getLayoutInflater().inflate(
                                R.layout.preview_resume_education, null);
                TextView name = (TextView) layout.findViewById(R.id.title);
                TextView date = (TextView) layout.findViewById(R.id.date);
                TextView remark = (TextView) layout.findViewById(R.id.remark);
                // School name followed by the title in full-width parentheses; the date line pairs
                // the start time with the time in school the same way.
                name.setText(response.list.educationList.get(i).school_name+ "（" + response.list.educationList.get(i).title + "）");
                date.setText(response.list.educationList.get(i).start_time + "（" + response.list.educationList.get(i).in_school_date + "）");
                remark.setVisibility(View.GONE);
                activity.educationLayout.addView(layout);
            }
        } else {
            // With no education entries only the section title and divider are hidden; the layout
            // and no-education text keep their earlier visibility.
            activity.popupView.findViewById(R.id.text_title_education)
                    .setVisibility(View.GONE);
            activity.popupView.findViewById(R.id.view_split_education).setVisibility(
                    View.GONE);
        }

        // Passed through unchecked; addWorkTags calls size() on this list.
        activity.addWorkTags(response.list.work_experience_tags);

        // Cleared before the check, as with education, so stale work rows never remain.
        activity.workLayout.removeAllViews();
        if ((response.list.workList != null) && (response.list.workList.size() > 0)) {
            activity.popupView.findViewById(R.id.text_title_work).setVisibility(
                    View.VISIBLE);
            activity.popupView.findViewById(R.id.view_split_work).setVisibility(
                    View.VISIBLE);
            activity.workLayout.setVisibility(View.VISIBLE);
            activity.noWorkText.setVisibility(View.GONE);
            for (int i = 0; i < response.list.workList.size(); i++) {
                RelativeLayout layout = (RelativeLayout) activity
                        .getLayoutInflater().inflate(
                                R.layout.preview_resume_work, null);
                TextView name = (TextView) layout.findViewById(R.id.title);
                TextView date = (TextView) layout.findViewById(R.id.date);
                name.setText(response.list.workList.get(i).company_name);
                // The start time is followed by the time at the company in full-width parentheses.
                date.setText(response.list.workList.get(i).start_time + "（" + response.list.workList.get(i).in_company_date + "）");
                activity.workLayout.addView(layout);
            }
        } else {
            activity.popupView.findViewById(R.id.text_title_work).setVisibility(
                    View.GONE);
            activity.popupView.findViewById(R.id.view_split_work).setVisibility(
                    View.GONE);
        }

    }
    public static void showPopup(DzSystemMessagerListActivity activity){
        // Resetting popupY here means each opening starts from a zero value.
        activity.popupY = 0;
        activity.previewPopup.showAtLocation(activity.rootLayout, Gravity.BOTTOM, 0, 0);
        activity.previewPopup.setOutsideTouchable(false);
    }

    public static void hidePopup(DzSystemMessagerListActivity activity){
        // Guarded so calling hidePopup when the popup is already closed does nothing.
        if (activity.previewPopup.isShowing()) {
            activity.previewPopup.dismiss();
        }
    }



    /**
     * 重新请求当前页的消息
     */
    public static void refreshMessages(DzSystemMessagerListActivity activity) {
        // currentPage has already been advanced by onMessagesLoaded, so after the first page loads
        // this asks for the page after the last one shown, with the response going to
        // responseHandler as before.
        activity.map.put("page_id", "" + activity.currentPage);
        activity.map.put("ext", activity.extraId);
        if (activity.isDz) {
            CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/app/v1/msg/xtkbMsg01List", activity.map, activity, activity.responseHandler, MessageData.class);
        } else {
            CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/app/v1/msg/xtkbMsg03List", activity.map, activity, activity.responseHandler, MessageData.class);
        }
    }
}
