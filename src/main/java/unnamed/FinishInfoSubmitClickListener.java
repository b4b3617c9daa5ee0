/*
 * Validates the profile form of a FinishInfoActivity when clicked. If every check passes and the
 * network is available, it posts shop and company values held by the activity to the saveMerchant
 * endpoint. Each field is read from its view, trimmed and written back through the activity's
 * setters before it is checked, so later checks read the stored values. Empty fields get a red
 * hint colour, then the first failing check in a fixed order shows one toast and stops. The
 * response goes to the activity's saveMerchant handler.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.litesuits.http.network.Network;

import dy.bean.CreatMerchantNewResp;
import dy.controller.CommonController;
import dy.dz.FinishInfoActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class FinishInfoSubmitClickListener implements View.OnClickListener {

    final FinishInfoActivity activity;

    public FinishInfoSubmitClickListener(FinishInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A photo path is required before anything else happens; without it only the toast is
        // shown, and no field is stored or recoloured.
        if (TextUtils.isEmpty(FinishInfoActivity.getPhotoPath(activity))) {
            MentionUtil.showToast(activity, "请上传头像");
            return;
        }
        // The trimmed name is stored first because every later name check reads the stored value,
        // not the view.
        FinishInfoActivity.setMerchantCode(activity, FinishInfoActivity.getNameEdit(activity).getText().toString().trim());
        if (TextUtils.isEmpty(FinishInfoActivity.getMerchantCodeValue(activity))) {
            FinishInfoActivity.getNameEdit(activity).setHintTextColor(activity.getResources().getColor(R.color.pop_red_bg));
        }
        // The birthday view's trimmed text is stored through setRegion; the placeholder "请选择"
        // counts as empty, the same as a blank string.
        FinishInfoActivity.setRegion(activity, FinishInfoActivity.getBirthdayText(activity).getText().toString().trim());
        if (TextUtils.isEmpty(FinishInfoActivity.getRegionValue(activity)) || FinishInfoActivity.getRegionValue(activity).equals("请选择")) {
            FinishInfoActivity.getBirthdayText(activity).setHintTextColor(activity.getResources().getColor(R.color.pop_red_bg));
        }
        // The tip view's text is stored through setZone and gets the same placeholder test.
        FinishInfoActivity.setZone(activity, FinishInfoActivity.getTipText(activity).getText().toString().trim());
        if (TextUtils.isEmpty(FinishInfoActivity.getZoneValue(activity)) || FinishInfoActivity.getZoneValue(activity).equals("请选择")) {
            FinishInfoActivity.getTipText(activity).setHintTextColor(activity.getResources().getColor(R.color.pop_red_bg));
        }
        // All three hints are coloured before this chain runs, so several empty fields turn red at
        // once, while only the first failure gets a toast.
        if (TextUtils.isEmpty(FinishInfoActivity.getMerchantCodeValue(activity))) {
            MentionUtil.showToast(activity, "请输入姓名");
            FinishInfoActivity.getNameEdit(activity).requestFocus();
        } else if (Common.calculateWeiboLength(FinishInfoActivity.getMerchantCodeValue(activity)) > 8L) {
            MentionUtil.showToast(activity, "名字不能超过八个字哦");
        } else if (FinishInfoActivity.getMerchantCodeValue(activity).replaceAll("\\p{P}|\\p{S}", "").length() == 0) {
            MentionUtil.showToast(activity, "名字不能全部为特殊符号");
        } else if (TextUtils.isEmpty(FinishInfoActivity.getRegionValue(activity)) || FinishInfoActivity.getRegionValue(activity).equals("请选择")) {
            MentionUtil.showToast(activity, "请选择生日");
        } else {
            // Once the name and birthday pass, a non-empty getOwnerId value is saved under
            // "user_age", even if a later check fails.
            if (!TextUtils.isEmpty(FinishInfoActivity.getOwnerId(activity))) {
                SharedPreferenceUtil.putInfoString(activity, "user_age", FinishInfoActivity.getOwnerId(activity));
            }
            // The remaining checks run in order: the zone value, the company name view's text, and
            // the position id. Each has its own toast.
            if (TextUtils.isEmpty(FinishInfoActivity.getZoneValue(activity)) || FinishInfoActivity.getZoneValue(activity).equals("请选择")) {
                MentionUtil.showToast(activity, "请选择性别");
            } else if (TextUtils.isEmpty(FinishInfoActivity.getCompanyNameText(activity).getText().toString().trim())) {
                MentionUtil.showToast(activity, "请选择店铺门店");
            } else if (TextUtils.isEmpty(FinishInfoActivity.getPositionId(activity))) {
                MentionUtil.showToast(activity, "请选择职位");
            } else if (Network.isAvailable(activity)) {
                // Disabling the button before posting stops repeated taps from sending a second
                // request.
                FinishInfoActivity.getSubmitButton(activity).setEnabled(false);
                // LinkedHashMap keeps the parameters in insertion order. uid comes from the stored
                // "companyid" preference, and the rest come from the activity's getters.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("uid", SharedPreferenceUtil.getInfoString(activity, "companyid"));
                params.put("tag", FinishInfoActivity.getShopTag(activity));
                params.put("company_title", FinishInfoActivity.getCompanyTitle(activity));
                params.put("title", FinishInfoActivity.getShopTitle(activity));
                params.put("address", FinishInfoActivity.getShopAddress(activity));
                params.put("lng", FinishInfoActivity.getShopLng(activity));
                params.put("lat", FinishInfoActivity.getShopLat(activity));
                Log.i("aab", "upCURRENTLAT = " + FinishInfoActivity.getShopLat(activity));
                params.put("bd_uid", FinishInfoActivity.getBaiduUid(activity));
                params.put("industry_id", FinishInfoActivity.getIndustryId(activity));
                params.put("mgIds", FinishInfoActivity.getMgIds(activity));
                params.put("mgNames", FinishInfoActivity.getMgNames(activity));
                params.put("detail_url", FinishInfoActivity.getDetailUrl(activity));
                params.put("full_name", FinishInfoActivity.getFullName(activity));
                // The response is read into CreatMerchantNewResp and delivered to the activity's
                // saveMerchant handler.
                CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/saveMerchant", params, activity, FinishInfoActivity.getSaveMerchantHandler(activity), CreatMerchantNewResp.class);
            } else {
                Toast.makeText(activity, "您的网络不给力，请检查后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
