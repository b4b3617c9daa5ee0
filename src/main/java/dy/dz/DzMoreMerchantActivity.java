/*
 * Lists every position, grouped by industry, so that one can be picked. onCreate posts a request
 * for the full position list, with merchantHandler as the callback. fillIndustries renders a
 * MoreMerchantListResp into industryLayout: a header for each group, then rows of four equal-width
 * position cells. Groups with more than twelve positions show eleven position cells and an arrow
 * cell with its own listener, and the remaining cells are built but hidden. Smaller groups go
 * through addPositionTabs instead. Static accessors expose the private ids, the handlers, the
 * layout and the single inherited request map.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dy.bean.MoreMerchantListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.job.R;
import dy.util.Utility;

import java.util.LinkedHashMap;

import unnamed.CreateJobHandler;
import unnamed.IndustryClickListener;
import unnamed.MerchantFinishClickListener;
import unnamed.MerchantListHandler2;
import unnamed.PositionClickListener;
import unnamed.PositionToastClickListener;

public class DzMoreMerchantActivity extends BaseActivity {
    private TextView title_tv;
    private LinearLayout industryLayout;
    // 公共头部
    private ImageView back;
    private ScrollView scrollView;

    /**
     * Callback for the position list request posted in onCreate, with MoreMerchantListResp as the
     * response type.
     */
    private Handler merchantHandler = new MerchantListHandler2(this);
    /**
     * The last list response, set and read only through the static accessors.
     */
    private MoreMerchantListResp merchantList;
    /**
     * positionId and industryId are set and read only through the static accessors; nothing in
     * this class sends them.
     */
    private String positionId;
    private String industryId;

    /**
     * Exposed through getDetailHandler; nothing in this class posts a request with it.
     */
    private Handler detailHandler = new CreateJobHandler(this);

    /**
     * Static accessors let code that holds the activity reach its private fields; each setter
     * returns the value it stored.
     */
    public static MoreMerchantListResp getMerchantList(DzMoreMerchantActivity activity) {
        return activity.merchantList;
    }

    public static MoreMerchantListResp setMerchantList(DzMoreMerchantActivity activity, MoreMerchantListResp merchantList) {
        return activity.merchantList = merchantList;
    }

    public static String setPositionId(DzMoreMerchantActivity dzCreateJobActivity, String positionId) {
        return dzCreateJobActivity.positionId = positionId;
    }

    public static String getPositionId(DzMoreMerchantActivity activity) {
        return activity.positionId;
    }

    public static String setIndustryId(DzMoreMerchantActivity dzCreateJobActivity, String industryId) {
        return dzCreateJobActivity.industryId = industryId;
    }

    public static String getIndustryId(DzMoreMerchantActivity activity) {
        return activity.industryId;
    }

    /**
     * This getter and the nine other Params getters all return the same inherited map object. A
     * put through any one of them is visible through every other.
     */
    public static LinkedHashMap getBodyParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getHeaderParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getFilterParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getSortParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getPageParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static Handler getDetailHandler(DzMoreMerchantActivity activity) {
        return activity.detailHandler;
    }

    public static LinearLayout getIndustryLayout(DzMoreMerchantActivity activity) {
        return activity.industryLayout;
    }

    public static LinkedHashMap getExtraParams(DzMoreMerchantActivity dzCreateJobActivity) {
        return dzCreateJobActivity.map;
    }

    public static LinkedHashMap getSignParams(DzMoreMerchantActivity dzCreateJobActivity) {
        return dzCreateJobActivity.map;
    }

    public static LinkedHashMap getAuthParams(DzMoreMerchantActivity dzCreateJobActivity) {
        return dzCreateJobActivity.map;
    }

    public static LinkedHashMap getCommonParams(DzMoreMerchantActivity dzCreateJobActivity) {
        return dzCreateJobActivity.map;
    }

    public static LinkedHashMap getLoginParams(DzMoreMerchantActivity dzCreateJobActivity) {
        return dzCreateJobActivity.map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited map is posted as it stands, since this class adds no entries before the
        // call. This screen uses post, whereas the message list screen uses postWithAK.
        CommonController.getInstance().post("http://api.recruit.example/company/getAllPositionList",
                map, this, merchantHandler, MoreMerchantListResp.class);
    }

    // 初始化View中的组件&数据
    @Override
    public void init() {
        back = (ImageView) findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        title_tv = (TextView) findViewById(R.id.tv_title);
        title_tv.setText("选择职位");

        back.setOnClickListener(new MerchantFinishClickListener(this));
        // Group headers and position rows are all added directly to this one layout, which
        // fillIndustries clears before rebuilding.
        industryLayout = (LinearLayout) findViewById(R.id.photo);

        scrollView = (ScrollView) findViewById(R.id.scrollView1);
    }

    /**
     * Lays out group i's positions when there are twelve or fewer, as rows of four cells appended
     * to industryLayout. Each click listener receives only the index j within the group. These
     * cells get no background or tag, unlike the cells built for larger groups in fillIndustries.
     */
    private void addPositionTabs(MoreMerchantListResp merchantList, int i) {
        for (int j = 0; j < merchantList.list.get(i).list.size(); j++) {

            if (j % 4 == 0) {
                LinearLayout lp = new LinearLayout(this);
                lp.setOrientation(LinearLayout.HORIZONTAL);
                lp.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                industryLayout.addView(lp);
            }
            TextView tv = new TextView(this);
            // Horizontal padding is in raw pixels (8 left, 10 right), while vertical padding is
            // 14dp converted to pixels. Weight 1 on every cell spreads the row's width across its
            // cells.
            tv.setPadding(8, Utility.dip2px(this, 14), 10, Utility.dip2px(this, 14));
            tv.setText(merchantList.list.get(i).list.get(j).title);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = Utility.dip2px(this, 1);
            layoutParams.leftMargin = Utility.dip2px(this, 1);
            layoutParams.topMargin = Utility.dip2px(this, 2);
            layoutParams.weight = 1;
            tv.setLayoutParams(layoutParams);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(12);
            tv.setOnClickListener(new PositionToastClickListener(this, j));
            ((LinearLayout) industryLayout.getChildAt(industryLayout.getChildCount() - 1)).addView(tv);
            // This runs on the last position, so the invisible cells are added after the final
            // one. With six positions, the second row becomes positions 4 and 5, then two blanks.
            // With seven, it becomes 4, 5, 6, then a blank. A remainder of 1 or 0
            // adds nothing.
            if (merchantList.list.get(i).list.size() == j + 1) {
                TextView tv2;
                int num = merchantList.list.get(i).list.size() % 4;
                if (num == 2) {
                    tv2 = new TextView(this);
                    // The blanks reuse the last cell's layout params, so each takes the same share
                    // of the row as a real cell.
                    tv2.setLayoutParams(layoutParams);
                    tv2.setTag("more");
                    tv2.setVisibility(View.INVISIBLE);

                    TextView tv3 = new TextView(this);
                    tv3.setLayoutParams(layoutParams);
                    tv3.setTag("more");
                    tv3.setVisibility(View.INVISIBLE);

                    ((LinearLayout) industryLayout.getChildAt(industryLayout.getChildCount() - 1)).addView(tv2);
                    ((LinearLayout) industryLayout.getChildAt(industryLayout.getChildCount() - 1)).addView(tv3);
                }
                if (num == 3) {
                    tv2 = new TextView(this);
                    tv2.setLayoutParams(layoutParams);
                    tv2.setTag("more");
                    tv2.setVisibility(View.INVISIBLE);
                    ((LinearLayout) industryLayout.getChildAt(industryLayout.getChildCount() - 1)).addView(tv2);
                }
            }
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_dzcreate_job_more_list);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Rebuilds the whole list from a response; clearing first means a second call replaces the
     * content instead of appending to it. Each group gets a vertical layout that holds only its
     * header text, and the group's position rows are then added after it, directly into
     * industryLayout.
     */
    public static void fillIndustries(DzMoreMerchantActivity activity, MoreMerchantListResp merchantList) {
        // 清空所有内容
        activity.industryLayout.removeAllViews();
        for (int i = 0; i < merchantList.list.size(); i++) {
            LinearLayout llo = new LinearLayout(activity);
            llo.setOrientation(LinearLayout.VERTICAL);
            llo.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tv = new TextView(activity);
            tv.setText(merchantList.list.get(i).industry_title);
            tv.setPadding(Utility.dip2px(activity, 5),
                    Utility.dip2px(activity, 22),
                    Utility.dip2px(activity, 5), 10);
            for (int j = 0; j < merchantList.list.get(i).list.size(); j++) {
                // Every position in the group is checked, and each matching industry_id replaces
                // the header's left icon. If positions carry different matching ids, the one
                // checked last decides the icon. With no match, the header has no icon.
                if ("8801".equals(merchantList.list.get(i).list.get(j).industry_id)) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online_shop),
                            null, null, null);
                }
                if ("8802".equals(merchantList.list.get(i).list.get(j).industry_id)) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.chain_shop),
                            null, null, null);
                }
                if ("8803".equals(merchantList.list.get(i).list.get(j).industry_id)) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.vip),
                            null, null, null);
                }
                if ("8805".equals(merchantList.list.get(i).list.get(j).industry_id)) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.list),
                            null, null, null);
                }

            }
            tv.setCompoundDrawablePadding(Utility.dip2px(activity, 8));
            tv.setTextColor(activity.getResources().getColor(R.color.color_text));
            tv.setTextSize(16);
            llo.addView(tv);
            activity.industryLayout.addView(llo);
            // Groups with more than twelve positions are built in full here, but only the first
            // twelve cells stay visible, and the twelfth is an arrow.
            if (merchantList.list.get(i).list.size() > 12) {
                for (int j = 0; j < merchantList.list.get(i).list.size(); j++) {
                    if (j % 4 == 0) {
                        LinearLayout lp = new LinearLayout(activity);
                        lp.setOrientation(LinearLayout.HORIZONTAL);
                        lp.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        activity.industryLayout.addView(lp);
                    }
                    TextView tv2 = new TextView(activity);
                    tv2.setPadding(8, Utility.dip2px(activity, 14), 10, Utility.dip2px(activity, 14));
                    tv2.setText(merchantList.list.get(i).list.get(j).title);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = Utility.dip2px(activity, 1);
                    layoutParams.leftMargin = Utility.dip2px(activity, 1);
                    layoutParams.topMargin = Utility.dip2px(activity, 2);
                    layoutParams.weight = 1;
                    tv2.setLayoutParams(layoutParams);
                    tv2.setGravity(Gravity.CENTER);
                    tv2.setTextSize(12);
                    // Each cell is tagged with its group and index as "i-j"; for example, "2-5" is
                    // the sixth position of the third group.
                    tv2.setTag(i + "-" + j);
                    tv2.setBackgroundResource(R.color.merchant_flow);
                    tv2.setTextColor(activity.getResources().getColor(R.color.color_text_black));
                    tv2.setOnClickListener(new PositionClickListener(activity, merchantList, i, j));
                    // Index 11 becomes the arrow cell: its text is cleared, the arrow drawable
                    // becomes its background, and its position listener is replaced by one that
                    // receives this view, the response and both indexes. With 15 positions, cells
                    // 0 to 10 show positions, 11 shows the arrow, and 12 to 14 are built but
                    // hidden.
                    if (j == 11) {
                        tv2.setText("");
                        tv2.setBackgroundResource(R.drawable.arrow);
                        tv2.setLayoutParams(layoutParams);
                        tv2.setOnClickListener(new IndustryClickListener(activity, tv2, merchantList, i, j));
                    }
                    ((LinearLayout) activity.industryLayout.getChildAt(activity.industryLayout.getChildCount() - 1)).addView(tv2);
                    // Cells are hidden after they are added, so they keep their place in the
                    // four-per-row grouping. They are set to GONE rather than invisible, so they
                    // take no space.
                    if (j >= 12) {
                        tv2.setVisibility(View.GONE);
                    }
                    // The padding rule matches addPositionTabs and counts the whole group, hidden
                    // cells included. With 14 positions, the last row holds 12 and 13, both
                    // hidden, followed by two invisible blanks.
                    if (merchantList.list.get(i).list.size() == j + 1) {
                        TextView tv3;
                        int num = merchantList.list.get(i).list.size() % 4;
                        if (num == 2) {
                            tv3 = new TextView(activity);
                            tv3.setLayoutParams(layoutParams);
                            tv3.setTag("more");
                            tv3.setVisibility(View.INVISIBLE);

                            TextView tv4 = new TextView(activity);
                            tv4.setLayoutParams(layoutParams);
                            tv4.setTag("more");
                            tv4.setVisibility(View.INVISIBLE);

                            ((LinearLayout) activity.industryLayout.getChildAt(activity.industryLayout.getChildCount() - 1)).addView(tv3);
                            ((LinearLayout) activity.industryLayout.getChildAt(activity.industryLayout.getChildCount() - 1)).addView(tv4);
                        }
                        if (num == 3) {
                            tv3 = new TextView(activity);
                            tv3.setLayoutParams(layoutParams);
                            tv3.setTag("more");
                            tv3.setVisibility(View.INVISIBLE);
                            ((LinearLayout) activity.industryLayout.getChildAt(activity.industryLayout.getChildCount() - 1)).addView(tv3);
                        }
                    }
                }
            } else {
                // Groups of twelve or fewer positions take the simpler layout, with no arrow cell
                // and no hidden cells.
                activity.addPositionTabs(merchantList, i);
            }
        }
    }
}
