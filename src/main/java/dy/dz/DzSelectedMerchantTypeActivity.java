/*
 * Shows the industry groups fetched from the server as a grid of tappable labels and lets the user
 * pick up to three types within one industry. onCreate posts the request with typesHandler, a
 * SelectMerchantTypeHandler bound to this activity. populateTypes rebuilds categoryContainer with
 * a header per industry followed by rows of four labels, and hands short lists to addGroupViews.
 * Label clicks go to MerchantGroupPickListener or MerchantGroupSelectListener, each built with the
 * industry index, the label, the response and the group index. toggleSelection keeps selectedViews
 * and selectedItems in step and records the industry in selectIndex, while the static accessors
 * give outside classes reach into the private state.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.MoreMechantDetailItem;
import dy.bean.SelectMerchantTypeResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ACache;
import dy.util.MentionUtil;
import dy.util.Utility;

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantGroupPickListener;
import unnamed.CreateMerchantResultHandler;
import unnamed.MerchantGroupSelectListener;
import unnamed.MerchantTypeBackClickListener;
import unnamed.MerchantTypeConfirmClickListener;
import unnamed.SelectMerchantTypeHandler;
import unnamed.ExpandGroupsClickListener;

public class DzSelectedMerchantTypeActivity extends BaseActivity {

    private ImageView back;
    private TextView title;

    private LinearLayout categoryContainer;
    private BootstrapButton confirmBtn;
    private ScrollView scrollView;
    /**
     * Items the user has picked; added and cleared together with their labels in selectedViews,
     * and toggleSelection stops adding once three are held.
     */
    private ArrayList<MoreMechantDetailItem> selectedItems = new ArrayList<MoreMechantDetailItem>();
    /**
     * Labels currently highlighted; toggleSelection matches a tapped label against these by its
     * "i-k" tag.
     */
    private List<TextView> selectedViews = new ArrayList<>();
    /**
     * Index of the industry whose labels hold the current selection, or -1 when nothing is
     * selected; a tap in a different industry discards the selection first.
     */
    private int selectIndex = -1;
    /**
     * Stored and read back only through setTypeResp and getTypeResp.
     */
    private SelectMerchantTypeResp typeResp;

    /**
     * Receives the group list requested in onCreate.
     */
    private Handler typesHandler = new SelectMerchantTypeHandler(this);
    /**
     * Used in this class only through getSelectHandler.
     */
    private Handler selectHandler = new CreateMerchantResultHandler(this);

    /**
     * Static accessors like this one let classes outside the activity read and write its private
     * fields.
     */
    public static SelectMerchantTypeResp getTypeResp(DzSelectedMerchantTypeActivity activity) {
        return activity.typeResp;
    }

    public static SelectMerchantTypeResp setTypeResp(DzSelectedMerchantTypeActivity activity, SelectMerchantTypeResp typeResp) {
        activity.typeResp = typeResp;
        return typeResp;
    }

    /**
     * Exposes the cache inherited from BaseActivity.
     */
    public static ACache getCache(DzSelectedMerchantTypeActivity activity) {
        return activity.mCache;
    }

    public static ArrayList<MoreMechantDetailItem> getSelectedItems(DzSelectedMerchantTypeActivity activity) {
        return activity.selectedItems;
    }

    public static int getSelectIndex(DzSelectedMerchantTypeActivity activity) {
        return activity.selectIndex;
    }

    public static Handler getSelectHandler(DzSelectedMerchantTypeActivity activity) {
        return activity.selectHandler;
    }

    public static LinearLayout getCategoryContainer(DzSelectedMerchantTypeActivity activity) {
        return activity.categoryContainer;
    }

    @Override
    public void init() {
        back = (ImageView)findViewById(R.id.back_btn);
        back.setVisibility(View.VISIBLE);
        title = (TextView)findViewById(R.id.title);
        title.setText("选择企业类型");
        back.setOnClickListener(new MerchantTypeBackClickListener(this));
        categoryContainer = (LinearLayout)findViewById(R.id.category_container);
        scrollView = (ScrollView)findViewById(R.id.scroll_view);
        confirmBtn = (BootstrapButton) findViewById(R.id.confirm);
        confirmBtn.setOnClickListener(new MerchantTypeConfirmClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_selected_type);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = "https://service.jobapp.example/jp/app/v1/config/getIndustryGroup";

        // The request body is the map inherited from BaseActivity, and the result reaches
        // typesHandler as a SelectMerchantTypeResp.
        CommonController.getInstance().postWithAK(url, map, this, typesHandler, SelectMerchantTypeResp.class);
    }

    /**
     * 按行业分组生成类型按钮，每行4个；
     * 超过12个时只显示前3行，第12个位置为展开按钮
     * @param result 行业分组数据
     */
    public static void populateTypes(final DzSelectedMerchantTypeActivity activity,final SelectMerchantTypeResp result) {

        LinearLayout rootElement = activity.categoryContainer;
        // Clearing first lets this method be called again with a new response without duplicating
        // headers or rows.
        rootElement.removeAllViews();
        // Each industry contributes one header block and then its rows directly to
        // categoryContainer, so the rows are siblings of the header, not children of it.
        for (int i = 0; i < result.data.size(); i++) {
            LinearLayout first_ll = new LinearLayout(activity);
            first_ll.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams m_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            first_ll.setLayoutParams(m_layoutParams);

            TextView text = new TextView(activity);
            text.setText(result.data.get(i).title);
            // The same drawable is set once per group, so an industry with no groups gets no arrow
            // icon.
            for (int k = 0; k < result.data.get(i).groups.size(); k++) {
                text.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.arrow_down),null,null,null);
            }
            text.setCompoundDrawablePadding(Utility.dip2px(activity, 8));
            text.setTextColor(activity.getResources().getColor(R.color.rb_blue_font));
            text.setTextSize(16);
            // The bottom padding of 10 is in raw pixels while the other three sides are converted
            // from dp.
            text.setPadding(Utility.dip2px(activity, 5), Utility.dip2px(activity, 10), Utility.dip2px(activity, 5), 10);
            first_ll.addView(text);
            activity.categoryContainer.addView(first_ll);

            // With more than 12 groups, rows from the fourth on start hidden and the twelfth slot
            // becomes an expand control; for example, 14 groups give rows starting at k = 0, 4, 8
            // and 12, and the last row (k = 12, 13) is hidden.
            if (result.data.get(i).groups.size() > 12) {
                Log.i("aab","i = "+i+"; result.data.get(i).groups.size() = "+result.data.get(i).groups.size());
                for (int k = 0; k < result.data.get(i).groups.size(); k++) {

                    // A new horizontal row opens at every fourth label; each label is then
                    // appended to the container's last child, which is this row.
                    if (k % 4 == 0) {
                        LinearLayout ll = new LinearLayout(activity);
                        ll.setOrientation(LinearLayout.HORIZONTAL);
                        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        // Hidden rows get a tag built from the industry and the index of their
                        // first label, e.g. "2~12" for the fourth row of industry 2.
                        if (k / 4 >= 3) {
                            ll.setVisibility(View.GONE);
                            ll.setTag(i+"~"+k);
                            Log.i("aab", "i + ~ + k = " + i+"~"+k);
                        }
                        activity.categoryContainer.addView(ll);
                    }

                    TextView tv = new TextView(activity);
                    tv.setPadding(8, Utility.dip2px(activity, 14), 10, Utility.dip2px(activity, 14));
                    tv.setText(result.data.get(i).groups.get(k).title);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = Utility.dip2px(activity, 1);
                    params.leftMargin = Utility.dip2px(activity, 1);
                    params.topMargin = Utility.dip2px(activity, 2);
                    // Weight 1 with a MATCH_PARENT width splits a row evenly among its children,
                    // which is why short rows are padded below.
                    params.weight = 1;
                    tv.setLayoutParams(params);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(12);
                    // The "i-k" tag identifies the label, and toggleSelection compares these tags
                    // to detect a repeat tap.
                    tv.setTag(i+"-"+k);
                    tv.setBackgroundResource(R.color.white);
                    tv.setTextColor(activity.getResources().getColor(R.color.black));

                    tv.setOnClickListener(new MerchantGroupPickListener(activity, i, tv, result, k));
                    // The twelfth position (k = 11) shows only an arrow, and its click listener is
                    // replaced by ExpandGroupsClickListener, so the pick listener set just above
                    // is dropped for that label.
                    if (k == 11) {
                        tv.setText("");
                        tv.setBackgroundResource(R.drawable.arrow_up_xml);
                        tv.setLayoutParams(params);
                        tv.setOnClickListener(new ExpandGroupsClickListener(activity, tv, result, i));
                    }
                    ((LinearLayout) activity.categoryContainer.getChildAt(activity.categoryContainer.getChildCount() - 1)).addView(tv);

                    // Labels past the twelfth are hidden individually as well as through their
                    // rows.
                    if (k >= 12) {
                        tv.setVisibility(View.GONE);
                    }
                    // After the last label, the final row is filled up to four with invisible
                    // placeholders tagged "more" so widths stay equal; 13 groups leave 13 % 4 = 1
                    // label in the last row and get three placeholders, while a remainder of 0
                    // needs none.
                    if (result.data.get(i).groups.size() == k + 1) {
                        int j = result.data.get(i).groups.size() % 4;
                        if (j == 1) {
                            TextView tv1 = new TextView(activity);
                            // Placeholders reuse the last label's layout params, so they get the
                            // same weight and margins.
                            tv1.setLayoutParams(params);
                            tv1.setTag("more");
                            tv1.setVisibility(View.INVISIBLE);
                            TextView tv2 = new TextView(activity);
                            tv2.setLayoutParams(params);
                            tv2.setTag("more");
                            tv2.setVisibility(View.INVISIBLE);
                            TextView tv3 = new TextView(activity);
                            tv3.setLayoutParams(params);
                            tv3.setTag("more");
                            tv3.setVisibility(View.INVISIBLE);

                            ((LinearLayout) activity.categoryContainer.getChildAt(activity.categoryContainer.getChildCount() - 1)).addView(tv1);
                            ((LinearLayout) activity.categoryContainer.getChildAt(activity.categoryContainer.getChildCount() - 1)).addView(tv2);
                            ((LinearLayout) activity.categoryContainer.getChildAt(activity.categoryContainer.getChildCount() - 1)).addView(tv3);
                        }
                        if (j == 2) {
                            TextView tv1 = new TextView(activity);
                            tv1.setLayoutParams(params);
                            tv1.setTag("more");
                            tv1.setVisibility(View.INVISIBLE);
                            TextView tv2 = new TextView(activity);
                            tv2.setLayoutParams(params);
                            tv2.setTag("more");
                            tv2.setVisibility(View.INVISIBLE);

                            ((LinearLayout) activity.categoryContainer.getChildAt(activity.categoryContainer.getChildCount() - 1)).addView(tv1);
                            ((LinearLayout) activity.categoryContainer.getChildAt(activity.categoryContainer.getChildCount() - 1)).addView(tv2);
                        }
                        if (j == 3) {
                            TextView tv1 = new TextView(activity);
                            tv1.setLayoutParams(params);
                            tv1.setTag("more");
                            tv1.setVisibility(View.INVISIBLE);

                            ((LinearLayout) activity.categoryContainer.getChildAt(activity.categoryContainer.getChildCount() - 1)).addView(tv1);
                        }
                    }
                }
            } else {
                // Twelve or fewer groups are laid out fully visible by addGroupViews.
                activity.addGroupViews(result, i);
            }
        }
    }

    /**
     * 将帅选的item添加至集合与之对应的view添加至另外一个集合
     * 如果已存在集合中，则移除
     * <p/>
     * 如果集合已达3种，则不允许添加toast提醒
     * <p/>
     * 切换到其他分组时清空已选
     */
    public static void  toggleSelection(final DzSelectedMerchantTypeActivity activity,int i, TextView tv, MoreMechantDetailItem item) {
        // Tapping in a different industry first resets every highlighted label to white with black
        // text and empties both lists.
        if (activity.selectIndex != i) {
            for (int j = 0; j < activity.selectedViews.size(); j++) {
                activity.selectedViews.get(j).setBackgroundResource(R.color.white);
                activity.selectedViews.get(j).setTextColor(activity.getResources().getColor(R.color.black));
            }
            activity.selectedViews.clear();
            activity.selectedItems.clear();
            activity.selectIndex = -1;
        }
        // The loop leaves isExist true only when no selected label has the tapped label's tag, so
        // here it means the label is not yet selected.
        if (activity.selectedViews.size() > 0) {
            boolean isExist = false;
            for (int j = 0; j < activity.selectedViews.size(); j++) {
                if (activity.selectedViews.get(j).getTag().equals(tv.getTag())) {
                    isExist = false;
                    break;
                } else {
                    isExist = true;
                }
            }
            if (isExist) {
                // A fourth pick is refused with a toast and returns before the counter text is
                // touched; e.g. with three labels selected in industry 0, a new label in industry
                // 0 only shows the toast.
                if (activity.selectedViews.size() >= 3) {
                    MentionUtil.showToast(activity, "只能选择三种类型哦~");
                    return;
                } else {
                    tv.setBackgroundResource(R.drawable.button_xml_selected);
                    tv.setTextColor(activity.getResources().getColor(R.color.white));
                    activity.selectedViews.add(tv);
                    activity.selectedItems.add(item);
                }
            } else {
                // A repeat tap deselects: colours revert and both the label and its item are
                // removed.
                tv.setBackgroundResource(R.color.white);
                tv.setTextColor(activity.getResources().getColor(R.color.black));
                activity.selectedViews.remove(tv);
                activity.selectedItems.remove(item);
            }

        } else {
            // The first pick after an empty selection is added without any tag check.
            activity.selectedViews.add(tv);
            activity.selectedItems.add(item);
            tv.setBackgroundResource(R.drawable.button_xml_selected);
            tv.setTextColor(activity.getResources().getColor(R.color.white));
        }
        // The confirm button shows the count out of three, e.g. "确定（ 2/3 ）" after two picks.
        activity.confirmBtn.setText("确定（ " + activity.selectedViews.size() + "/3 ）");
        // Recording the industry here is what lets the next call detect a switch.
        activity.selectIndex = i;
    }

    /**
     * Builds the same grid as populateTypes but with every row and label visible, no expand
     * control and MerchantGroupSelectListener as the click handler. Rows are appended to the end
     * of categoryContainer, so the industry's header must already be there.
     */
    private void addGroupViews(final SelectMerchantTypeResp result, final int i) {
        for (int k = 0; k < result.data.get(i).groups.size(); k++) {

            if (k % 4 == 0) {
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                categoryContainer.addView(ll);
            }

            TextView tv = new TextView(this);
            tv.setPadding(8, Utility.dip2px(this, 14), 10, Utility.dip2px(this, 14));
            tv.setText(result.data.get(i).groups.get(k).title);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Utility.dip2px(this, 1);
            params.leftMargin = Utility.dip2px(this, 1);
            params.topMargin = Utility.dip2px(this, 2);
            params.weight = 1;
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(12);
            tv.setTag(i + "-" + k);
            tv.setBackgroundResource(R.color.white);
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setOnClickListener(new MerchantGroupSelectListener(this, i, tv, result, k));

            ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(tv);
            // Pads the last row the same way as populateTypes; e.g. 6 groups leave 2 labels in the
            // last row and get two placeholders.
            if (result.data.get(i).groups.size() == k + 1) {
                int j = result.data.get(i).groups.size() % 4;
                if (j == 1) {
                    TextView tv1 = new TextView(this);
                    tv1.setLayoutParams(params);
                    tv1.setTag("more");
                    tv1.setVisibility(View.INVISIBLE);
                    TextView tv2 = new TextView(this);
                    tv2.setLayoutParams(params);
                    tv2.setTag("more");
                    tv2.setVisibility(View.INVISIBLE);
                    TextView tv3 = new TextView(this);
                    tv3.setLayoutParams(params);
                    tv3.setTag("more");
                    tv3.setVisibility(View.INVISIBLE);

                    ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(tv1);
                    ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(tv2);
                    ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(tv3);
                }
                if (j == 2) {
                    TextView tv1 = new TextView(this);
                    tv1.setLayoutParams(params);
                    tv1.setTag("more");
                    tv1.setVisibility(View.INVISIBLE);
                    TextView tv2 = new TextView(this);
                    tv2.setLayoutParams(params);
                    tv2.setTag("more");
                    tv2.setVisibility(View.INVISIBLE);

                    ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(tv1);
                    ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(tv2);
                }
                if (j == 3) {
                    TextView tv1 = new TextView(this);
                    tv1.setLayoutParams(params);
                    tv1.setTag("more");
                    tv1.setVisibility(View.INVISIBLE);

                    ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(tv1);
                }
            }
        }
    }

}
