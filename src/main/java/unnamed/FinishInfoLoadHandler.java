/*
 * Fills FinishInfoActivity's form from a loaded company profile: name, gender text, birthday with
 * an age derived from it, and the head image. Each field is set only when the reply holds a
 * non-empty value, and nothing happens when the reply fails or its list is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.FastCompanyInfoResp;
import dy.dz.FinishInfoActivity;

import java.util.Calendar;

public final class FinishInfoLoadHandler extends Handler {
   final FinishInfoActivity activity;

   public FinishInfoLoadHandler(FinishInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message msg) {
      FastCompanyInfoResp resp = (FastCompanyInfoResp)msg.obj;
      if(resp.success == 1 && resp.list != null) {
         if(!TextUtils.isEmpty(resp.list.true_name)) {
            FinishInfoActivity.getNameEdit(this.activity).setText(resp.list.true_name);
         }

         if(!TextUtils.isEmpty(resp.list.gender)) {
            FinishInfoActivity.getTipText(this.activity).setText(resp.list.gender);
         }

         // A birthday starting with 0000 is treated as unset and leaves the birthday text and age
         // untouched.
         if(!TextUtils.isEmpty(resp.list.birthday) && !resp.list.birthday.startsWith("0000")) {
            FinishInfoActivity.getBirthdayText(this.activity).setText(resp.list.birthday);
            String[] parts = resp.list.birthday.split("-");
            if(parts != null && parts.length >= 3 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1]) && !TextUtils.isEmpty(parts[2])) {
               // The age is the current year minus the year field, ignoring month and day. For
               // example, a year field of 1990 with a current year of 2024 stores "34" through
               // setOwnerId. A non-numeric year part throws NumberFormatException.
               int year = Calendar.getInstance().get(1);
               FinishInfoActivity.setOwnerId(this.activity, "" + (year - Integer.parseInt(parts[0])));
            }
         }

         if(!TextUtils.isEmpty(resp.list.logo)) {
            FinishInfoActivity.getImageLoader(this.activity).displayImage(resp.list.logo, FinishInfoActivity.getHeadImage(this.activity));
            // The logo address becomes the photo path, and CreateMerchantHandler later sends that
            // path as the logo image.
            FinishInfoActivity.setPhotoPath(this.activity, resp.list.logo);
         }
      }

   }
}
