package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.ChargeOrderResp;
import dy.event.AliyRespEvent;
import dy.job.BaseActivity;
import dy.util.MentionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ChargeAmountTextWatcher;
import unnamed.ChargeCloseClickListener;
import unnamed.ChargeGiftCardClickListener;
import unnamed.ChargeOrderHandler;
import unnamed.ChargePayResultHandler;
import unnamed.ChargeSubmitClickListener;
import unnamed.ChargeTypeOneClickListener;
import unnamed.ChargeTypeTwoClickListener;
import unnamed.ChargeTypeZeroClickListener;

/**
 * 账户充值: 输入金额, 选择支付方式 (0 支付宝, 1 微信, 2 礼品卡), 或用礼品卡兑换
 */
public class ChargeActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private EditText amountInput;
    private ImageView alipayCheck;
    private ImageView weixinCheck;
    private ImageView giftCardCheck;
    private BootstrapButton payButton;

    // 选中的支付方式
    private int selectedOption = 0;
    private double amount;
    private ChargeOrderResp orderResp;

    private Handler payHandler = new ChargePayResultHandler(this);
    private Handler orderHandler = new ChargeOrderHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_charge);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ChargeCloseClickListener(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("充值");
        amountInput = (EditText) findViewById(R.id.charge_amount_edit);
        amountInput.addTextChangedListener(new ChargeAmountTextWatcher(this));
        alipayCheck = (ImageView) findViewById(R.id.alipay_check_iv);
        weixinCheck = (ImageView) findViewById(R.id.weixin_check_iv);
        giftCardCheck = (ImageView) findViewById(R.id.gift_card_check_iv);
        findViewById(R.id.alipay_layout).setOnClickListener(new ChargeTypeZeroClickListener(this));
        findViewById(R.id.weixin_layout).setOnClickListener(new ChargeTypeOneClickListener(this));
        findViewById(R.id.gift_card_layout).setOnClickListener(new ChargeTypeTwoClickListener(this));
        findViewById(R.id.gift_card_tv).setOnClickListener(new ChargeGiftCardClickListener(this));
        payButton = (BootstrapButton) findViewById(R.id.charge_btn);
        payButton.setOnClickListener(new ChargeSubmitClickListener(this));
        selectOption(this, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 支付宝支付结果: 9000 为支付成功
     */
    @Subscribe
    public void onEventMainThread(AliyRespEvent event) {
        payButton.setEnabled(true);
        if (TextUtils.equals(event.resultStatus, "9000")) {
            MentionUtil.showToast(this, "充值成功");
            finish();
        } else {
            MentionUtil.showToast(this, "支付未完成");
        }
    }

    public static void selectOption(ChargeActivity activity, int option) {
        activity.selectedOption = option;
        activity.alipayCheck.setImageResource(option == 0 ? R.drawable.pay_checked : R.drawable.pay_unchecked);
        activity.weixinCheck.setImageResource(option == 1 ? R.drawable.pay_checked : R.drawable.pay_unchecked);
        activity.giftCardCheck.setImageResource(option == 2 ? R.drawable.pay_checked : R.drawable.pay_unchecked);
    }

    /**
     * 微信预下单成功后调起微信支付. The WeChat client and its SDK are not part of this build, so the
     * order stays unpaid and the user may pick another way.
     */
    public static void payOrder(ChargeActivity activity) {
        activity.payButton.setEnabled(true);
        MentionUtil.showToast(activity, "微信支付未完成");
    }

    public static EditText getAmountInput(ChargeActivity activity) {
        return activity.amountInput;
    }

    public static int getSelectedOption(ChargeActivity activity) {
        return activity.selectedOption;
    }

    public static double getAmount(ChargeActivity activity) {
        return activity.amount;
    }

    public static double setAmount(ChargeActivity activity, double amount) {
        activity.amount = amount;
        return amount;
    }

    public static BootstrapButton getPayButton(ChargeActivity activity) {
        return activity.payButton;
    }

    public static Handler getPayHandler(ChargeActivity activity) {
        return activity.payHandler;
    }

    public static Handler getOrderHandler(ChargeActivity activity) {
        return activity.orderHandler;
    }

    public static ChargeOrderResp setOrderResp(ChargeActivity activity, ChargeOrderResp orderResp) {
        activity.orderResp = orderResp;
        return orderResp;
    }
}
