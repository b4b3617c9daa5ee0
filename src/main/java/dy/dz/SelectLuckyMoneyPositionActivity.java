/*
 * Lists the user's published jobs page by page so that one can be chosen for a red packet, with a
 * tip header above the list. onCreate registers on EventBus, builds image display options and
 * requests page 1, whose reply is handed to PositionHandler2. setPositions appends each page into
 * positionItems, the list that the single adapter is built on. While more pages remain, a
 * placeholder item with a null job_id sits at the end of the list, and reloadPositions requests
 * whatever page setPositions has already advanced pageId to.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AllPositionResp;
import dy.bean.LuckyMoneySuccessEvent;
import dy.bean.PositionItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.PositionHandler2;
import unnamed.HistoryClickListener;
import unnamed.PositionFinishClickListener;
import unnamed.PositionConfirmClickListener2;
import unnamed.PositionAdapter2;

/**
 * @Title: 选择红包岗位页面
 */
public class SelectLuckyMoneyPositionActivity extends BaseActivity {

    private TextView titleView, historyView;
    private ImageView backButton;
    private BootstrapButton submitButton;
    private View headerView;
    private ListView listView;
    private RelativeLayout contentLayout;
    private PositionAdapter2 adapter;

    /**
     * pageId is the next page to request, starting at 1 and advanced by setPositions. pageCount
     * stays 0 until a reply reports a nonzero num, and is then fixed for the life of the activity.
     */
    private int pageId = 1, pageCount = 0;
    private Handler handler;
    /**
     * Backing list of the adapter; every page is appended here, plus at most one trailing
     * placeholder.
     */
    private ArrayList<PositionItem> positionItems;// 所有岗位
    /**
     * Holds the latest page; setPositions replaces it with the reply's own list object on every
     * call.
     */
    private ArrayList<PositionItem> pageItems = new ArrayList<PositionItem>();// 每页岗位
    /**
     * Built in onCreate; no code in this class reads it.
     */
    private DisplayImageOptions displayOptions;


    /**
     * Handler and list are created at construction, so both exist before onCreate sends the first
     * request.
     */
    public SelectLuckyMoneyPositionActivity() {
        handler = new PositionHandler2(this);
        positionItems = new ArrayList<PositionItem>();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.position_new);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.f_title);
        backButton = (ImageView) findViewById(R.id.back_btn);
        historyView = (TextView) findViewById(R.id.position_txt_history_id);
        historyView.setText("红包历史");
        // The history link is hidden at start, but its listener is attached in advance.
        historyView.setVisibility(View.GONE);
        historyView.setOnClickListener(new HistoryClickListener(this));
        submitButton = (BootstrapButton) findViewById(R.id.submit_btn);
        listView = (ListView) findViewById(R.id.lv_position);
        contentLayout = (RelativeLayout) findViewById(R.id.layout_alert);

        titleView.setText("红包招人");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PositionFinishClickListener(this));
        submitButton.setOnClickListener(new PositionConfirmClickListener2(this));

        // The header is inflated without a parent and added here in init, before setPositions
        // later calls setAdapter; some Android versions require headers to be added before an
        // adapter is set.
        headerView = getLayoutInflater().inflate(R.layout.position_header_new, null);
        TextView warnText = (TextView) headerView.findViewById(R.id.warm_tips);
        warnText.setText("温馨提示：选择你要急招的职位，将会用红包的形式发送给相符的求职者！");

        listView.addHeaderView(headerView);
    }

    /**
     * 按当前页码请求已发布的职位列表
     */
    private void loadPositions() {
        // Sends select_type "0" and the current pageId. The reply is parsed into AllPositionResp
        // and handed to handler.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("select_type", "0");
        map.put("page_id", pageId + "");
        CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/app/v1/job/publishJobList", map, this, handler,
                AllPositionResp.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // Every image state (loading, empty URI, failure) falls back to the default portrait, with
        // memory and disk caching enabled.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_portrait)
                .showImageForEmptyUri(R.drawable.default_portrait).showImageOnFail(R.drawable.default_portrait)
                .cacheInMemory(true).cacheOnDisc(true).build();

        // The first request uses pageId 1, as set by the field initialiser.
        loadPositions();
    }

    @Subscribe
    public void onEventMainThread(LuckyMoneySuccessEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends one page reply to the list. The reply must carry data, page and list, and the first
     * page must be non-empty, because item 0 is marked selected. When pageCount is still 0 the
     * list is left unchanged and pageId does not advance.
     */
    public static void setPositions(SelectLuckyMoneyPositionActivity selectLuckyMoneyPositionActivity, AllPositionResp allPositions) {
        if (selectLuckyMoneyPositionActivity.pageItems == null) {
            selectLuckyMoneyPositionActivity.pageItems = new ArrayList<PositionItem>();
        }
        if (selectLuckyMoneyPositionActivity.positionItems == null) {
            selectLuckyMoneyPositionActivity.positionItems = new ArrayList<PositionItem>();
        }
        // pageCount is taken only from the first reply whose num is nonzero; later replies cannot
        // change it.
        if (selectLuckyMoneyPositionActivity.pageCount == 0 && allPositions.data.page.num != 0) {
            selectLuckyMoneyPositionActivity.pageCount = allPositions.data.page.pageCount;
        }
        // The clear runs on the previous page's list object before the field is pointed at the new
        // reply list. Earlier items survive because they were already copied into positionItems.
        selectLuckyMoneyPositionActivity.pageItems.clear();
        selectLuckyMoneyPositionActivity.pageItems = (ArrayList<PositionItem>) allPositions.data.list;
        // The adapter is created once over positionItems, so later addAll calls only need
        // notifyDataSetChanged.
        if (selectLuckyMoneyPositionActivity.adapter == null) {
            selectLuckyMoneyPositionActivity.adapter = new PositionAdapter2(selectLuckyMoneyPositionActivity,
                    selectLuckyMoneyPositionActivity, selectLuckyMoneyPositionActivity.positionItems);
            selectLuckyMoneyPositionActivity.listView.setAdapter(selectLuckyMoneyPositionActivity.adapter);
        }
        if (selectLuckyMoneyPositionActivity.pageCount != 0) {
            // On pages after the first, the adapter's last item is the placeholder appended by the
            // previous call, and it is dropped before the new items are added.
            if (selectLuckyMoneyPositionActivity.pageId != 1) {
                selectLuckyMoneyPositionActivity.adapter
                        .remove(selectLuckyMoneyPositionActivity.adapter.getItem(selectLuckyMoneyPositionActivity.adapter.getCount() - 1));
            }
            selectLuckyMoneyPositionActivity.positionItems.addAll(selectLuckyMoneyPositionActivity.pageItems);
            // On the first page, the first job starts out selected.
            if (selectLuckyMoneyPositionActivity.pageId == 1) {
                selectLuckyMoneyPositionActivity.positionItems.get(0).isSelect = true;
            }
            // Compare first, then increment: with pageCount 3, page 1 gives 3 > 1, so pageId
            // becomes 2 and a placeholder is added; page 2 gives 3 > 2, so pageId becomes 3 with a
            // placeholder; page 3 gives 3 > 3, which is false, so pageId becomes 4 and no
            // placeholder is added.
            if (selectLuckyMoneyPositionActivity.pageCount > selectLuckyMoneyPositionActivity.pageId++) {
                PositionItem moreItem = new PositionItem();
                // A null job_id marks this entry as the placeholder rather than a real job.
                moreItem.job_id = null;
                selectLuckyMoneyPositionActivity.positionItems.add(moreItem);
            }
            selectLuckyMoneyPositionActivity.adapter.notifyDataSetChanged();
        }
    }

    public static ListView getListView(SelectLuckyMoneyPositionActivity selectLuckyMoneyPositionActivity) {
        return selectLuckyMoneyPositionActivity.listView;
    }

    public static RelativeLayout getContentLayout(SelectLuckyMoneyPositionActivity selectLuckyMoneyPositionActivity) {
        return selectLuckyMoneyPositionActivity.contentLayout;
    }

    /**
     * Returns the adapter's live backing list as a raw ArrayList, so changes made through it show
     * in the list after the next notifyDataSetChanged.
     */
    public static ArrayList getPositionItems(SelectLuckyMoneyPositionActivity selectLuckyMoneyPositionActivity) {
        return selectLuckyMoneyPositionActivity.positionItems;
    }

    /**
     * Requests the page that pageId currently names, which setPositions has already advanced past
     * the last page loaded.
     */
    public static void reloadPositions(SelectLuckyMoneyPositionActivity selectLuckyMoneyPositionActivity) {
        selectLuckyMoneyPositionActivity.loadPositions();
    }
}
