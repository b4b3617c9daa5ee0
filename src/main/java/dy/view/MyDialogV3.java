/*
 * A single-input dialog whose title, hint, icon and keyboard type are chosen in onCreate from the
 * type string given at construction. Callers read the typed text through getBootstrapEditText.
 * That field is only looked up in onCreate, so it is null until the dialog has been created.
 * Confirm goes to the caller's listener, while cancel uses a DismissClickListener4 built on this
 * dialog.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapEditText;

import unnamed.DismissClickListener4;

public class MyDialogV3 extends Dialog {
    Context context;
    String title;
    View contentView;
    BootstrapEditText editText;
    View.OnClickListener confirmListener;
    String type;

    /**
     * Returns the field assigned in onCreate; call it from the confirm listener or any time after
     * the dialog has been shown.
     */
    public BootstrapEditText getBootstrapEditText(){
        return this.editText;
    }

    public MyDialogV3(Context context, String title, View content, String type, View.OnClickListener confirmListener) {
        super(context, 2131755225);
        this.context = context;
        this.title = title;
        this.contentView = content;
        this.type = type;
        this.confirmListener = confirmListener;
    }

    public MyDialogV3(Context context, String title, String content, String type, View.OnClickListener confirmListener) {
        super(context, 2131755225);
        EditText textView = new EditText(context);
        textView.setText(content);
        textView.setTextColor(context.getResources().getColor(2131099879));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setPadding(10, 20, 10, 20);

        this.context = context;
        this.title = title;
        this.contentView = textView;
        this.type = type;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493397);
        TextView titleTV = (TextView) findViewById(2131296565);
        ImageView logoImage = (ImageView)findViewById(2131296854);
        editText = (BootstrapEditText)findViewById(2131296615);
        // type must not be null, since equals is called on it. "weixin" and "mobile" share the
        // same icon and plain text input. Any other value falls through to the last branch, which
        // uses a different icon and phone-style input.
        if(type.equals("weixin")){
            editText.setHint("输入微信号");
            logoImage.setImageResource(2131231482);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            titleTV.setText("输入微信号");
        }else if(type.equals("mobile")){
            editText.setHint("输入手机号");
            logoImage.setImageResource(2131231482);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            titleTV.setText("输入手机号");
        }else{
            editText.setHint("输入QQ号");
            titleTV.setText("输入QQ号");
            logoImage.setImageResource(2131231481);
            // TYPE_CLASS_PHONE brings up a phone keypad rather than the full keyboard, which suits
            // an ID made of digits.
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        findViewById(2131297525);

        findViewById(2131296398).setOnClickListener(confirmListener);
        // Cancel gets a listener built from this dialog instead of one from the caller, so the
        // caller cannot change what cancel does.
        findViewById(2131296390).setOnClickListener(new DismissClickListener4(this));
    }
}
