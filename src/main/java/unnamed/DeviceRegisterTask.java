/*
 * A Runnable that gathers device and account values and posts them to the company device-id
 * request without a progress dialog. It reads the device id from DeviceUtils, the company id and
 * phone from SharedPreferenceUtil, and the OS release from Build. Each value is written through a
 * separate parameter accessor of the activity before the map from getLoginParams is posted.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;
import dy.util.SharedPreferenceUtil;

public final class DeviceRegisterTask implements Runnable {
    final DzRegisterActivity activity;

    public DeviceRegisterTask(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void run() {
        String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
        DzRegisterActivity.getSubmitParams(this.activity).put("openudid", uniqueDeviceId);
        DzRegisterActivity.getPasswordParams(this.activity).put("clientType", "android");
        DzRegisterActivity.getChannelParams(this.activity).put("company_id", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
        DzRegisterActivity.getCodeParams(this.activity).put("mobile", SharedPreferenceUtil.getInfoString(this.activity, "user_phone"));
        // Example: on release 12 the value is "android.12".
        DzRegisterActivity.getTokenParams(this.activity).put("os", "android." + Build.VERSION.RELEASE);
        // The reply goes to a plain Handler with no handleMessage override, so nothing is done
        // with it here.
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/System/getCompanyDID", DzRegisterActivity.getLoginParams(this.activity), this.activity, new Handler(), BaseBean.class);
    }
}
