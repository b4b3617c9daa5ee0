package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 交换联系方式: lets the chat user offer a phone number, a QQ number or a WeChat id. Each choice
 * runs the caller's listener (which sends the request and dismisses); cancel only dismisses.
 */
public class MyContactDialog extends Dialog {
    private View.OnClickListener mobileListener;
    private View.OnClickListener qqListener;
    private View.OnClickListener weixinListener;

    public MyContactDialog(Context context, View.OnClickListener mobileListener,
                           View.OnClickListener qqListener, View.OnClickListener weixinListener) {
        super(context);
        this.mobileListener = mobileListener;
        this.qqListener = qqListener;
        this.weixinListener = weixinListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout panel = DialogViews.panel(context);
        panel.addView(DialogViews.text(context, "交换联系方式", 17, DialogViews.TEXT_COLOR), DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "交换手机号", DialogViews.ACCENT_COLOR, mobileListener), DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "交换QQ", DialogViews.ACCENT_COLOR, qqListener), DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "交换微信", DialogViews.ACCENT_COLOR, weixinListener), DialogViews.matchWidth());
        panel.addView(DialogViews.button(context, "取消", DialogViews.GRAY_COLOR, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }), DialogViews.matchWidth());
        DialogViews.setPanel(this, panel);
    }
}
