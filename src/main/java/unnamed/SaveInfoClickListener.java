/*
 * Validates ChangeInfoActivity's personal-info form and, once every required field is filled,
 * submits it with an optional logo image. It first tints the hints of all empty fields, then
 * checks name, birthday, gender and position in that order, stopping with a toast at the first
 * failure. On success it disables the save button and fills the request fields through the
 * activity's map getters. It then posts them, with the image list, to the set-personal-info
 * endpoint, and the reply goes to the activity's success handler.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.CheckCodeResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.dz.ChangeInfoActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public final class SaveInfoClickListener implements View.OnClickListener {
    final ChangeInfoActivity activity;

    public SaveInfoClickListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // All three hint tints run before any check, so every missing field is marked at once even
        // though only the first failure is reported.
        String nameString = ChangeInfoActivity.getNameEdit(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(nameString)) {
            ChangeInfoActivity.getNameEdit(this.activity).setHintTextColor(this.activity.getResources().getColor(2131100144));
        }
        String birthdayString = ChangeInfoActivity.getBirthdayView(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(birthdayString) || birthdayString.equals("请选择")) {
            ChangeInfoActivity.getBirthdayView(this.activity).setHintTextColor(this.activity.getResources().getColor(2131100144));
        }
        // The gender value is read from getNameView; as with the birthday, the placeholder text
        // "请选择" counts as no choice.
        String genderString = ChangeInfoActivity.getNameView(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(genderString) || genderString.equals("请选择")) {
            ChangeInfoActivity.getNameView(this.activity).setHintTextColor(this.activity.getResources().getColor(2131100144));
        }
        if (TextUtils.isEmpty(nameString)) {
            MentionUtil.showToast(this.activity, "请输入姓名");
            ChangeInfoActivity.getNameEdit(this.activity).requestFocus();
        } else if (Common.calculateWeiboLength(nameString) > 8) {
            MentionUtil.showToast(this.activity, "名字不能超过八个字哦");
        } else if (nameString.replaceAll("\\p{P}|\\p{S}", "").length() == 0) {
            MentionUtil.showToast(this.activity, "名字不能全部为特殊符号");
        } else if (TextUtils.isEmpty(birthdayString) || birthdayString.equals("请选择")) {
            MentionUtil.showToast(this.activity, "请选择生日");
        } else {
            // The age comes from the birthday view's tag and is saved to preferences here, before
            // the gender and position checks, so it is stored even if one of those checks then
            // fails.
            String ageString = (String) ChangeInfoActivity.getBirthdayView(this.activity).getTag();
            if (!TextUtils.isEmpty(ageString)) {
                SharedPreferenceUtil.putInfoString(this.activity, "user_age", ageString);
            }
            if (TextUtils.isEmpty(genderString) || genderString.equals("请选择")) {
                MentionUtil.showToast(this.activity, "请选择性别");
            } else if (TextUtils.isEmpty(ChangeInfoActivity.getPositionId(this.activity))) {
                MentionUtil.showToast(this.activity, "请选择职位");
            } else {
                // The button is disabled before posting so a second tap cannot send again; nothing
                // in this listener re-enables it.
                ChangeInfoActivity.getSaveButton(this.activity).setEnabled(false);
                String uniqueID = DeviceUtils.getUniqueDeviceId();
                String sys_version = Build.VERSION.RELEASE;
                ChangeInfoActivity.getMap9(this.activity).put("os", sys_version);
                ChangeInfoActivity.getMap10(this.activity).put("version", Common.getVersionName(this.activity));
                ChangeInfoActivity.getMap11(this.activity).put("true_name", nameString);
                ChangeInfoActivity.getMap12(this.activity).put("birthday", birthdayString);
                ChangeInfoActivity.getMap13(this.activity).put("age", ageString);
                // The phone field's text goes out as weixin and the email field's text as qq, each
                // only when non-blank.
                if (!TextUtils.isEmpty(ChangeInfoActivity.getPhoneEdit(this.activity).getText().toString().trim())) {
                    ChangeInfoActivity.getMap14(this.activity).put("weixin", ChangeInfoActivity.getPhoneEdit(this.activity).getText().toString().trim());
                }
                if (!TextUtils.isEmpty(ChangeInfoActivity.getEmailEdit(this.activity).getText().toString().trim())) {
                    ChangeInfoActivity.getMap15(this.activity).put("qq", ChangeInfoActivity.getEmailEdit(this.activity).getText().toString().trim());
                }
                ChangeInfoActivity.getMap16(this.activity).put("position_id", ChangeInfoActivity.getPositionId(this.activity));
                ChangeInfoActivity.getMap1(this.activity).put("client_type", "android");
                ChangeInfoActivity.getMap2(this.activity).put("channel", Common.getChanel(this.activity));
                ChangeInfoActivity.getMap3(this.activity).put("gender", genderString);
                ChangeInfoActivity.getMap4(this.activity).put("openudid", uniqueID);
                // Latitude, longitude and address come from stored preferences, not from this
                // form.
                ChangeInfoActivity.getMap5(this.activity).put("lat", SharedPreferenceUtil.getInfoString(this.activity, "curLat"));
                ChangeInfoActivity.getMap6(this.activity).put("lng", SharedPreferenceUtil.getInfoString(this.activity, "curLng"));
                ChangeInfoActivity.getMap7(this.activity).put("address", SharedPreferenceUtil.getInfoString(this.activity, "address"));
                // The image list stays empty when no logo path is set, and the form is posted
                // either way.
                List<UploadImageInfo> list = new ArrayList();
                if (!TextUtils.isEmpty(ChangeInfoActivity.getLogoPath(this.activity))) {
                    UploadImageInfo home = new UploadImageInfo();
                    home.imageName = "logo";
                    home.imagePath = ChangeInfoActivity.getLogoPath(this.activity);
                    list.add(home);
                }
                // Of the map getters, only getMap8 is passed as the request form.
                CommonController.getInstance().postTopic("http://api.app.example/FastRecruit/setPersonalInfo", this.activity, ChangeInfoActivity.getSuccessHandler(this.activity), list, ChangeInfoActivity.getMap8(this.activity), CheckCodeResp.class);
            }
        }
    }
}
