/*
 * Fills the recruit-preview screen from a RecruitPreviewResp delivered on the main thread. The
 * response is stored on the activity first, and every later step reads it back from there. Success
 * code 1 shows the scroll and content layouts and fills in photos, salary, experience, times,
 * texts, merchant, welfare tags and the apply button from its list. Any other code shows only the
 * empty layout. A null list leaves the content layouts visible with whatever they showed before.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.RecruitPreviewResp;
import dy.dz.RecruitPreviewActivity;

public final class RecruitPreviewHandler extends Handler {
    final RecruitPreviewActivity activity;
    public RecruitPreviewHandler(RecruitPreviewActivity activity) {
      this.activity = activity;
    }
    public void handleMessage( Message message) {
            // The response is stored before any check, so the activity keeps the latest one even
            // when it is a failure.
            RecruitPreviewActivity.setRecruitPreview(activity, (RecruitPreviewResp) message.obj);
            if (RecruitPreviewActivity.getRecruitPreview(activity).success == 1) {
                RecruitPreviewActivity.getScrollView(activity).setVisibility(View.VISIBLE);
                RecruitPreviewActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
                RecruitPreviewActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                if (RecruitPreviewActivity.getRecruitPreview(activity).list != null) {

                    // The photo grid is sized so that every photo fits in one horizontal row.
                    if (RecruitPreviewActivity.getRecruitPreview(activity).list.photos_list != null && RecruitPreviewActivity.getRecruitPreview(activity).list.photos_list.size() > 0) {
                        int imgSize = RecruitPreviewActivity.getRecruitPreview(activity).list.photos_list.size();
                        DisplayMetrics dm = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        float density = dm.density;
                        // The width is imgSize × 154 dp in pixels. For example, 3 photos at
                        // density 2.0 give 3 × 154 × 2 = 924 px, while each column is 150 × 2 =
                        // 300 px, which leaves 24 px spare.
                        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams((int) (imgSize * (100 + 54) * density), LinearLayout.LayoutParams.MATCH_PARENT);
                        RecruitPreviewActivity.getGridView(activity).setLayoutParams(mLayoutParams);
                        RecruitPreviewActivity.getGridView(activity).setColumnWidth((int) (150 * density));
                        RecruitPreviewActivity.getGridView(activity).setHorizontalSpacing(0);
                        RecruitPreviewActivity.getGridView(activity).setStretchMode(GridView.NO_STRETCH);
                        // One column per photo with no stretching keeps the grid to a single row
                        // that can be wider than the screen.
                        RecruitPreviewActivity.getGridView(activity).setNumColumns(imgSize);
                        AdImageAdapter imageAdapter = new AdImageAdapter(activity, RecruitPreviewActivity.getRecruitPreview(activity).list.photos_list);
                        RecruitPreviewActivity.getGridView(activity).setAdapter(imageAdapter);
                    } else {
                        // With no photos, the view with this resource id is hidden instead.
                        activity.findViewById(2131297747).setVisibility(View.GONE);

                    }
                    // An empty maximum salary shows "面议". Otherwise the value gets a per-month
                    // suffix, so "5000" becomes "5000元/月".
                    if (!TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.base_treatment_max)) {
                        RecruitPreviewActivity.getSalaryText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.base_treatment_max + "元/月");

                    } else {
                        RecruitPreviewActivity.getSalaryText(activity).setText("面议");
                    }
                    // Experience works the same way: "2" becomes "2年", and an empty value shows
                    // "不限".
                    if (!TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.work_experience_min)) {
                        RecruitPreviewActivity.getExperienceText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.work_experience_min + "年");

                    } else {
                        RecruitPreviewActivity.getExperienceText(activity).setText("不限");
                    }
                    // These optional fields are set only when non-empty, so an empty value keeps
                    // whatever text the view already had.
                    if (!TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.res_time)) {
                        RecruitPreviewActivity.getResTimeText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.res_time);

                    }
                    if (!TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.work_time)) {
                        RecruitPreviewActivity.getWorkTimeText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.work_time);

                    }
                    if (!TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.welfareBenefit)) {
                        RecruitPreviewActivity.getWelfareBenefitText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.welfareBenefit);

                    }
                    if (!TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.description)) {
                        RecruitPreviewActivity.getDescriptionText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.description);
                    }
                    if (!TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.require)) {
                        RecruitPreviewActivity.getRequireText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.require);
                    }
                    // Only the first merchant is shown. A null or empty merchant_list leaves the
                    // three merchant views untouched.
                    if (RecruitPreviewActivity.getRecruitPreview(activity).list.merchant_list != null && RecruitPreviewActivity.getRecruitPreview(activity).list.merchant_list.size() > 0) {
                        RecruitPreviewActivity.getMerchantNameText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.merchant_list.get(0).full_name);
                        RecruitPreviewActivity.getMerchantSubTitleText(activity).setText(RecruitPreviewActivity.getRecruitPreview(activity).list.merchant_list.get(0).sub_title);
                        RecruitPreviewActivity.getMerchantAddressText(activity).setText("工作地址：" + RecruitPreviewActivity.getRecruitPreview(activity).list.merchant_list.get(0).address);
                    }
                    // A positive merchant_count sets the count text and shows the company logo.
                    // Zero or a negative count hides the logo and leaves the count text as it was.
                    if (RecruitPreviewActivity.getRecruitPreview(activity).list.merchant_count > 0) {
                        RecruitPreviewActivity.getMerchantCountText(activity).setText("查看全部" + RecruitPreviewActivity.getRecruitPreview(activity).list.merchant_count + "家企业");
                        RecruitPreviewActivity.getCompanyLogo(activity).setVisibility(View.VISIBLE);
                    } else {
                        RecruitPreviewActivity.getCompanyLogo(activity).setVisibility(View.GONE);
                    }

                    // Old tags are cleared first, so a repeated response does not stack duplicate
                    // tags.
                    RecruitPreviewActivity.getTagLayout(activity).removeAllViews();
                    // With no tags, the tag row is hidden. If welfareBenefit is also empty, the
                    // benefit text is made visible with a default message.
                    if (TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.welfare_tags)) {
                        RecruitPreviewActivity.getTagLayout(activity).setVisibility(View.GONE);
                        if (TextUtils.isEmpty(RecruitPreviewActivity.getRecruitPreview(activity).list.welfareBenefit)) {
                            RecruitPreviewActivity.getWelfareBenefitText(activity).setVisibility(View.VISIBLE);
                            RecruitPreviewActivity.getWelfareBenefitText(activity).setText("福利待遇面议");
                        }
                    } else {
                        // ASCII commas become full-width ones so both separators split the same
                        // way. For example, "包吃,包住，双休" gives three tags. A doubled comma produces
                        // an empty tag view.
                        String welfareTags = RecruitPreviewActivity.getRecruitPreview(activity).list.welfare_tags.replaceAll(",", "，");
                        String[] tag = welfareTags.split("，");
                        if (tag != null && tag.length > 0) {
                            for (int i = 0; i < tag.length; i++) {
                                // Each tag becomes a 13sp TextView using the colour and background
                                // at the given resource ids, and it is added with wrap-content
                                // margin params.
                                TextView textView = new TextView(activity);
                                textView.setText(tag[i]);
                                textView.setTextSize(13);
                                textView.setTextColor(activity.getResources().getColor(2131100083));
                                textView.setBackgroundDrawable(activity.getResources().getDrawable(2131230909));
                                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                RecruitPreviewActivity.getTagLayout(activity).addView(textView, lp);

                            }
                        }

                    }

                    // When is_hcenough is 0, the button reads "我已招满" in primary style. Any other
                    // value gives "继续招聘" in default style. A matching filled text is stored on the
                    // activity, and the delete text is the same in both branches.
                    if (RecruitPreviewActivity.getRecruitPreview(activity).list.is_hcenough == 0) {
                        RecruitPreviewActivity.getApplyButton(activity).setText("我已招满");
                        RecruitPreviewActivity.getApplyButton(activity).setBootstrapType("primary");
                        RecruitPreviewActivity.setFilledText(activity, "我已招满");
                        RecruitPreviewActivity.setDeleteText(activity, "删除职位");
                    } else {
                        RecruitPreviewActivity.getApplyButton(activity).setText("继续招聘");
                        RecruitPreviewActivity.getApplyButton(activity).setBootstrapType("default");
                        RecruitPreviewActivity.setFilledText(activity, "继续招人");
                        RecruitPreviewActivity.setDeleteText(activity, "删除职位");
                    }
                }
            } else {
                // On failure, the content is hidden and the empty layout is shown.
                RecruitPreviewActivity.getScrollView(activity).setVisibility(View.GONE);
                RecruitPreviewActivity.getContentLayout(activity).setVisibility(View.GONE);
                RecruitPreviewActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            }
        }
}
