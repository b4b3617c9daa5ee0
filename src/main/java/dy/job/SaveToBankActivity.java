/*
 * Shows the wallet balance screen for withdrawing money to a bank card. onCreate posts a wallet
 * request and a bank-card request, each answered through its own Handler. If the stored
 * identification flag is missing or "0", it then covers the screen with a verification dialog.
 * init binds the views and wires the submit button and the account row. onActivityResult copies
 * the card number, bank name and holder name returned by another screen into paired edit and
 * display views. Private fields are reached from outside only through the static accessors that
 * take the activity as an argument.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.BankCardResp;
import dy.bean.MyWalletResp;
import dy.controller.CommonController;
import dy.util.KeyBoardUtil;
import dy.util.SharedPreferenceUtil;

import unnamed.BankCardResultHandler;
import unnamed.WalletResultHandler;
import unnamed.WithdrawResultHandler;
import unnamed.CloseClickListener8;
import unnamed.WithdrawSubmitClickListener;
import unnamed.SelectBankClickListener;
import unnamed.IdentityVerifyClickListener;
import unnamed.BackKeyListener5;

public class SaveToBankActivity extends BaseActivity {

    private TextView titleText;
    private TextView subtitleText;
    private ImageView backImage;
    private EditText cardNumberEdit;
    private TextView cardNumberText;
    private LinearLayout formLayout;
    private RelativeLayout cardLayout;
    private EditText holderNameEdit;
    private TextView holderText;
    private EditText extraEdit;
    private EditText bankNameEdit;
    private TextView cardHintText;
    private TextView bankNameText;
    private BootstrapButton submitButton;
    private TextView balanceText;
    private RelativeLayout cardItemLayout;
    private RelativeLayout bankItemLayout;
    private RelativeLayout detailLayout;

    /**
     * Stays null until setWalletResp stores a response; getWalletResp returns whatever is stored
     * at that moment, so it can be null.
     */
    private MyWalletResp walletResp;
    /**
     * Stays null until setBankCardResp stores a response; nothing in this class writes it
     * directly.
     */
    private BankCardResp bankCardResp;

    private RelativeLayout accountLayout;
    private RelativeLayout withdrawLayout;
    private RelativeLayout transferLayout;

    private View loadingView;
    private View emptyView;

    /**
     * The three handlers are built when the fields are initialised, with this activity as their
     * argument. cardHandler and walletHandler receive the replies to the two requests in onCreate.
     */
    private Handler cardHandler = new BankCardResultHandler(this);
    private Handler walletHandler = new WalletResultHandler(this);
    private Handler verifyHandler = new WithdrawResultHandler(this);

    /**
     * Set only when the identification prompt is built in onCreate, and otherwise null, which is
     * why onActivityResult checks it before cancelling.
     */
    private Dialog tipDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests are sent before the identification check, so they are issued whether or
        // not the prompt appears. Each names its response class and its own handler.
        CommonController.getInstance().post("https://api.recruit.example/User/getMyWallet", map, this, walletHandler, MyWalletResp.class);
        CommonController.getInstance().post("https://api.recruit.example/User/getBankCard", map, this, cardHandler, BankCardResp.class);
        // A missing preference and the value "0" are treated the same by the check below.
        String isIdentification = SharedPreferenceUtil.getInfoString(this, "is_identification");
        // if user is not yet identified we prompt user to be identified
        if (TextUtils.isEmpty(isIdentification) || isIdentification.equals("0")) {
            // Any exception while building or showing the prompt is printed and swallowed, so the
            // screen stays usable without the dialog.
            try {
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.item_save_to_bank_verify, null);
                ((TextView)view.findViewById(R.id.id_top_title)).setText("提示");
                // The dialog's own submit button starts identification through
                // IdentityVerifyClickListener and is separate from the withdraw submit button
                // bound in init.
                view.findViewById(R.id.btn_submit).setOnClickListener(new IdentityVerifyClickListener(this));
                tipDialog = new Dialog(this, R.style.delete_dialog);
                tipDialog.setOnKeyListener(new BackKeyListener5(this));
                // Android requires window features to be requested before content is set, so this
                // call has to come before setContentView.
                tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tipDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                Window window = tipDialog.getWindow();
                window.setWindowAnimations(R.style.main_menu_animstyle);        // apply animation style
                // The window attributes are widened to MATCH_PARENT in both directions and passed
                // back through onWindowAttributesChanged, so the dialog fills the screen instead
                // of wrapping its content.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                tipDialog.onWindowAttributesChanged(lp);
                tipDialog.setCanceledOnTouchOutside(true);
                tipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadViewLayout() {
        // Sets the layout whose view ids init looks up; findViewById there returns null if this
        // layout is not in place first.
        setContentView(R.layout.activity_save_to_bank_list);
    }

    @Override
    public void init() {
        // Every view field is assigned only here, so any method that touches a view depends on
        // init having already run.
        backImage = (ImageView) findViewById(R.id.id_left_back);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new CloseClickListener8(this));

        titleText = (TextView) findViewById(R.id.id_top_title);
        subtitleText = (TextView) findViewById(R.id.tv_title);
        formLayout = (LinearLayout) findViewById(R.id.form);
        cardLayout = (RelativeLayout) findViewById(R.id.rl_card);

        titleText.setText("提取余额");

        loadingView = findViewById(R.id.loadingView);
        emptyView = findViewById(R.id.emptyView);

        balanceText = (TextView) findViewById(R.id.tv_balance);
        cardHintText = (TextView) findViewById(R.id.tv_card_hint);
        cardNumberText = (TextView) findViewById(R.id.tv_card_number);
        cardNumberEdit = (EditText) findViewById(R.id.et_card_number);
        bankNameText = (TextView) findViewById(R.id.tv_bank_name);
        bankNameEdit = (EditText) findViewById(R.id.et_bank_name);
        holderText = (TextView) findViewById(R.id.tv_holder);
        holderNameEdit = (EditText) findViewById(R.id.et_holder);
        extraEdit = (EditText) findViewById(R.id.et_extra);
        bankItemLayout = (RelativeLayout) findViewById(R.id.rl_bank_item);
        detailLayout = (RelativeLayout) findViewById(R.id.vg_detail);
        cardItemLayout = (RelativeLayout) findViewById(R.id.rl_card_item);

        accountLayout = (RelativeLayout) findViewById(R.id.rl_account);
        withdrawLayout = (RelativeLayout) findViewById(R.id.rl_withdraw);
        transferLayout = (RelativeLayout) findViewById(R.id.rl_transfer);

        submitButton = (BootstrapButton) findViewById(R.id.btn_submit);
        // The withdraw button and the account row get separate listeners; the account row opens
        // bank selection through SelectBankClickListener.
        submitButton.setOnClickListener(new WithdrawSubmitClickListener(this));
        accountLayout.setOnClickListener(new SelectBankClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 21 is handled; any other result leaves the dialog and all fields
        // untouched.
        if (resultCode == 21) {
            if (tipDialog != null) {
                tipDialog.cancel();
            }
            // With no Intent data, the dialog is still cancelled but the card fields keep their
            // current text.
            if (data != null) {
                // Each returned value is written to both the EditText and the TextView of the same
                // pair, so both show the same value. A missing extra comes back as null and is
                // written to both.
                String cardNumber = data.getStringExtra("bankcard");
                cardNumberEdit.setText(cardNumber);
                cardNumberText.setText(cardNumber);
                String bankName = data.getStringExtra("bankname");
                bankNameEdit.setText(bankName);
                bankNameText.setText(bankName);
                String holderName = data.getStringExtra("bankusername");
                holderNameEdit.setText(holderName);
                holderText.setText(holderName);
                // The keyboard is hidden after filling, since setting text does not dismiss it on
                // its own.
                KeyBoardUtil.hideKeyBoard(this);
            }
        }
    }

    /**
     * Each static accessor reads one private field of the given activity, so callers outside the
     * class never touch the fields directly.
     */
    public static BankCardResp getBankCardResp(SaveToBankActivity activity) {
        return activity.bankCardResp;
    }

    /**
     * The setters store the value and return it, so a caller can assign and use the result in one
     * expression.
     */
    public static BankCardResp setBankCardResp(SaveToBankActivity activity, BankCardResp bankCardResp) {
        activity.bankCardResp = bankCardResp;
        return activity.bankCardResp;
    }

    public static MyWalletResp setWalletResp(SaveToBankActivity activity, MyWalletResp walletResp) {
        activity.walletResp = walletResp;
        return activity.walletResp;
    }

    /**
     * These layout getters return the views found in init and are null before init has run.
     */
    public static RelativeLayout getAccountLayout(SaveToBankActivity activity) {
        return activity.accountLayout;
    }

    public static RelativeLayout getWithdrawLayout(SaveToBankActivity activity) {
        return activity.withdrawLayout;
    }

    public static RelativeLayout getTransferLayout(SaveToBankActivity activity) {
        return activity.transferLayout;
    }

    public static RelativeLayout getBankItemLayout(SaveToBankActivity activity) {
        return activity.bankItemLayout;
    }

    public static RelativeLayout getCardItemLayout(SaveToBankActivity activity) {
        return activity.cardItemLayout;
    }

    public static RelativeLayout getDetailLayout(SaveToBankActivity activity) {
        return activity.detailLayout;
    }

    public static View getLoadingView(SaveToBankActivity activity) {
        return activity.loadingView;
    }

    public static View getEmptyView(SaveToBankActivity activity) {
        return activity.emptyView;
    }

    public static TextView getCardNumberText(SaveToBankActivity activity) {
        return activity.cardNumberText;
    }

    public static EditText getCardNumberEdit(SaveToBankActivity activity) {
        return activity.cardNumberEdit;
    }

    public static TextView getBankNameText(SaveToBankActivity activity) {
        return activity.bankNameText;
    }

    public static EditText getBankNameEdit(SaveToBankActivity activity) {
        return activity.bankNameEdit;
    }

    public static TextView getHolderText(SaveToBankActivity activity) {
        return activity.holderText;
    }

    public static EditText getHolderNameEdit(SaveToBankActivity activity) {
        return activity.holderNameEdit;
    }

    public static MyWalletResp getWalletResp(SaveToBankActivity activity) {
        return activity.walletResp;
    }

    public static TextView getBalanceText(SaveToBankActivity activity) {
        return activity.balanceText;
    }

    public static TextView getCardHintText(SaveToBankActivity activity) {
        return activity.cardHintText;
    }

    public static BootstrapButton getSubmitButton(SaveToBankActivity activity) {
        return activity.submitButton;
    }

    public static RelativeLayout getCardLayout(SaveToBankActivity activity) {
        return activity.cardLayout;
    }

    public static LinearLayout getFormLayout(SaveToBankActivity activity) {
        return activity.formLayout;
    }

    public static TextView getSubtitleText(SaveToBankActivity activity) {
        return activity.subtitleText;
    }

    public static EditText getExtraEdit(SaveToBankActivity activity) {
        return activity.extraEdit;
    }

    /**
     * verifyHandler is never used for a request inside this class and is reachable only through
     * this accessor.
     */
    public static Handler getVerifyHandler(SaveToBankActivity activity) {
        return activity.verifyHandler;
    }

    public static Handler getCardHandler(SaveToBankActivity activity) {
        return activity.cardHandler;
    }
}
