/*
 * Handles the broadcast button on the nearby-people scan screen. If any of the job, merchant or
 * position ids held by the activity is empty, it shows a dialog and stops. Otherwise it copies
 * those ids into the activity's condition maps, posts the request through the shared controller
 * with the activity's result handler, and hides the four ring views.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import dy.bean.ScanResp;
import dy.controller.CommonController;
import dy.dz.ScanPeopleNearbyActivity;
import dy.view.MyDialog;

public final class AKeyBroadcastClickListener implements View.OnClickListener {
  final ScanPeopleNearbyActivity activity;

  public AKeyBroadcastClickListener(ScanPeopleNearbyActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    // TextUtils.isEmpty treats both null and the empty string as missing, so a single unset id is
    // enough to take the dialog path and skip the request entirely.
    if ((TextUtils.isEmpty(ScanPeopleNearbyActivity.getJobId(activity))) || (TextUtils.isEmpty(ScanPeopleNearbyActivity.getMerchantId(activity))) || (TextUtils.isEmpty(ScanPeopleNearbyActivity.getPositionId(activity)))) {
      TextView messageText = new TextView(activity);
      messageText.setText("尊敬的用户，您当前并未发布招聘，请发布招聘后再进行广播");
      messageText.setGravity(Gravity.CENTER);
      messageText.setTextColor(activity.getResources().getColor(R.color.black_text));
      // The dialog's button listener holds this listener, which lets it reach the same activity
      // and dismiss the dialog stored here.
      ScanPeopleNearbyActivity.setDialog(activity, new MyDialog(activity, "温馨提示", "尊敬的用户，您当前并未发布招聘，请发布招聘后再进行广播", new BroadcastDialogDismissListener(this)));
      ScanPeopleNearbyActivity.getDialogHolder(activity).show();
      return;
    }

    ScanPeopleNearbyActivity.getConditionMap1(activity).put("job_id", ScanPeopleNearbyActivity.getJobId(activity));
    ScanPeopleNearbyActivity.getConditionMap2(activity).put("position_id", ScanPeopleNearbyActivity.getPositionId(activity));
    ScanPeopleNearbyActivity.getConditionMap3(activity).put("merchant_id", ScanPeopleNearbyActivity.getMerchantId(activity));

    CommonController controller = CommonController.getInstance();
    String url = "http://api.jobs.example/Company/aKeyBroadcast";
    
    // The reply goes to the activity's result handler, parsed as ScanResp.
    controller.post(url, ScanPeopleNearbyActivity.getConditionMap4(activity), activity, ScanPeopleNearbyActivity.getResultHandler(activity), ScanResp.class);  
    // The rings are hidden here, right after the post call returns, not from the result handler.
    ScanPeopleNearbyActivity.getRingOne(activity).setVisibility(View.INVISIBLE);
    ScanPeopleNearbyActivity.getRingTwo(activity).setVisibility(View.INVISIBLE);
    ScanPeopleNearbyActivity.getRingThree(activity).setVisibility(View.INVISIBLE);
    ScanPeopleNearbyActivity.getRingFour(activity).setVisibility(View.INVISIBLE);
  }
}
