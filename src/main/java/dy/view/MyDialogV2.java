/*
 * A dialog with a title, a body view and confirm and cancel buttons. Both constructors only store
 * the pieces, and onCreate inflates the layout and fills it, so the body is attached when the
 * dialog is first created rather than at construction. The string constructor wraps its text in an
 * 18sp TextView built on the spot.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyDialogV2 extends Dialog {
    Context context;
    View contentView;
    String title;
    View.OnClickListener confirmListener;
    View.OnClickListener cancelListener;

    /**
     * Takes a ready-made body view and leaves its look to the caller; because onCreate adds it to
     * the content container, it must not already have a parent.
     */
    public MyDialogV2(Context context, String title, View content, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, 2131755224);
        this.context = context;
        this.title = title;
        this.contentView = content;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Builds the body TextView here, before onCreate runs, so the view already exists when
     * onCreate adds it to the layout.
     */
    public MyDialogV2(Context context, String title, String content, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, 2131755224);
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextColor(context.getResources().getColor(2131099879));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setPadding(10, 20, 10, 20);

        this.context = context;
        this.title = title;
        this.contentView = textView;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493395);
        TextView titleTV = (TextView) findViewById(2131298121);
        titleTV.setText(title);
        LinearLayout contentLayout = (LinearLayout) findViewById(2131297525);
        contentLayout.addView(contentView);
        // Both listeners are attached exactly as given and the dialog adds no dismiss of its own,
        // so a listener that should close the dialog has to call dismiss itself.
        findViewById(2131296398).setOnClickListener(confirmListener);
        findViewById(2131296390).setOnClickListener(cancelListener);
    }
}
