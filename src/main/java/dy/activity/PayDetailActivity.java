package dy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.CreateWeixinOrderResp;
import dy.bean.QueryGiftCardResp;
import dy.bean.applyResume.QueryGoodsResp;
import dy.controller.CommonController;
import dy.dz.LuckyMoneyActivity;
import dy.event.AliyRespEvent;
import dy.job.BaseActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.PayDetailActionAltClick;
import unnamed.PayDetailActionClick;
import unnamed.PayDetailAliPayHandler;
import unnamed.PayDetailGiftCardHandler;
import unnamed.PayDetailGoodsHandler;
import unnamed.PayDetailLuckyMessageClick;
import unnamed.PayDetailLuckyMoneyPostClick;
import unnamed.PayDetailSubmitClick;
import unnamed.PayDetailTicketPayHandler;
import unnamed.PayDetailType0Click;
import unnamed.PayDetailType1Click;
import unnamed.PayDetailType2Click;
import unnamed.PayDetailType3Click;
import unnamed.PayDetailWeixinOrderHandler;

/**
 * 红包支付详情: 红包个数 count、金额 price、职位 jobId; 支付方式 0 红包卡, 1 支付宝, 2 微信, 3 账户余额.
 * 从加急套餐来时只有套餐 goods_id, 金额取自套餐. 支付成功后发红包 (LuckyMoneyActivity).
 */
public class PayDetailActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private TextView cancelText;
    private TextView priceText;
    private TextView countText;
    private View giftCardLayout;
    private View giftCardDivider;
    private View walletLayout;
    private TextView giftCardBalanceText;
    private TextView walletBalanceText;
    private ImageView ticketCheck;
    private ImageView alipayCheck;
    private ImageView weixinCheck;
    private ImageView redpackCheck;
    private BootstrapButton payButton;

    private String price;
    private String count;
    private String targetId;
    private String goodsId;
    private String orderId;
    // 支付方式, 默认支付宝
    private int payType = 1;
    private CreateWeixinOrderResp weixinOrderResp;

    private Handler ticketPayHandler = new PayDetailTicketPayHandler(this);
    private Handler aliPayHandler = new PayDetailAliPayHandler(this);
    private Handler weixinOrderHandler = new PayDetailWeixinOrderHandler(this);
    private Handler giftCardHandler = new PayDetailGiftCardHandler(this);
    private Handler goodsHandler = new PayDetailGoodsHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_pay_detail);
    }

    @Override
    public void init() {
        price = getIntent().getStringExtra("price");
        count = getIntent().getStringExtra("count");
        targetId = getIntent().getStringExtra("jobId");
        goodsId = getIntent().getStringExtra("goods_id");

        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PayDetailActionClick(this));
        cancelText = (TextView) findViewById(R.id.cancel_tv);
        cancelText.setOnClickListener(new PayDetailActionAltClick(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("支付详情");
        priceText = (TextView) findViewById(R.id.pay_price_tv);
        priceText.setText("\uffe5" + price);
        countText = (TextView) findViewById(R.id.pay_count_tv);
        countText.setText(count + "个红包");
        findViewById(R.id.preview_tv).setOnClickListener(new PayDetailLuckyMoneyPostClick(this));
        findViewById(R.id.message_tv).setOnClickListener(new PayDetailLuckyMessageClick(this));

        giftCardLayout = findViewById(R.id.gift_card_layout);
        giftCardDivider = findViewById(R.id.gift_card_divider);
        walletLayout = findViewById(R.id.wallet_layout);
        giftCardBalanceText = (TextView) findViewById(R.id.gift_card_balance_tv);
        walletBalanceText = (TextView) findViewById(R.id.wallet_balance_tv);
        ticketCheck = (ImageView) findViewById(R.id.gift_card_check_iv);
        alipayCheck = (ImageView) findViewById(R.id.alipay_check_iv);
        weixinCheck = (ImageView) findViewById(R.id.weixin_check_iv);
        redpackCheck = (ImageView) findViewById(R.id.wallet_check_iv);
        giftCardLayout.setOnClickListener(new PayDetailType0Click(this));
        findViewById(R.id.alipay_layout).setOnClickListener(new PayDetailType1Click(this));
        findViewById(R.id.weixin_layout).setOnClickListener(new PayDetailType2Click(this));
        walletLayout.setOnClickListener(new PayDetailType3Click(this));

        ticketCheck.setImageResource(R.drawable.pay_unchecked);
        alipayCheck.setImageResource(R.drawable.pay_checked);
        weixinCheck.setImageResource(R.drawable.pay_unchecked);
        redpackCheck.setImageResource(R.drawable.pay_unchecked);

        payButton = (BootstrapButton) findViewById(R.id.pay_btn);
        payButton.setOnClickListener(new PayDetailSubmitClick(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(price)) {
            queryBalances(this);
        } else if (!TextUtils.isEmpty(goodsId)) {
            // 加急套餐: 先取套餐的价格
            CommonController.getInstance().postWithAK("https://api.jobs.example/jp/app/v2/store/queryGoodsList",
                    new LinkedHashMap<String, String>(), this, goodsHandler, QueryGoodsResp.class);
        }
    }

    /**
     * 查询红包卡和账户余额, 不够付的方式不可选
     */
    public static void queryBalances(PayDetailActivity activity) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("uid", SharedPreferenceUtil.getInfoString(activity, "companyid"));
        params.put("price_order", activity.price);
        CommonController.getInstance().post("https://api.recruit.example/FastRecruit/queryGiftCard", params, activity,
                activity.giftCardHandler, QueryGiftCardResp.class);
    }

    /**
     * 套餐的价格 (元) 和名称
     */
    public static void setGoods(PayDetailActivity activity, String price, String title) {
        activity.price = price;
        activity.priceText.setText("\uffe5" + price);
        activity.countText.setText(title);
    }

    public static String getGoodsId(PayDetailActivity activity) {
        return activity.goodsId;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 支付宝支付结果: 9000 为支付成功, 发出红包
     */
    @Subscribe
    public void onEventMainThread(AliyRespEvent event) {
        payButton.setEnabled(true);
        if (TextUtils.equals(event.resultStatus, "9000")) {
            MentionUtil.showToast(this, "支付成功");
            Intent intent = new Intent(this, LuckyMoneyActivity.class);
            intent.putExtra("count", count);
            intent.putExtra("money", price);
            intent.putExtra("order_id", orderId);
            startActivity(intent);
            finish();
        } else {
            MentionUtil.showToast(this, "支付未完成");
        }
    }

    /**
     * 离开支付页
     */
    public static void performAction(PayDetailActivity activity) {
        activity.finish();
    }

    /**
     * 微信预下单成功后调起微信支付. The WeChat client and its SDK are not part of this build, so the
     * order stays unpaid and another way can be picked.
     */
    public static void startWeixinPay(PayDetailActivity activity) {
        MentionUtil.showToast(activity, "微信支付未完成");
    }

    /**
     * 红包卡余额不足: 该方式不可选, 选中时改回支付宝
     */
    public static void disableGiftCardPay(PayDetailActivity activity) {
        activity.giftCardLayout.setEnabled(false);
        activity.giftCardLayout.setAlpha(0.5f);
        if (activity.payType == 0) {
            activity.findViewById(R.id.alipay_layout).performClick();
        }
    }

    /**
     * 账户余额不足: 该方式不可选, 选中时改回支付宝
     */
    public static void disableWalletPay(PayDetailActivity activity) {
        activity.walletLayout.setEnabled(false);
        activity.walletLayout.setAlpha(0.5f);
        if (activity.payType == 3) {
            activity.findViewById(R.id.alipay_layout).performClick();
        }
    }

    public static String getPrice(PayDetailActivity activity) {
        return activity.price;
    }

    public static String getCount(PayDetailActivity activity) {
        return activity.count;
    }

    public static String getTargetId(PayDetailActivity activity) {
        return activity.targetId;
    }

    public static int getPayType(PayDetailActivity activity) {
        return activity.payType;
    }

    public static int setPayType(PayDetailActivity activity, int payType) {
        activity.payType = payType;
        return payType;
    }

    public static ImageView getTicketCheck(PayDetailActivity activity) {
        return activity.ticketCheck;
    }

    public static ImageView getAlipayCheck(PayDetailActivity activity) {
        return activity.alipayCheck;
    }

    public static ImageView getWeixinCheck(PayDetailActivity activity) {
        return activity.weixinCheck;
    }

    public static ImageView getRedpackCheck(PayDetailActivity activity) {
        return activity.redpackCheck;
    }

    public static BootstrapButton getPayButton(PayDetailActivity activity) {
        return activity.payButton;
    }

    public static TextView getGiftCardBalanceText(PayDetailActivity activity) {
        return activity.giftCardBalanceText;
    }

    public static View getGiftCardLayout(PayDetailActivity activity) {
        return activity.giftCardLayout;
    }

    public static View getGiftCardDivider(PayDetailActivity activity) {
        return activity.giftCardDivider;
    }

    public static TextView getWalletBalanceText(PayDetailActivity activity) {
        return activity.walletBalanceText;
    }

    public static String getOrderId(PayDetailActivity activity) {
        return activity.orderId;
    }

    public static String setOrderId(PayDetailActivity activity, String orderId) {
        activity.orderId = orderId;
        return orderId;
    }

    public static CreateWeixinOrderResp setWeixinOrderResp(PayDetailActivity activity, CreateWeixinOrderResp weixinOrderResp) {
        activity.weixinOrderResp = weixinOrderResp;
        return weixinOrderResp;
    }

    public static Handler getTicketPayHandler(PayDetailActivity activity) {
        return activity.ticketPayHandler;
    }

    public static Handler getAliPayHandler(PayDetailActivity activity) {
        return activity.aliPayHandler;
    }

    public static Handler getWeixinOrderHandler(PayDetailActivity activity) {
        return activity.weixinOrderHandler;
    }
}
