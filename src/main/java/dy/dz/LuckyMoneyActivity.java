/*
 * Runs the screen where users grab a red packet. A radar animation plays while a request for the
 * order's user list is posted, and the reply goes to one of five handlers built against this
 * activity. The list is shown in a single-item carousel RecyclerView, and its centre item has its
 * own click and selection listeners. Four Timer/TimerTask pairs are built in init but not
 * scheduled here; outside code reaches them, the handlers, views and counters through static
 * accessors that take the activity. onDestroy cancels all four pairs.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.OrderResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.RadarView;
import dy.view.SendPeopleDialog;
import dy.view.carouselManageLayout.CarouselLayoutManager;
import dy.view.carouselManageLayout.CarouselZoomPostLayoutListener;
import dy.view.carouselManageLayout.CenterScrollListener;
import dy.view.carouselManageLayout.DefaultChildSelectionListener;
import dy.view.vGallery.GalleryEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.LuckyMoneyCenterItemClickListener;
import unnamed.LuckyMoneyCenterItemSelectionListener;
import unnamed.LuckyMoneyCountdownHandler;
import unnamed.LuckyMoneyDialogHandler;
import unnamed.LuckyMoneyFlashTask;
import unnamed.LuckyMoneyOrderHandler;
import unnamed.LuckyMoneyPulseTask;
import unnamed.LuckyMoneyRecyclerAdapter;
import unnamed.LuckyMoneyRefreshTask;
import unnamed.LuckyMoneyScrollHandler;
import unnamed.LuckyMoneySearchHandler;
import unnamed.LuckyMoneyTickTask;
import unnamed.LuckyMoneyTouchBlocker;

/**
 * 
 *
 * <p>抢红包页面</p>
 */
public class LuckyMoneyActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private LuckyMoneyRecyclerAdapter adapter;
    private List<GalleryEntity> galleryItems=new ArrayList<GalleryEntity>();
    /**
     * Default used when no "count" extra is passed; init may lower it to 3 or raise it to 12.
     */
    private int visibleItems = 8;
    private CarouselLayoutManager layoutManager;
    private OrderResp orderResp;
    private int index;
    private View touchView;
    private DisplayImageOptions displayOptions;
    private String orderId;
    private Timer pollTimer;
    private TimerTask pollTask;
    private Timer scrollTimer;
    private TimerTask scrollTask;
    private Timer countTimer;
    private TimerTask countTask;
    private Timer autoTimer;
    private TimerTask autoTask;
    private int counter;//计数器
    private RadarView radarView;
    private TextView countText;
    private String countStr;
    private SendPeopleDialog sendDialog;
    /**
     * Five handlers, each built at field initialization with a reference to this activity; in this
     * file only timerHandler is given to a request, by getData.
     */
    private Handler dataHandler = new LuckyMoneyScrollHandler(LuckyMoneyActivity.this);
    private Handler refreshHandler = new LuckyMoneySearchHandler(LuckyMoneyActivity.this);
    private Handler redrawHandler = new LuckyMoneyDialogHandler(LuckyMoneyActivity.this);
    private Handler tickHandler = new LuckyMoneyCountdownHandler(LuckyMoneyActivity.this);
    private Handler timerHandler = new LuckyMoneyOrderHandler(LuckyMoneyActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Image options shared through getDisplayOptions. ic_empty is shown while loading, for an
        // empty URI and on failure. Bitmaps are drawn with corner radius 10, cached both in memory
        // and on disk, and EXIF data is taken into account.
        displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_empty) // resource or drawable
            .showImageForEmptyUri(R.drawable.ic_empty) // resource or drawable
            .displayer(new RoundedBitmapDisplayer(10))//是否设置为圆角，弧度为多少
            .considerExifParams(true)

            .showImageOnFail(R.drawable.ic_empty) // resource or drawable

            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();
    }

    @Override
    public void init() {
        radarView = (RadarView) findViewById(R.id.radarView);
        // Starts the radar animation before any data is requested, so it is already running while
        // the user list loads.
        radarView.setSearching(true);//开启雷达动画
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        layoutManager = new CarouselLayoutManager(1, true);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        // Limits the carousel to one visible item; the zoom post-layout listener and
        // CenterScrollListener are attached to this same layout.
        layoutManager.setMaxVisibleItems(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollListener(new CenterScrollListener());
        // Clicks on the centred child go to LuckyMoneyCenterItemClickListener, and selection
        // changes reported by the layout manager go to LuckyMoneyCenterItemSelectionListener; both
        // receive this activity.
        DefaultChildSelectionListener.initCenterItemListener(new LuckyMoneyCenterItemClickListener(LuckyMoneyActivity.this), recyclerView, layoutManager);
        layoutManager.addOnItemSelectionListener(new LuckyMoneyCenterItemSelectionListener(LuckyMoneyActivity.this));
        touchView = findViewById(R.id.icon_tv);
        countText = (TextView) findViewById(R.id.count_tv);
        // Touches on the icon view are routed to LuckyMoneyTouchBlocker with this activity.
        touchView.setOnTouchListener(new LuckyMoneyTouchBlocker(LuckyMoneyActivity.this));

        // order_id must be read before getData runs, because getData puts it into the request
        // body.
        orderId=getIntent().getStringExtra("order_id");
        getData();
        //timer
        pollTimer=new Timer();
        // The pairs are kept in fields so onDestroy can cancel every one of them, whether or not
        // they were ever scheduled.
        pollTask=new LuckyMoneyFlashTask(LuckyMoneyActivity.this);
        scrollTimer=new Timer();
        scrollTask = new LuckyMoneyPulseTask(this);
        countTimer=new Timer();
        countTask=new LuckyMoneyTickTask(LuckyMoneyActivity.this);
        autoTimer=new Timer();
        autoTask=new LuckyMoneyRefreshTask(LuckyMoneyActivity.this);
        // Maps the "count" extra to visibleItems: up to 10 gives 3, 11 to 1000 gives 8, and above
        // 1000 gives 12. For example, "50" gives 8 and "2000" gives 12. A missing extra leaves the
        // default of 8, while a non-numeric string makes Integer.valueOf throw
        // NumberFormatException.
        countStr=getIntent().getStringExtra("count");
        if (countStr!=null) {
            int count=Integer.valueOf(countStr);
            if (count<=10) {
                visibleItems=3;
            }else if(count>10&&count<=1000){
                visibleItems=8;
            }else{
                visibleItems=12;
            }
        }

        // Diagnostic log of screen density times 0.3 under the tag aab; it does not affect the
        // layout.
        Log.i("aab","contxt.getResources().getDisplayMetrics().density * 0.3f = " + getApplicationContext().getResources().getDisplayMetrics().density * 0.3f);
    }

    @Override
    public void onDestroy() {
        // Cancels each task and each timer; without this, the non-daemon threads started by new
        // Timer() would keep running after the activity is gone.
        super.onDestroy();
        pollTask.cancel();
        pollTimer.cancel();
        scrollTimer.cancel();
        scrollTask.cancel();
        countTimer.cancel();
        countTask.cancel();
        autoTimer.cancel();
        autoTask.cancel();
    }

    //请求抢红包人列表
    public void getData(){
        // Posts order_id as a form map without a progress dialog; the response, parsed as
        // OrderResp, goes to timerHandler.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("order_id", orderId);
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/getUserListByOrder", map, LuckyMoneyActivity.this, timerHandler, OrderResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_lucky_money);
    }

    /**
     * imageLoader is inherited from BaseActivity and exposed alongside displayOptions.
     */
    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(LuckyMoneyActivity activity) {
        return activity.imageLoader;
    }

    public static DisplayImageOptions getDisplayOptions(LuckyMoneyActivity activity) {
        return activity.displayOptions;
    }

    public static Handler getTickHandler(LuckyMoneyActivity activity) {
        return activity.tickHandler;
    }

    public static int getCounter(LuckyMoneyActivity activity) {
        return activity.counter;
    }

    public static String getCountStr(LuckyMoneyActivity activity) {
        return activity.countStr;
    }

    public static TextView getCountText(LuckyMoneyActivity activity) {
        return activity.countText;
    }

    public static Handler getDataHandler(LuckyMoneyActivity activity) {
        return activity.dataHandler;
    }

    public static int getIndex(LuckyMoneyActivity activity) {
        return activity.index;
    }

    public static OrderResp getOrderResp(LuckyMoneyActivity activity) {
        return activity.orderResp;
    }

    public static CarouselLayoutManager getLayoutManager(LuckyMoneyActivity activity) {
        return activity.layoutManager;
    }

    public static RecyclerView getRecyclerView(LuckyMoneyActivity activity) {
        return activity.recyclerView;
    }

    public static Handler getRedrawHandler(LuckyMoneyActivity activity) {
        return activity.redrawHandler;
    }

    /**
     * Setters store the value and return it, so callers can assign and use it in one expression.
     */
    public static OrderResp setOrderResp(LuckyMoneyActivity activity, OrderResp orderResp) {
        activity.orderResp = orderResp;
        return orderResp;
    }

    public static LuckyMoneyRecyclerAdapter setAdapter(LuckyMoneyActivity activity, LuckyMoneyRecyclerAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static LuckyMoneyRecyclerAdapter getAdapter(LuckyMoneyActivity activity) {
        return activity.adapter;
    }

    /**
     * These getters let outside code schedule the timer pairs created in init; they return null
     * before init runs.
     */
    public static Timer getPollTimer(LuckyMoneyActivity activity) {
        return activity.pollTimer;
    }

    public static TimerTask getPollTask(LuckyMoneyActivity activity) {
        return activity.pollTask;
    }

    public static Timer getCountTimer(LuckyMoneyActivity activity) {
        return activity.countTimer;
    }

    public static TimerTask getCountTask(LuckyMoneyActivity activity) {
        return activity.countTask;
    }

    public static int getVisibleItems(LuckyMoneyActivity activity) {
        return activity.visibleItems;
    }

    public static Timer getAutoTimer(LuckyMoneyActivity activity) {
        return activity.autoTimer;
    }

    public static TimerTask getAutoTask(LuckyMoneyActivity activity) {
        return activity.autoTask;
    }

    public static Timer getScrollTimer(LuckyMoneyActivity activity) {
        return activity.scrollTimer;
    }

    public static TimerTask getScrollTask(LuckyMoneyActivity activity) {
        return activity.scrollTask;
    }

    public static RadarView getRadarView(LuckyMoneyActivity activity) {
        return activity.radarView;
    }

    public static SendPeopleDialog setSendDialog(LuckyMoneyActivity activity, SendPeopleDialog sendDialog) {
        activity.sendDialog = sendDialog;
        return sendDialog;
    }

    public static SendPeopleDialog getSendDialog(LuckyMoneyActivity activity) {
        return activity.sendDialog;
    }

    public static Handler getRefreshHandler(LuckyMoneyActivity activity) {
        return activity.refreshHandler;
    }

    /**
     * Post-increment: returns the current counter and then adds one, so with counter at 0 the call
     * returns 0 and leaves 1. nextIndex below works the same way on index.
     */
    public static int nextCounter(LuckyMoneyActivity activity) {
        return activity.counter++;
    }

    public static int nextIndex(LuckyMoneyActivity activity) {
        return activity.index++;
    }
}
