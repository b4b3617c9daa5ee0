package unnamed;

import android.content.Context;

import com.peldavik.base.ui.view.font.FontTextView;

import dy.adapter.BaseAdapter;
import dy.adapter.BaseHolder;
import dy.view.dialog.DefaultDialog;

public final class DefaultDialogOptionAdapter extends BaseAdapter
{
	final DefaultDialog	dialog;

	public DefaultDialogOptionAdapter(DefaultDialog defaultDialog, Context context)
	{
		super(context, 0x7f0c01c0);
		dialog = defaultDialog;
	}

	public final void onBindData(BaseHolder baseholder, Object obj, int i)
	{
		String s = (String)obj;
		// The row at the dialog's current selection is drawn larger, 15 versus 12.
		boolean flag = DefaultDialog.getCurrentSelect(dialog) == i;
		FontTextView fonttextview = (FontTextView)baseholder.getView(0x7f090aaf);
		if (flag)
		{
			fonttextview.setTextColor(mContext.getResources().getColor(0x7f06006f));
			fonttextview.setTextSize(15F);
		} else
		{
			fonttextview.setTextColor(mContext.getResources().getColor(0x7f0600e7));
			fonttextview.setTextSize(12F);
		}
		// Items may be given as "key|label"; only the label is shown
		String[] parts = s.split("\\|");
		// Escaped because split takes a regex; "3|Home" shows "Home", while "a|b|c" shows whole.
		if (parts.length == 2)
		{
			((FontTextView)baseholder.getView(0x7f090aaf)).setText(parts[1]);
			return;
		} else
		{
			((FontTextView)baseholder.getView(0x7f090aaf)).setText(s);
			return;
		}
	}
}
