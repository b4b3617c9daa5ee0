/*
 * Shows a company profile. It fetches company info for the uid saved under "dz_uid" and passes the
 * MyInfoResp to infoHandler, which works on the views through the public static accessors at the
 * end of the class. onCreate makes the first request with a progress dialog, and onResume repeats
 * it silently on each later resume. addTags packs merchant tags into rows that fit contentWidth,
 * and bindLinks switches between an empty placeholder and a RecyclerView of product links.
 * onActivityResult writes an edited self-introduction back into both the screen and the cached
 * myInfo.
 */
package dy.dz;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.AddProductActivity;
import dy.activity.ProductListActivity;
import dy.adapter.BaseAdapter;
import dy.bean.LinksBean;
import dy.bean.MerchantTag;
import dy.bean.MyInfoResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.util.StatusBarUtils;
import dy.util.Utility;
import dy.view.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AvatarImageHandler;
import unnamed.IntroduceEditClickListener2;
import unnamed.MyInfoHandler;
import unnamed.LinksAdapter;
import unnamed.BackClickListener3;
import unnamed.ScrollTouchListener2;
import unnamed.CloseClickListener2;
import unnamed.ExitClickListener;
import unnamed.ChangeInfoClickListener;
import unnamed.SelectPositionClickListener;
import unnamed.MerchantAdapter;
import unnamed.JobAdapter;

public class DzMyInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView        titleView;
    private ImageView       backView;
    private CircleImageView avatarView;
    private TextView        nameView;
    private TextView        infoView;
    private TextView        introduceView;
    private TextView        positionView;
    private ListView        tagListView;
    private ListView        jobListView;
    private RelativeLayout  titleBarLayout;
    private ScrollView      scrollView;

    /**
     * Uses the same placeholder drawable while loading, for an empty URI and on failure, and
     * caches in memory and on disk; other classes read it through getImageOptions.
     */
    private DisplayImageOptions imageOptions;
    /**
     * Pixel width available to one tag row, set in onCreate; addTags reads it, so tags laid out
     * before onCreate would see zero.
     */
    private int                 contentWidth;
    /**
     * True only until the end of the first onResume, which lets that first resume skip the fetch
     * onCreate has already started.
     */
    private boolean             firstLaunch = true;

    private String title = "企业资料";

    private JobAdapter      jobAdapter;
    private MerchantAdapter merchantAdapter;

    private RelativeLayout headerLayout;
    private RelativeLayout bottomLayout;

    private TextView changeInfoView;

    private TextView merchantInfoView;
    private ImageView avatarBgView;
    private TextView selectPositionView;
    private LinearLayout tagsLayout;
    private TextView companyView;

    /**
     * Stays null until setInfo is called; onClick's link case and onActivityResult both
     * dereference myInfo.list, so they depend on a response having been stored first.
     */
    private MyInfoResp      myInfo;
    private Bitmap          avatarBitmap;
    private ImageView       exitView;

    /**
     * Both handlers are built with a reference to this activity, so a message handled after the
     * activity is gone still reaches its fields.
     */
    private Handler  avatarHandler = new AvatarImageHandler(this);
    private Handler  infoHandler   = new MyInfoHandler(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 0 is handled, and any result code is accepted as long as an intent
        // comes back.
        if (requestCode != 0 || intent == null) {
            return;
        }
        introduceView.setText(intent.getStringExtra("selfIntroduce"));
        // Updating the cached model as well as the view means later reads of
        // myInfo.list.description see the edit without waiting for a refetch.
        myInfo.list.description = intent.getStringExtra("selfIntroduce");
    }

    @Override
    public void onClick(View v) {
        Bundle b = null;
        switch (v.getId()) {
            case R.id.add_product_button:
                openActivity(AddProductActivity.class);
                break;
            case R.id.product_links_layout:
                // 跳转商家链接列表
                b = new Bundle();
                // The whole links list is passed, just as openProductList does for a tapped item.
                b.putSerializable("links", myInfo.list.links);
                openActivity(ProductListActivity.class, b);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_placeholder)
                .showImageForEmptyUri(R.drawable.image_placeholder).showImageOnFail(R.drawable.image_placeholder)
                .considerExifParams(true).cacheInMemory(true)
                .cacheOnDisk(true).build();
        // For example, if dip2px turns 20dp into 60 pixels, a 1080-pixel-wide screen leaves 1020
        // pixels per tag row.
        contentWidth = Utility.getScreenWidth(this) - Common.dip2px(this, 20f);
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("uid", SharedPreferenceUtil.getInfoString(this, "dz_uid"));
        // The response is parsed into MyInfoResp and delivered to infoHandler, which is where the
        // views get filled.
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getCompanyInfoV2", map,
                DzMyInfoActivity.this, infoHandler, MyInfoResp.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate has already requested the data for the first resume, so only later resumes,
        // such as returning from an edit screen, fetch again, and without a progress dialog.
        if (!firstLaunch) {
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put("uid", SharedPreferenceUtil.getInfoString(this, "dz_uid"));
            CommonController.getInstance().postNoProgressDialog(
                    "http://api.recruit.example/FastRecruit/getCompanyInfoV2", map, this,
                    infoHandler, MyInfoResp.class);
        }
        // Cleared after the check, so the first onResume skips the fetch and every later one runs
        // it.
        firstLaunch = false;
    }

    @Override
    public void init() {
        titleView = ((TextView) findViewById(R.id.title_view));
        backView = (ImageView) findViewById(R.id.title_back_image);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new BackClickListener3(DzMyInfoActivity.this));
        nameView = ((TextView) findViewById(R.id.user_name_text));
        infoView = ((TextView) findViewById(R.id.info_view));
        introduceView = ((TextView) findViewById(R.id.extra_info_text));
        merchantInfoView = ((TextView) findViewById(R.id.message_view));
        avatarView = ((CircleImageView) findViewById(R.id.avatar_view));
        tagListView = ((ListView) findViewById(R.id.tag_list_view));
        jobListView = ((ListView) findViewById(R.id.job_list_view));
        titleBarLayout = ((RelativeLayout) findViewById(R.id.lucky_money_info_layout));
        selectPositionView = ((TextView) findViewById(R.id.select_position_view));
        changeInfoView = ((TextView) findViewById(R.id.change_info_view));
        companyView = ((TextView) findViewById(R.id.merchant_company_text));
        avatarBgView = ((ImageView) findViewById(R.id.avatar_bg_view));
        positionView = ((TextView) findViewById(R.id.position_view));
        tagsLayout = ((LinearLayout) findViewById(R.id.tags_layout));
        scrollView = ((ScrollView) findViewById(R.id.scroll_view));
        scrollView.setOnTouchListener(new ScrollTouchListener2(DzMyInfoActivity.this));
        titleView.setText(title);
        headerLayout = ((RelativeLayout) findViewById(R.id.header_layout_top));
        bottomLayout = ((RelativeLayout) findViewById(R.id.header_layout_bottom));
        // View.setAlpha exists only from API 11; the check is strictly greater, so the two header
        // layouts start fully transparent only on API 12 and up.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            headerLayout.setAlpha(0f);
            bottomLayout.setAlpha(0f);
        }
        // The back view is looked up again and given a new listener, which replaces
        // BackClickListener3, so CloseClickListener2 is what handles taps.
        backView = (ImageView) findViewById(R.id.title_back_image);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new CloseClickListener2(DzMyInfoActivity.this));
        exitView = (ImageView) findViewById(R.id.exit_view);
        exitView.setVisibility(View.VISIBLE);
        exitView.setOnClickListener(new ExitClickListener(DzMyInfoActivity.this));
        changeInfoView.setOnClickListener(new ChangeInfoClickListener(DzMyInfoActivity.this));
        selectPositionView.setOnClickListener(new SelectPositionClickListener(DzMyInfoActivity.this));
        findViewById(R.id.introduce_edit_button).setOnClickListener(
                new IntroduceEditClickListener2(DzMyInfoActivity.this));
    }

    @Override
    public void iniStatusBar() {
        StatusBarUtils.setRootViewFitsSystemWindows(DzMyInfoActivity.this, false);
        StatusBarUtils.setTranslucentStatus(DzMyInfoActivity.this);
        StatusBarUtils.setStatusBarColor(DzMyInfoActivity.this, getResources().getColor(R.color.title_bar_color));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_dz_my_info);
    }

    /**
     * Only links is used; the view, item and position are ignored, so any tap opens the full list.
     */
    private void openProductList(ArrayList<LinksBean> links, View view, LinksBean item, int p) {
        Bundle b = new Bundle();
        b.putSerializable("links", links);
        openActivity(ProductListActivity.class, b);
    }

    public static String formatTitle(String name, String recruit) {
        // Builds an HTML fragment with name and recruit in two coloured font spans.
        return "<font color=\"#FC3863\">" + name + "</font><font color=\"#c5c5c5\">" + recruit;
    }

    /**
     * Packs tags into rows: each outer pass makes one horizontal LinearLayout, and the inner loop
     * keeps adding measured tags until the next one would exceed contentWidth. The inner loop
     * moves i forward so the outer loop resumes at the first tag not yet placed. tags must not be
     * null; an empty list still replaces tagsLayout's contents with an empty container.
     */
    public static void addTags(final DzMyInfoActivity ctx, final List<MerchantTag> tags) {
        final LinearLayout layout = (LinearLayout) ctx.getLayoutInflater().inflate(
                R.layout.layout_tag_rows, null);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < tags.size(); i++) {
            LinearLayout sub = new LinearLayout(ctx);
            LayoutParams p = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER_HORIZONTAL;
            p.rightMargin = Common.dip2px(ctx, 1f);
            p.leftMargin = Common.dip2px(ctx, 1f);
            p.topMargin = Common.dip2px(ctx, 0f);
            sub.setLayoutParams(p);
            // Each row's running width starts at 2dp rather than zero, as slack for the rows' 1dp
            // side margins.
            int width = Common.dip2px(ctx, 2f);
            for (int v = i; width < ctx.contentWidth && v < tags.size(); v++) {
                LinearLayout expert = (LinearLayout) ctx.getLayoutInflater()
                        .inflate(R.layout.item_merchant_tag, null);
                ((TextView) expert.findViewById(R.id.tag_title_text)).setText(tags.get(v).title);
                expert.setTag(v);
                expert.setLayoutParams(new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                expert.requestLayout();
                // Measuring with UNSPECIFIED gives the tag's natural width before it is attached,
                // which is what the fit test needs.
                expert.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int values = expert.getMeasuredWidth();
                width += values;
                // the tag no longer fits: retry it on the next row
                if (v > i && (width + Common.dip2px(ctx, 1f)) > ctx.contentWidth) {
                    // Setting i to v - 1 makes the outer i++ restart on v, the tag that didn't
                    // fit.
                    i = v - 1;
                    break;
                } else {
                    // Records the last placed tag; if the inner loop ends because width reached
                    // contentWidth or the tags ran out, the outer i++ moves past it.
                    i = v;
                }
                sub.addView(expert);
            }
            layout.addView(sub);
        }
        // Clears the previous rows so that a refetch replaces the tags instead of appending a
        // second set.
        ctx.tagsLayout.removeAllViewsInLayout();
        ctx.tagsLayout.addView(layout);
    }

    /**
     * With no links (null or empty), the placeholder is shown and its add button goes to this
     * activity's onClick, which opens AddProductActivity. Otherwise the placeholder is hidden, and
     * the links layout and list are shown with a LinksAdapter over the links.
     */
    public static void bindLinks (final DzMyInfoActivity ctx, final ArrayList<LinksBean> links) {
        LinearLayout empty = (LinearLayout) ctx.findViewById(R.id.product_links_empty);
        LinearLayout add = (LinearLayout) ctx.findViewById(R.id.product_links_layout);
        RecyclerView list = (RecyclerView) ctx.findViewById(R.id.product_links_list);
        if (links == null || links.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
            empty.findViewById(R.id.add_product_button).setOnClickListener(ctx);
        } else {
            empty.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
            list.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every call, so each response
            // rebuilds the list from the given links.
            list.setLayoutManager(new LinearLayoutManager(ctx));
            BaseAdapter adapter = new LinksAdapter(ctx, ctx);
            adapter.setData(links);
            // Item taps go to openProductList with the same links list the adapter was given.
            adapter.setItemClickListener((dy.adapter.BaseAdapter.onItemClickListener<LinksBean>) (v, item, p) -> ctx.openProductList(links, v, item, p));
            list.setAdapter(adapter);
        }
    }

    /**
     * The static accessors below give classes outside this one, such as the handlers and click
     * listeners, access to private fields; each takes the activity explicitly.
     */
    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(DzMyInfoActivity activity) {
        return activity.imageLoader;
    }

    public static TextView getNameView(DzMyInfoActivity activity) {
        return activity.nameView;
    }

    /**
     * Returns its argument so a caller can assign and use the adapter in one expression.
     */
    public static MerchantAdapter setMerchantAdapter(DzMyInfoActivity activity, MerchantAdapter merchantAdapter) {
        activity.merchantAdapter = merchantAdapter;
        return merchantAdapter;
    }

    public static MerchantAdapter getMerchantAdapter(DzMyInfoActivity activity) {
        return activity.merchantAdapter;
    }

    public static ListView getJobListView(DzMyInfoActivity activity) {
        return activity.jobListView;
    }

    public static JobAdapter setJobAdapter(DzMyInfoActivity activity, JobAdapter jobAdapter) {
        activity.jobAdapter = jobAdapter;
        return jobAdapter;
    }

    public static JobAdapter getJobAdapter(DzMyInfoActivity activity) {
        return activity.jobAdapter;
    }

    public static TextView getTitleView(DzMyInfoActivity activity) {
        return activity.titleView;
    }

    public static CircleImageView getAvatarView(DzMyInfoActivity activity) {
        return activity.avatarView;
    }

    public static Bitmap getAvatarBitmap(DzMyInfoActivity activity) {
        return activity.avatarBitmap;
    }

    public static MyInfoResp setInfo(DzMyInfoActivity activity, MyInfoResp myInfo) {
        activity.myInfo = myInfo;
        return myInfo;
    }

    /**
     * getResp and getInfoResp both return myInfo.
     */
    public static MyInfoResp getResp(DzMyInfoActivity activity) {
        return activity.myInfo;
    }

    public static MyInfoResp getInfoResp(DzMyInfoActivity activity) {
        return activity.myInfo;
    }

    /**
     * Returns the same avatarView as getAvatarView.
     */
    public static CircleImageView getLogoView(DzMyInfoActivity activity) {
        return activity.avatarView;
    }

    public static DisplayImageOptions getImageOptions(DzMyInfoActivity activity) {
        return activity.imageOptions;
    }

    public static TextView getMerchantTitleView(DzMyInfoActivity activity) {
        return activity.companyView;
    }

    public static TextView getDescriptionView(DzMyInfoActivity activity) {
        return activity.introduceView;
    }

    public static TextView getJobCountView(DzMyInfoActivity activity) {
        return activity.positionView;
    }

    /**
     * Returns infoView; the accessor names here do not always match the field names, so check
     * which field each one returns before changing it.
     */
    public static TextView getMerchantCountView(DzMyInfoActivity activity) {
        return activity.infoView;
    }

    public static ListView getMerchantListView(DzMyInfoActivity activity) {
        return activity.tagListView;
    }

    public static TextView getJobEmptyView(DzMyInfoActivity activity) {
        return activity.selectPositionView;
    }

    public static RelativeLayout getHeaderBackground(DzMyInfoActivity activity) {
        return activity.headerLayout;
    }

    public static String getTitleText(DzMyInfoActivity activity) {
        return activity.title;
    }

    public static RelativeLayout getToolbar(DzMyInfoActivity activity) {
        return activity.bottomLayout;
    }

    /**
     * Returns avatarHandler, not infoHandler.
     */
    public static Handler getMainHandler(DzMyInfoActivity activity) {
        return activity.avatarHandler;
    }

    /**
     * Stores the bitmap and returns it, the same pattern as the other setters.
     */
    public static Bitmap setAvatarBitmap(DzMyInfoActivity activity, Bitmap avatarBitmap) {
        activity.avatarBitmap = avatarBitmap;
        return avatarBitmap;
    }
}
