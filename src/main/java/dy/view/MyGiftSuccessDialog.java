/*
 * Shows a success notice with a title, a content text drawn in a bundled DIN font, and a single
 * confirm button wired to the caller's listener. The values are stored at construction and applied
 * in onCreate.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MyGiftSuccessDialog extends Dialog {
    Context context;
    String title;
    String content;
    View.OnClickListener confirmListener;

    public MyGiftSuccessDialog(Context context, String title, String content, View.OnClickListener confirmListener) {
        super(context, 2131755224);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493399);
        TextView titleTV = (TextView) findViewById(2131298121);
        TextView contentTV = (TextView) findViewById(2131298462);
        // The font is read from assets every time onCreate runs. If fonts/DIN-REGULAR.TTF is
        // absent, createFromAsset throws and the dialog fails to open.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-REGULAR.TTF");
        contentTV.setTypeface(tf);
        titleTV.setText(title);
        contentTV.setText(content);
        findViewById(2131296398).setOnClickListener(confirmListener);
    }
}
