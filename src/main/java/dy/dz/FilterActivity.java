/*
 * Builds a filter panel from a condition list. The list is read from the cache under
 * condition_resp or, when absent, requested from getCondition with FilterConditionHandler handling
 * the reply. initData draws each condition group as a title followed by rows of three option
 * cells. It records each group's choice in the inherited map under W plus the group id, using none
 * when nothing is chosen. selectedTotal counts the chosen groups and updates the summary and
 * status texts. refreshSummary and applyCondition let the listeners and the handler rerun these
 * two steps through the static accessors.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import dy.bean.ConditionResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import java.util.Iterator;

import unnamed.ApplyFilterListener;
import unnamed.CloseFilterListener;
import unnamed.FilterConditionHandler;
import unnamed.FilterOptionClickListener;
import unnamed.ResetFilterListener;

/**
 * 筛选控制字
 */
public class FilterActivity extends BaseActivity {
    private ImageView backIcon;
    private TextView titleView;
    private TextView summaryView;
    private TextView statusView;
    private LinearLayout panelBoxes;

    /**
     * Condition list in use. It is null until read from the cache or set through setConditionResp.
     */
    private ConditionResp cs;
    /**
     * Set only through markChanged and read through isFilterChanged. Nothing in this class clears
     * it.
     */
    private boolean isChange = false;
    private Handler handler = new FilterConditionHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mCache is inherited from the base class. A cached response skips the network request
        // entirely.
        cs = (ConditionResp) mCache.getAsObject("condition_resp");
        if (cs != null) {
            initData(cs);

        } else {

            // The request runs asynchronously, so the panel stays empty until its result reaches
            // initData, for example through applyCondition.
            CommonController.getInstance().post(
                    "http://api.jobapp.example/company/getCondition", map, this, handler,
                    ConditionResp.class);

        }
        // Runs right after either branch. On the request path the map has no chosen W keys from
        // this screen yet, so refreshSummary is needed to recount once the data arrives.
        selectedTotal();
    }

    @Override
    public void init() {
        backIcon = (ImageView) findViewById(R.id.ibt_icon);
        backIcon.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.txt_title);
        summaryView = (TextView) findViewById(R.id.condition_txt_summary);
        statusView = (TextView) findViewById(R.id.txt_status);
        titleView.setText("筛选");
        summaryView.setOnClickListener(new ResetFilterListener(this));
        backIcon.setOnClickListener(new CloseFilterListener(this));
        panelBoxes = (LinearLayout) findViewById(R.id.panel_boxes);

        findViewById(R.id.ac_button).setOnClickListener(new ApplyFilterListener(this));
    }

    private void initData(ConditionResp data) {

        // Clearing the panel lets initData run again without duplicating views. Map keys are not
        // cleared, but each group's entry is reset below.
        panelBoxes.removeAllViews();
        for (int k = 0; k < data.list.condition.list.size(); k++) {
            // none marks a group with no chosen option, which selectedTotal leaves out of its
            // count.
            map.put("W" + data.list.condition.list.get(k).id, "none");
            LinearLayout mview;
            TextView txt;


            mview = new LinearLayout(this);
            mview.setOrientation(LinearLayout.VERTICAL);
            mview.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            txt = new TextView(this);
            txt.setText(data.list.condition.list.get(k).title);
            txt.setPadding(18, Utility.dip2px(this, 22), 18, 0);
            txt.setTextColor(getResources().getColor(R.color.condition_panel_text));
            txt.setTextSize(20);
            mview.addView(txt);
            panelBoxes.addView(mview);

            int i = 0;

            while (i < data.list.condition.list.get(k).list.size()) {

                // start a new row of three options
                if (i % 3 == 0) {
                    mview = new LinearLayout(this);
                    mview.setOrientation(LinearLayout.HORIZONTAL);
                    mview.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    // Row tag is i, the group position, a dash and the group id. Option cells
                    // below use i, group position, k, option position, a dash and the option id.
                    // For example, i0k4-17 is the fifth option of the first group, whose option id
                    // is 17.
                    mview.setTag("i" + k + "-"
                            + data.list.condition.list.get(k).id);
                    panelBoxes.addView(mview);
                }

                txt = new TextView(this);
                txt.setPadding(10, Utility.dip2px(this, 11), 10, Utility.dip2px(this, 11));

                txt.setText(data.list.condition.list.get(k).list.get(i).title);
                // Any non-empty selectedStatus counts as selected. If several options in one group
                // are selected, the last one processed is what stays in the map.
                if (!TextUtils.isEmpty(data.list.condition.list.get(k).list.get(i).selectedStatus)) {
                    // The 不限 option gets the light selected background, and every other selected
                    // option gets the default one.
                    if (txt.getText().equals("不限")) {

                        txt.setBackgroundResource(R.drawable.button_light_default);
                    } else {
                        txt.setBackgroundResource(R.drawable.button_default);
                    }
                    txt.setTextColor(getResources().getColor(R.color.black_deep));
                    map.put("W" + data.list.condition.list.get(k).id,
                            data.list.condition.list.get(k).list.get(i).id);
                } else {
                    txt.setBackgroundResource(R.drawable.button_normal);
                    txt.setTextColor(getResources().getColor(
                            R.color.gray_font));
                }
                // Fill width with weight 1 spreads the cells of a row evenly. The same params
                // object is reused for the filler cells added below.
                LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT,
                        LayoutParams.WRAP_CONTENT);
                lp.rightMargin = Utility.dip2px(this, 5);
                lp.leftMargin = Utility.dip2px(this, 5);
                lp.topMargin = Utility.dip2px(this, 8);
                lp.weight = 1;
                txt.setLayoutParams(lp);
                txt.setGravity(Gravity.CENTER);
                txt.setTextSize(16);

                txt.setTag("i" + k + "k" + i + "-"
                        + data.list.condition.list.get(k).list.get(i).id);

                txt.setOnClickListener(new FilterOptionClickListener(this, txt));
                ((LinearLayout) panelBoxes.getChildAt(panelBoxes.getChildCount() - 1))
                        .addView(txt);

                i++;
                // pad the last row with invisible cells so it keeps three columns
                if (data.list.condition.list.get(k).list.size() == i) {
                    // f is how many real cells the last row holds. Seven options give rows of 3, 3
                    // and 1, so f is 1 and two fillers are added. Eight give f 2 and one filler,
                    // and a multiple of 3 needs none.
                    int f = data.list.condition.list.get(k).list.size() % 3;

                    if (f == 1) {
                        txt = new TextView(this);
                        txt.setLayoutParams(lp);
                        // Fillers are tagged more, have no click listener and are invisible, so
                        // they keep their share of the row's width but show nothing.
                        txt.setTag("more");
                        txt.setVisibility(View.INVISIBLE);

                        TextView txt2 = new TextView(this);
                        txt2.setLayoutParams(lp);
                        txt2.setTag("more");
                        txt2.setVisibility(View.INVISIBLE);
                        ((LinearLayout) panelBoxes
                                .getChildAt(panelBoxes.getChildCount() - 1))
                                .addView(txt);
                        ((LinearLayout) panelBoxes
                                .getChildAt(panelBoxes.getChildCount() - 1))
                                .addView(txt2);

                    }
                    if (f == 2) {
                        txt = new TextView(this);
                        txt.setLayoutParams(lp);
                        txt.setTag("more");
                        txt.setVisibility(View.INVISIBLE);
                        ((LinearLayout) panelBoxes
                                .getChildAt(panelBoxes.getChildCount() - 1))
                                .addView(txt);

                    }

                }

            }

        }

    }

    /**
     * Counts the groups that have a chosen option.
     */
    private void selectedTotal() {

        int k = 0;
        if (map != null && !map.isEmpty()) {
            Iterator<String> it = map.keySet().iterator();

            while (it.hasNext()) {
                String key = it.next();
                // contains matches a W anywhere in the key, and only values other than none are
                // counted.
                if (key.contains("W") && !map.get(key).equals("none")) {
                    k++;
                }

            }

        }

        // Example: W3 at none and W5 set give k 1, shown as 已设置 1 个筛选条件 with the 1 in red. With
        // nothing chosen, the summary view, which carries the reset listener, is hidden.
        if (k == 0) {
            summaryView.setVisibility(View.GONE);
            statusView.setText("请选择筛选条件");
        } else {
            summaryView.setVisibility(View.VISIBLE);
            statusView.setText(Html
                    .fromHtml("<html><body><font color=\"#555555\">"
                            + "已设置  " + "</font>"
                            + "<font color=\"#ff3333\">" + k + "</font>"
                            + "<font color=\"#555555\">" + " 个筛选条件"
                            + "</font></body></html>"));
        }

    }

    @Override
    public void onBackPressed() {
        // Leaving with back stores is_change_filter as false before the activity closes.
        SharedPreferenceUtil.putInfoBoolean(this, "is_change_filter", false);
        super.onBackPressed();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_filter);
    }

    public static dy.util.ACache getCache(FilterActivity activity) {
        return activity.mCache;
    }

    public static TextView getSummaryView(FilterActivity activity) {
        return activity.summaryView;
    }

    public static TextView getStatusView(FilterActivity activity) {
        return activity.statusView;
    }

    /**
     * Returns the request map inherited from the base class, typed here as LinkedHashMap.
     */
    public static java.util.LinkedHashMap<String, String> getSelectionMap(FilterActivity activity) {
        return activity.map;
    }

    public static ConditionResp getConditionResp(FilterActivity activity) {
        return activity.cs;
    }

    public static ConditionResp setConditionResp(FilterActivity activity, ConditionResp cs) {
        activity.cs = cs;
        return cs;
    }

    public static boolean isFilterChanged(FilterActivity activity) {
        return activity.isChange;
    }

    public static LinearLayout getConditionContainer(FilterActivity activity) {
        return activity.panelBoxes;
    }

    public static boolean markChanged(FilterActivity activity) {
        activity.isChange = true;
        return true;
    }

    public static void refreshSummary(FilterActivity activity) {
        activity.selectedTotal();
    }

    public static void applyCondition(FilterActivity activity, ConditionResp data) {
        activity.initData(data);
    }
}
