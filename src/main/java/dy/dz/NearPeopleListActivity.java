/*
 * Shows a paged list of nearby users, plus a full-screen popup with one user's resume. onCreate
 * sets options on the application's shared location client, starts it and registers a location
 * listener. loadNearUsers posts a request for the current page and hands listHandler as the
 * receiver of the reply. handleFriendList appends each page to displayList, which sits behind a
 * single adapter. fillResumeView rebuilds the popup's photo grid, header texts, education rows,
 * work rows and work tags from a resume response, and showPopup then displays it. The public
 * static accessors let the separate handler and listener classes read and write private state such
 * as the selected friend, the last resume response and the popup offsets.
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

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.activity.MyApplication;
import dy.bean.ComFriendListResp;
import dy.bean.FriendInfo;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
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

import unnamed.NearPeopleChatClickListener;
import unnamed.NearPeopleChatHandler;
import unnamed.NearPeopleCloseListener;
import unnamed.NearPeopleEmptyClickListener;
import unnamed.NearPeopleListAdapter;
import unnamed.NearPeopleListHandler;
import unnamed.NearPeopleLocationListener;
import unnamed.NearPeopleRefreshListener;
import unnamed.NearPeopleResumeHandler;
import unnamed.NearPeopleScrollListener;

public class NearPeopleListActivity extends BaseActivity {

    private ListView listView;
    /**
     * Taken from the application object rather than created here, so the options set in onCreate
     * apply to the client the whole app shares.
     */
    public LocationClient mLocationClient = null;
    private TextView titleText;
    private ImageView backButton;
    /**
     * Holds only the most recent page from the server; it is replaced on every handleFriendList
     * call and is never bound to the adapter.
     */
    private ArrayList<FriendInfo> friendList;
    private MyApplication app;
    private NearPeopleListAdapter friendAdapter;
    private String positionId;
    private LinearLayout loadingLayout;
    private RelativeLayout noDataLayout;
    private PopupWindow popupWindow;
    private View popupView;
    private DisplayImageOptions roundedImageOptions;
    private DisplayImageOptions logoImageOptions;
    private FriendInfo selectedFriend;
    private MyResumePreviewInfoResp resumeResp;


    /**
     * The list the adapter actually shows: every page loaded so far, plus one trailing placeholder
     * entry with a null user_name while more pages remain.
     */
    private ArrayList<FriendInfo> displayList;
    /**
     * One-based number of the next page to request; handleFriendList advances it after each page
     * it shows.
     */
    private int pageIndex = 1;
    /**
     * Total page count. It stays 0 until the first response that reports a non-zero num, and while
     * it is 0 no rows are added.
     */
    private int pageCount = 0;


    private LinearLayout photoContainer;
    private TextView emptyPhotoText;

    private LinearLayout workContainer;
    private TextView emptyWorkText;

    private LinearLayout educationContainer;
    private TextView emptyEducationText;

    private RelativeLayout anchorLayout;

    private CircleImageView logoImage;

    private TextView nameText;
    private TextView ageText;
    private TextView presentCityText;
    private TextView workYearsText;
    private TextView baseInfoText;
    private TextView profileText;
    private ImageView closeButton;

    private TextView expectedAddressText;
    private TextView expectedPositionText;
    private TextView expectedWelfareText;
    private TextView expectedSalaryText;
    private TextView contactButton;


    private LinearLayout workTagContainer;

    private int screenWidth;

    /**
     * Reset to 0 each time the popup is shown; otherwise it is read and written only through the
     * static accessors.
     */
    private int panelOffset = 0;

    /**
     * Fixed starting value, exposed only through getInitialOffset and never changed in this class.
     */
    private int initialOffset = -200;

    /**
     * The three handlers receive replies for the list request, the resume request and the chat
     * flow. They are created with this activity so they can reach its state through the static
     * accessors.
     */
    private Handler listHandler = new NearPeopleListHandler(this);

    private Handler detailHandler = new NearPeopleResumeHandler(this);

    private Handler resumeHandler = new NearPeopleChatHandler(this);

    /**
     * Each static accessor returns the value it stores or reads, so callers outside the class can
     * assign and use it in one expression.
     */
    public static int setPanelOffset(NearPeopleListActivity page, int offset) {
        page.panelOffset = offset;
        return offset;
    }

    public static RelativeLayout getNoDataLayout(NearPeopleListActivity page) {
        return page.noDataLayout;
    }

    public static FriendInfo setSelectedFriend(NearPeopleListActivity page, FriendInfo friend) {
        page.selectedFriend = friend;
        return friend;
    }

    public static MyResumePreviewInfoResp setResumeResp(NearPeopleListActivity page, MyResumePreviewInfoResp resp) {
        page.resumeResp = resp;
        return resp;
    }

    public static LinearLayout getLoadingLayout(NearPeopleListActivity page) {
        return page.loadingLayout;
    }

    public static MyResumePreviewInfoResp getResumeResp(NearPeopleListActivity page) {
        return page.resumeResp;
    }

    public static FriendInfo getSelectedFriend(NearPeopleListActivity page) {
        return page.selectedFriend;
    }

    public static MyApplication getApp(NearPeopleListActivity page) {
        return page.app;
    }

    public static DisplayImageOptions getLogoImageOptions(NearPeopleListActivity page) {
        return page.logoImageOptions;
    }

    /**
     * imageLoader is inherited from BaseActivity; this accessor only exposes it.
     */
    public static ImageLoader getImageLoader(NearPeopleListActivity page) {
        return page.imageLoader;
    }

    public static Handler getDetailHandler(NearPeopleListActivity page) {
        return page.detailHandler;
    }

    public static int getPanelOffset(NearPeopleListActivity page) {
        return page.panelOffset;
    }

    public static int getInitialOffset(NearPeopleListActivity page) {
        return page.initialOffset;
    }

    public static Handler getResumeHandler(NearPeopleListActivity page) {
        return page.resumeHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The rounded options are used for resume photos and the plain options for the circular
        // logo. All three image states fall back to the same no_img drawable, and results are
        // cached in memory and on disk.
        int rounderSize = Common.dip2px(this, Constants.ROUNDERCORNERSIZE.doubleValue());
        roundedImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.no_img).showImageForEmptyUri(R.drawable.no_img).showImageOnFail(R.drawable.no_img).cacheInMemory(true).considerExifParams(true).displayer(new RoundedBitmapDisplayer(rounderSize)).cacheOnDisc(true).build();
        logoImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.no_img).showImageForEmptyUri(R.drawable.no_img).showImageOnFail(R.drawable.no_img).cacheInMemory(true).cacheOnDisc(true).build();

        // Cached once and used by renderWorkTags as the width limit for each tag row.
        screenWidth = Utility.getScreenWidth(this);

        app = (MyApplication) getApplication();
        mLocationClient = app.mLocationClient;
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");//返回的定位结果坐标系为gcj02
        option.setScanSpan(5000);//设置发起定位请求的间隔时间为5000ms
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        // The options must be set before start(). The 5000 ms scan span makes the client report
        // repeatedly rather than once.
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        // The listener is registered on the application, not on the client, so location results
        // reach this page through MyApplication.
        app.setOnGetGpsData(new NearPeopleLocationListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.near_people_list_activity);
    }

    @Override
    public void onBackPressed() {
        // The popup is created non-focusable, so the back key reaches the activity. The first
        // press only closes an open popup, and a second press finishes the page. This depends on
        // init having created popupWindow.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        finish();
    }

    /**
     * Lays out one tag per work entry, wrapping them into rows. A null list clears the container;
     * an empty list leaves the container holding only an empty wrapper.
     */
    private void renderWorkTags(List<WorkList> list) {
        if (list == null) {
            workTagContainer.removeAllViewsInLayout();
            return;
        }
        // index is shared by both loops, so a tag that does not fit one row is picked up again at
        // the start of the next row.
        int index = 0;
        LinearLayout myarticle = (LinearLayout) getLayoutInflater().inflate(R.layout.label_list_layout, null);
        myarticle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // 按屏幕宽度把标签逐行排开，放不下的标签留到下一行
        while (index < list.size()) {
            LinearLayout labelRowLayout = new LinearLayout(NearPeopleListActivity.this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Common.dip2px(NearPeopleListActivity.this, 1.0f);
            params.leftMargin = Common.dip2px(NearPeopleListActivity.this, 1.0f);
            params.topMargin = Common.dip2px(NearPeopleListActivity.this, 0.0f);
            labelRowLayout.setLayoutParams(params);
            // Each row starts with 2dp of width already counted before any tag is added.
            int width = Common.dip2px(NearPeopleListActivity.this, 2.0f);
            while (width < screenWidth && index < list.size()) {
                LinearLayout labelLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.label_job, null);
                LabelViewJob labelTxt = (LabelViewJob) labelLayout.findViewById(R.id.label_txt);
                labelTxt.setLeftText(list.get(index).title);
                labelLayout.setTag(index);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                labelLayout.setLayoutParams(p);
                labelLayout.requestLayout();
                // Measuring with UNSPECIFIED specs gives the tag's natural width before it is
                // attached, which is the only way to know here whether it fits.
                labelLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                index++;
                width += labelLayout.getMeasuredWidth();
                // If the tag would overflow, index is stepped back and the row is closed, so the
                // same item is inflated again on a new row. For example, with screenWidth 1080,
                // 400px tags and 2dp at 6px, the width goes 6, 406, 806, then 1206; the third tag
                // moves down. A tag wider than the screen is still added when its row is empty, so
                // the loop always progresses.
                if (Common.dip2px(NearPeopleListActivity.this, 1.0f) + width > screenWidth && labelRowLayout.getChildCount() > 0) {
                    index--;
                    break;
                } else {
                    labelRowLayout.addView(labelLayout);
                }
            }
            myarticle.addView(labelRowLayout);
        }
        // The old tags are removed only after the new wrapper is fully built.
        workTagContainer.removeAllViewsInLayout();
        workTagContainer.addView(myarticle);
    }

    @Override
    public void init() {
        // The position id is optional. When it is absent, loadNearUsers leaves position_id out of
        // the request.
        positionId = getIntent().getStringExtra("positionid");
        anchorLayout = (RelativeLayout) findViewById(R.id.anchorLayout);
        listView = (ListView) findViewById(R.id.listView_friends);
        titleText = (TextView) findViewById(R.id.title_bar_title);
        backButton = (ImageView) findViewById(R.id.title_bar_back);
        backButton.setVisibility(View.VISIBLE);
        titleText.setText("附近的人");


        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        noDataLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
        TextView noDataText = (TextView) findViewById(R.id.nodata_txt);
        noDataText.setText("暂无附近的人");
        View searchFriend = findViewById(R.id.title_bar_search);
        searchFriend.setVisibility(View.GONE);
        backButton.setOnClickListener(new NearPeopleCloseListener(NearPeopleListActivity.this));

        // Builds the popup and keeps references to all its views so fillResumeView can fill them
        // later without looking them up again.
        initPopup();
    }


    private void initPopup() {
        popupView = getLayoutInflater().inflate(R.layout.near_popup_layout, null);
        // The popup fills the screen and is not focusable. The translucent background drawable
        // dims the list behind it.
        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0xBB000000);
        popupWindow.setBackgroundDrawable(dw);
        RelativeLayout rootLayout = (RelativeLayout) popupView.findViewById(R.id.root);
        photoContainer = (LinearLayout) popupView.findViewById(R.id.photo_layout);
        emptyPhotoText = (TextView) popupView.findViewById(R.id.empty_photo);

        educationContainer = (LinearLayout) popupView.findViewById(R.id.education_layout);
        emptyEducationText = (TextView) popupView.findViewById(R.id.empty_education);

        workContainer = (LinearLayout) popupView.findViewById(R.id.work_layout);
        emptyWorkText = (TextView) popupView.findViewById(R.id.empty_work);


        nameText = (TextView) popupView.findViewById(R.id.name_txt);
        ageText = (TextView) popupView.findViewById(R.id.age_txt);
        presentCityText = (TextView) popupView.findViewById(R.id.present_city_txt);
        workYearsText = (TextView) popupView.findViewById(R.id.works_year_txt);
        baseInfoText = (TextView) popupView.findViewById(R.id.base_info_txt);
        profileText = (TextView) popupView.findViewById(R.id.profile_txt);

        expectedAddressText = (TextView) popupView.findViewById(R.id.expected_city_txt);
        expectedPositionText = (TextView) popupView.findViewById(R.id.expected_position_txt);
        expectedWelfareText = (TextView) popupView.findViewById(R.id.expected_welfare_txt);
        expectedSalaryText = (TextView) popupView.findViewById(R.id.expected_salary_txt);


        contactButton = (TextView) popupView.findViewById(R.id.contact_button);

        logoImage = (CircleImageView) popupView.findViewById(R.id.logo_image);
        closeButton = (ImageView) popupView.findViewById(R.id.close_button);

        workTagContainer = (LinearLayout) popupView.findViewById(R.id.my_work_layout);

        rootLayout.setOnClickListener(new NearPeopleRefreshListener(this));

        ScrollView scrollView = (ScrollView) popupView.findViewById(R.id.scrollview);
        scrollView.setOnTouchListener(new NearPeopleScrollListener(this));


        closeButton.setOnClickListener(new NearPeopleEmptyClickListener(NearPeopleListActivity.this));
    }

    /**
     * Requests page pageIndex. Each call only reads pageIndex; handleFriendList advances it once
     * the reply has been shown.
     */
    public static void loadNearUsers(NearPeopleListActivity page) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("pageId", page.pageIndex + "");
        if (!TextUtils.isEmpty(page.positionId)) {
            map.put("position_id", page.positionId);
        }
        // The user id is read from shared preferences on every call, not stored on the page.
        map.put("user_id", SharedPreferenceUtil.getInfoString(page, "userId"));
        // pageIndex and listHandler are passed along with the expected response type
        // ComFriendListResp.
        CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/showNearUserList", map, page, page.pageIndex, page.listHandler, ComFriendListResp.class);
    }

    public static void handleFriendList(NearPeopleListActivity page, ComFriendListResp friendListResp) {
        if (page.friendList == null) {
            page.friendList = new ArrayList();
        }

        if (page.displayList == null) {
            page.displayList = new ArrayList();
        }

        // The page count is taken only from the first response whose num is non-zero, and later
        // responses never change it.
        if (page.pageCount == 0 && friendListResp.pageInfo.num != 0) {
            page.pageCount = friendListResp.pageInfo.pageCount;
        }

        page.friendList.clear();
        // The response list replaces friendList by reference; its rows are then copied into
        // displayList.
        page.friendList = (ArrayList<FriendInfo>) friendListResp.list;
        // The adapter is created once over displayList. Later pages only change that list and call
        // notifyDataSetChanged.
        if (page.friendAdapter == null) {
            page.friendAdapter = new NearPeopleListAdapter(page, page, page.displayList);
            page.listView.setAdapter(page.friendAdapter);
        }

        if (page.pageCount != 0) {
            // From the second page on, the last row is the placeholder added by the previous call,
            // so it is removed before new rows go in. With pageCount 3: page 1 adds rows and a
            // placeholder, and pageIndex becomes 2. Page 2 drops the placeholder, adds rows and a
            // placeholder, and pageIndex becomes 3. Page 3 drops it, adds rows, and pageIndex
            // becomes 4 with no placeholder.
            if (page.pageIndex != 1) {
                page.friendAdapter.remove(page.friendAdapter.getItem(page.friendAdapter.getCount() - 1));
            }
            page.displayList.addAll(page.friendList);
            // 还有下一页时在末尾追加一个空的占位项
            if (page.pageCount > page.pageIndex++) {
                FriendInfo listInfo = new FriendInfo();
                listInfo.user_name = null;
                page.displayList.add(listInfo);
            }
            page.friendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refills every section of the popup from one resume response. Each container is cleared
     * before rows are added, so showing a second user never stacks on the first. response.list
     * must be non-null, because it is read without a check.
     */
    public static void fillResumeView(NearPeopleListActivity page, MyResumePreviewInfoResp response) {
        PreviewResumeInfo resume = response.list.resumeInfo;
        if (resume != null && response.list.resumeInfo.photoList != null) {
            page.photoContainer.setVisibility(View.VISIBLE);
            page.photoContainer.removeAllViews();
            // i is advanced inside the body, at the ++i check below, so the last-photo test and
            // the loop step happen together.
            for (int i = 0; i < resume.photoList.size(); ) {
                // 每行最多放4张照片
                if (i % 4 == 0) {
                    LinearLayout photoRow = new LinearLayout(page);
                    photoRow.setOrientation(LinearLayout.HORIZONTAL);
                    photoRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    page.photoContainer.addView(photoRow);
                }
                ImageView photo = new ImageView(page);
                LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(Utility.dip2px(page, 60),
                        Utility.dip2px(page, 60));
                photoParams.rightMargin = Utility.dip2px(page, 5);
                photoParams.leftMargin = Utility.dip2px(page, 5);
                photoParams.topMargin = Utility.dip2px(page, 5);
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photo.setLayoutParams(photoParams);
                page.imageLoader.displayImage(resume.photoList.get(i).content, photo, page.roundedImageOptions);
                ((LinearLayout) page.photoContainer.getChildAt(page.photoContainer.getChildCount() - 1)).addView(photo);
                // After the last photo, the final row is padded with invisible placeholders of the
                // same size and margins, tagged "more". A remainder of 1 adds two and a remainder
                // of 2 adds one, so 5 photos give rows of 4 and 1+2. Remainders of 0 and 3 add
                // none.
                if (resume.photoList.size() == ++i) {
                    int remainder = resume.photoList.size() % 4;
                    if (remainder == 1) {
                        TextView photoMore = new TextView(page);
                        photoMore.setLayoutParams(photoParams);
                        photoMore.setTag("more");
                        // INVISIBLE, unlike GONE, keeps the placeholder's space in the row.
                        photoMore.setVisibility(View.INVISIBLE);
                        TextView photoMore2 = new TextView(page);
                        photoMore2.setLayoutParams(photoParams);
                        photoMore2.setTag("more");
                        photoMore2.setVisibility(View.INVISIBLE);
                        ((LinearLayout) page.photoContainer.getChildAt(page.photoContainer.getChildCount() - 1)).addView(photoMore);
                        ((LinearLayout) page.photoContainer.getChildAt(page.photoContainer.getChildCount() - 1)).addView(photoMore2);
                    }
                    if (remainder == 2) {
                        TextView photoMore = new TextView(page);
                        photoMore.setLayoutParams(photoParams);
                        photoMore.setTag("more");
                        photoMore.setVisibility(View.INVISIBLE);
                        ((LinearLayout) page.photoContainer.getChildAt(page.photoContainer.getChildCount() - 1)).addView(photoMore);
                    }
                }
            }
            page.emptyPhotoText.setVisibility(View.GONE);
        } else {
            page.emptyPhotoText.setVisibility(View.VISIBLE);
            page.photoContainer.setVisibility(View.GONE);
        }

        // Header fields are set only when resumeInfo exists; otherwise they keep whatever the
        // previous user left in them.
        if (response.list.resumeInfo != null) {
            page.imageLoader.displayImage(response.list.resumeInfo.logo_1, page.logoImage, page.logoImageOptions);
            page.nameText.setText(response.list.resumeInfo.full_name);
            page.ageText.setText(response.list.resumeInfo.age + "岁");
            page.presentCityText.setText("现居" + response.list.resumeInfo.present_city);
            page.workYearsText.setText(response.list.resumeInfo.work_experience_max + "年工作经验");

            if (!TextUtils.isEmpty(response.list.resumeInfo.profile)) {
                // The profile is wrapped in quotation marks and shown only when it is non-empty.
                page.profileText.setText("“" + response.list.resumeInfo.profile + "”");
                page.profileText.setVisibility(View.VISIBLE);
            } else {
                page.profileText.setVisibility(View.GONE);
            }

            page.baseInfoText.setText(response.list.resumeInfo.baseInfo);
            page.expectedAddressText.setText(response.list.resumeInfo.expected_job_address);
            page.expectedPositionText.setText(response.list.resumeInfo.expected_job_position);

            page.expectedWelfareText.setText(response.list.resumeInfo.expected_job_welfare_tags);
            // Builds the salary range from the min and max fields; for example, min 3000 and max
            // 5000 give "期望薪水：￥3000~5000".
            page.expectedSalaryText.setText("期望薪水：￥" + response.list.resumeInfo.expected_treatment_min + "~" + response.list.resumeInfo.expected_treatment_max);

            // A new chat listener replaces the previous one on each fill.
            page.contactButton.setOnClickListener(new NearPeopleChatClickListener(page));

        }
        page.educationContainer.removeAllViews();

        if (response.list.educationList != null && response.list.educationList.size() > 0) {
            page.educationContainer.setVisibility(View.VISIBLE);
            page.emptyEducationText.setVisibility(View.GONE);
            for (int index = 0; index < response.list.educationList.size(); index++) {
                RelativeLayout educationInfoLayout = (RelativeLayout) page.getLayoutInflater().inflate(R.layout.view_layout, null);
                TextView schoolText = (TextView) educationInfoLayout.findViewById(R.id.school_txt);
                TextView titleText = (TextView) educationInfoLayout.findViewById(R.id.job_time_txt);
                // Each education row uses view_layout and shows "school(title)" over
                // "start_time(in_school_date)". The work rows below reuse the same layout and view
                // ids.
                schoolText.setText(response.list.educationList.get(index).school_name + "(" +
                        response.list.educationList.get(index).title + ")");
                titleText.setText(response.list.educationList.get(index).start_time + "(" + response.list.educationList.get(index).in_school_date + ")");
                page.educationContainer.addView(educationInfoLayout);
            }
        } else {
            page.educationContainer.setVisibility(View.GONE);
            page.emptyEducationText.setVisibility(View.VISIBLE);
        }

        // The same work list feeds both the tag rows and the detailed work rows.
        page.renderWorkTags(response.list.workList);

        page.workContainer.removeAllViews();
        if (response.list.workList != null && response.list.workList.size() > 0) {
            page.workContainer.setVisibility(View.VISIBLE);
            page.emptyWorkText.setVisibility(View.GONE);
            for (int index = 0; index < response.list.workList.size(); index++) {
                RelativeLayout workInfoLayout = (RelativeLayout) page.getLayoutInflater().inflate(R.layout.view_layout, null);
                TextView companyText = (TextView) workInfoLayout.findViewById(R.id.school_txt);
                TextView titleText = (TextView) workInfoLayout.findViewById(R.id.job_time_txt);
                companyText.setText(response.list.workList.get(index).company_name + "(" +
                        response.list.workList.get(index).title + ")");
                titleText.setText(response.list.workList.get(index).start_time + "(" + response.list.workList.get(index).in_company_date + ")");
                page.workContainer.addView(workInfoLayout);
            }
        } else {
            page.workContainer.setVisibility(View.GONE);
            page.emptyWorkText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets panelOffset before showing, so each open starts from 0. The popup is shown at the
     * bottom of anchorLayout, with no offset.
     */
    public static void showPopup(NearPeopleListActivity page) {
        page.panelOffset = 0;
        page.popupWindow.showAtLocation(page.anchorLayout, Gravity.BOTTOM, 0, 0);
        page.popupWindow.setOutsideTouchable(false);
    }

    /**
     * Dismisses only when showing, so calling it on a closed popup does nothing.
     */
    public static void hidePopup(NearPeopleListActivity page) {
        if (page.popupWindow.isShowing()) {
            page.popupWindow.dismiss();
        }
    }

    public static DisplayImageOptions getImageOptions(NearPeopleListActivity activity) {
        return activity.roundedImageOptions;
    }

    public static ListView getContentView(NearPeopleListActivity activity) {
        return activity.listView;
    }

}
