/*
 * Static wallet detail page: init sets the header title and shows a back button whose clicks go to
 * WalletOrderDetailCloseClickListener, and no request is made.
 */
package dy.dz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;

import unnamed.WalletOrderDetailCloseClickListener;

public class WalletOrderDetailActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backImage;

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.service_head_title);
        backImage = (ImageView) findViewById(R.id.back_image);

        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new WalletOrderDetailCloseClickListener(this));

        titleView.setText("收支详情");
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_wallet_order_detail_new);
    }
}
