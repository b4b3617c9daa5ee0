/*
 * On click, sets the given arrow image to its off icon, then passes the address dialog, animation
 * controller and province and city lists to the activity's second-level handling.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.job.InputPersonalInfoActivity;

public final class SecondImageClickListenerAlt implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final ImageView imageView;

    public SecondImageClickListenerAlt(InputPersonalInfoActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        this.imageView.setImageResource(R.drawable.icon_arrow_off);
        // The arguments are fetched from the activity when the click happens, not when the
        // listener is built.
        this.activity.dealSecond(InputPersonalInfoActivity.getAddressDialog(this.activity), InputPersonalInfoActivity.getAnimationController(this.activity), InputPersonalInfoActivity.getProvinceList(this.activity), InputPersonalInfoActivity.getCityList(this.activity));
    }
}
