/*
 * Has the same title, body and two-button shape as the other dialogs, but the caller also sets the
 * confirm and cancel button labels. The constructors only store values. onCreate inflates the
 * layout, puts the title and body in place, and then labels and wires each button in turn. The
 * string constructor turns its text into an 18sp TextView with 10 pixels of horizontal and 20
 * pixels of vertical padding.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

public class MyDialogV5 extends Dialog {
    Context context;
    View contentView;
    String title;
    String confirmText;
    String cancelText;
    View.OnClickListener confirmListener;
    View.OnClickListener cancelListener;

    /**
     * The label strings come before the body argument; confirm is the first label and cancel the
     * second.
     */
    public MyDialogV5(Context context, String title, String confirm, String cancel, View content, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, 2131755224);
        this.context = context;
        this.title = title;
        this.confirmText = confirm;
        this.cancelText = cancel;
        this.contentView = content;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Builds the body TextView now, in the constructor, so it exists before onCreate adds it to
     * the content container.
     */
    public MyDialogV5(Context context, String title, String confirm, String cancel, String content, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, 2131755224);
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextColor(context.getResources().getColor(2131099879));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setPadding(10, 20, 10, 20);

        this.context = context;
        this.title = title;
        this.confirmText = confirm;
        this.cancelText = cancel;
        this.contentView = textView;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493398);
        TextView titleTV = (TextView) findViewById(2131298121);
        titleTV.setText(title);
        LinearLayout contentLayout = (LinearLayout) findViewById(2131297525);
        contentLayout.addView(contentView);
        // Both button ids are cast to BootstrapButton, so the layout must declare them with that
        // class or the cast throws ClassCastException.
        BootstrapButton confirm_bt = (BootstrapButton) findViewById(2131296398);
        // setText with a null label leaves the button blank, so callers should pass real text for
        // both labels.
        confirm_bt.setText(confirmText);
        confirm_bt.setOnClickListener(confirmListener);
        BootstrapButton cancel_bt = (BootstrapButton) findViewById(2131296390);
        cancel_bt.setText(cancelText);
        cancel_bt.setOnClickListener(cancelListener);
    }
}
