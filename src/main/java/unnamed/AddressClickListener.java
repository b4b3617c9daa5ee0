/*
 * Handles a click on the address field of InputPersonalInitActivity. It prepares the address
 * picker, then shows it from the activity's cached address items or requests the address list from
 * the server. The server's reply goes to the activity's address handler as an AddressResp.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInitActivity;

public final class AddressClickListener implements View.OnClickListener {

    final InputPersonalInitActivity activity;

    public AddressClickListener(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This runs before either branch, so the picker setup happens whether or not a request
        // follows.
        InputPersonalInitActivity.prepareAddressPicker(activity);
        // Uses the cached address list if present, otherwise loads it
        if (InputPersonalInitActivity.getAddressItems(activity) != null && InputPersonalInitActivity.getAddressItems(activity).size() > 0) {
            InputPersonalInitActivity.showAddressPickerDialog(activity);
        } else {
            CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/User/getAddress", activity.map, activity, InputPersonalInitActivity.getAddressHandler(activity), AddressResp.class);
        }

    }
}
