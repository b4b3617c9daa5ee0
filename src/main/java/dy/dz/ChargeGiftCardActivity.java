package dy.dz;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.GiftCardResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.MyGiftSuccessDialog;

import java.util.LinkedHashMap;

import unnamed.ActivityFinishListener;
import unnamed.GiftCardHandler;
import unnamed.GiftSubmitListener;
import unnamed.KeyboardHideListener;

/**
 * 礼品卡充值: 输入兑换码, 兑换成功的金额计入账户
 */
public class ChargeGiftCardActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private EditText codeInput;
    private BootstrapButton submitButton;
    private MyGiftSuccessDialog successDialog;

    private Handler giftCardHandler = new GiftCardHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_charge_gift_card);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ActivityFinishListener(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("礼品卡充值");
        codeInput = (EditText) findViewById(R.id.gift_code_edit);
        submitButton = (BootstrapButton) findViewById(R.id.gift_submit_btn);
        submitButton.setOnClickListener(new GiftSubmitListener(this));
        // 点空白处收起键盘
        findViewById(R.id.gift_root_layout).setOnClickListener(new KeyboardHideListener(this));
    }

    /**
     * 提交兑换码
     */
    public static void submitRedeemCode(ChargeGiftCardActivity activity) {
        String code = activity.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            MentionUtil.showToast(activity, "请输入兑换码");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz", false)) {
            params.put("account_id", SharedPreferenceUtil.getInfoString(activity, "companyid"));
            params.put("account_type", "company");
        } else {
            params.put("account_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
            params.put("account_type", "user");
        }
        params.put("card_code", code);
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/exchangeGiftCard", params,
                activity, activity.giftCardHandler, GiftCardResp.class);
    }

    public static MyGiftSuccessDialog getSuccessDialog(ChargeGiftCardActivity activity) {
        return activity.successDialog;
    }

    public static MyGiftSuccessDialog setSuccessDialog(ChargeGiftCardActivity activity, MyGiftSuccessDialog successDialog) {
        activity.successDialog = successDialog;
        return successDialog;
    }

    public static EditText getCodeInput(ChargeGiftCardActivity activity) {
        return activity.codeInput;
    }
}
