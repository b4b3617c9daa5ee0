/*
 * Validates the create-merchant form when submit is tapped, then takes one of two paths. The
 * checks run in order: name, merchant type, address, then at least one merchant photo; the first
 * failure shows a toast and stops. When the screen came from login, nothing is sent: all collected
 * values travel in a CreatMerchantSuccessLoginEvent and the screen closes. Otherwise the values
 * are posted to the merchant save endpoint, and the handler from getResultHandler receives the
 * parsed CreatMerchantNewResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.CreatMerchantNewResp;
import dy.bean.CreatMerchantSuccessLoginEvent;
import dy.controller.CommonController;
import dy.dz.CreatMerchantActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public final class CreatMerchantSubmitListener implements View.OnClickListener {
    final CreatMerchantActivity activity;

    public CreatMerchantSubmitListener(CreatMerchantActivity creatMerchantActivity) {
        this.activity = creatMerchantActivity;
    }

    @Override
    public final void onClick(View view) {
        // Trimmed once here and reused for both company_title and full_name, so input of only
        // spaces counts as empty.
        String merchantName = CreatMerchantActivity.getMerchantNameEdit(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(merchantName)) {
            Toast.makeText(this.activity, "商户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(CreatMerchantActivity.getGroupView(this.activity).getText().toString().trim())) {
            Toast.makeText(this.activity, "门店类型不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(CreatMerchantActivity.getAddressView(this.activity).getText().toString().trim())) {
            Toast.makeText(this.activity, "门店地址不能为空", Toast.LENGTH_SHORT).show();
        } else if (CreatMerchantActivity.getMerchantPhotos(this.activity) == null || CreatMerchantActivity.getMerchantPhotos(this.activity).size() <= 0) {
            Toast.makeText(this.activity, "请至少上传一张前台图", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.equals(this.activity.getIntent().getStringExtra("from"), "login")) {
            EventBus eventBus = EventBus.getDefault();
            CreatMerchantSuccessLoginEvent creatMerchantSuccessLoginEvent = new CreatMerchantSuccessLoginEvent();
            creatMerchantSuccessLoginEvent.tag = CreatMerchantActivity.getTag(this.activity);
            creatMerchantSuccessLoginEvent.address = CreatMerchantActivity.getAddress(this.activity);
            creatMerchantSuccessLoginEvent.lat = CreatMerchantActivity.getCurrentLat(this.activity);
            creatMerchantSuccessLoginEvent.lng = CreatMerchantActivity.getCurrentLng(this.activity);
            creatMerchantSuccessLoginEvent.bd_uid = CreatMerchantActivity.getBdUid(this.activity);
            creatMerchantSuccessLoginEvent.detail_url = CreatMerchantActivity.getUrl(this.activity);
            creatMerchantSuccessLoginEvent.industry_id = CreatMerchantActivity.getIndustryId(this.activity);
            creatMerchantSuccessLoginEvent.group_id = CreatMerchantActivity.getId(this.activity);
            creatMerchantSuccessLoginEvent.group_name = CreatMerchantActivity.getGroupNames(this.activity);
            creatMerchantSuccessLoginEvent.merchantItems = CreatMerchantActivity.getMerchantPhotos(this.activity);
            creatMerchantSuccessLoginEvent.jobItems = CreatMerchantActivity.getJobPhotos(this.activity);
            creatMerchantSuccessLoginEvent.company_title = merchantName;
            creatMerchantSuccessLoginEvent.full_name = merchantName;
            // The activity finishes right after posting, so a subscriber must take every value
            // from the event itself.
            eventBus.post(creatMerchantSuccessLoginEvent);
            this.activity.finish();
        } else {
            // The LinkedHashMap keeps the insertion order below for the request; the group id and
            // names go out under mgIds and mgNames.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // uid is read from the shared preference stored under companyid.
            params.put("uid", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
            params.put("tag", CreatMerchantActivity.getTag(this.activity));
            params.put("company_title", merchantName);
            params.put("address", CreatMerchantActivity.getAddress(this.activity));
            params.put("lng", CreatMerchantActivity.getCurrentLng(this.activity));
            params.put("lat", CreatMerchantActivity.getCurrentLat(this.activity));
            params.put("bd_uid", CreatMerchantActivity.getBdUid(this.activity));
            params.put("detail_url", CreatMerchantActivity.getUrl(this.activity));
            params.put("industry_id", CreatMerchantActivity.getIndustryId(this.activity));
            params.put("mgIds", CreatMerchantActivity.getId(this.activity));
            params.put("mgNames", CreatMerchantActivity.getGroupNames(this.activity));
            params.put("full_name", merchantName);
            // The reply arrives asynchronously on the handler from getResultHandler; photos are
            // not part of this request.
            CommonController.getInstance().post("http://api.app.example/FastRecruit/saveMerchant", params, this.activity, CreatMerchantActivity.getResultHandler(this.activity), CreatMerchantNewResp.class);
        }
    }
}
