/*
 * Whenever the date wheel reports a change, copies the wheel's formatted time into the given
 * birthday text view, so the text follows the wheel before the choice is confirmed.
 */
package unnamed;

import android.widget.TextView;

import dy.job.InputPersonalInitActivity;
import dy.view.WheelMain.UpdateDateEvent;

public final class WheelDateUpdate  implements UpdateDateEvent{
	final InputPersonalInitActivity activity;
	final TextView inputpersonalinit_birthday_text ;
	public WheelDateUpdate(  InputPersonalInitActivity activity , TextView inputpersonalinit_birthday_text){
		this.activity =activity;
		this.inputpersonalinit_birthday_text =inputpersonalinit_birthday_text;
	}


	@Override
	public void eventType() {
		inputpersonalinit_birthday_text.setText(InputPersonalInitActivity.getWheelPicker(activity).getTime());
	}

}
