/*
 * List adapter for a DefaultDialog's options. Each row is bound from a String and styled by
 * whether its index equals the dialog's current selection; its display text is taken from the
 * option.
 */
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

	public final void onBindData(BaseHolder holder, Object data, int i)
	{
		String option = (String)data;
		boolean selected = DefaultDialog.getCurrentSelect(dialog) == i;
		FontTextView optionText = (FontTextView)holder.getView(R.id.option_text);
		// The selected row gets black text at size 15. Every other row gets the message color at
		// size 12, so the current choice stands out.
		if (selected)
		{
			optionText.setTextColor(mContext.getResources().getColor(R.color.black_text));
			optionText.setTextSize(15F);
		} else
		{
			optionText.setTextColor(mContext.getResources().getColor(R.color.dialog_message_text));
			optionText.setTextSize(12F);
		}
		// Items may be given as "key|label"; only the label is shown
		String[] parts = option.split("\\|");
		// For example, "3|Three" shows "Three", while "a|b|c" yields three parts and is shown
		// whole.
		if (parts.length == 2)
		{
			((FontTextView)holder.getView(R.id.option_text)).setText(parts[1]);
			return;
		} else
		{
			((FontTextView)holder.getView(R.id.option_text)).setText(option);
			return;
		}
	}
}
