/*
 * Shows a download progress dialog whose percent label and progress bar are found in onCreate and
 * updated together through setProgress.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SplashDownloadDialog extends Dialog {
	Context context;
	
	TextView percentText;
	ProgressBar progressBar;
	
	public SplashDownloadDialog(Context context) {
		super(context, R.style.MyDialogTheme);
		this.context = context;
	}
	
	/**
	 * Only valid after onCreate has run, since both views are null until then; 42 shows "42%" and
	 * sets the bar to 42.
	 */
	public void setProgress(int progress){
		percentText.setText(progress+"%");
		progressBar.setProgress(progress);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_download_dialog);
		
		percentText = (TextView) findViewById(R.id.percent_text);
		progressBar = (ProgressBar) findViewById(R.id.download_progress);
	}
}
