/*
 * Shows a titled dialog with a single confirm button around a content view, which is either passed
 * in or built from a message string. The string form makes a black 17sp TextView that wraps its
 * text and is centered horizontally by its layout params. onCreate inflates its own layout, sets
 * the title, adds the content and binds the confirm listener.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class SplashMyDialogNew extends Dialog {
	Context context;
	String title;
	View content;
	View.OnClickListener confirmListener;

	public SplashMyDialogNew(Context context, String title, View content,
			View.OnClickListener confirmClickListener) {
		super(context, R.style.MyDialogTheme);
		this.context = context;
		this.title = title;
		this.content = content;
		this.confirmListener = confirmClickListener;
	}

	public SplashMyDialogNew(Context context, String title, String message,
							 View.OnClickListener confirmClickListener) {
		super(context, R.style.MyDialogTheme);

		// Wrap-content LinearLayout params, so the text view spans only its text and the gravity
		// below can center it within its parent.
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		TextView msgText = new TextView(context);
		msgText.setText(message);
		msgText.setTextColor(context.getResources().getColor(R.color.black));
		msgText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		msgText.setLayoutParams(layoutParams);
		msgText.setPadding(10, 20, 10, 20);

		this.context = context;
		this.title = title;
		this.content = msgText;
		this.confirmListener = confirmClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_my_dialog_new);

		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(title);

		LinearLayout contentMessageLayout = (LinearLayout) findViewById(R.id.content_msg_layout);
		// addView keeps the params set in the constructor, and it throws if the content view
		// already has a parent.
		contentMessageLayout.addView(content);

		View confirmButton = findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(confirmListener);
	}
}
