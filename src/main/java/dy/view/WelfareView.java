/*
 * Inflates the welfare_view layout into this RelativeLayout and exposes a setter for its tv_left
 * text; the shorter constructors chain to the three-argument one.
 */
package dy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.love.xiaomei.xm.R;

public class WelfareView extends RelativeLayout {
	private Context context;
	private View view;
	private TextView leftTextView;

	public WelfareView(Context context) {
		this(context, null);
	}

	public WelfareView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WelfareView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Passing this as the root attaches the layout and returns this view, so findViewById
		// searches the inflated children.
		this.view = inflater.inflate(R.layout.welfare_view, this);
		this.leftTextView = ((TextView) this.view.findViewById(R.id.tv_left));
	}

	public void setLeftText(String text) {
		this.leftTextView.setText(text);
	}

}
