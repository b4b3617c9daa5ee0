/*
 * Confirms the certificate picker. It reloads the RecuitDetail from the activity's cache, rebuilds
 * the detail's certificate field from the selected items, and updates the certificate label. It
 * then writes the detail back to the cache and closes the dialog. The list is treated as
 * certificates only when its first item has type 9; for any other type the reloaded detail is
 * stored back unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

import java.util.List;

public final class MoreSelectCertificateConfirmListener implements View.OnClickListener {
	final MoreSelectActivity activity;
	final List  list;
	final Dialog    dialog;

	public MoreSelectCertificateConfirmListener(MoreSelectActivity activity, List list, Dialog dialog)
	{
		super();
		this.activity = activity;
		this.list = list;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		// Reloading from the cache replaces the activity's in-memory detail, so the write at the
		// end saves the cached fields plus this dialog's certificate choice.
		MoreSelectActivity.setRecuitDetail(this.activity,
				(RecuitDetail) MoreSelectActivity.getCache(this.activity).getAsObject("recuit_detail"));
		// A null list returns before the cache write and before cancel(), so the dialog stays
		// open.
		if (this.list == null)
			return;
		int i = 0;
		if (((CategoryItemBean) this.list.get(0)).type == 9)
		{
			// The field is cleared before the loop so the result is built only from the current
			// selection.
			MoreSelectActivity.getRecuitDetail(this.activity).certificate = "";
			int j = 0;
			while (i < this.list.size())
			{
				if (((CategoryItemBean) this.list.get(i)).isShow)
				{
					// The first selected name is taken as it is and later ones are joined with
					// commas; for example, selecting A and C gives "A,C", and j counts 2.
					if (TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.activity).certificate))
					{
						MoreSelectActivity.getRecuitDetail(this.activity).certificate = ((CategoryItemBean) this.list.get(i)).name;
					}
					else
					{
						MoreSelectActivity.getRecuitDetail(this.activity).certificate = MoreSelectActivity.getRecuitDetail(this.activity).certificate + ","
								+ ((CategoryItemBean) this.list.get(i)).name;
					}
					j++;
				}
				i++;
			}

			// With nothing selected, the label shows a fixed default text in the normal list
			// colour.
			if (TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.activity).certificate))
			{
				MoreSelectActivity.getCertificateText(this.activity).setText("不限");
				MoreSelectActivity.getCertificateText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.list_item_text));
			}
			else
			{
				// more than three selected certificates are summarized instead of listed
				if (j > 3)
				{
					MoreSelectActivity.getCertificateText(this.activity).setText("多证书");
				}
				else
				{
					// Up to three names, for example "A,B,C", are shown in full in the selected
					// colour.
					MoreSelectActivity.getCertificateText(this.activity).setText(MoreSelectActivity.getRecuitDetail(this.activity).certificate);
				}
				MoreSelectActivity.getCertificateText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.selected_label_text));
			}
		}
		MoreSelectActivity.getCache(this.activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(this.activity));
		this.dialog.cancel();
	}

}
