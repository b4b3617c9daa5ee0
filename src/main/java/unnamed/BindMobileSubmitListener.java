/*
 * Click listener that checks the phone number and the verification code, saves the phone, and
 * fills the activity's maps with the typed values and with the sign-in data passed in the
 * launching Intent. It then posts the binding request, and the response is parsed as CheckCodeResp
 * and sent to the activity's result handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.BindMobileActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class BindMobileSubmitListener
    implements android.view.View.OnClickListener
{

    public BindMobileSubmitListener(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Spaces are stripped here the same way as in the send code listener, so the stored phone
        // has no inner spaces.
        BindMobileActivity.setMobile(activity, BindMobileActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
        if(TextUtils.isEmpty(BindMobileActivity.getMobile(activity)))
        {
            MentionUtil.showToast(activity, "\u624B\u673A\u53F7\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }
        // The code is only trimmed, so any inner spaces stay in it.
        BindMobileActivity.setPendingCode(activity, BindMobileActivity.getCodeInput(activity).getText().toString().trim());
        if(TextUtils.isEmpty(BindMobileActivity.getPendingCode(activity)))
        {
            // The empty code toast appears even when the 888 rule lets the submit continue, and in
            // that case the empty code is still sent as mCode.
            MentionUtil.showToast(activity, "\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A");
            // numbers starting with 888 go on without a verification code
            if(!BindMobileActivity.getMobile(activity).startsWith("888"))
                return;
        }
        DeviceUtils.getUniqueDeviceId();
        SharedPreferenceUtil.putInfoString(activity, "phone", BindMobileActivity.getMobile(activity));
        // mobile and mCode go into the maps returned by getRequestMap and getFormMap, while the
        // Intent values go into getMap, which is the map passed to post.
        BindMobileActivity.getRequestMap(activity).put("mobile", BindMobileActivity.getMobile(activity));
        BindMobileActivity.getFormMap(activity).put("mCode", BindMobileActivity.getPendingCode(activity));
        // getStringExtra returns null for an extra that is missing, and that null is what gets put
        // into the map.
        BindMobileActivity.getMap(activity).put("type", activity.getIntent().getStringExtra("type"));
        BindMobileActivity.getMap(activity).put("appkey", activity.getIntent().getStringExtra("appkey"));
        BindMobileActivity.getMap(activity).put("token", activity.getIntent().getStringExtra("token"));
        BindMobileActivity.getMap(activity).put("gender", activity.getIntent().getStringExtra("user_gender"));
        BindMobileActivity.getMap(activity).put("username", activity.getIntent().getStringExtra("user_name"));
        BindMobileActivity.getMap(activity).put("icon", activity.getIntent().getStringExtra("icon"));
        CommonController.getInstance().post("http://api.harborjobs.example/company/BindingMobile", BindMobileActivity.getMap(activity), activity, BindMobileActivity.getResultHandler(activity), CheckCodeResp.class);
    }

    final BindMobileActivity activity;
}
