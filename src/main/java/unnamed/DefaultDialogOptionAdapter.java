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
		super(context, R.layout.item_dialog_option);
		dialog = defaultDialog;
	}

	public final void onBindData(BaseHolder baseholder, Object obj, int i)
	{
		String s = (String)obj;
		// The row at the dialog's current selection is drawn larger, 15 versus 12.
		boolean flag = DefaultDialog.getCurrentSelect(dialog) == i;
		FontTextView fonttextview = (FontTextView)baseholder.getView(R.id.option_text);
		if (flag)
		{
			fonttextview.setTextColor(mContext.getResources().getColor(R.color.black_text));
			fonttextview.setTextSize(15F);
		} else
		{
			fonttextview.setTextColor(mContext.getResources().getColor(R.color.dialog_message_text));
			fonttextview.setTextSize(12F);
		}
		// Items may be given as "key|label"; only the label is shown
		String[] parts = s.split("\\|");
		// Escaped because split takes a regex; "3|Home" shows "Home", while "a|b|c" shows whole.
		if (parts.length == 2)
		{
			((FontTextView)baseholder.getView(R.id.option_text)).setText(parts[1]);
			return;
		} else
		{
			((FontTextView)baseholder.getView(R.id.option_text)).setText(s);
			return;
		}
	}
}
