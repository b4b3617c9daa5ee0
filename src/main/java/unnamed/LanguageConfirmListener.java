/*
 * On confirm, rebuilds the personal detail's language and languageIndex from each item whose
 * isShow flag is set, joining names and ids with commas in list order. When the first item has
 * type 10, it also updates the language view: a prompt in the info colour and an index of "-1"
 * when nothing is selected, a summary label for more than three selections, or otherwise the
 * joined names. The dialog is cancelled only when items is non-null.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.List;

public final class LanguageConfirmListener implements View.OnClickListener {

	final PersonalInfoActivity activity;
	final List items;
	final Dialog dialog;

	public LanguageConfirmListener(PersonalInfoActivity activity, List items,
			Dialog dialog) {
		this.activity = activity;
		this.items = items;
		this.dialog = dialog;
	}

    @Override
    public final void onClick(View v) {
        // Both fields are reset first so that deselected items drop out; an empty languageIndex
        // also signals that no item has been added yet.
        PersonalInfoActivity.getPersonalDetail(activity).language = "";
        PersonalInfoActivity.getPersonalDetail(activity).languageIndex = "";
        if (items != null) {
            int languageCount = 0;
            for (int i = 0; i < items.size(); i++) {
                if (((CategoryItemBean) items.get(i)).isShow) {
                    // The first selected item sets the fields outright and later ones are appended
                    // after a comma; selecting ids "2" and "5" gives a languageIndex of "2,5".
                    if (TextUtils.isEmpty(PersonalInfoActivity.getPersonalDetail(activity).languageIndex)) {
                        PersonalInfoActivity.getPersonalDetail(activity).language = ((CategoryItemBean) items.get(i)).name;
                        PersonalInfoActivity.getPersonalDetail(activity).languageIndex = ((CategoryItemBean) items.get(i)).id;
                    } else {
                        PersonalInfoActivity.getPersonalDetail(activity).language = PersonalInfoActivity.getPersonalDetail(activity).language + ","
                                + ((CategoryItemBean) items.get(i)).name;
                        PersonalInfoActivity.getPersonalDetail(activity).languageIndex = PersonalInfoActivity.getPersonalDetail(activity).languageIndex + ","
                                + ((CategoryItemBean) items.get(i)).id;
                    }
                    languageCount++;
                }
            }

            // items.get(0) throws on an empty list, so items must hold at least one entry by this
            // point.
            if (((CategoryItemBean) items.get(0)).type == 10) {
                if (TextUtils.isEmpty(PersonalInfoActivity.getPersonalDetail(activity).languageIndex)) {
                    PersonalInfoActivity.getPersonalDetail(activity).languageIndex = "-1";
                    PersonalInfoActivity.getLanguageView(activity).setText("请选择");
                    PersonalInfoActivity.getLanguageView(activity).setTextColor(activity.getResources()
                            .getColor(R.color.text_info_color));
                } else {
                    // Four or more selections show one summary label instead of the names; three
                    // show "A,B,C", but a fourth switches to the label.
                    if (languageCount > 3) {
                        PersonalInfoActivity.getLanguageView(activity).setText("多语言");
                    } else {
                        PersonalInfoActivity.getLanguageView(activity).setText(PersonalInfoActivity.getPersonalDetail(activity).language);
                    }
                    PersonalInfoActivity.getLanguageView(activity).setTextColor(activity.getResources().getColor(R.color.text_input_color));
                }
            }
            dialog.cancel();
        }
    }
}
