/*
 * Shows the company profile screen. init sets the title and attaches click listeners to the back
 * button, the introduction row and the address row. onActivityResult copies a returned
 * introduction into introText.
 */
package dy.dz;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;

import unnamed.MerchantInfoCloseListener;
import unnamed.MerchantIntroEditClickListener;
import unnamed.MerchantAddressClickListener;

/**
 * 企业资料
 *
 */
public class DzMerchantInfoActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private TextView introText;
	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.top_center);
		backButton = (ImageView) findViewById(R.id.top_left);
		introText = (TextView) findViewById(R.id.merchant_info_intro_text);
		titleView.setText("企业资料");

		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MerchantInfoCloseListener(this));
		findViewById(R.id.merchant_info_intro_layout).setOnClickListener(new MerchantIntroEditClickListener(this));
		findViewById(R.id.merchant_info_address_layout).setOnClickListener(new MerchantAddressClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled, whatever the result code. A result that carries no
		// selfIntroduce extra sets a null text, which a TextView shows as empty.
		if(requestCode == 0 && data != null){
			introText.setText(data.getStringExtra("selfIntroduce"));
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(2131493103);
	}
}
