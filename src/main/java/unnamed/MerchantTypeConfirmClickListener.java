/*
 * Confirms the merchant types chosen on DzSelectedMerchantTypeActivity. It turns the selected
 * items into a comma-joined id list and a display title, then either posts the ids or returns them
 * to the caller. The items come from getSelectedItems. The title prefix comes from the type at
 * getSelectIndex in the response that SelectMerchantTypeHandler stored, so that response must be
 * loaded before the button is pressed. A null or empty selection only shows a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dy.bean.CreatMerchantResp;
import dy.controller.CommonController;
import dy.dz.DzSelectedMerchantTypeActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class MerchantTypeConfirmClickListener implements View.OnClickListener {

    final DzSelectedMerchantTypeActivity activity;
    
    public MerchantTypeConfirmClickListener(final DzSelectedMerchantTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (DzSelectedMerchantTypeActivity.getSelectedItems(activity) != null && DzSelectedMerchantTypeActivity.getSelectedItems(activity).size() > 0) {

            // Only the first selected item's industry_id is sent back, whatever the later items
            // hold.
            String industry_id =DzSelectedMerchantTypeActivity.getSelectedItems(activity).get(0).industry_id;
            String id = "";
            String title = "";
            // Each pass adds a trailing separator that the substring calls below strip off; with
            // at least one item, neither string is empty by then. Items A, B, C and D with ids 3,
            // 7, 9 and 12 give "3,7,9,12" and "A·B·等·等", which is then wrapped as "Type(A·B·等·等)".
            for (int i = 0; i < DzSelectedMerchantTypeActivity.getSelectedItems(activity).size(); i++) {
                id = id + DzSelectedMerchantTypeActivity.getSelectedItems(activity).get(i).index_id + ",";
                if (i < 2) {
                    title = title + DzSelectedMerchantTypeActivity.getSelectedItems(activity).get(i).title + "·";
                } else {
                    title = title + "等" + "·";
                }
            }
            id = id.substring(0, id.length() - 1);
            title = title.substring(0, title.length() - 1);
            title = DzSelectedMerchantTypeActivity.getTypeResp(activity).data.get(DzSelectedMerchantTypeActivity.getSelectIndex(activity)).title + "(" + title + ")";
            // Coming from "claim", the ids are posted and the reply arrives through the select
            // handler. Otherwise the result goes back to the caller with RESULT_CANCELED.
            if(TextUtils.equals(activity.getIntent().getStringExtra("from"), "claim")){
            	Log.i("aab", "claim");
            	// A LinkedHashMap keeps the form fields in the order they are put.
            	LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            	map.put("company_id", SharedPreferenceUtil.getInfoString(activity, "companyid"));
            	map.put("from_merchant_id", activity.getIntent().getStringExtra("merchant_id"));
            	map.put("mgIds", id);
            	CommonController.getInstance().postWithAK("https://api.example/app/v1/company/saveMerchant", map, activity, DzSelectedMerchantTypeActivity.getSelectHandler(activity), CreatMerchantResp.class);
            }
            else{
            Intent data = new Intent();
            data.putExtra("industry_id", industry_id);
            data.putExtra("id", id);
            data.putExtra("title", title);
            activity.setResult(Activity.RESULT_CANCELED, data);
            activity.finish();
            }
        } else {
            Toast.makeText(activity, "请至少选择一个门店类型", Toast.LENGTH_SHORT).show();
        }
    }

}
