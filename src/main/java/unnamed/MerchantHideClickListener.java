package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.EditMerchantActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * Confirm button of the "delete this store?" dialog: asks the server to remove the merchant and
 * closes the dialog. The reply goes to the activity's MerchantHideHandler.
 */
public final class MerchantHideClickListener
    implements View.OnClickListener {

    public MerchantHideClickListener(EditMerchantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("company_id", SharedPreferenceUtil.getInfoString(activity, "companyid"));
        params.put("merchant_id", EditMerchantActivity.getMerchantId(activity));
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/delMerchant", params, activity, EditMerchantActivity.getPhotoHandler(activity), BaseBean.class);
        EditMerchantActivity.getDeleteDialog(activity).dismiss();
    }

    final EditMerchantActivity activity;
}
