/*
 * Shows a screen saying that unbinding deletes the account on the server and must be done through
 * customer service. The user's phone number from the intent is HTML-escaped and embedded in
 * coloured HTML text. The title-bar back button has its own listener.
 */
package dy.dz;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.job.R;
import dy.util.ScreenManager;

import unnamed.PhoneLinkClickListener;
import unnamed.RemoveBindingFinishListener;

public class RemoveBindingActivity extends BaseActivity {

	private String userPhone;
	private TextView titleText, phoneHintText;
	private ImageView backButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pushes this activity onto ScreenManager's stack.
		ScreenManager.getScreenManager().pushActivity(this);
	}
	
	@Override
	public void init() {
		userPhone=getIntent().getStringExtra("user_phone");
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("解绑账号");
		phoneHintText = (TextView) findViewById(R.id.phone_hint_text);
		// String.valueOf turns a missing extra into the text "null" instead of throwing, and
		// htmlEncode keeps the number from being read as markup.
		String phoneHint = "&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp 由于解绑后，服务器上属于您的账号<font color=\"#aeaca8\">"+TextUtils.htmlEncode(String.valueOf(userPhone))+"</font><font color=\"#666163\">将会被删除。为保障您的账号安全，请联系本平台客服</font> <font color=\"#FC3863\">400-000-0000</font> <font color=\"#666163\">进行解绑";
		phoneHintText.setText(Html.fromHtml(phoneHint));
		phoneHintText.setOnClickListener(new PhoneLinkClickListener(this));
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new RemoveBindingFinishListener(this));
	}

	/**
	 * Maps each space to U+3000 and shifts every other char below 127 up by 65248, for example 'A'
	 * (65) to 65313; chars from 127 upward are kept. Space is tested first, so it is never
	 * shifted. input must be non-null.
	 */
	public static String ToSBC(String input) { 
        char[]  c = input.toCharArray(); 
        for (int i = 0; i < c.length; i ++) { 
            if (c[i] == ' ') { 
                c[i] = '\u3000'; 
            } else if (c[i] < '\177') { 
                c[i] = (char) (c [i] + 65248); 

            } 
        } 
        return new String(c); 
    } 
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_remove_binding);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}

}
