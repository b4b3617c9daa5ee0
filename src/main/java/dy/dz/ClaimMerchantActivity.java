/*
 * Lets the user pick a store from a paged, searchable list of nearby merchants. loadMerchants
 * posts the current page number and an optional search name through the shared map, and
 * onMerchantsLoaded merges each page into allItems, which backs a single adapter created on the
 * first reply. While more pages remain, a placeholder row with a null merchant_id sits at the end
 * of the list; it is swapped out when the next page arrives. The static setKeyword,
 * resetTotalPages, resetPageNum and reloadMerchants methods let outside code restart paging for a
 * new search.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.DzMerchantItem;
import dy.bean.DzNearMerchantData;
import dy.bean.DzNearMerchantResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ScreenManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClaimMerchantHandler;
import unnamed.ClaimMerchantCloseListener;
import unnamed.ClaimMerchantCreateListener;
import unnamed.ClaimMerchantTextWatcher;
import unnamed.ClaimMerchantTouchListener;
import unnamed.ClaimMerchantAdapter;

public class ClaimMerchantActivity extends BaseActivity {
    private TextView titleText;
    private ImageView backButton;
    private BootstrapButton confirmButton;
    private EditText searchEdit;
    private ListView listView;
    /**
     * Next page to request, starting at 1; onMerchantsLoaded advances it after each page it
     * accepts.
     */
    private int pageNum = 1;
    private DisplayImageOptions imageOptions;
    /**
     * A value of 0 means the page count is unknown. It is set once, from the first reply with a
     * non-zero page.num, and kept until resetTotalPages.
     */
    private int totalPages = 0;
    private RelativeLayout loadingLayout;

    private String keyword;
    /**
     * merchants holds only the last page received, while allItems holds every row shown, including
     * the trailing placeholder.
     */
    private List<DzMerchantItem> merchants;
    private List<DzMerchantItem> allItems;

    private ClaimMerchantAdapter adapter;

    private Handler merchantHandler = new ClaimMerchantHandler(this);

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.tv_titleBar_title);
        backButton = (ImageView) findViewById(R.id.iv_titleBar_left);
        confirmButton = (BootstrapButton) findViewById(R.id.btn_confirm_claim);
        searchEdit = (EditText) findViewById(R.id.et_select_quest);
        listView = (ListView) findViewById(R.id.lv_my_claims);
        // The loading footer is added before onMerchantsLoaded sets the adapter, because older
        // Android versions allow addFooterView only before setAdapter.
        View loadingView = getLayoutInflater().inflate(R.layout.listview_loading, null);
        listView.addFooterView(loadingView);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_empty_view);
        titleText.setText("选择门店");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ClaimMerchantCloseListener(this));
        confirmButton.setOnClickListener(new ClaimMerchantCreateListener(this));
        searchEdit.addTextChangedListener(new ClaimMerchantTextWatcher(this));
        listView.setOnTouchListener(new ClaimMerchantTouchListener(this));

    }

    @Override
    public void onBackPressed() {
        // Skips the superclass handling and simply finishes this activity.
        this.finish();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_claim_merchant);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        loadMerchants();
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.circle_default_logo) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.circle_default_logo) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.circle_default_logo) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)
                .build(); // 创建配置过得DisplayImageOption对象
    }

    /**
     * 加载门店列表,分页的
     */
    private void loadMerchants() {
        // pageNum is sent as a string. The name key is written only for a non-empty keyword, so
        // clearing the search leaves any earlier name in the shared map.
        map.put("page_id", "" + pageNum);
        if (!TextUtils.isEmpty(keyword)) {  // 跟搜索词有关系
            map.put("name", keyword);
        }
        // pageNum is also passed to the controller along with the handler, and the reply is parsed
        // as DzNearMerchantResp.
        CommonController.getInstance().postWithAK("http://jp.recruit.example/jp/app/v1/public/nearByMerchant", map,
                this, pageNum,
                merchantHandler, DzNearMerchantResp.class);
    }

    /**
     * 门店加载完成之后更新listview
     *
     * @param activity
     * @param data
     */
    public static void onMerchantsLoaded(ClaimMerchantActivity activity, DzNearMerchantData data) {
        if (activity.merchants == null) {
            activity.merchants = new ArrayList<>();
        }
        if (activity.allItems == null) {
            activity.allItems = new ArrayList<>();
        }
        // The page count assumes ten items per page, and (total - 1) / 10 + 1 rounds up. For
        // example, 25 items give 24 / 10 + 1 = 3 pages, exactly 10 give 1, and a total of 0 also
        // gives 1 because -1 / 10 is 0 in Java. The count is computed only while totalPages is 0
        // and page.num is non-zero, so later replies never change it.
        if (activity.totalPages == 0 && data.page.num != 0) {
            activity.totalPages = (data.page.total - 1) / 10 + 1;
        }
        // Empties the previous page's list before replacing it. allItems is unaffected, because
        // addAll already copied those references into it.
        activity.merchants.clear();
        activity.merchants = data.mechartlist;
        // The adapter is created only once, over allItems, so later pages just append to that list
        // and notify.
        if (activity.adapter == null) {
            activity.adapter = new ClaimMerchantAdapter(activity, activity, activity.allItems);
            activity.listView.setAdapter(activity.adapter);
        }
        // While totalPages stays 0, nothing is added and pageNum does not advance.
        if (activity.totalPages != 0) {
            // From page 2 on, the adapter's last item is the placeholder added by the previous
            // call, so it is removed before the new rows go in.
            if (activity.pageNum != 1) {
                activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
            }
            activity.allItems.addAll(activity.merchants);
            // The comparison happens before the increment. With 3 pages, pages 1 and 2 each add a
            // placeholder and move pageNum to 2 and then 3; page 3 fails 3 > 3, adds no
            // placeholder and leaves pageNum at 4.
            if (activity.totalPages > activity.pageNum++) {
                // The null merchant_id is what marks this row as the placeholder.
                DzMerchantItem item = new DzMerchantItem();
                item.merchant_id = null;
                activity.allItems.add(item);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the image loader inherited from the base activity.
     */
    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(ClaimMerchantActivity activity) {
        return activity.imageLoader;
    }

    public static DisplayImageOptions getImageOptions(ClaimMerchantActivity activity) {
        return activity.imageOptions;
    }

    public static EditText getSearchEdit(ClaimMerchantActivity activity) {
        return activity.searchEdit;
    }

    public static String getKeyword(ClaimMerchantActivity activity) {
        return activity.keyword;
    }

    public static List<DzMerchantItem> getAllItems(ClaimMerchantActivity activity) {
        return activity.allItems;
    }

    public static ListView getListView(ClaimMerchantActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getLoadingLayout(ClaimMerchantActivity activity) {
        return activity.loadingLayout;
    }

    public static String setKeyword(ClaimMerchantActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static void reloadMerchants(ClaimMerchantActivity activity) {
        activity.loadMerchants();
    }

    /**
     * resetTotalPages and resetPageNum restore the first-load paging state, so the next reply
     * recomputes the page count; neither one clears allItems or the adapter.
     */
    public static int resetTotalPages(ClaimMerchantActivity activity) {
        activity.totalPages = 0;
        return 0;
    }

    public static int resetPageNum(ClaimMerchantActivity activity) {
        activity.pageNum = 1;
        return 1;
    }
}
