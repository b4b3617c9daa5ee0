/*
 * Lists positions from the job publish list endpoint for the user to pick from, with the first row
 * preselected and paging by a trailing placeholder row. The first request starts in onCreate.
 * handleResponse appends each parsed reply to the adapter's list, while listeners reach the list
 * view, empty layout and items through the static getters. The activity is registered with
 * EventBus from onCreate to onDestroy and closes itself on a LuckyMoneySuccessEvent.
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

import unnamed.ClearAddressClickListener;
import unnamed.ConfirmAddressClickListener;
import unnamed.FinishAddressClickListener;
import unnamed.JobSelectionConfirmListener;
import unnamed.PositionAdapter;
import unnamed.PositionHandler;

public class SelectAddressActivity extends BaseActivity {
    private TextView titileTV;
    private ImageView backArrow;
    private TextView addressSelectButton;
    private TextView emptyTV;
    private BootstrapButton confirmButton;
    private BootstrapButton emptyAddButton;
    private ListView addressListView;
    private DisplayImageOptions displayOptions;
    private PositionAdapter positionAdapter;
    private RelativeLayout emptyLayout;

    /**
     * Next page to request. handleResponse advances it after each appended page.
     */
    private int pagenumber = 1;
    private int pageCount = 0;

    /**
     * positionItems backs the adapter and includes any placeholder row. positionData holds only
     * the latest page.
     */
    private ArrayList<PositionItem> positionData = new ArrayList<>();
    private ArrayList<PositionItem> positionItems = new ArrayList<>();
    private Handler handler = new PositionHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pic1)
                .showImageForEmptyUri(R.drawable.pic1)
                .showImageOnFail(R.drawable.pic1)
                .cacheInMemory(true)
                .cacheOnDisc(true).build();
        requestAddresses();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_select_address);
    }

    @Override
    public void init() {

        titileTV = (TextView) findViewById(R.id.join_title_textView);
        backArrow = (ImageView) findViewById(R.id.back_icon);
        addressSelectButton = (TextView) findViewById(R.id.edit_txt);
        addressSelectButton.setText("添加地址");
        addressSelectButton.setVisibility(View.VISIBLE);
        addressSelectButton.setOnClickListener(new ConfirmAddressClickListener(this));
        confirmButton = (BootstrapButton) findViewById(R.id.ok_btn);
        addressListView = (ListView) findViewById(R.id.list_address);
        emptyLayout = (RelativeLayout) findViewById(R.id.result_rl);
        emptyTV = (TextView) findViewById(R.id.result_txt);
        emptyAddButton = (BootstrapButton) findViewById(R.id.edit_btn);
        titileTV.setText("工作地址");
        emptyAddButton.setOnClickListener(new ClearAddressClickListener(this));

        backArrow.setVisibility(View.VISIBLE);
        backArrow.setOnClickListener(new FinishAddressClickListener(this));
        confirmButton.setOnClickListener(new JobSelectionConfirmListener(this));
    }

    /**
     * Builds a new local map each time, so a request carries only select_type 0 and the current
     * page_id.
     */
    private void requestAddresses() {
        LinkedHashMap map = new LinkedHashMap();
        map.put("select_type", "0");
        map.put("page_id", "" + pagenumber);
        CommonController.getInstance().postWithAK("http://jp.recruit.example/jp/app/v1/job/publishJobList", map, this, handler, AllPositionResp.class);
    }

    /**
     * Closes this screen whenever a LuckyMoneySuccessEvent is posted while it is registered.
     */
    @Subscribe
    public void onEventMainThread(LuckyMoneySuccessEvent msg) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接受处理并显示数据
    public static void handleResponse(SelectAddressActivity activity, AllPositionResp response) {
        // positionData is replaced by the reply's list below, so these checks rebuild it if it
        // ends up null.
        if (activity.positionData == null) {
            activity.positionData = new ArrayList<>();
        }
        if (activity.positionItems == null) {
            activity.positionItems = new ArrayList<>();
        }
        // The page count is taken once from the reply, and only when its page num is non-zero.
        // Until then nothing is appended.
        if (activity.pageCount == 0 && response.data.page.num != 0) {
            activity.pageCount = response.data.page.pageCount;
        }
        activity.positionData.clear();
        activity.positionData = (ArrayList<PositionItem>) response.data.list;
        if (activity.positionAdapter == null) {
            activity.positionAdapter = new PositionAdapter(activity, activity, activity.positionItems);
            activity.addressListView.setAdapter(activity.positionAdapter);
        }
        if (activity.pageCount != 0) {
            if (activity.pagenumber != 1) {
                // On later pages the previous placeholder is the last row and is removed before
                // new rows are added.
                activity.positionAdapter.remove(activity.positionAdapter.getItem(activity.positionAdapter.getCount() - 1));
            }
            activity.positionItems.addAll(activity.positionData);
            // Only the first page preselects a row, the first one returned.
            if (activity.pagenumber == 1) {
                activity.positionItems.get(0).isSelect = true;
            }
            // Same post-increment rule as the resume list: with pageCount 2, page 1 adds a
            // placeholder and moves to 2, and page 2 adds none and moves to 3.
            if (activity.pageCount > activity.pagenumber++) {
                PositionItem item = new PositionItem();
                // A null job_id marks the placeholder row.
                item.job_id = null;
                activity.positionItems.add(item);
            }
            activity.positionAdapter.notifyDataSetChanged();
        }

    }

    public static ListView getListView(SelectAddressActivity activity) {
        return activity.addressListView;
    }

    public static RelativeLayout getEmptyLayout(SelectAddressActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Returns the live list behind the adapter, so changes made through it affect the shown rows
     * after a refresh.
     */
    public static ArrayList getAdapterItems(SelectAddressActivity activity) {
        return activity.positionItems;
    }

    public static void noOp() {

    }

    /**
     * Requests whatever page pagenumber holds, which after a reply is the next unread page.
     */
    public static void reloadAddresses(SelectAddressActivity activity) {
        activity.requestAddresses();
    }
}
