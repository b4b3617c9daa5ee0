/*
 * Edits a bank card's number, bank name and holder name. init reads the bankcard, bankname and
 * bankusername intent extras, fills the three fields, focuses the card number with the cursor at
 * its end and shows the keyboard. The save button is handled by SelectBankSaveListener, and
 * saveHandler is available through its accessor for the reply.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dy.util.KeyBoardUtil;

import unnamed.SelectBankResultHandler;
import unnamed.SelectBankCloseListener;
import unnamed.SelectBankSaveListener;

public class SelectBankActivity extends BaseActivity {

    private ImageView backImage;
    private TextView titleText;
    private EditText cardNumberEdit;
    private EditText bankNameEdit;
    private EditText holderNameEdit;

    /**
     * Copied from the intent in init; a missing extra leaves the value null, and the matching
     * field is set from that null.
     */
    private String cardNumber, bankName, holderName;

    /**
     * Built with this activity when the field is initialised; this class only exposes it through
     * getSaveHandler.
     */
    private Handler saveHandler = new SelectBankResultHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_select_bank);
    }

    @Override
    public void init() {
        cardNumber = getIntent().getStringExtra("bankcard");
        bankName = getIntent().getStringExtra("bankname");
        holderName = getIntent().getStringExtra("bankusername");
        titleText = (TextView) findViewById(R.id.id_top_title);
        titleText.setText("修改卡号");
        backImage = (ImageView) findViewById(R.id.id_left_back);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new SelectBankCloseListener(this));
        cardNumberEdit = (EditText) findViewById(R.id.et_card_number);
        bankNameEdit = (EditText) findViewById(R.id.et_bank_name);
        holderNameEdit = (EditText) findViewById(R.id.et_holder);
        cardNumberEdit.setText(cardNumber);
        // Places the cursor after the last character, so typing continues the existing number
        // instead of starting before it.
        cardNumberEdit.setSelection(cardNumberEdit.length());
        cardNumberEdit.requestFocus();
        holderNameEdit.setText(holderName);
        bankNameEdit.setText(bankName);
        // Shown after the card field requests focus, so typing goes into the card number field.
        KeyBoardUtil.showKeyBoard(this);
        findViewById(R.id.btn_submit).setOnClickListener(new SelectBankSaveListener(this));
    }

    public static EditText getCardNumberEdit(SelectBankActivity activity) {
        return activity.cardNumberEdit;
    }

    public static EditText getBankNameEdit(SelectBankActivity activity) {
        return activity.bankNameEdit;
    }

    public static EditText getHolderNameEdit(SelectBankActivity activity) {
        return activity.holderNameEdit;
    }

    public static Handler getSaveHandler(SelectBankActivity activity) {
        return activity.saveHandler;
    }
}
