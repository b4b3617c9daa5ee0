package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 抢到红包: shows the red packet's title and subtitle; "查看" runs the caller's listener, which
 * opens the packet's detail and dismisses the dialog.
 */
public class GrabLuckyMoneyDialog extends Dialog {
    private View.OnClickListener openListener;
    private String title;
    private String subtitle;

    public GrabLuckyMoneyDialog(Context context, View.OnClickListener openListener,
                                String title, String subtitle) {
        super(context);
        this.openListener = openListener;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout panel = DialogViews.panel(context);
        panel.addView(DialogViews.text(context, title, 20, DialogViews.ACCENT_COLOR), DialogViews.matchWidth());
        panel.addView(DialogViews.text(context, subtitle, 15, DialogViews.TEXT_COLOR), DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "查看", DialogViews.ACCENT_COLOR, openListener), DialogViews.matchWidth());
        DialogViews.setPanel(this, panel);
    }
}
