/*
 * Saves the company description typed in DzChangeSelfActivity. It reads and trims the edit text,
 * and when something remains it posts it with the uid to setCompanyDescription. The BaseBean reply
 * goes to the activity's handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzChangeSelfActivity;

public final class SaveDescriptionClickListener
    implements android.view.View.OnClickListener
{

    public SaveDescriptionClickListener(DzChangeSelfActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        String s = DzChangeSelfActivity.getIntroEditText(activity).getText().toString().trim();
        // Input that is only whitespace trims to empty and is ignored without any message.
        if (!TextUtils.isEmpty(s))
        {
            DzChangeSelfActivity.getRequestParams(activity).put("description", s);
            // uid is the dz_uid extra of the intent that launched the activity.
            DzChangeSelfActivity.getMap(activity).put("uid", activity.getIntent().getStringExtra("dz_uid"));
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/setCompanyDescription", DzChangeSelfActivity.getMap(activity), activity, DzChangeSelfActivity.getHandler(activity), BaseBean.class);
        }
    }

    final DzChangeSelfActivity activity;
}
