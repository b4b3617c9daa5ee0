/*
 * Shows a paged list of merchants with pull-to-refresh and an empty-state view. onCreate fills the
 * request map with the stored city, the user's location and the intent's merchant_id, then
 * requests page 1; replies go to merchantHandler. onMerchantsLoaded appends each page to
 * merchantsShown, which backs the one adapter, and keeps a trailing placeholder item while more
 * pages remain. reloadMerchants and resetPage restart paging at page 1, and static accessors give
 * other classes access to the private state.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.JobListItem;
import dy.bean.MerchantListDetailItem;
import dy.bean.MerchantListResp;
import dy.controller.CommonController;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.FooterListViewWithoutBackground;

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantListHandler6;
import unnamed.MerchantBackClickListener2;
import unnamed.MerchantRefreshListener;
import unnamed.MerchantListAdapter6;

public class OtherMerchantListActivity extends BaseActivity {

    private ImageView backImage;
    private TextView titleText;
    private FooterListViewWithoutBackground merchantListView;
    private SwipeRefreshLayout swipeRefresh;
    private String companyTitle;

    private View headerView;

    /**
     * merchantsAll holds only the latest reply's list. merchantsShown builds up every page, plus a
     * placeholder while more pages remain.
     */
    private List<MerchantListDetailItem> merchantsAll;
    private List<MerchantListDetailItem> merchantsShown;
    private MerchantListAdapter6 merchantAdapter;

    private String cityName;
    private String merchantId;

    private DisplayImageOptions imageOptions;
    /**
     * pageId is the next page to request and starts at 1. A pageCount of 0 means the total is not
     * known yet.
     */
    private int pageId = 1;
    private int pageCount = 0;
    private TextView companyText;
    private List<JobListItem> jobItems;

    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton applyButton;

    private MerchantListResp merchantResp;
    private String defaultCity = "北京";
    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * isRefreshing chooses the request variant in loadMerchants. isLoading is set by
     * reloadMerchants and cleared by markLoadFinished.
     */
    private boolean isRefreshing = false;
    private boolean isLoading = false;


    private Handler merchantHandler = new MerchantListHandler6(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushes this activity onto the ScreenManager stack.
        ScreenManager.getScreenManager().pushActivity(this);
        // icon_pic stands in while an image loads, for an empty URI and on failure. Images are
        // cached both in memory and on disc.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_pic)
                .showImageForEmptyUri(R.drawable.icon_pic)
                .showImageOnFail(R.drawable.icon_pic)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        String cityId = SharedPreferenceUtil.getInfoString(this, "selectCityId");
        cityName = SharedPreferenceUtil.getInfoString(this, "selectCityName");

        // The city, coordinates and merchant id stay in the map for every later page request; only
        // pageId changes between calls.
        map.put("city_id", cityId);
        map.put("city_name", cityName);
        map.put("user_lat", SharedPreferenceUtil.getInfoString(this, "curLat"));
        map.put("user_lng", SharedPreferenceUtil.getInfoString(this, "curLng"));

        merchantId = getIntent().getStringExtra("merchant_id");
        map.put("merchant_id", merchantId);
        // The first page is requested straight from onCreate.
        loadMerchants();
    }

    private void loadMerchants() {

        // Overwrites the previous pageId entry; page 3 is sent as "3".
        map.put("pageId", pageId + "");
        // A refresh sends the request without a progress dialog and without the page argument.
        // Other loads pass pageId and use the call that shows a progress dialog.
        if (isRefreshing) {
            CommonController.getInstance().postNoProgressDialog("http://jobs.example/User/getMerchantListV3", map, this, merchantHandler, MerchantListResp.class);
        } else {
            CommonController.getInstance().post("http://jobs.example/User/getMerchantListV3", map, this, pageId, merchantHandler, MerchantListResp.class);
        }

    }

    @Override
    public void init() {

        companyTitle = getIntent().getStringExtra("company_title");
        merchantListView = (FooterListViewWithoutBackground) findViewById(R.id.merchant_list_view);
        backImage = (ImageView) findViewById(R.id.back_image);
        companyText = (TextView) findViewById(R.id.value_text);

        companyText.setText(companyTitle);
        headerView = findViewById(R.id.merchant_title_layout);
        backImage.setVisibility(View.VISIBLE);

        titleText = (TextView) findViewById(R.id.title_text);

        backImage.setOnClickListener(new MerchantBackClickListener2(this));

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.merchant_swipe_refresh);
        swipeRefresh.setColorScheme(R.color.swipe_refresh_bar_color1, R.color.swipe_refresh_bar_color2, R.color.swipe_refresh_bar_color3, R.color.swipe_refresh_bar_color4);
        swipeRefresh.setOnRefreshListener(new MerchantRefreshListener(this));

        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyText = (TextView) findViewById(R.id.not_found_text);
        applyButton = (BootstrapButton) findViewById(R.id.apply_button);
        emptyText.setText("暂无相关招聘");
        // The empty view shows only its text; the apply button is hidden.
        applyButton.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cached object is cast without a check. A missing entry gives an empty list, so
        // jobItems is never null after onResume.
        jobItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (jobItems == null) {
            jobItems = new ArrayList<>();
        }
    }


    public static void onMerchantsLoaded(final OtherMerchantListActivity mOtherMerchantListActivity, MerchantListResp resp) {

        if (mOtherMerchantListActivity.merchantsAll == null) {
            mOtherMerchantListActivity.merchantsAll = new ArrayList<>();
        }

        if (mOtherMerchantListActivity.merchantsShown == null) {
            mOtherMerchantListActivity.merchantsShown = new ArrayList<>();
        }

        // pageCount is taken only from the first reply whose pageInfo.num is nonzero. It keeps
        // that value until reloadMerchants or resetPage sets it back to 0.
        if (mOtherMerchantListActivity.pageCount == 0 && resp.pageInfo.num != 0) {
            mOtherMerchantListActivity.pageCount = resp.pageInfo.pageCount;
        }

        // clear() empties the previous reply's list object before the field is pointed at
        // resp.list.
        mOtherMerchantListActivity.merchantsAll.clear();
        mOtherMerchantListActivity.merchantsAll = resp.list;


        // The adapter is created once over merchantsShown; later pages change that list in place
        // and then notify.
        if (mOtherMerchantListActivity.merchantAdapter == null) {
            mOtherMerchantListActivity.merchantAdapter = new MerchantListAdapter6(mOtherMerchantListActivity, mOtherMerchantListActivity, mOtherMerchantListActivity.merchantsShown);


            mOtherMerchantListActivity.merchantListView.setAdapter(mOtherMerchantListActivity.merchantAdapter);
        }
        // While pageCount is still 0, nothing is appended and pageId does not move; only the
        // empty-state check below runs.
        if (mOtherMerchantListActivity.pageCount != 0) {

            // After page 1, the last shown item is the placeholder added with the previous page,
            // so it is removed before the new items go in.
            if (mOtherMerchantListActivity.pageId != 1) {
                mOtherMerchantListActivity.merchantAdapter.remove(mOtherMerchantListActivity.merchantAdapter.getItem(mOtherMerchantListActivity.merchantAdapter.getCount() - 1));
            }

            mOtherMerchantListActivity.merchantsShown.addAll(mOtherMerchantListActivity.merchantsAll);
            // pageId is compared before it is incremented. With pageCount 3, pages 1 and 2 add a
            // placeholder and hide the footer. Page 3 tests 3 > 3, shows the footer, and leaves
            // pageId at 4.
            if (mOtherMerchantListActivity.pageCount > mOtherMerchantListActivity.pageId++) {
                // trailing placeholder item, removed again when the next page arrives
                MerchantListDetailItem item = new MerchantListDetailItem();

                item.merchant_id = null;
                mOtherMerchantListActivity.merchantsShown.add(item);
                mOtherMerchantListActivity.merchantListView.hideFooterView();
            } else {

                mOtherMerchantListActivity.merchantListView.showFooterView();
            }

            mOtherMerchantListActivity.merchantAdapter.notifyDataSetChanged();


        }
        // The placeholder counts toward size, so a list holding only the placeholder still shows
        // the list view.
        if (mOtherMerchantListActivity.merchantsShown.size() > 0) {
            mOtherMerchantListActivity.merchantListView.setVisibility(View.VISIBLE);
            mOtherMerchantListActivity.emptyLayout.setVisibility(View.GONE);

        } else {
            mOtherMerchantListActivity.merchantListView.setVisibility(View.GONE);
            mOtherMerchantListActivity.emptyLayout.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_merchant_list_detail);
    }

    /**
     * Restarts paging at page 1 and forgets pageCount, so the next response sets it again. Items
     * already in merchantsShown are cleared. Whether a progress dialog shows depends on
     * isRefreshing, which this leaves unchanged.
     */
    public static void reloadMerchants(OtherMerchantListActivity mOtherMerchantListActivity) {

        // isLoading stays true until markLoadFinished clears it.
        mOtherMerchantListActivity.isLoading = true;
        mOtherMerchantListActivity.pageId = 1;
        mOtherMerchantListActivity.pageCount = 0;
        if (mOtherMerchantListActivity.merchantsShown != null) {
            mOtherMerchantListActivity.merchantsShown.clear();
            // Before the first reply there is no adapter, so there is nothing to notify.
            if (mOtherMerchantListActivity.merchantAdapter != null) {
                mOtherMerchantListActivity.merchantAdapter.notifyDataSetChanged();
            }
        }
        mOtherMerchantListActivity.loadMerchants();
    }

    /**
     * Returns the list view itself, which owns the footer view.
     */
    public static FooterListViewWithoutBackground getFooterView(OtherMerchantListActivity activity) {
        return activity.merchantListView;
    }

    public static DisplayImageOptions getDisplayOptions(OtherMerchantListActivity activity) {
        return activity.imageOptions;
    }

    public static boolean setRefresh(OtherMerchantListActivity activity, boolean isRefreshing) {
        activity.isRefreshing = isRefreshing;
        return isRefreshing;
    }

    public static boolean isRefresh(OtherMerchantListActivity activity) {
        return activity.isRefreshing;
    }

    public static MerchantListResp setMerchantListResp(OtherMerchantListActivity activity, MerchantListResp merchantResp) {
        activity.merchantResp = merchantResp;
        return merchantResp;
    }

    public static MerchantListResp getMerchantListResp(OtherMerchantListActivity activity) {
        return activity.merchantResp;
    }

    public static List<MerchantListDetailItem> getMerchantList(OtherMerchantListActivity activity) {
        return activity.merchantsAll;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(OtherMerchantListActivity activity) {
        return activity.swipeRefresh;
    }

    public static RelativeLayout getNoDataView(OtherMerchantListActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Clears isLoading and always returns false, the value just stored.
     */
    public static boolean markLoadFinished(OtherMerchantListActivity activity) {
        activity.isLoading = false;
        return false;
    }

    /**
     * Unlike reloadMerchants, this leaves merchantsShown and isLoading as they are and sends no
     * request. It always returns 1.
     */
    public static int resetPage(OtherMerchantListActivity activity) {
        activity.pageId = 1;
        activity.pageCount = 0;
        return 1;
    }
}
