package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.CardListItem;
import dy.bean.CardListResp;
import dy.bean.LikePersonResp;
import dy.card.CardSlidePanel;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.LikeCountHandler;
import unnamed.SelectPersonCardSwitchListener;
import unnamed.SelectPersonCloseListener;
import unnamed.SelectPersonEmptyHandler;
import unnamed.SelectPersonListHandler;
import unnamed.SelectPersonNextListener;
import unnamed.SelectPersonScanListener;

/**
 * 找人: 附近求职者的卡片, 右滑喜欢、左滑不考虑, 逐页加载; 显示已喜欢的人数
 */
public class SelectPersonActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private TextView scanText;
    private RelativeLayout listLayout;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton emptyButton;
    private View emptyBottomView;
    private View likeLayout;
    private TextView likeText;
    private CardSlidePanel cardPanel;

    private CardListResp cardListResp;
    private List<CardListItem> cardItems = new ArrayList<>();
    private CardListItem currentItem;
    private int likeCount = 0;
    // 下一次请求的页码, 从1开始
    private int pageId = 1;

    private Handler listHandler = new SelectPersonListHandler(this);
    private Handler likeCountHandler = new LikeCountHandler(this);
    private Handler interestHandler = new SelectPersonEmptyHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_select_person);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new SelectPersonCloseListener(this));
        titleText = (TextView) findViewById(R.id.title);
        titleText.setText("找人");
        scanText = (TextView) findViewById(R.id.action);
        scanText.setText("一键广播");
        scanText.setOnClickListener(new SelectPersonScanListener(this));
        listLayout = (RelativeLayout) findViewById(R.id.list_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyText = (TextView) findViewById(R.id.empty_text);
        emptyButton = (BootstrapButton) findViewById(R.id.empty_button);
        emptyButton.setOnClickListener(new SelectPersonNextListener(this));
        emptyBottomView = findViewById(R.id.empty_bottom_layout);
        likeLayout = findViewById(R.id.like_layout);
        likeText = (TextView) findViewById(R.id.like_text);
        cardPanel = (CardSlidePanel) findViewById(R.id.image_slide_panel);
        cardPanel.setCardSwitchListener(new SelectPersonCardSwitchListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SharedPreferenceUtil.isLogin(this)) {
            requestCards();
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("company_id", SharedPreferenceUtil.getInfoString(this, "companyid"));
            params.put("pageId", "1");
            CommonController.getInstance().postNoProgressDialog("http://backend.example/company/getLikeList", params,
                    this, likeCountHandler, LikePersonResp.class);
        } else {
            // 未登录: 提示登录
            listLayout.setVisibility(View.GONE);
            cardPanel.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("登录后查看附近的人");
            emptyButton.setText("登录");
            emptyButton.setVisibility(View.VISIBLE);
        }
    }

    private void requestCards() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageId", pageId + "");
        params.put("channel_type", "jp");
        CommonController.getInstance().post("http://api.recruit.example/company/showNearbyUser", params, this,
                listHandler, CardListResp.class);
    }

    /**
     * 翻到下一页
     */
    public static void loadNextPage(SelectPersonActivity activity) {
        activity.pageId++;
    }

    /**
     * 卡片快用完时预先取下一页
     */
    public static void preloadCards(SelectPersonActivity activity) {
        activity.requestCards();
    }

    public static void updateLikeCount(SelectPersonActivity activity) {
        activity.likeCount++;
    }

    public static CardListResp getCardListResp(SelectPersonActivity activity) {
        return activity.cardListResp;
    }

    public static CardListResp setCardListResp(SelectPersonActivity activity, CardListResp cardListResp) {
        activity.cardListResp = cardListResp;
        return cardListResp;
    }

    public static List<CardListItem> getCardItems(SelectPersonActivity activity) {
        return activity.cardItems;
    }

    public static CardListItem getCurrentItem(SelectPersonActivity activity) {
        return activity.currentItem;
    }

    public static CardListItem setCurrentItem(SelectPersonActivity activity, CardListItem currentItem) {
        activity.currentItem = currentItem;
        return currentItem;
    }

    public static int getLikeCount(SelectPersonActivity activity) {
        return activity.likeCount;
    }

    public static int setLikeCount(SelectPersonActivity activity, int likeCount) {
        activity.likeCount = likeCount;
        return likeCount;
    }

    public static TextView getLikeText(SelectPersonActivity activity) {
        return activity.likeText;
    }

    public static View getLikeLayout(SelectPersonActivity activity) {
        return activity.likeLayout;
    }

    public static RelativeLayout getEmptyLayout(SelectPersonActivity activity) {
        return activity.emptyLayout;
    }

    public static RelativeLayout getListLayout(SelectPersonActivity activity) {
        return activity.listLayout;
    }

    public static CardSlidePanel getCardPanel(SelectPersonActivity activity) {
        return activity.cardPanel;
    }

    public static BootstrapButton getEmptyButton(SelectPersonActivity activity) {
        return activity.emptyButton;
    }

    public static TextView getEmptyText(SelectPersonActivity activity) {
        return activity.emptyText;
    }

    public static View getEmptyBottomView(SelectPersonActivity activity) {
        return activity.emptyBottomView;
    }

    public static Handler getInterestHandler(SelectPersonActivity activity) {
        return activity.interestHandler;
    }

    /**
     * The map accessors below all hand out the one request map of addInterestResume, filled key
     * by key before each post.
     */
    public static LinkedHashMap<String, String> getFromMap(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getUserMap(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getChannelMap(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getStatusMap(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getInterestParams(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getLikeFromMap(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getLikeUserMap(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getLikeStatusMap(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getLikeChannelMap(SelectPersonActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getLikeInterestParams(SelectPersonActivity activity) {
        return activity.map;
    }
}
