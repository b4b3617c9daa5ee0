/*
 * Runs a cash withdrawal screen that sends funds to one of the account's bank cards. onCreate
 * requests the card list, sending company or user account fields depending on a shared preference,
 * and hands bankListHandler as the response handler. init reads the withdrawable balance from the
 * cache and attaches listener objects, each built around this activity. The chosen card index
 * changes through onActivityResult, and refreshSelectedBank redraws the card labels from
 * bankCardList. Static helpers let those outside objects read or set this activity's private state
 * through the instance passed in.
 */
package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.MyCardListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;
import dy.view.SplashMyDialogNew;

import java.util.LinkedHashMap;

import unnamed.GetCashCardListHandler;
import unnamed.GetCashResultHandler;
import unnamed.GetCashAmountTextWatcher;
import unnamed.GetCashFillAllClickListener;
import unnamed.GetCashChooseCardClickListener;
import unnamed.GetCashBackClickListener;
import unnamed.GetCashSubmitClickListener;
import unnamed.GetCashDismissClickListener;

public class GetCashActivity extends BaseActivity {
    private TextView titleView;
    private RelativeLayout bankLayout;
    private ImageView backButton;
    private TextView bankSelectView;
    private TextView bankNameView;
    private TextView cardInfoView;
    private EditText amountEdit;
    private BootstrapButton submitButton;

    // 最多可提现金额
    private double currentMoney;
    // 选中的银行卡
    private int selectedPosition = 0;

    private SplashMyDialogNew confirmDialog;

    private MyCardListResp bankCardList;

    /**
     * Both handlers are built at field initialisation with a reference to this activity;
     * bankListHandler goes to the card list request in getData, and withdrawHandler is only
     * reachable through getWithdrawHandler.
     */
    private Handler bankListHandler = new GetCashCardListHandler(GetCashActivity.this);
    private Handler withdrawHandler = new GetCashResultHandler(GetCashActivity.this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_get_cash_new);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.title_tv);
        backButton = (ImageView) findViewById(R.id.back_iv);

        bankLayout = (RelativeLayout) findViewById(R.id.bank_layout);

        bankSelectView = (TextView) findViewById(R.id.bank_tv);
        bankNameView = (TextView) findViewById(R.id.info_title_tv);
        cardInfoView = (TextView) findViewById(R.id.info_content_tv);

        amountEdit = (EditText) findViewById(R.id.input_cash_edit);
        submitButton = (BootstrapButton) findViewById(R.id.get_cash_btn);

        // Requires the cache to hold a numeric string under current_money, since Double.valueOf
        // throws on null or non-numeric text.
        currentMoney = Double.valueOf(mCache.getAsString("current_money"));
        amountEdit.setHint("最多提现" + currentMoney + "元");
        amountEdit.addTextChangedListener(new GetCashAmountTextWatcher(GetCashActivity.this));

        bankSelectView.setOnClickListener(new GetCashFillAllClickListener(GetCashActivity.this));
        bankLayout.setOnClickListener(new GetCashChooseCardClickListener(GetCashActivity.this));

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new GetCashBackClickListener(GetCashActivity.this));
        titleView.setText("提现");

        submitButton.setOnClickListener(new GetCashSubmitClickListener(GetCashActivity.this));
    }

    /**
     * Requires bankCardList to be set and selectedPosition to fall inside data, otherwise get
     * throws; all three reads use the same index, so both labels always describe one card.
     */
    private void refreshSelectedBank() {
        bankNameView.setText(bankCardList.data.get(selectedPosition).bank_name);
        cardInfoView.setText("尾号" + bankCardList.data.get(selectedPosition).bank_card + " " + bankCardList.data.get(selectedPosition).card_type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent leaves the previous selection and labels untouched; an intent
        // without a position extra selects index 0.
        if (data != null) {
            selectedPosition = data.getIntExtra("position", 0);
            refreshSelectedBank();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    public void getData() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The flag defaults to false, so without it the request uses the user id with account_type
        // user; when true, the company id is sent as account_type company.
        if (SharedPreferenceUtil.getInfoBoolean(GetCashActivity.this, "is_dz", false)) {
            params.put("account_id", SharedPreferenceUtil.getInfoString(GetCashActivity.this, "companyid"));
            params.put("account_type", "company");
        } else {
            params.put("account_id", SharedPreferenceUtil.getInfoString(GetCashActivity.this, "userId"));
            params.put("account_type", "user");
        }
        // The response is mapped to MyCardListResp and delivered through bankListHandler rather
        // than returned here.
        CommonController.getInstance().postWithAK("https://jobs.example/jp/v1/wallet/getBankList",
                params, GetCashActivity.this, bankListHandler,
                MyCardListResp.class);
    }

    public static MyCardListResp getCardList(GetCashActivity activity) {
        return activity.bankCardList;
    }

    /**
     * Stores the list and returns that same reference, so a caller can assign and use it in one
     * expression.
     */
    public static MyCardListResp setCardList(GetCashActivity activity, MyCardListResp cardList) {
        activity.bankCardList = cardList;
        return activity.bankCardList;
    }

    public static int getSelectedPosition(GetCashActivity activity) {
        return activity.selectedPosition;
    }

    public static void refreshBankInfo(GetCashActivity activity) {
        activity.refreshSelectedBank();
    }

    public static double getCurrentMoney(GetCashActivity activity) {
        return activity.currentMoney;
    }

    public static EditText getAmountEdit(GetCashActivity activity) {
        return activity.amountEdit;
    }

    public static Handler getWithdrawHandler(GetCashActivity activity) {
        return activity.withdrawHandler;
    }

    /**
     * Null until showMinAmountDialog has run at least once.
     */
    public static SplashMyDialogNew getConfirmDialog(GetCashActivity activity) {
        return activity.confirmDialog;
    }

    /**
     * Each call builds a new dialog and overwrites confirmDialog, so getConfirmDialog always
     * returns the most recent one; its dismiss listener is handed the activity.
     */
    public static void showMinAmountDialog(GetCashActivity activity) {
        activity.confirmDialog = new SplashMyDialogNew(activity, "提示", "提现金额不得小于10元！",
                new GetCashDismissClickListener(activity));
        activity.confirmDialog.show();
    }
}
