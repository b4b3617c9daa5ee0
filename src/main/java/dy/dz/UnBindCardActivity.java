/*
 * Shows bank card details with a back button and an unbind row. A tap on the row is handed to
 * UnbindCardClickListener, and showUnbindDialog builds a confirmation dialog whose button listener
 * can reach it again through getDialog.
 */
package dy.dz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.view.MyDialog;

import unnamed.UnbindCardClickListener;
import unnamed.UnbindCardCloseClickListener;
import unnamed.UnbindCardDismissClickListener;

public class UnBindCardActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backImage;
    private RelativeLayout unbindLayout;
    private MyDialog dialog;

    // Accessor used by the dialog listener
    public static MyDialog getDialog(UnBindCardActivity activity) {
        return activity.dialog;
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.service_head_title);
        backImage = (ImageView) findViewById(R.id.back_image);
        unbindLayout = (RelativeLayout) findViewById(R.id.layout_unbind);

        backImage.setVisibility(View.VISIBLE);
        unbindLayout.setOnClickListener(new UnbindCardClickListener(this));
        backImage.setOnClickListener(new UnbindCardCloseClickListener(this));

        titleView.setText("银行卡详情");
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_unbind_card);
    }



    public static void showUnbindDialog(UnBindCardActivity activity) {
        // Each call builds a fresh dialog and overwrites the field, so a listener calling
        // getDialog acts on the newest one.
        activity.dialog = new MyDialog
                (activity, "提示", "确定要解除绑定该银行卡吗？", new UnbindCardDismissClickListener(activity));
        activity.dialog.show();
    }
}
