package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.ChargeOrderPhpResp;
import dy.bean.CompanyCoupon;
import dy.bean.SelectSetResp;
import dy.bean.SetList;
import dy.controller.CommonController;
import dy.event.AliyRespEvent;
import dy.job.BaseActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AliPayHandler;
import unnamed.ChargeOrderHandler2;
import unnamed.SelectSetCloseListener;
import unnamed.SelectSetCouponClickListener;
import unnamed.SelectSetFirstTabListener;
import unnamed.SelectSetInfoHandler;
import unnamed.SelectSetPayListener;
import unnamed.SelectSetSecondTabListener;
import unnamed.SetListAdapter;

/**
 * 购买简历套餐: 选一个套餐, 可用优惠券, 支付宝 (0) 或微信 (1) 支付
 */
public class SelectSetActivity extends BaseActivity {

    // 选优惠券的请求码
    public static final int REQUEST_COUPON = 31;

    private ImageView backButton;
    private TextView titleText;
    private LinearLayout descriptionLayout;
    private TextView descriptionView;
    private ListView listView;
    private TextView couponText;
    private ImageView firstTabIcon;
    private ImageView secondTabIcon;
    private BootstrapButton payButton;

    private SelectSetResp selectSetResp;
    private ArrayList<SetList> packageList;
    private SetListAdapter adapter;
    private SetList selectedItem;
    private String selectedId;
    private String selectedPrice;
    private CompanyCoupon selectedCoupon;
    private ChargeOrderPhpResp orderResp;
    // 支付方式: 0 支付宝, 1 微信
    private int tabIndex = 0;

    private Handler infoHandler = new SelectSetInfoHandler(this);
    private Handler payHandler = new AliPayHandler(this);
    private Handler weixinHandler = new ChargeOrderHandler2(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_select_set);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new SelectSetCloseListener(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("购买套餐");
        descriptionLayout = (LinearLayout) findViewById(R.id.description_layout);
        descriptionView = (TextView) findViewById(R.id.description_tv);
        listView = (ListView) findViewById(R.id.set_list);
        couponText = (TextView) findViewById(R.id.coupon_tv);
        couponText.setOnClickListener(new SelectSetCouponClickListener(this));
        firstTabIcon = (ImageView) findViewById(R.id.alipay_check_iv);
        secondTabIcon = (ImageView) findViewById(R.id.weixin_check_iv);
        findViewById(R.id.alipay_layout).setOnClickListener(new SelectSetFirstTabListener(this));
        findViewById(R.id.weixin_layout).setOnClickListener(new SelectSetSecondTabListener(this));
        payButton = (BootstrapButton) findViewById(R.id.pay_btn);
        payButton.setOnClickListener(new SelectSetPayListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("company_id", SharedPreferenceUtil.getInfoString(this, "companyid"));
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getResumePackage", params, this,
                infoHandler, SelectSetResp.class);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            selectedCoupon = (CompanyCoupon) data.getSerializableExtra("coupon");
            if (selectedCoupon != null) {
                couponText.setText("已选优惠券: 减" + selectedCoupon.price + "元");
            } else if (selectSetResp != null && selectSetResp.list != null) {
                couponText.setText(selectSetResp.list.coupon_msg);
            }
        }
    }

    /**
     * 支付宝支付结果: 9000 为支付成功
     */
    @Subscribe
    public void onEventMainThread(AliyRespEvent event) {
        if (TextUtils.equals(event.resultStatus, "9000")) {
            MentionUtil.showToast(this, "购买成功");
            finish();
        } else {
            MentionUtil.showToast(this, "支付未完成");
        }
    }

    public static void handleOrderResponse(SelectSetActivity activity, ChargeOrderPhpResp resp) {
        activity.orderResp = resp;
    }

    /**
     * 微信下单成功后调起微信支付. The WeChat client and its SDK are not part of this build, so the
     * order stays unpaid.
     */
    public static void startPayment(SelectSetActivity activity) {
        MentionUtil.showToast(activity, "微信支付未完成");
    }

    public static SelectSetResp getSelectSetResp(SelectSetActivity activity) {
        return activity.selectSetResp;
    }

    public static SelectSetResp setSelectSetResp(SelectSetActivity activity, SelectSetResp selectSetResp) {
        activity.selectSetResp = selectSetResp;
        return selectSetResp;
    }

    public static ArrayList<SetList> getPackageList(SelectSetActivity activity) {
        return activity.packageList;
    }

    public static ArrayList<SetList> setPackageList(SelectSetActivity activity, ArrayList<SetList> packageList) {
        activity.packageList = packageList;
        return packageList;
    }

    public static SetListAdapter getAdapter(SelectSetActivity activity) {
        return activity.adapter;
    }

    public static SetListAdapter setAdapter(SelectSetActivity activity, SetListAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static SetList setSelectedItem(SelectSetActivity activity, SetList selectedItem) {
        activity.selectedItem = selectedItem;
        return selectedItem;
    }

    public static String setSelectedId(SelectSetActivity activity, String selectedId) {
        activity.selectedId = selectedId;
        return selectedId;
    }

    /**
     * 订单的 target_id 是选中的套餐
     */
    public static String getTargetId(SelectSetActivity activity) {
        return activity.selectedId;
    }

    public static String setSelectedPrice(SelectSetActivity activity, String selectedPrice) {
        activity.selectedPrice = selectedPrice;
        return selectedPrice;
    }

    public static String getSelectedPrice(SelectSetActivity activity) {
        return activity.selectedPrice;
    }

    public static CompanyCoupon getSelectedCoupon(SelectSetActivity activity) {
        return activity.selectedCoupon;
    }

    public static int setTabIndex(SelectSetActivity activity, int tabIndex) {
        activity.tabIndex = tabIndex;
        return tabIndex;
    }

    public static int getPayType(SelectSetActivity activity) {
        return activity.tabIndex;
    }

    public static ImageView getFirstTabIcon(SelectSetActivity activity) {
        return activity.firstTabIcon;
    }

    public static ImageView getSecondTabIcon(SelectSetActivity activity) {
        return activity.secondTabIcon;
    }

    public static BootstrapButton getPayButton(SelectSetActivity activity) {
        return activity.payButton;
    }

    public static TextView getDescriptionView(SelectSetActivity activity) {
        return activity.descriptionView;
    }

    public static LinearLayout getDescriptionLayout(SelectSetActivity activity) {
        return activity.descriptionLayout;
    }

    public static ListView getListView(SelectSetActivity activity) {
        return activity.listView;
    }

    public static TextView getCouponText(SelectSetActivity activity) {
        return activity.couponText;
    }

    public static Handler getPayHandler(SelectSetActivity activity) {
        return activity.payHandler;
    }

    public static Handler getWeixinHandler(SelectSetActivity activity) {
        return activity.weixinHandler;
    }
}
