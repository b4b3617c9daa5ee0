/*
 * Shows an identity-check form with a name field, an ID-number field and a submit button. The
 * activity itself sends no request. A click on the button goes to IdentificationSubmitListener,
 * and the static accessors expose the two fields, the button and responseHandler to other classes.
 * responseHandler is an IdentificationHandler created with the activity, so it exists before any
 * click.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import unnamed.IdentificationCloseClickListener;
import unnamed.IdentificationHandler;
import unnamed.IdentificationSubmitListener;

public class IdentificationIDActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private EditText nameEdit, idNumberEdit;
    private BootstrapButton submitButton;
    private Handler responseHandler = new IdentificationHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No request is made at creation; all setup happens in loadViewLayout and init.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_identification);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.base_meta_back);
        backButton.setVisibility(View.VISIBLE);
        backButton
                .setOnClickListener(new IdentificationCloseClickListener(this));
        titleView = (TextView) findViewById(R.id.base_meta_title);
        titleView.setText("身份验证");

        nameEdit = (EditText) findViewById(R.id.name);
        idNumberEdit = (EditText) findViewById(R.id.id_number);
        submitButton = ((BootstrapButton) findViewById(R.id.submit_button));
        // The listener is given the activity, which is what the static accessors below accept.
        submitButton.setOnClickListener(new IdentificationSubmitListener(this));
    }

    public static BootstrapButton getSubmitButton(IdentificationIDActivity identificationActivity) {

        return identificationActivity.submitButton;
    }

    public static EditText getIdNumberEdit(IdentificationIDActivity identificationActivity) {

        return identificationActivity.idNumberEdit;
    }

    public static EditText getNameEdit(IdentificationIDActivity identificationActivity) {

        return identificationActivity.nameEdit;
    }

    /**
     * Exposes the handler created with the activity, so a request started elsewhere can deliver
     * its reply to this screen.
     */
    public static Handler getResponseHandler(IdentificationIDActivity identificationActivity) {

        return identificationActivity.responseHandler;
    }

}
