/*
 * Shows the paged reviews for one store, with a five-star average score at the top. init takes the
 * merchant id and two titles from the launching intent and looks up the views, and onCreate posts
 * the first page request through CommonController with a handler bound to this activity. bindData
 * merges a parsed response: it sets the stars and score text, appends the page's items to the
 * display list the adapter reads and advances pageId. triggerRequest then loads the following
 * page. The static accessors give classes outside this one access to the layouts, page number,
 * display list and avatar options of an instance.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.EvaluateListItem;
import dy.bean.EvaluateListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.EvaluateListFromMerchantHandler;
import unnamed.EvaluateListFromMerchantBackClickListener;
import unnamed.EvaluateListFromMerchantAdapter;

/**
 * @Class: EvaluateListFromMerchantActivity
 * @Describe: 招聘商家评论列表
 */
public class EvaluateListFromMerchantActivity extends BaseActivity {
    private TextView titleView,
            merchantTitleView,
            companyTitleView,
            scoreView,
            emptyText;
    private ListView listView;
    private BootstrapButton retryButton;
    private ImageView backButton,
            star1, star2, star3, star4, star5;
    /**
     * commentList is replaced by each response's list. displayList grows across pages, ends with a
     * placeholder while more pages remain, and is shared by reference with the adapter.
     */
    private List<EvaluateListItem> commentList, displayList;
    private RelativeLayout contentLayout,
            emptyLayout;
    private int itemWidthLimit = 100;
    private EvaluateListFromMerchantAdapter adapter;
    private DisplayImageOptions avatarOptions;
    private DisplayImageOptions loadingOptions;
    private DisplayImageOptions failOptions;
    private String merchantId, merchantTitle, companyTitle;

    /**
     * pageId starts at 1 and counts the next page to request. pageCount is 0 until the first
     * response with a nonzero pageInfo.num.
     */
    private int imageWidth = 100, pageId = 1, pageCount = 0;

    /**
     * Created as the instance is constructed, so the first request in onCreate already has it.
     */
    private Handler handler = new EvaluateListFromMerchantHandler(this);

    /**
     * Static accessors taking the activity as a parameter, so classes outside this one can reach
     * its private state and requestComments.
     */
    public static RelativeLayout getContentLayout(EvaluateListFromMerchantActivity activity) {
        return activity.contentLayout;
    }

    public static RelativeLayout getEmptyLayout(EvaluateListFromMerchantActivity activity) {
        return activity.emptyLayout;
    }

    public static int getPageId(EvaluateListFromMerchantActivity activity) {
        return activity.pageId;
    }

    public static List getDisplayList(EvaluateListFromMerchantActivity activity) {
        return activity.displayList;
    }

    /**
     * Sends a request for the current pageId, which bindData has already advanced past the page it
     * last loaded.
     */
    public static void triggerRequest(EvaluateListFromMerchantActivity activity) {
        activity.requestComments();
    }

    public static DisplayImageOptions getImageOptions(EvaluateListFromMerchantActivity activity) {
        return activity.avatarOptions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shows the default avatar while loading, for an empty URI and on failure, and caches in
        // memory and on disk. getImageOptions returns this set.
        avatarOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.default_avatar)
                .showImageForEmptyUri(R.mipmap.default_avatar).showImageOnFail(R.mipmap.default_avatar)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

        loadingOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.default_avatar)
                .showImageForEmptyUri(R.mipmap.default_avatar).showImageOnFail(R.mipmap.default_avatar)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

        failOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.icon_news_default_bg)
                .showImageForEmptyUri(R.mipmap.icon_news_default_bg).showImageOnFail(R.mipmap.icon_news_default_bg)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

        // merchantId comes from init, so init must have run before this call; otherwise the
        // merchant_id parameter is null.
        requestComments();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        // The store id is read from the extra named merchant_id, and it is sent under the same
        // key.
        merchantId = getIntent().getStringExtra("merchant_id");
        companyTitle = getIntent().getStringExtra("company_title");
        merchantTitle = getIntent().getStringExtra("merchantTitle");

        // The item_title view shows the company_title extra, and the company_title view shows the
        // merchantTitle extra. A null extra leaves that view with no text.
        merchantTitleView = ((TextView) findViewById(R.id.item_title));
        merchantTitleView.setText(companyTitle);
        companyTitleView = ((TextView) findViewById(R.id.company_title));
        companyTitleView.setText(merchantTitle);
        scoreView = ((TextView) findViewById(R.id.job_detail_zhiwei_score_tv));
        contentLayout = ((RelativeLayout) findViewById(R.id.content_layout));

        // Row width is the screen width in pixels less the value Common.dip2px returns for 20.
        itemWidthLimit = ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 20);
        // Width of one image when three share a row. With a 720-pixel screen and dip2px(this, 90)
        // returning 180, this is (720 - 180) / 3 = 180, and the cast drops fractions.
        imageWidth = (int) ((ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 90)) * 1.0 / 3);

        backButton = ((ImageView) findViewById(R.id.meun_left));
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new EvaluateListFromMerchantBackClickListener(this));
        titleView = ((TextView) findViewById(R.id.title));
        titleView.setText("门店评价");

        listView = ((ListView) findViewById(R.id.list));

        emptyLayout = ((RelativeLayout) findViewById(R.id.empty_layout));
        emptyText = ((TextView) findViewById(R.id.empty_text));
        retryButton = ((BootstrapButton) findViewById(R.id.retry_button));
        // The empty-state text is set here and the retry button is hidden.
        emptyText.setText("暂无职位评价");
        retryButton.setVisibility(View.GONE);

        star1 = (ImageView) findViewById(R.id.star1);
        star2 = (ImageView) findViewById(R.id.star2);
        star3 = (ImageView) findViewById(R.id.star3);
        star4 = (ImageView) findViewById(R.id.star4);
        star5 = (ImageView) findViewById(R.id.star5);
    }

    /**
     * 获取门店评论列表
     */
    private void requestComments() {
        // Insertion order is kept, so merchant_id precedes pageId in the posted parameters.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        map.put("merchant_id", merchantId);
        // Sends the page number as a string: 1 first, then whatever bindData has advanced it to.
        map.put("pageId", pageId + "");

        String url = "http://api.jobreview.example/User/getJobCommentList";
        CommonController.getInstance().post(url, map, this, handler, EvaluateListResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_evaluate);
    }

    /**
     * Applies one response to the views and lists and changes views, so it belongs on the UI
     * thread. The two lists are created lazily on the first call.
     */
    public static void bindData(EvaluateListFromMerchantActivity activity, EvaluateListResp jobResp) {
        Log.i("aab", "addData");
        if (activity.commentList == null)
            activity.commentList = new ArrayList<>();
        if (activity.displayList == null)
            activity.displayList = new ArrayList<>();

        // pageCount is taken only while it is still 0 and the response has a nonzero num. Until
        // then, no items are added and no refresh happens.
        if (activity.pageCount == 0 && jobResp.pageInfo.num != 0) {
            activity.pageCount = jobResp.pageInfo.pageCount;
        }

        // Truncation picks the case, so 4.9 lights four stars. A value under 1 or above 5 hits no
        // case and keeps the stars from before.
        switch ((int) jobResp.average) {
            case 1:
                activity.star1.setImageResource(R.drawable.raty_star_on);
                activity.star2.setImageResource(R.drawable.raty_star_off);
                activity.star3.setImageResource(R.drawable.raty_star_off);
                activity.star4.setImageResource(R.drawable.raty_star_off);
                activity.star5.setImageResource(R.drawable.raty_star_off);
                break;
            case 2:
                activity.star1.setImageResource(R.drawable.raty_star_on);
                activity.star2.setImageResource(R.drawable.raty_star_on);
                activity.star3.setImageResource(R.drawable.raty_star_off);
                activity.star4.setImageResource(R.drawable.raty_star_off);
                activity.star5.setImageResource(R.drawable.raty_star_off);
                break;
            case 3:
                activity.star1.setImageResource(R.drawable.raty_star_on);
                activity.star2.setImageResource(R.drawable.raty_star_on);
                activity.star3.setImageResource(R.drawable.raty_star_on);
                activity.star4.setImageResource(R.drawable.raty_star_off);
                activity.star5.setImageResource(R.drawable.raty_star_off);
                break;
            case 4:
                activity.star1.setImageResource(R.drawable.raty_star_on);
                activity.star2.setImageResource(R.drawable.raty_star_on);
                activity.star3.setImageResource(R.drawable.raty_star_on);
                activity.star4.setImageResource(R.drawable.raty_star_on);
                activity.star5.setImageResource(R.drawable.raty_star_off);
                break;
            case 5:
                activity.star1.setImageResource(R.drawable.raty_star_on);
                activity.star2.setImageResource(R.drawable.raty_star_on);
                activity.star3.setImageResource(R.drawable.raty_star_on);
                activity.star4.setImageResource(R.drawable.raty_star_on);
                activity.star5.setImageResource(R.drawable.raty_star_on);
                break;
        }
        float avg = jobResp.average;
        // One decimal and at least one integer digit: an average of 4.35 becomes "4.3" or "4.4"
        // depending on float rounding, and 2 becomes "2.0".
        DecimalFormat df = new DecimalFormat("##0.0");
        String format = df.format(avg);
        activity.scoreView.setText(format + "分");

        // The old page's list is emptied, and the field then points at this response's list.
        activity.commentList.clear();
        activity.commentList = jobResp.list;

        // Only the first call builds the adapter, over displayList itself, so items appended later
        // appear once notifyDataSetChanged runs.
        if (activity.adapter == null) {
            Log.i("aab", "加载adapter");
            activity.adapter = new EvaluateListFromMerchantAdapter(activity, activity, activity.displayList);
            activity.listView.setAdapter(activity.adapter);
        }

        if (activity.pageCount != 0) {
            // On pages after the first, the final row is the placeholder from the previous call,
            // so it is removed before the new items are appended.
            if (activity.pageId != 1) {
                activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
            }
            activity.displayList.addAll(activity.commentList);
            // With pageCount 3, loading pages 1 and 2 moves pageId on and adds the row; loading page
            // 3 adds none.
            if (activity.pageCount > activity.pageId) {
                // Advancing here makes the next triggerRequest ask for the following page. With
                // pageCount 2, loading page 1 moves pageId to 2 and adds the placeholder, and
                // loading page 2 adds none.
                activity.pageId++;
                // placeholder item (no user) marks the "load more" row
                EvaluateListItem evaluateListItem = new EvaluateListItem();
                evaluateListItem.user_id = null;
                activity.displayList.add(evaluateListItem);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
