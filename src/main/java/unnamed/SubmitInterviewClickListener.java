/*
 * Validates the interview form and posts it. It first copies the date, salary, contact, phone and
 * address views into activity fields. It then checks, in order, the remark, salary presence,
 * numeric salary range, contact, phone and address, stopping with a toast at the first failure.
 * When all checks pass, it puts each value into the activity's parameter maps and posts the query
 * params with postWithAK.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.JavaBaseBean;
import dy.controller.CommonController;
import dy.dz.ChatAppointmentDetailActivity;
import dy.util.MentionUtil;

public final class SubmitInterviewClickListener implements View.OnClickListener {

    final ChatAppointmentDetailActivity activity;

    public SubmitInterviewClickListener(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fields are copied before any check, so even a rejected submit leaves the activity fields
        // holding the current view text.
        ChatAppointmentDetailActivity.setDate(activity, ChatAppointmentDetailActivity.getDateEdit(activity).getText().toString());

        ChatAppointmentDetailActivity.setTime(activity, ChatAppointmentDetailActivity.getTimeEdit(activity).getText().toString());

        ChatAppointmentDetailActivity.setContactName(activity, ChatAppointmentDetailActivity.getContactEdit(activity).getText().toString());

        ChatAppointmentDetailActivity.setContactPhone(activity, ChatAppointmentDetailActivity.getPhoneEdit(activity).getText().toString());

        ChatAppointmentDetailActivity.setPlaceName(activity, ChatAppointmentDetailActivity.getAddressText(activity).getText().toString());

        // The remark is the merchant id set by AppointmentDataHandler, MerchantSelectListener or
        // MerchantPickListener. It is checked first, so a missing assignment choice is reported
        // before any salary problem.
        if (TextUtils.isEmpty(ChatAppointmentDetailActivity.getRemark(activity))) {
            MentionUtil.showToast(activity, "请选择分配方式");
            return;
        }

        // Empty text is caught before parsing and gets the same message as non-numeric text.
        if (TextUtils.isEmpty(ChatAppointmentDetailActivity.getTime(activity))) {
            MentionUtil.showToast(activity, "请输入初定薪水");
            return;
        }

        // The time field is the salary and must lie between 100 and 100000 inclusive. 99 and
        // 100001 are rejected; 100 and 100000 pass. Non-numeric text or values beyond int range
        // are rejected with a toast.
        int salary;
        try {
            salary = Integer.parseInt(ChatAppointmentDetailActivity.getTime(activity));
        } catch (NumberFormatException e) {
            MentionUtil.showToast(activity, "请输入初定薪水");
            return;
        }
        if (salary < 100) {
            Toast.makeText(activity, "初定薪水不得小于100元/月", Toast.LENGTH_SHORT).show();
            return;
        }
        if (salary > 100000) {
            Toast.makeText(activity, "初定薪水不得大于100000元/月", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(ChatAppointmentDetailActivity.getContactName(activity))) {
            MentionUtil.showToast(activity, "请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(ChatAppointmentDetailActivity.getContactPhone(activity))) {
            MentionUtil.showToast(activity, "请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(ChatAppointmentDetailActivity.getPlaceName(activity))) {
            MentionUtil.showToast(activity, "请输入面试地址");
            return;
        }

        // The maps below are filled only after every check passes, so a rejected submit adds
        // nothing to them.
        ChatAppointmentDetailActivity.getBodyParams(activity).put("apply_id", ChatAppointmentDetailActivity.getApplyId(activity));

        ChatAppointmentDetailActivity.getTitleParams(activity).put("interview_time", ChatAppointmentDetailActivity.getDate(activity));

        ChatAppointmentDetailActivity.getJobParams(activity).put("first_salary", ChatAppointmentDetailActivity.getTime(activity));

        ChatAppointmentDetailActivity.getUserParams(activity).put("contact", ChatAppointmentDetailActivity.getContactName(activity));

        ChatAppointmentDetailActivity.getContactParams(activity).put("phone_number", ChatAppointmentDetailActivity.getContactPhone(activity));

        ChatAppointmentDetailActivity.getFormParams(activity).put("address", ChatAppointmentDetailActivity.getPlaceName(activity));

        // Latitude and longitude come from the activity's current location fields and are sent
        // without any check.
        ChatAppointmentDetailActivity.getCommonParams(activity).put("i_lat", ChatAppointmentDetailActivity.getCurLat(activity));

        ChatAppointmentDetailActivity.getInviteParams(activity).put("i_lng", ChatAppointmentDetailActivity.getCurLng(activity));

        ChatAppointmentDetailActivity.getPositionParams(activity).put("merchant_id", ChatAppointmentDetailActivity.getRemark(activity));

        // distr_type is the page id that MerchantSelectListener stored from the chosen entry's
        // status.
        ChatAppointmentDetailActivity.getApplyParams(activity).put("distr_type", ChatAppointmentDetailActivity.getPageId(activity));

        // The invite response's job_id is added only while select type is 0. After a pick in
        // JobCategoryClickListener it is 1, and this step is skipped.
        if ("0".equals(ChatAppointmentDetailActivity.getSelectType(activity))) {
            ChatAppointmentDetailActivity.getSubmitParams(activity).put("job_id", ChatAppointmentDetailActivity.getInviteResp(activity).list.job_id);
        }

        // The reply is parsed into JavaBaseBean and delivered to the activity's dialog handler.
        CommonController.getInstance().postWithAK("https://jobs.example/jp/app/v1/interview/saveInterview",
                ChatAppointmentDetailActivity.getQueryParams(activity), activity,
                ChatAppointmentDetailActivity.getDialogHandler(activity), JavaBaseBean.class);
    }
}
