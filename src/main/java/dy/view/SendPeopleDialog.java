/*
 * Shows a themed dialog with one message and one confirm button. The constructor only stores the
 * text and listener, and onCreate inflates the layout and binds them, so neither takes effect
 * until the dialog is first created.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class SendPeopleDialog extends Dialog {
	Context context;
	String message;
	View.OnClickListener confirmListener;
	
	public SendPeopleDialog(Context context, String message, View.OnClickListener confirmClickListener) {
		super(context, R.style.DialogTheme);
		this.context = context;
		this.message = message;
		this.confirmListener = confirmClickListener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_people_dialog);
		
		TextView msgText = (TextView) findViewById(R.id.msg_text);
		msgText.setText(message);
		
		View confirmButton = findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(confirmListener);
	}
}
