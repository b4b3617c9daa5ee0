/*
 * Validates the contact form and submits it when the submit view is clicked. Name and position are
 * required: if either is blank after trimming, a toast is shown and nothing is sent. Telephone and
 * mobile are optional. All four values go into the activity's parameter maps. If a contact is
 * being edited, the modify request is sent and also carries its contact_id; otherwise the add
 * request is sent. Both replies go to the activity's submit handler as BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.AddContactActivity;
import dy.util.MentionUtil;

public final class AddContactSubmitListener
        implements View.OnClickListener {
    final AddContactActivity activity;

    public AddContactSubmitListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str = AddContactActivity.getNameEdit(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            MentionUtil.showToast(this.activity, "请输入联系人姓名");
            return;
        }
        String str1 = AddContactActivity.getPositionEdit(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(str1)) {
            MentionUtil.showToast(this.activity, "请输入职位名称");
            return;
        }
        // Spaces inside the number are removed as well, so "138 0000 1111" is sent as
        // "13800001111". An empty field is still put into the map as an empty string.
        String str2 = AddContactActivity.getTelephoneEdit(this.activity).getText().toString().trim().replaceAll(" ", "");
        String str3 = AddContactActivity.getMobileEdit(this.activity).getText().toString().trim().replaceAll(" ", "");
        AddContactActivity.getParamsForTitle(this.activity).put("title", str);
        AddContactActivity.getParamsForPosition(this.activity).put("position", str1);
        AddContactActivity.getParamsForTelephone(this.activity).put("telephone", str2);
        AddContactActivity.getParamsForMobile(this.activity).put("mobile", str3);
        // an existing contact is modified, otherwise a new one is added
        if (AddContactActivity.getEditingContact(this.activity) != null) {
            AddContactActivity.getParamsForContactId(this.activity).put("contact_id", AddContactActivity.getEditingContact(this.activity).contact_id);
            CommonController.getInstance().post("http://api.recruiter.example/company/modContact", AddContactActivity.getModifyContactParams(this.activity), this.activity, AddContactActivity.getSubmitHandler(this.activity), BaseBean.class);
            return;
        }
        CommonController.getInstance().post("http://api.recruiter.example/company/addContact", AddContactActivity.getAddContactParams(this.activity), this.activity, AddContactActivity.getSubmitHandler(this.activity), BaseBean.class);
    }
}
