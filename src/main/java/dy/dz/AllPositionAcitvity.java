/*
 * Lets the user pick job positions grouped by industry and shows the picks as removable tags.
 * onCreate reads the launch extras and posts one request, whose DzPositionResp reply goes to a
 * PositionSelectHandler built with this activity. renderIndustries builds one header block per
 * industry, followed by four-column rows of position tags from addPositionViews.
 * renderPositionTags rebuilds the selected-tag area from a list of PositionListItem, wrapping the
 * tags into rows by their measured width. The static accessors and the two render methods take the
 * activity as an argument, so that listener and handler classes in another package can read and
 * change its private state.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.DzPositionResp;
import dy.bean.PositionListItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.Utility;
import dy.view.LabelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmPositionClickListener;
import unnamed.PositionCloseClickListener;
import unnamed.PositionItemClickListener;
import unnamed.PositionSelectHandler;
import unnamed.RemovePositionClickListener;

/**
 * Description: 选择职位activity
 */
public class AllPositionAcitvity extends BaseActivity {

    private TextView titleView;
    private ImageView backButton;
    private LinearLayout industryContainer;
    private LinearLayout selectedContainer;
    private View emptyView;
    /**
     * Latest industry/position reply; it is stored and read only through the static
     * setPositionResp and getPositionResp accessors.
     */
    private DzPositionResp positionResp;
    private BootstrapButton confirmButton;
    private RelativeLayout filterLayout;
    /**
     * Wrap limit for renderPositionTags, set in onCreate. If it were still 0 there, every row
     * would overflow after its first tag, so each tag would get a row of its own.
     */
    private int screenWidth;
    private String indexId;
    /**
     * Compared with "findJob" in onCreate to decide whether the price-range bar is hidden.
     */
    private String from;//点击的来源
    private List<TextView> positionViews = new ArrayList<>();
    /**
     * Receives the reply of the request posted in onCreate and is constructed holding this
     * activity.
     */
    private Handler handler = new PositionSelectHandler(AllPositionAcitvity.this);
    /**
     * getPositionItems returns this same list object rather than a copy, so callers change the
     * selection in place.
     */
    private ArrayList<PositionListItem> positionItems = new ArrayList<>();

    public static DzPositionResp getPositionResp(AllPositionAcitvity allPositionAcitvity) {
        return allPositionAcitvity.positionResp;
    }

    /**
     * Stores the reply and returns that same object, so a caller can assign and use it in one
     * expression.
     */
    public static DzPositionResp setPositionResp(AllPositionAcitvity allPositionAcitvity, DzPositionResp positionResp) {
        allPositionAcitvity.positionResp = positionResp;
        return positionResp;
    }

    public static String getIndexId(AllPositionAcitvity allPositionAcitvity) {
        return allPositionAcitvity.indexId;
    }

    public static ArrayList getPositionItems(AllPositionAcitvity allPositionAcitvity) {
        return allPositionAcitvity.positionItems;
    }

    public static LinearLayout getSelectedContainer(AllPositionAcitvity allPositionAcitvity) {
        return allPositionAcitvity.selectedContainer;
    }

    public static View getEmptyView(AllPositionAcitvity allPositionAcitvity) {
        return allPositionAcitvity.emptyView;
    }

    public static BootstrapButton getConfirmButton(AllPositionAcitvity allPositionAcitvity) {
        return allPositionAcitvity.confirmButton;
    }

    public static String getFrom(AllPositionAcitvity allPositionAcitvity) {
        return allPositionAcitvity.from;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be absent and give null. TextUtils.equals treats null as unequal to
        // "findJob", so the filter bar then stays visible.
        indexId = getIntent().getStringExtra("index_id");
        from = getIntent().getStringExtra("from");

        // filterLayout is assigned only in init(), so init must already have run by this point or
        // this line dereferences null.
        if(TextUtils.equals(from, "findJob"))
            filterLayout.setVisibility(View.GONE);
        screenWidth = Utility.getScreenWidth(AllPositionAcitvity.this);
        // The reply is parsed as DzPositionResp and delivered to handler instead of being returned
        // here.
        CommonController.getInstance().post("https://api.jobapp.example/System/get_industry_position", map, AllPositionAcitvity.this, handler, DzPositionResp.class);
    }

    @Override
    public void init() {
        // findViewById only finds these views once loadViewLayout has set the layout, so that must
        // come first.
        titleView = (TextView) findViewById(R.id.title_general_view);
        titleView.setText("选择职位");
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PositionCloseClickListener(AllPositionAcitvity.this));
        industryContainer = (LinearLayout) findViewById(R.id.ll_position_list_container);
        selectedContainer = (LinearLayout) findViewById(R.id.ll_selected_tag_container);
        emptyView = findViewById(R.id.view_empty_view);
        confirmButton = (BootstrapButton) findViewById(R.id.bt_position_confirm);
        // Price-range bar, which onCreate hides when the screen was opened from "findJob".
        filterLayout = (RelativeLayout) findViewById(R.id.rl_price_range);
        confirmButton.setOnClickListener(new ConfirmPositionClickListener(AllPositionAcitvity.this));

    }

    /**
     * 格式话一级目录对应的职位列表
     * @param positionResp 职位列表数据
     * @param i 指定行业
     */
    private void addPositionViews(DzPositionResp positionResp, final int i) {
        // Each position becomes an equal-width tag in a row of four. The rows are added directly
        // to industryContainer after the industry's header block, and each tag goes into the
        // container's last child, which is the row opened when j % 4 == 0. Example: 6 positions
        // give one row of 4, then a row of 2 followed by 2 fillers. An empty positions list adds
        // no rows.
        for (int j=0; j<positionResp.list.industries.get(i).positions.size(); j++){
            //每行只有4个职位tag
            if(j % 4 == 0){
                // Because j == 0 always opens a row first, the cast of the last child below never
                // lands on the industry header block.
                LinearLayout line_1 = new LinearLayout(AllPositionAcitvity.this);
                line_1.setOrientation(LinearLayout.HORIZONTAL);
                line_1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                industryContainer.addView(line_1);
            }
            TextView green = new TextView(AllPositionAcitvity.this);
            // Horizontal padding is in raw pixels (8 and 10), while vertical padding is 14dp.
            green.setPadding(8, Utility.dip2px(AllPositionAcitvity.this, 14), 10, Utility.dip2px(AllPositionAcitvity.this, 14));
            green.setText(positionResp.list.industries.get(i).positions.get(j).title);
            green.setSingleLine(true);
            green.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Utility.dip2px(AllPositionAcitvity.this, 1);
            params.leftMargin = Utility.dip2px(AllPositionAcitvity.this, 1);
            params.topMargin = Utility.dip2px(AllPositionAcitvity.this, 2);
            // MATCH_PARENT width with weight 1 splits the row width evenly among its four
            // children.
            params.weight = 1;
            green.setLayoutParams(params);
            green.setGravity(Gravity.CENTER);
            green.setTextSize(12);
            // The "i-j" tag records the industry index and position index of this view.
            green.setTag(i + "-" + j);
            green.setBackgroundResource(R.drawable.position_item_selector);
            green.setTextColor(getResources().getColor(R.color.comment_bootstrap_default_color));
            // The listener receives the whole reply plus both indices.
            green.setOnClickListener(new PositionItemClickListener(AllPositionAcitvity.this, positionResp, i, j));
            ((LinearLayout)industryContainer.getChildAt(industryContainer.getChildCount() - 1)).addView(green);
            //最后一行用不可见的view补齐到4个
            if(positionResp.list.industries.get(i).positions.size() == (j+1)){
                // lastSize is the number of tags in the final row; 0 means that row is already
                // full and needs no fillers. Example: 9 positions give 9 % 4 = 1, so three fillers
                // follow.
                int lastSize = positionResp.list.industries.get(i).positions.size() % 4;
                if(lastSize == 1){
                    TextView view1 = new TextView(AllPositionAcitvity.this);
                    // Fillers reuse the last tag's params, so they get the same weight and
                    // margins.
                    view1.setLayoutParams(params);
                    view1.setTag("more");
                    // INVISIBLE still takes its weighted share of the row, unlike GONE, and that
                    // keeps the real tags at a quarter width.
                    view1.setVisibility(View.INVISIBLE);
                    TextView view2 = new TextView(AllPositionAcitvity.this);
                    view2.setLayoutParams(params);
                    view2.setTag("more");
                    view2.setVisibility(View.INVISIBLE);
                    TextView view3 = new TextView(AllPositionAcitvity.this);
                    view3.setLayoutParams(params);
                    view3.setTag("more");
                    view3.setVisibility(View.INVISIBLE);
                    ((LinearLayout)industryContainer.getChildAt(industryContainer.getChildCount() - 1)).addView(view1);
                    ((LinearLayout)industryContainer.getChildAt(industryContainer.getChildCount() - 1)).addView(view2);
                    ((LinearLayout)industryContainer.getChildAt(industryContainer.getChildCount() - 1)).addView(view3);
                }
                if(lastSize == 2){
                    TextView view1 = new TextView(AllPositionAcitvity.this);
                    view1.setLayoutParams(params);
                    view1.setTag("more");
                    view1.setVisibility(View.INVISIBLE);
                    TextView view2 = new TextView(AllPositionAcitvity.this);
                    view2.setLayoutParams(params);
                    view2.setTag("more");
                    view2.setVisibility(View.INVISIBLE);
                    ((LinearLayout)industryContainer.getChildAt(industryContainer.getChildCount() - 1)).addView(view1);
                    ((LinearLayout)industryContainer.getChildAt(industryContainer.getChildCount() - 1)).addView(view2);
                }
                if(lastSize == 3) {
                    TextView view1 = new TextView(AllPositionAcitvity.this);
                    view1.setLayoutParams(params);
                    view1.setTag("more");
                    view1.setVisibility(View.INVISIBLE);
                    ((LinearLayout)industryContainer.getChildAt(industryContainer.getChildCount() - 1)).addView(view1);
                }
            }
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_all_position);
    }

    /**
     * 更新已选中标签
     */
    public static void renderPositionTags(AllPositionAcitvity allPositionAcitvity, ArrayList list) {
        // All rows are built in a fresh container and swapped in at the end, replacing any earlier
        // tags.
        LinearLayout mainContainer = (LinearLayout) allPositionAcitvity.getLayoutInflater().inflate(R.layout.fast_skill, null);
        mainContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The for loop opens one row per pass, while the inner while advances i itself. After the
        // last item, the for's i++ ends the loop; after a break, it returns i to the tag that did
        // not fit.
        for (int i = 0; i < list.size(); i++) {
            LinearLayout containerView = new LinearLayout(allPositionAcitvity);
            LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            childLayoutParams.rightMargin = Common.dip2px(allPositionAcitvity, 5);
            childLayoutParams.leftMargin = Common.dip2px(allPositionAcitvity, 5);
            childLayoutParams.topMargin = Common.dip2px(allPositionAcitvity, 0);
            containerView.setLayoutParams(childLayoutParams);
            // Starts at 10dp to cover the row's 5dp left and 5dp right margins.
            int totalWidth = Common.dip2px(allPositionAcitvity, 10);
            while (i < list.size()) {
                LinearLayout positionContainer = (LinearLayout) allPositionAcitvity.getLayoutInflater().inflate(R.layout.label1, null);
                LabelView labelView = (LabelView) positionContainer.findViewById(R.id.laberView);
                labelView.setLeftText(((PositionListItem) (list.get(i))).title);
                labelView.setRightNumber("0");
                // The listener gets i before the increment below, which is this tag's index in
                // list.
                labelView.setOnClickListener(new RemovePositionClickListener(allPositionAcitvity, i));
                positionContainer.setTag(i);
                positionContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                positionContainer.requestLayout();
                // UNSPECIFIED lets the label report its natural width before it is attached to a
                // parent.
                positionContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalWidth += positionContainer.getMeasuredWidth();
                // A row always takes at least one tag, even one wider than the screen, so the loop
                // cannot stall. Example with screenWidth 1080, 10dp = 30, 5dp = 15 and labels 400
                // wide: 430 and 830 fit, but 1230 + 15 > 1080, so the third label goes to a new
                // row.
                if(totalWidth + Common.dip2px(allPositionAcitvity, 5) > allPositionAcitvity.screenWidth && containerView.getChildCount() > 0){
                    //放不下的标签留到下一行
                    i--;
                    break;
                }else{
                    i++;
                }
                containerView.addView(positionContainer);
            }
            mainContainer.addView(containerView);
        }
        // With an empty list, the selected area ends up holding only an empty mainContainer.
        allPositionAcitvity.selectedContainer.removeAllViewsInLayout();
        allPositionAcitvity.selectedContainer.addView(mainContainer);

    }

    /**
     * 渲染所有行业及其职位
     */
    public static void renderIndustries(AllPositionAcitvity allPositionAcitvity, DzPositionResp positionResp) {
        // Clearing first lets a new reply be rendered without duplicating rows.
        allPositionAcitvity.industryContainer.removeAllViews();
        for (int i = 0; i < positionResp.list.industries.size(); i++) {
            LinearLayout first_part_layout = new LinearLayout(allPositionAcitvity);
            first_part_layout.setOrientation(LinearLayout.VERTICAL);
            first_part_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView industryView = new TextView(allPositionAcitvity);
            industryView.setText(positionResp.list.industries.get(i).title);
            // Setting the same drawable once per position leaves a single triangle. The net effect
            // is that only industries with at least one position get the icon.
            for(int j=0; j<positionResp.list.industries.get(i).positions.size(); j++){
                industryView.setCompoundDrawablesWithIntrinsicBounds(allPositionAcitvity.getResources().getDrawable(R.drawable.triangle) ,null,null, null);
            }
            industryView.setCompoundDrawablePadding(Utility.dip2px(allPositionAcitvity, 8));
            industryView.setTextColor(allPositionAcitvity.getResources().getColor(R.color.common_font_color));
            industryView.setTextSize(16);
            // Bottom padding is 10 raw pixels, while the other sides are in dp.
            industryView.setPadding(Utility.dip2px(allPositionAcitvity, 5), Utility.dip2px(allPositionAcitvity, 10), Utility.dip2px(allPositionAcitvity, 5), 10);
            first_part_layout.addView(industryView);
            // Added before addPositionViews runs, so the rows it appends land below this header.
            allPositionAcitvity.industryContainer.addView(first_part_layout);
            allPositionAcitvity.addPositionViews(positionResp, i);
        }
    }
}
