/*
 * Gate for the payment entry. Unless the company's is_pay is exactly "1", a click shows a fixed
 * notice toast; when it is "1", the click does nothing here.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;

public final class MyAccountPayNotOpenListener implements View.OnClickListener {
	final MyAccountActivity activity;

	public MyAccountPayNotOpenListener(MyAccountActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		// The company index must already be loaded, since its list.company is read directly.
		if (!TextUtils.equals("1", MyAccountActivity.getCompanyIndex(activity).list.company.is_pay))
		{
			MentionUtil.showToast(activity, "暂未开放，如有疑问请咨询小美客服");
		}
	}

}
