package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class BirthdayCancelClick implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	final Dialog myDialog;
	public BirthdayCancelClick(InputPersonalInitActivity activity , Dialog myDialog){
		this.activity =activity;
		this.myDialog =myDialog;
	}
	@Override
	public void onClick(View v) {
		// Uses dismiss, so a cancel listener on the dialog is not called.
		myDialog.dismiss();
	}
}
