package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框: a title, a message and confirm/cancel buttons, on the same layout as
 * SplashMyDialog. Confirm runs the caller's listener, which dismisses the dialog itself when done;
 * cancel only dismisses.
 */
public class MyDialog extends Dialog {
    private String title;
    private String message;
    private View.OnClickListener confirmListener;

    public MyDialog(Context context, String title, String message,
                    View.OnClickListener confirmListener) {
        super(context, R.style.MyDialogTheme);
        this.title = title;
        this.message = message;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_my_dialog);

        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);

        TextView msgText = new TextView(getContext());
        msgText.setText(message);
        msgText.setTextColor(getContext().getResources().getColor(R.color.black));
        msgText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        msgText.setPadding(10, 20, 10, 20);
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.content_msg_layout);
        contentLayout.addView(msgText);

        findViewById(R.id.confirm_btn).setOnClickListener(confirmListener);
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
