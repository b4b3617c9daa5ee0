package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Shown when the server refuses a call (for example no call package left): the server's message,
 * then "report", "buy a package" and "cancel". Each button runs the caller's listener, which also
 * dismisses the dialog.
 */
public class CallDialog extends Dialog {
    private String message;
    private android.view.View.OnClickListener reportListener;
    private android.view.View.OnClickListener cancelListener;
    private android.view.View.OnClickListener setListener;

    public CallDialog(Context context, String message,
                      android.view.View.OnClickListener reportListener,
                      android.view.View.OnClickListener cancelListener,
                      android.view.View.OnClickListener setListener) {
        super(context);
        this.message = message;
        this.reportListener = reportListener;
        this.cancelListener = cancelListener;
        this.setListener = setListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout panel = DialogViews.panel(context);
        panel.addView(DialogViews.text(context, message, 16, DialogViews.TEXT_COLOR), DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "购买套餐", DialogViews.ACCENT_COLOR, setListener), DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "举报", DialogViews.TEXT_COLOR, reportListener), DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "取消", DialogViews.GRAY_COLOR, cancelListener), DialogViews.matchWidth());
        DialogViews.setPanel(this, panel);
    }
}
