/*
 * Shows the districts of one city as a four-column grid of tappable cells and lets the user pick
 * up to three of them. onCreate posts a district query for selectCityId, passing
 * AreaV2AddressHandler and AddressResp.class along. renderAreas builds the grid from an
 * AddressResp. Each cell's click listener receives the cell, its index and the response.
 * toggleArea updates mSelectedViews and mSelectedItems together and refreshes the count on the
 * confirm button. The public static accessors let the outside handler and listener classes reach
 * the private fields.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.AddressItem;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.Utility;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaV2AddressHandler;
import unnamed.AreaV2CloseListener;
import unnamed.AreaV2ConfirmListener;
import unnamed.AreaV2ItemClickListener;

public class IntentAreaActivityV2 extends BaseActivity{

    private TextView title;
    private ImageView close;
    private LinearLayout cityContainer;
    private BootstrapButton confirmSelect;
    /**
     * Cells currently highlighted, in the order they were picked; toggleArea changes this list and
     * mSelectedItems in the same step.
     */
    private List<TextView> mSelectedViews = new ArrayList<>();
    /**
     * Address entries the user picked; getSelectedItems hands out this list itself, not a copy.
     */
    private ArrayList<AddressItem> mSelectedItems = new ArrayList();
    /**
     * Both values come from the launching intent in init; the id is sent as the parent id of the
     * district query.
     */
    private String selectCityName,selectCityId;

    /**
     * Last district response stored through setAddressResp; null until that is called.
     */
    private AddressResp addressResp;

    /**
     * Built with a reference to this activity, so it can reach the static methods below.
     */
    private Handler handler = new AreaV2AddressHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // map is inherited rather than declared here; selectCityId holds the intent value at this
        // point only if init has already run.
        map.put("uid", Common.getUID(IntentAreaActivityV2.this));
        map.put("type","district");
        map.put("id",selectCityId);

        // The call returns nothing, so the parsed AddressResp has to come back through handler.
        CommonController.getInstance().post("http://api.jobsite.example/User/getAddress", map, this,
                handler, AddressResp.class);
    }



    @Override
    public void init() {
        // Either extra may be absent, in which case the field stays null.
        selectCityName = getIntent().getStringExtra("selectCityName");
        selectCityId = getIntent().getStringExtra("selectCityId");
        title = (TextView) findViewById(R.id.header_title);
        title.setText("选择地区");
        close = (ImageView) findViewById(R.id.back);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new AreaV2CloseListener(this));
        cityContainer = (LinearLayout) findViewById(R.id.city_container);
        confirmSelect = (BootstrapButton) findViewById(R.id.confirm_select);
        confirmSelect.setOnClickListener(new AreaV2ConfirmListener(this));

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_area_list_v2);
    }


    /**
     * Rebuilds the grid from scratch: removeAllViews drops earlier rows, so a second call does not
     * duplicate cells. Every fourth item starts a new horizontal row, and each cell goes into the
     * last row in the container. An empty list leaves the container empty.
     */
    public static void renderAreas(final  IntentAreaActivityV2 activity, final AddressResp addressResp) {
        activity.cityContainer.removeAllViews();
        int i = 0;
        while (i < addressResp.list.size()) {
            // Example: with 6 items, i = 0 and i = 4 open rows, giving a row of 4 cells and a row
            // of 2.
            if (i % 4 == 0) {
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(params);
                activity.cityContainer.addView(linearLayout);
            }

            final TextView textView = new TextView(activity);
            // Left and right padding are raw pixels (8 and 10), while top and bottom are 14dp
            // converted to pixels.
            textView.setPadding(8,Utility.dip2px(activity,14),10, Utility.dip2px(activity,14));
            textView.setText(addressResp.list.get(i).title);
            LinearLayout.LayoutParams tvPa = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tvPa.rightMargin = Utility.dip2px(activity, 1);
            tvPa.leftMargin = Utility.dip2px(activity, 1);
            tvPa.topMargin = Utility.dip2px(activity, 2);
            // MATCH_PARENT width with weight 1 makes the cells in a row split its width equally,
            // which is why a short last row is padded below.
            tvPa.weight = 1;
            textView.setLayoutParams(tvPa);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // The tag is the index written twice, e.g. index 5 gives "5-5". toggleArea compares
            // tags to tell whether a tapped cell is already selected, so tags must stay unique
            // within one render.
            textView.setTag(i + "-" + i);
            textView.setBackgroundResource(R.color.pure_white);
            textView.setTextColor(activity.getResources().getColor(R.color.text_primary));

            final int finalIndex = i;
            textView.setOnClickListener(new AreaV2ItemClickListener(activity, finalIndex, textView, addressResp));
            ((LinearLayout)activity.cityContainer.getChildAt(activity.cityContainer.getChildCount() - 1)).addView(textView);
            i++;
            // 最后一行不满4个时，用不可见的占位视图补齐
            if (addressResp.list.size() == i) {
                // size % 4 is the number of real cells in the last row, and 4 minus that many
                // blanks are added. Example: 6 items give 6 % 4 = 2, so two blanks. A result of 0
                // means the last row is full and nothing is added.
                int SIZE_4 = addressResp.list.size() % 4;
                if (SIZE_4 == 1) {
                    TextView blank = new TextView(activity);
                    blank.setLayoutParams(tvPa);
                    // Blanks get no click listener, and their tag "more" never equals an index tag
                    // such as "3-3".
                    blank.setTag("more");
                    // INVISIBLE, unlike GONE, keeps the view's weighted space, so the real cells
                    // in a short row stay as wide as those in full rows.
                    blank.setVisibility(View.INVISIBLE);
                    TextView blank1 = new TextView(activity);
                    blank1.setLayoutParams(tvPa);
                    blank1.setTag("more");
                    blank1.setVisibility(View.INVISIBLE);
                    TextView blank2 = new TextView(activity);
                    blank2.setLayoutParams(tvPa);
                    blank2.setTag("more");
                    blank2.setVisibility(View.INVISIBLE);
                    ((LinearLayout)activity.cityContainer.getChildAt(activity.cityContainer.getChildCount() - 1)).addView(blank);
                    ((LinearLayout)activity.cityContainer.getChildAt(activity.cityContainer.getChildCount() - 1)).addView(blank1);
                    ((LinearLayout)activity.cityContainer.getChildAt(activity.cityContainer.getChildCount() - 1)).addView(blank2);
                }
                if (SIZE_4 == 2) {
                    TextView blank = new TextView(activity);
                    blank.setLayoutParams(tvPa);
                    blank.setTag("more");
                    blank.setVisibility(View.INVISIBLE);
                    TextView blank1 = new TextView(activity);
                    blank1.setLayoutParams(tvPa);
                    blank1.setTag("more");
                    blank1.setVisibility(View.INVISIBLE);
                    ((LinearLayout)activity.cityContainer.getChildAt(activity.cityContainer.getChildCount() - 1)).addView(blank);
                    ((LinearLayout)activity.cityContainer.getChildAt(activity.cityContainer.getChildCount() - 1)).addView(blank1);
                }
                if (SIZE_4 == 3) {
                    TextView blank = new TextView(activity);
                    blank.setLayoutParams(tvPa);
                    blank.setTag("more");
                    blank.setVisibility(View.INVISIBLE);
                    ((LinearLayout)activity.cityContainer.getChildAt(activity.cityContainer.getChildCount() - 1)).addView(blank);
                }

            }
        }
    }

    /**
     * Toggles one cell in or out of the selection, capped at three. When nothing is selected, the
     * cell is added directly. Otherwise the tags are scanned to tell a re-tap, which deselects,
     * from a new pick.
     */
    public static void toggleArea(IntentAreaActivityV2 activity, TextView onTxt, AddressItem item) {
        boolean noSelectedView = true;
        if (activity.mSelectedViews.size() > 0) {
            for (int i = 0; i < activity.mSelectedViews.size(); i++) {
                // Matching is by tag value, not by view identity.
                if (activity.mSelectedViews.get(i).getTag().equals(onTxt.getTag())) {
                    noSelectedView = false;
                    break;
                }
            }
            if (noSelectedView) {
                // Example: with three cells picked, a fourth new tap stops here. Tapping one of
                // the three still deselects it, because that path skips this check.
                if (activity.mSelectedViews.size() >= 3) {
                    MentionUtil.showToast(activity, "只能选择三个地区哦~");
                    return;
                }
                onTxt.setBackgroundResource(R.color.flow_content_selected);
                onTxt.setTextColor(activity.getResources().getColor(R.color.pure_white));
                activity.mSelectedViews.add(onTxt);
                activity.mSelectedItems.add(item);
            } else {
                onTxt.setBackgroundResource(R.color.pure_white);
                onTxt.setTextColor(activity.getResources().getColor(R.color.text_primary));
                // Both lists lose the entry in the same step, mirroring the add branch.
                activity.mSelectedViews.remove(onTxt);
                activity.mSelectedItems.remove(item);
            }
        } else {
            activity.mSelectedViews.add(onTxt);
            activity.mSelectedItems.add(item);
            onTxt.setBackgroundResource(R.color.flow_content_selected);
            onTxt.setTextColor(activity.getResources().getColor(R.color.pure_white));
        }

        // Runs after every add or remove; e.g. two picks show "确定（ 2/3 ）". The early return above
        // skips it, so the count is left unchanged.
        activity.confirmSelect.setText("确定（ "+ activity.mSelectedViews.size() +"/3 ）");

    }

    public static AddressResp getAddressResp(IntentAreaActivityV2 activity) {
        return activity.addressResp;
    }

    /**
     * Stores the response and returns it, so a caller can assign and use it in one expression.
     */
    public static AddressResp setAddressResp(IntentAreaActivityV2 activity, AddressResp addressResp) {
        activity.addressResp = addressResp;
        return activity.addressResp;
    }

    public static ArrayList getSelectedItems(IntentAreaActivityV2 activity) {
        return activity.mSelectedItems;
    }

    public static String getSelectCityId(IntentAreaActivityV2 activity) {
        return activity.selectCityId;
    }

    public static String getSelectCityName(IntentAreaActivityV2 activity) {
        return activity.selectCityName;
    }

}
