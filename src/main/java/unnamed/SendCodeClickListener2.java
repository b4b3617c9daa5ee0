/*
 * On tap, switches the given image to the location icon and passes the address dialog, the
 * animation controller and both list views to the activity's dealSecond.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.dz.DzRegisterActivity;

public final class SendCodeClickListener2 implements View.OnClickListener {
    final DzRegisterActivity activity;
    final ImageView imageView;

    public SendCodeClickListener2(DzRegisterActivity dzRegisterActivity, ImageView imageView2) {
        this.activity = dzRegisterActivity;
        this.imageView = imageView2;
    }

    public final void onClick(View view) {
        this.imageView.setImageResource(R.mipmap.icon_address_location);
        // All four are read from the activity at click time, so they are whatever it holds then.
        this.activity.dealSecond(DzRegisterActivity.getAddressDialog(this.activity), DzRegisterActivity.getAnimationController(this.activity), DzRegisterActivity.getCityList(this.activity), DzRegisterActivity.getProvinceList(this.activity));
    }
}
