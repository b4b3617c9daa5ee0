/*
 * Shows a list of goods to choose from and handles the confirm action. `onCreate` registers with
 * EventBus, builds image-loading options and posts a query whose result goes to `GoodsHandler` as
 * a `QueryGoodsResp`. `init` wires the title, back button, pay button, empty view and list footer.
 * `showGoods` then fills the list from the response data. A `LuckyMoneySuccessEvent` on the bus
 * closes the activity, and `onDestroy` unregisters it.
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
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.LuckyMoneySuccessEvent;
import dy.bean.applyResume.QueryGoodsItem;
import dy.bean.applyResume.QueryGoodsResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.FinishLuckMoneyClickListener;
import unnamed.GoodsAdapter;
import unnamed.GoodsHandler;
import unnamed.PayDetailClickListener;

public class SelectLuckMoneyActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backView;
    private TextView countText;
    private TextView confirmText;

    private ListView listView;
    private RelativeLayout emptyLayout;
    private BootstrapButton retryButton;
    private TextView emptyText;

    private View footerView;
    private TextView footerText;
    private DisplayImageOptions imageOptions;
    private QueryGoodsResp goodsResp;
    private QueryGoodsItem selectedGoods;

    /**
     * Built when the activity is constructed, holding this activity, so it exists before
     * `onCreate` passes it to the network request.
     */
    private Handler handler = new GoodsHandler(this);

    // Accessors used by the handler, listener and adapter classes
    public static QueryGoodsItem setSelectedGoods(SelectLuckMoneyActivity activity, QueryGoodsItem selectedGoods) {
        activity.selectedGoods = selectedGoods;
        return selectedGoods;
    }

    public static QueryGoodsResp getGoodsResp(SelectLuckMoneyActivity activity) {
        return activity.goodsResp;
    }

    public static QueryGoodsResp setGoodsResp(SelectLuckMoneyActivity activity, QueryGoodsResp goodsResp) {
        activity.goodsResp = goodsResp;
        return goodsResp;
    }

    public static ListView getListView(SelectLuckMoneyActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getEmptyLayout(SelectLuckMoneyActivity activity) {
        return activity.emptyLayout;
    }

    public static DisplayImageOptions getImageOptions(SelectLuckMoneyActivity activity) {
        return activity.imageOptions;
    }

    /**
     * `imageLoader` is not declared here, so it is a field inherited from `BaseActivity`.
     */
    public static ImageLoader getImageLoader(SelectLuckMoneyActivity activity) {
        return activity.imageLoader;
    }

    public static TextView getCountText(SelectLuckMoneyActivity activity) {
        return activity.countText;
    }

    public static TextView getFooterText(SelectLuckMoneyActivity activity) {
        return activity.footerText;
    }

    public static QueryGoodsItem getSelectedGoods(SelectLuckMoneyActivity activity) {
        return activity.selectedGoods;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registered in `onCreate` and unregistered in `onDestroy`, so the event handler below
        // works only while the activity exists.
        EventBus.getDefault().register(this);

        // Images are cached in memory and on disk, and the default avatar is shown while loading,
        // for an empty URI and on failure.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_avatar) //loading图片
                .showImageForEmptyUri(R.drawable.default_avatar) //空地址图片
                .considerExifParams(true) //启用EXIF和JPEG图像格式
                .showImageOnFail(R.drawable.default_avatar) //加载失败图片
                .cacheInMemory(true) //启用内存缓存
                .cacheOnDisk(true) //启用外存缓存
                .build();


        // The request's result is delivered to `handler` and parsed as `QueryGoodsResp`.
        CommonController.getInstance().postWithAK("https://api.jobs.example/jp/app/v2/store/queryGoodsList", map, this, handler, QueryGoodsResp.class);
    }

    /**
     * Any `LuckyMoneySuccessEvent` posted on the default bus closes this screen.
     */
    @Subscribe
    public void onEventMainThread(LuckyMoneySuccessEvent event){
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_select_luckmoney);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.job_title);
        titleView.setText("选择红包加急套餐");
        countText = (TextView) findViewById(R.id.count_text);
        confirmText = (TextView) findViewById(R.id.pay);

        backView = (ImageView) findViewById(R.id.back_image);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new FinishLuckMoneyClickListener(this));

        listView = (ListView) findViewById(R.id.goods_list);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_frame);
        retryButton = (BootstrapButton) findViewById(R.id.common_empty_button);
        emptyText = (TextView) findViewById(R.id.common_empty_text);
        emptyText.setText("暂无数据");
        // The retry button of the shared empty view is hidden, so an empty result shows only the
        // text.
        retryButton.setVisibility(View.GONE);

        confirmText.setOnClickListener(new PayDetailClickListener(this));

        footerView = getLayoutInflater().inflate(R.layout.layout_select_luckmoney_footer,null);
        // The footer is added here, before `showGoods` sets an adapter, because older Android
        // versions reject `addFooterView` once an adapter is set.
        listView.addFooterView(footerView);
        footerText = (TextView) footerView.findViewById(R.id.footer_text);
    }

    /**
     * Builds a new adapter from `resp.data` on each call, replacing whatever the list showed
     * before.
     */
    public static void showGoods(SelectLuckMoneyActivity activity, QueryGoodsResp resp) {
        GoodsAdapter adapter = new GoodsAdapter(activity, activity, resp.data);
        activity.listView.setAdapter(adapter);
    }
}
