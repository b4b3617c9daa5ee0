/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: a confirm dialog (title,
 * message, OK and, if asked, Cancel) that hands the answer and the caller's bundle to an
 * AlertDialogUser. Built in code.
 */
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseAlertDialog extends Dialog {

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    public EaseAlertDialog(Context context, int titleResId, int msgResId, Bundle user, AlertDialogUser alertDialogUser, boolean showCancel) {
        this(context, context.getString(titleResId), context.getString(msgResId), user, alertDialogUser, showCancel);
    }

    public EaseAlertDialog(Context context, String title, String msg, final Bundle user, final AlertDialogUser alertDialogUser, boolean showCancel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setTextSize(18);
            titleView.setText(title);
            content.addView(titleView);
        }
        if (msg != null) {
            TextView msgView = new TextView(context);
            msgView.setText(msg);
            content.addView(msgView);
        }
        LinearLayout buttons = new LinearLayout(context);
        if (showCancel) {
            Button cancel = new Button(context);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (alertDialogUser != null) {
                        alertDialogUser.onResult(false, user);
                    }
                }
            });
            buttons.addView(cancel);
        }
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (alertDialogUser != null) {
                    alertDialogUser.onResult(true, user);
                }
            }
        });
        buttons.addView(ok);
        content.addView(buttons);
        setContentView(content);
    }
}
