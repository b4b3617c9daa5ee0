/*
 * Shows a titled dialog with confirm and cancel buttons around an arbitrary content view. One
 * constructor takes that view as given, and the other wraps a message string in a black 17sp
 * TextView. onCreate inflates the layout, sets the title, inserts the content view into the
 * message container and binds both listeners.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashMyDialog extends Dialog {
	Context context;
	String title;
	View content;
	View.OnClickListener confirmListener;
	View.OnClickListener cancelListener;

	public SplashMyDialog(Context context, String title, View content,
			View.OnClickListener confirmClickListener,
			View.OnClickListener cancelClickListener) {
		super(context, R.style.MyDialogTheme);
		this.context = context;
		this.title = title;
		this.content = content;
		this.confirmListener = confirmClickListener;
		this.cancelListener = cancelClickListener;
	}

	/**
	 * Builds the content view before any field is set, using the passed context for the text
	 * color.
	 */
	public SplashMyDialog(Context context, String title, String message,
			View.OnClickListener confirmClickListener,
			View.OnClickListener cancelClickListener) {
		super(context, R.style.MyDialogTheme);

		TextView msgText = new TextView(context);
		msgText.setText(message);
		msgText.setTextColor(context.getResources().getColor(R.color.black));
		msgText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		// Padding is in pixels: 10 on the left and right, 20 on the top and bottom.
		msgText.setPadding(10, 20, 10, 20);

		this.context = context;
		this.title = title;
		this.content = msgText;
		this.confirmListener = confirmClickListener;
		this.cancelListener = cancelClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_my_dialog);

		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(title);

		LinearLayout contentMessageLayout = (LinearLayout) findViewById(R.id.content_msg_layout);
		// The content view is attached here, so it must not already have a parent; Android throws
		// when adding a view that has one.
		contentMessageLayout.addView(content);

		View confirmButton = findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(confirmListener);

		View cancelButton = findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(cancelListener);
	}
}
