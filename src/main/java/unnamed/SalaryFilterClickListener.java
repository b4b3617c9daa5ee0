/*
 * Opens the salary picker titled 最低薪水 when the is_sloth preference is false. It seeds the picker
 * from the current salary hint text or, if that text is empty, from 10000.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;

public final class SalaryFilterClickListener
        implements View.OnClickListener
{
    final OneKeyJobSearchActivity activity;

    public SalaryFilterClickListener(OneKeyJobSearchActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        int i;
        int j;
        if (!SharedPreferenceUtil.getInfoBoolean(this.activity, "is_sloth", false))
        {
            i = 10000;
            if (!TextUtils.isEmpty(OneKeyJobSearchActivity.getSalaryHintText(this.activity).getText().toString()))
            {
                // the text ends with a three-character unit suffix
                String salaryText = OneKeyJobSearchActivity.getSalaryHintText(this.activity).getText().toString().trim();
                i = Integer.valueOf(salaryText.substring(0, salaryText.length() - 3)).intValue();
            }
            // The picker receives the amount divided by 100; for example, a text of 8000 plus its
            // three-character unit gives 8000 and then 80, and the default 10000 gives 100.
            j = i / 100;
            OneKeyJobSearchActivity.showSalaryPicker(this.activity, j, "最低薪水");
        }
    }
}
