/*
 * Shows a paged list of red packs. onCreate posts page 1 with ftype "2", and appendRedPackList
 * adds each page to the redPackItems list behind an adapter it creates the first time it runs.
 * pageIndex and pageCount track the paging; while more pages remain, an extra item with a null
 * hb_id sits at the end of the list, and requestRedPackPage asks for the page that pageIndex then
 * points to. Later resumes post a findRedPack request, setLuckyMoneyDialog opens a dialog for one
 * item, and back posts a refresh call before finishing. Handler and listener classes reach the
 * private fields through the static accessors, each of which takes the activity as its first
 * argument.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.FindLuckMoneyResp;
import dy.bean.GetRedPackResp;
import dy.bean.RedPackItem;
import dy.bean.RedPackListResp;
import dy.controller.CommonController;
import dy.view.MyLuckyMoneyDialog;
import dy.view.MyNoLuckyMoneyDialog;
import dy.view.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.LuckyMoneyHandler4;
import unnamed.IgnoreRedPackDismissListener;
import unnamed.RefreshResultHandler2;
import unnamed.GetRedPackHandler;
import unnamed.UnreadEventHandler;
import unnamed.PullRefreshListener;
import unnamed.ReloadClickListener;
import unnamed.ActionClickListener2;
import unnamed.GetRedPackClickListener;
import unnamed.CloseDialogClickListener2;
import unnamed.RedPackAdapter;

public class GetLuckyMoneyActivity extends BaseActivity {


    private TextView titleText;

    private ImageView backButton;

    private BootstrapButton refreshButton;

    private ImageView refreshIcon;

    private ListView listView;

    private RelativeLayout emptyLayout;

    private TextView emptyHintText;

    private TextView footerText;

    private View footerView;

    private RedPackAdapter redPackAdapter;

    private MyLuckyMoneyDialog luckyMoneyDialog;

    private MyNoLuckyMoneyDialog noLuckyMoneyDialog;

    /**
     * The next page to request, starting at 1. appendRedPackList increases it after each page that
     * arrives while pageCount is known.
     */
    private int pageIndex = 1;

    /**
     * 0 means the page count is not yet known. It is set once, from the first response whose
     * pageInfo.pageCount is non-zero.
     */
    private int pageCount = 0;

    /**
     * Sent as ftype. It is set to "2" in the constructor and again on every onResume.
     */
    private String fetchType;

    private Handler luckyMoneyHandler;

    private int requestCount;

    /**
     * False until the first onResume, so that first resume, which follows the list request posted
     * in onCreate, does not also post findRedPack.
     */
    private boolean hasResumed;

    /**
     * Reset to false each time setLuckyMoneyDialog opens a dialog, and set to true through
     * markDialogDismissed.
     */
    private boolean dialogDismissed;

    private boolean isLoading;

    private boolean hasMore;

    private Handler refreshHandler;

    private Handler findHandler;

    private Handler backHandler;

    private VerticalSwipeRefreshLayout swipeRefreshLayout;

    private DisplayImageOptions imageOptions;

    /**
     * Holds only the newest page's items; each response replaces it with that response's list.
     */
    private ArrayList<RedPackItem> fetchedItems;

    /**
     * The list the adapter is built on. It collects every page plus, while more pages remain, the
     * placeholder at the end.
     */
    private ArrayList<RedPackItem> redPackItems;

    private RedPackItem selectedItem;

    private RedPackListResp listResp;

    /**
     * Setters of this kind return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static int setRequestCount(GetLuckyMoneyActivity activity, int requestCount) {
        activity.requestCount = requestCount;
        return requestCount;
    }

    public static RedPackItem setSelectedItem(GetLuckyMoneyActivity activity, RedPackItem selectedItem) {
        activity.selectedItem = selectedItem;
        return selectedItem;
    }

    public static RedPackListResp setListResp(GetLuckyMoneyActivity activity, RedPackListResp listResp) {
        activity.listResp = listResp;
        return listResp;
    }

    public static MyNoLuckyMoneyDialog setNoLuckyMoneyDialog(GetLuckyMoneyActivity activity,
                                                             MyNoLuckyMoneyDialog noLuckyMoneyDialog) {
        activity.noLuckyMoneyDialog = noLuckyMoneyDialog;
        return noLuckyMoneyDialog;
    }

    public static VerticalSwipeRefreshLayout getSwipeRefreshLayout(GetLuckyMoneyActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static String setFetchType(GetLuckyMoneyActivity activity, String fetchType) {
        activity.fetchType = fetchType;
        return fetchType;
    }

    public static boolean setHasMore(GetLuckyMoneyActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
        return hasMore;
    }

    public static RedPackListResp getListResp(GetLuckyMoneyActivity activity) {
        return activity.listResp;
    }

    public static boolean setLoading(GetLuckyMoneyActivity activity, boolean isLoading) {
        activity.isLoading = isLoading;
        return isLoading;
    }

    public static ListView getListView(GetLuckyMoneyActivity activity) {
        return activity.listView;
    }

    public static TextView getFooterText(GetLuckyMoneyActivity activity) {
        return activity.footerText;
    }

    public static int getPageIndex(GetLuckyMoneyActivity activity) {
        return activity.pageIndex;
    }

    public static boolean isLoading(GetLuckyMoneyActivity activity) {
        return activity.isLoading;
    }

    public static RelativeLayout getEmptyLayout(GetLuckyMoneyActivity activity) {
        return activity.emptyLayout;
    }

    public static ArrayList<RedPackItem> getRedPackItems(GetLuckyMoneyActivity activity) {
        return activity.redPackItems;
    }

    public static View getFooterView(GetLuckyMoneyActivity activity) {
        return activity.footerView;
    }

    /**
     * With the adapter null, the next appendRedPackList builds a new adapter; resetting pageIndex
     * and pageCount as well returns that method to its first-page state.
     */
    public static RedPackAdapter clearRedPackAdapter(GetLuckyMoneyActivity activity) {
        activity.redPackAdapter = null;
        return null;
    }

    public static int resetPageIndex(GetLuckyMoneyActivity activity) {
        activity.pageIndex = 1;
        return 1;
    }

    public static int resetPageCount(GetLuckyMoneyActivity activity) {
        activity.pageCount = 0;
        return 0;
    }

    public static RedPackItem getSelectedItem(GetLuckyMoneyActivity activity) {
        return activity.selectedItem;
    }

    public static RedPackAdapter getRedPackAdapter(GetLuckyMoneyActivity activity) {
        return activity.redPackAdapter;
    }

    public static MyNoLuckyMoneyDialog getNoLuckyMoneyDialog(GetLuckyMoneyActivity activity) {
        return activity.noLuckyMoneyDialog;
    }

    public static void findRedPack(GetLuckyMoneyActivity activity) {
        activity.requestFindRedPack();
    }

    public static boolean hasMore(GetLuckyMoneyActivity activity) {
        return activity.hasMore;
    }

    public static void goBack(GetLuckyMoneyActivity activity) {
        activity.back();
    }

    public static DisplayImageOptions getImageOptions(GetLuckyMoneyActivity activity) {
        return activity.imageOptions;
    }

    public static boolean markDialogDismissed(GetLuckyMoneyActivity activity) {
        activity.dialogDismissed = true;
        return true;
    }

    public static Handler getLuckyMoneyHandler(GetLuckyMoneyActivity activity) {
        return activity.luckyMoneyHandler;
    }

    public static MyLuckyMoneyDialog getLuckyMoneyDialog(GetLuckyMoneyActivity activity) {
        return activity.luckyMoneyDialog;
    }

    public static boolean isDialogDismissed(GetLuckyMoneyActivity activity) {
        return activity.dialogDismissed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_default_heb)
                .showImageForEmptyUri(R.drawable.image_default_heb)
                .showImageOnFail(R.drawable.image_default_heb).cacheInMemory(true)
                .cacheOnDisc(true).build();


        // Uses the inherited request map. At this point pageIndex is 1 and fetchType is "2", both
        // set by the constructor.
        map.put("page_id", pageIndex + "");

        map.put("ftype", fetchType);

        CommonController.getInstance().post("https://api.jobapp.example/FastRecruit/refreshRedPackListV2",
                map,
                this,
                refreshHandler,
                RedPackListResp.class);
    }

    /**
     * Sets the defaults and creates the four handlers before onCreate runs, so every request can
     * be given a handler.
     */
    public GetLuckyMoneyActivity() {
        pageIndex = 1;
        pageCount = 0;
        fetchType = "2";
        hasMore = true;

        fetchedItems = new ArrayList<>();
        redPackItems = new ArrayList<>();

        refreshHandler = new LuckyMoneyHandler4(this);
        findHandler = new RefreshResultHandler2(this);
        luckyMoneyHandler = new GetRedPackHandler(this);
        backHandler = new UnreadEventHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();


        fetchType = "2";
        if (hasResumed) {
            // Runs from the second resume onward, for example after the user comes back from
            // another screen.
            requestFindRedPack();
        }
        hasResumed = true;
    }

    private void requestFindRedPack() {
        // A new empty map, so the findRedPack request carries no page_id or ftype parameters.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        CommonController.getInstance()
                .postNoProgressDialog("https://api.jobapp.example/FastRecruit/findRedPack",
                        map,
                        this,
                        findHandler,
                        FindLuckMoneyResp.class);
    }

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.tv_title_ID);
        backButton = (ImageView) findViewById(R.id.iv_action_before_ID);
        listView = (ListView)findViewById(R.id.lv_get_luck_money_ID);
        refreshButton = (BootstrapButton) findViewById(R.id.bt_refresh_ID);
        refreshIcon = (ImageView) findViewById(R.id.iv_action_after_ID);
        refreshButton.setText("刷一下");
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty_relative_ID);
        emptyHintText = (TextView) findViewById(R.id.tv_empty_hint_ID);

        refreshButton.setOnClickListener(new ReloadClickListener(this));
        titleText.setText("刷红包");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ActionClickListener2(this));

        swipeRefreshLayout = (VerticalSwipeRefreshLayout) findViewById(R.id.sl_activity_swipe_ID);
        swipeRefreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        swipeRefreshLayout.setColorSchemeColors(getResources()
                .getColor(R.color.main_color));
        refreshButton.setVisibility(View.VISIBLE);
        // Inflated with no parent. appendRedPackList later attaches it to the list as a header
        // view, not a footer.
        footerView = getLayoutInflater().inflate(R.layout.activity_home_footer, null);

        footerText = (TextView) footerView.findViewById(R.id.tv_home_footer_hint_ID);

        emptyHintText.setText("暂无红包，稍后再试试吧");
    }

    /**
     * Sends the refresh call with a fixed ftype of "2" and then finishes at once, without waiting
     * for backHandler to receive the reply.
     */
    private void back() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("ftype", "2");
        CommonController.getInstance().postNoProgressDialog("https://api.jobapp.example/FastRecruit/refreshRedPackV1",
                map,
                this,
                backHandler,
                GetRedPackResp.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_get_lucky_money);
    }

    public static void setLuckyMoneyDialog(GetLuckyMoneyActivity context, RedPackItem item) {
        // Cleared before the new dialog is created, so a dismissal recorded for an earlier dialog
        // does not carry over.
        context.dialogDismissed = false;
        context.luckyMoneyDialog = new MyLuckyMoneyDialog(context,
                new GetRedPackClickListener(context, item),
                new CloseDialogClickListener2(context),
                item.headtitle,
                item.title,
                item.logo);

        context.luckyMoneyDialog.show();
        // The dismiss listener is set after show(), and it receives the same item that was passed
        // to the dialog.
        context.luckyMoneyDialog.setOnDismissListener(new IgnoreRedPackDismissListener(context, item));
    }

    public static void appendRedPackList(GetLuckyMoneyActivity context, RedPackListResp listResp) {
        if (context.fetchedItems == null) {
            context.fetchedItems = new ArrayList<>();
        }
        if (context.redPackItems == null) {
            context.redPackItems = new ArrayList<>();
        }
        // Assumes 10 items per page. Example: total 25 gives (24) / 10 + 1 = 3 pages, and total 10
        // gives 1 page.
        if (context.pageCount == 0
                && listResp.pageInfo.pageCount != 0) {
            context.pageCount = (listResp.pageInfo.total - 1) / 10
                    + 1;
        }
        // Empties the previous page's list, then points fetchedItems at this response's list.
        context.fetchedItems.clear();
        context.fetchedItems = (ArrayList<RedPackItem>) listResp.list.redpack_list;

        // Built once, on the list that redPackItems refers to. The header view is added before
        // setAdapter because ListView on older platform versions rejects headers added after an
        // adapter is set.
        if (context.redPackAdapter == null) {
            context.redPackAdapter = new RedPackAdapter(context,
                    context,
                    context.redPackItems);
            context.listView.addHeaderView(context.footerView);
            context.listView.setAdapter(context.redPackAdapter);
        }
        // While pageCount is still 0, the page's items are not appended and the adapter is not
        // notified.
        if (context.pageCount != 0) {
            // drop the "load more" placeholder left by the previous page
            if (context.pageIndex != 1) {
                context.redPackAdapter.remove(context.redPackAdapter.getItem(context.redPackAdapter.getCount()
                        - 1));
            }
            // The old placeholder is removed before the new items are added, so a new placeholder
            // can only end up last.
            context.redPackItems.addAll(context.fetchedItems);

            // an item without hb_id marks that more pages follow
            if (context.pageCount > context.pageIndex++) {
                // pageIndex is increased whether or not the test passes. With pageCount 3 and
                // pageIndex 1, the test passes, this item is added and pageIndex becomes 2; at
                // pageIndex 3 the test fails, no item is added, and pageIndex still becomes 4.
                RedPackItem item = new RedPackItem();
                item.hb_id = null;
                context.redPackItems.add(item);
            }
            context.redPackAdapter.notifyDataSetChanged();
        }
    }

    public static void requestRedPackPage(GetLuckyMoneyActivity context) {
        // Reuses the inherited map and overwrites page_id with the pageIndex that
        // appendRedPackList has already advanced, so this requests the next page.
        context.map.put("page_id", context.pageIndex + "");
        context.map.put("ftype", context.fetchType);

        CommonController.getInstance().postNoProgressDialog("https://api.jobapp.example/FastRecruit/refreshRedPackListV2",
                context.map,
                context,
                context.refreshHandler,
                RedPackListResp.class);
    }

}
