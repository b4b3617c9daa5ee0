package dy.dz;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;

import unnamed.AddCardCancelListener;
import unnamed.AddCardResultHandler;
import unnamed.AddCardSubmitListener;

/**
 * 添加银行卡: 户名、卡号、银行预留手机号, 提交到 /jp/v1/wallet/addBank
 */
public class AddCardActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private EditText accountNameEdit;
    private EditText bankCardEdit;
    private EditText bankMobileEdit;
    private BootstrapButton submitButton;

    private Handler addCardHandler = new AddCardResultHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_add_card);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AddCardCancelListener(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("添加银行卡");
        accountNameEdit = (EditText) findViewById(R.id.account_name_edit);
        bankCardEdit = (EditText) findViewById(R.id.bank_card_edit);
        bankMobileEdit = (EditText) findViewById(R.id.bank_mobile_edit);
        submitButton = (BootstrapButton) findViewById(R.id.add_card_btn);
        submitButton.setOnClickListener(new AddCardSubmitListener(this));
    }

    public static EditText getAccountNameEdit(AddCardActivity activity) {
        return activity.accountNameEdit;
    }

    public static EditText getBankCardEdit(AddCardActivity activity) {
        return activity.bankCardEdit;
    }

    public static EditText getBankMobileEdit(AddCardActivity activity) {
        return activity.bankMobileEdit;
    }

    public static Handler getAddCardHandler(AddCardActivity activity) {
        return activity.addCardHandler;
    }
}
