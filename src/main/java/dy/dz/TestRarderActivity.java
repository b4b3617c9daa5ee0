/*
 * Drives a radar-style screen. init starts the radar view searching, sets up a one-item carousel
 * RecyclerView with zoom and centering behaviour, and adds a touch-consuming overlay. It then
 * posts an order request whose reply goes to responseHandler. The handler, listener and timer-task
 * objects are each built with this activity and read or change its private state only through the
 * static accessors, for example storing the parsed OrderResp and the card adapter. onCreate
 * prepares the image options, and onDestroy cancels the timer and task that init created.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.OrderResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.RadarView;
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

import unnamed.CarouselItemClickListener;
import unnamed.CarouselSelectionListener;
import unnamed.OrderCardAdapter;
import unnamed.RarderDataHandler;
import unnamed.RarderTickHandler;
import unnamed.RarderTimerTask;
import unnamed.RarderTouchConsumeListener;

public class TestRarderActivity extends BaseActivity {

    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private List<GalleryEntity> galleryEntities = new ArrayList<>();
    /**
     * Both handlers hold this activity from construction on, before init has looked up any view,
     * so view getters return null until init runs.
     */
    private Handler uiHandler = new RarderTickHandler(this);
    private Handler responseHandler = new RarderDataHandler(this);
    private int clickCount;
    /**
     * Four image addresses that line up index for index with the four captions in texts.
     */
    private String[] imageUrls = {
            "http://awb.img1.xmtbang.com/wechatmsg2015/article201505/20150525/thumb/9b65bb01da504a12807f50324fe01e3b.jpg",
            "http://img.gaonengfun.com/attach/img/2015/12/11/1449820178464698.gif",
            "http://p3.gexing.com/G1/M00/B0/E2/rBACE1IaEE2iXDJcAAAY2UyOZcc821_200x200_3.jpg",
            "http://img4.imgtn.bdimg.com/it/u=665141257,1340555319&fm=21&gp=0.jpg",
    };
    private String[] texts = {"这是一个简单的测试","这是一个gif","必有小新","Tracy McGrady"};

    private DisplayImageOptions displayOptions;
    private RadarView radarView;
    private RecyclerView recyclerView;
    private OrderCardAdapter helper;
    private Timer timer;
    private TimerTask timerTask;
    private View view;
    private TextView textView;
    private OrderResp orderResp;
    private CarouselLayoutManager layoutManager;

    // Accessors used by the handler and listener classes
    public static OrderResp setOrderResp(TestRarderActivity activity, OrderResp orderResp) {
        activity.orderResp = orderResp;
        return orderResp;
    }

    public static RadarView getRadarView(TestRarderActivity activity) {
        return activity.radarView;
    }

    public static OrderCardAdapter setHelper(TestRarderActivity activity, OrderCardAdapter helper) {
        activity.helper = helper;
        return helper;
    }

    /**
     * Post-increment: returns the count before adding one, so with clickCount 0 the caller gets 0
     * and the field becomes 1.
     */
    public static int incrementClickCount(TestRarderActivity activity) {
        return activity.clickCount++;
    }

    public static int getClickCount(TestRarderActivity activity) {
        return activity.clickCount;
    }

    public static OrderResp getOrderResp(TestRarderActivity activity) {
        return activity.orderResp;
    }

    public static TextView getTextView(TestRarderActivity activity) {
        return activity.textView;
    }

    public static RecyclerView getRecyclerView(TestRarderActivity activity) {
        return activity.recyclerView;
    }

    public static CarouselLayoutManager getLayoutManager(TestRarderActivity activity) {
        return activity.layoutManager;
    }

    public static OrderCardAdapter getHelper(TestRarderActivity activity) {
        return activity.helper;
    }

    public static TimerTask getTimerTask(TestRarderActivity activity) {
        return activity.timerTask;
    }

    public static Timer getTimer(TestRarderActivity activity) {
        return activity.timer;
    }

    public static Handler getUiHandler(TestRarderActivity activity) {
        return activity.uiHandler;
    }

    public static DisplayImageOptions getDisplayOptions(TestRarderActivity activity) {
        return activity.displayOptions;
    }

    public static ImageLoader getImageLoader(TestRarderActivity activity) {
        return activity.imageLoader;
    }

    @Override
    public void init() {
        // Every lookup here reads the layout set by loadViewLayout; with no content view set they
        // return null and the calls that follow throw.
        radarView = (RadarView) findViewById(R.id.radar_view);
        radarView.setSearching(true);

        recyclerView = (RecyclerView) findViewById(R.id.order_recycler);
        layoutManager = new CarouselLayoutManager
                (1, true);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollListener(new CenterScrollListener());
        // Clicks on the centred child go to CarouselItemClickListener and selection changes go to
        // CarouselSelectionListener; both are given this activity so they can use the accessors.
        DefaultChildSelectionListener.initCenterItemListener(new CarouselItemClickListener(this), recyclerView, layoutManager);
        layoutManager.addOnItemSelectionListener(new CarouselSelectionListener(this));

        view = findViewById(R.id.touch_consume_layout);
        textView = (TextView) findViewById(R.id.note_text);
        view.setOnTouchListener(new RarderTouchConsumeListener(this));
        // getData runs before timer and timerTask are assigned, so until init finishes, getTimer
        // and getTimerTask return null.
        getData();
        timer = new Timer();
        // The task is only created here; nothing in this method schedules it on timer.
        timerTask = new RarderTimerTask(this);
        // Logs 0.3 times the screen density, e.g. 0.6 on a density-2.0 screen.
        Log.i("aab", "contxt.getResources().getDisplayMetrics().density * 0.3f = " + getApplicationContext().getResources().getDisplayMetrics().density * 0.3f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Images show the launcher icon while loading, for an empty URI and on failure, are drawn
        // with rounded corners of radius 10, follow EXIF orientation, and are cached in memory and
        // on disk; other classes get these options through getDisplayOptions.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_launcher)
                .showImageForEmptyUri(R.mipmap.ic_launcher).displayer(new RoundedBitmapDisplayer(10))
                .considerExifParams(true).showImageOnFail(R.mipmap.ic_launcher).cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.page_rarder);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both cancels run without null checks, so this relies on init having assigned timer and
        // timerTask; cancelling the Timer also ends its background thread.
        timerTask.cancel();
        timer.cancel();
    }

    public void getData() {
        // LinkedHashMap keeps the parameters in insertion order; the single order_id value is
        // fixed in code.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("order_id", "4662");
        // The reply goes to responseHandler, with OrderResp.class passed as the expected body
        // type.
        CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/FastRecruit/getUserListByOrder", map, this, responseHandler, OrderResp.class);
    }

    /**
     * Same post-increment as incrementClickCount: returns the old count and leaves the field one
     * higher.
     */
    public static int getAndIncrementClickCount(TestRarderActivity activity) {
        return activity.clickCount++;
    }
}
