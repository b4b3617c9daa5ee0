/*
 * Shows a two-button dialog with a title and a message. The constructor only stores the texts and
 * both click listeners. onCreate inflates the layout and binds them to the title, message, confirm
 * and cancel views, so they apply from the first show.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class SplashDialog extends Dialog {
	Context context;
	String title;
	String message;
	View.OnClickListener confirmListener;
	View.OnClickListener cancelListener;
	
	public SplashDialog(Context context, String title, String message, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
		super(context, R.style.DialogTheme);
		this.context = context;
		this.title = title;
		this.message = message;
		this.confirmListener = confirmClickListener;
		this.cancelListener = cancelClickListener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_dialog);
		
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(title);
		
		TextView msgText = (TextView) findViewById(R.id.msg_text);
		msgText.setText(message);
		
		View confirmButton = findViewById(R.id.confirm_btn);
		// Nothing here dismisses the dialog on a click; closing it is left to the listeners.
		confirmButton.setOnClickListener(confirmListener);
		
		View cancelButton = findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(cancelListener);
	}
}
