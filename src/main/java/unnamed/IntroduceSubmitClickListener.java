/*
 * Submits the company introduction typed into the activity's edit box. Non-empty trimmed text is
 * written with the caller's uid into the activity's form map. The request is then posted through
 * CommonController, and the reply goes to the handler the activity exposes. Empty input only shows
 * a short toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.EditMerchantIntrduceActivity;

public final class IntroduceSubmitClickListener
    implements View.OnClickListener {

    public IntroduceSubmitClickListener(EditMerchantIntrduceActivity editMerchantIntrduceActivity)
    {
        activity = editMerchantIntrduceActivity;
    }

    @Override
    public final void onClick(View view) {
        String introduction = EditMerchantIntrduceActivity.getIntroEdit(activity).getText().toString().trim();
        // Input made only of whitespace trims to empty, so it takes the toast branch and nothing
        // is sent.
        if(!TextUtils.isEmpty(introduction))
        {
            EditMerchantIntrduceActivity.getFormParams(activity).put("description", introduction);
            // The uid is read from the dz_uid intent extra; getStringExtra yields null when that
            // extra is missing. Both values must be in the map before the post below.
            EditMerchantIntrduceActivity.getFormParams(activity).put("uid", activity.getIntent().getStringExtra("dz_uid"));
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/setCompanyDescription", EditMerchantIntrduceActivity.getRequestParams(activity), activity, EditMerchantIntrduceActivity.getHandler(activity), BaseBean.class);
            return;
        } else
        {
            // The message is fixed text, and the edit box keeps its content so the user can type
            // and retry.
            Toast.makeText(activity, "\u8BF7\u8F93\u5165\u4F01\u4E1A\u4ECB\u7ECD", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    final EditMerchantIntrduceActivity activity;
}
