/*
 * Lets the user pick up to three positions from an industry-grouped grid fetched from the server,
 * and shows the picks as chips in a floating panel. onCreate reads the intent extras and posts the
 * request whose parsed DzPositionResp is delivered to PositionResultHandler2. renderIndustries
 * rebuilds the grid, and addIndustryPositions lays out each industry's positions in rows of four.
 * toggleSelection takes a tapped cell and its item, keeps selectedViews and selectedItems in step,
 * enforces the limit, re-renders the chips and updates the confirm label. The static accessors
 * expose the private state to the listener and handler classes that are given this activity.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import dy.util.MentionUtil;
import dy.util.Utility;
import dy.view.LabelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MorePositionFinishClickListener;
import unnamed.PositionConfirmClickListener;
import unnamed.PositionItemClickListener3;
import unnamed.PositionRemoveClickListener;
import unnamed.PositionResultHandler2;

public class MorePositionAcitvity extends BaseActivity{

    /**
     * Last response stored through setPositionResp; it is only written and read via the static
     * accessors.
     */
    private DzPositionResp positionResp;
    private TextView titleText;
    private ImageView backButton;
    private LinearLayout industryContainer;
    /**
     * Chosen positions in pick order. selectedViews holds the highlighted cells for the same
     * picks, and toggleSelection changes both lists together. This list is also checked while the
     * grid is built, so earlier picks come back highlighted.
     */
    private ArrayList<PositionListItem> selectedItems = new ArrayList<PositionListItem>();
    private String indexId;
    private String from;
    private LinearLayout selectedContainer;
    private View selectedPanel;
    private BootstrapButton confirmButton;
    private RelativeLayout bottomLayout;
    /**
     * Index of the industry of the latest pick, or of the last highlighted cell found while the
     * grid was built.
     */
    private int selectedIndustry;
    /**
     * Pixel width used as the row budget when chips are wrapped in renderSelectedItems; it is set
     * in onCreate before the request goes out.
     */
    private int screenWidth;
    private List<TextView> selectedViews = new ArrayList<TextView>();
    private Handler responseHandler = new PositionResultHandler2(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // index_id and from are kept for the accessors; from equal to findJob hides the bottom
        // confirm bar.
        indexId = getIntent().getStringExtra("index_id");
        from = getIntent().getStringExtra("from");
        final String title = getIntent().getStringExtra("title");
        // titleText is used here after super.onCreate, so the view lookups in init must already
        // have run; an empty or missing title keeps the default text set there.
        if (!TextUtils.isEmpty(title)){
            titleText.setText(title);
        }
        if (TextUtils.equals(from, "findJob")){
            bottomLayout.setVisibility(View.GONE);
        }
        screenWidth = Utility.getScreenWidth(this);
        // The response is not returned here: it is parsed as DzPositionResp and delivered to
        // responseHandler.
        CommonController.getInstance().post("http://api.jobapp.example/System/get_industry_position", map, this, responseHandler, DzPositionResp.class);
    }

    @Override
    public void init() {
        // Looks up the views and wires the back and confirm buttons; every other method assumes
        // these fields are set.
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("选择职位");
        backButton = (ImageView) findViewById(R.id.action_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MorePositionFinishClickListener(this));
        industryContainer = (LinearLayout) findViewById(R.id.linear_industry_container);
        selectedContainer = (LinearLayout) findViewById(R.id.linear_selected);
        selectedPanel = findViewById(R.id.selected_panel);//显示"已选择"的View
        confirmButton = (BootstrapButton) findViewById(R.id.confirm_button);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        confirmButton.setOnClickListener(new PositionConfirmClickListener(this));
    }


    /**
     * Appends the positions of industry i as cells directly to industryContainer, not to the
     * industry's header layout, so the rows follow the header as siblings. A new horizontal row
     * starts whenever j is a multiple of four. Each cell goes into the container's last child,
     * which relies on j == 0 always opening a row first. An industry with no positions adds
     * nothing.
     */
    private void addIndustryPositions(DzPositionResp positionResp, final int i) {
        for (int j = 0; j < positionResp.list.industries.get(i).positions.size(); j++) {
            if (j % 4 == 0) {
                //每四个职位进行分组
                LinearLayout shipin = new LinearLayout(this);
                shipin.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams shipinp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                shipin.setLayoutParams(shipinp);
                industryContainer.addView(shipin);
            }
            final TextView positionTextView = new TextView(this);
            positionTextView.setPadding(8, Utility.dip2px(this, 14), 10, Utility.dip2px(this, 14));
            positionTextView.setText(positionResp.list.industries.get(i).positions.get(j).title);
            positionTextView.setSingleLine(true);
            positionTextView.setEllipsize(TextUtils.TruncateAt.END);
            // Every cell gets weight 1 on a width-filling row, so the four cells of a full row
            // share its width equally.
            LinearLayout.LayoutParams padddingleft = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            padddingleft.rightMargin = Utility.dip2px(this, 1);
            padddingleft.leftMargin = Utility.dip2px(this, 1);
            padddingleft.topMargin = Utility.dip2px(this, 2);
            padddingleft.weight = 1;
            positionTextView.setLayoutParams(padddingleft);
            positionTextView.setGravity(Gravity.CENTER);
            positionTextView.setTextSize(12);
            // The tag is industry index, position index and position_id joined by dashes, for
            // example 2-5-<id>; toggleSelection compares cells by this tag.
            positionTextView.setTag(i+"-"+(j)+"-"+positionResp.list.industries.get(i).positions.get(j).position_id);

            positionTextView.setBackgroundResource(R.color.bg_gray);
            // Restores the highlight for positions already picked, using PositionListItem
            // equality. Matching cells are added to selectedViews so that a later tap can find
            // them by tag.
            if (selectedItems.contains(positionResp.list.industries.get(i).positions.get(j))){
                positionTextView.setBackgroundResource(R.color.red);
                positionTextView.setTextColor(getResources().getColor(R.color.bg_gray));
                selectedIndustry = i;
                selectedViews.add(positionTextView);
            }else {
                positionTextView.setBackgroundResource(R.color.bg_gray);
                positionTextView.setTextColor(getResources().getColor(R.color.deep_gray));
            }

            // The listener gets the industry and position indexes together with the cell itself.
            positionTextView.setOnClickListener(new PositionItemClickListener3(this, positionResp, i, j, positionTextView));


            LinearLayout linearLayout = (LinearLayout) industryContainer.getChildAt(industryContainer.getChildCount() - 1);
            linearLayout.addView(positionTextView);


            // After the last position, the final row is topped up with invisible weight-1
            // placeholders so its cells keep quarter width. With 6 positions the remainder is 2
            // and two placeholders are added; with 5 the remainder is 1 and three are added; a
            // multiple of four needs none.
            if (positionResp.list.industries.get(i).positions.size() == (j + 1)) {
                int remainder = positionResp.list.industries.get(i).positions.size() % 4;
                //对剩下的项用不可见的占位项补齐一行
                if (remainder==1){
                    final TextView positionTextView1 = new TextView(this);
                    // Placeholders share the last cell's LayoutParams object, so they get the same
                    // weight and margins.
                    positionTextView1.setLayoutParams(padddingleft);
                    positionTextView1.setTag("more");
                    // INVISIBLE rather than GONE, so the placeholder still takes its share of the
                    // row width.
                    positionTextView1.setVisibility(View.INVISIBLE);
                    final TextView positionTextView2 = new TextView(this);
                    positionTextView2.setLayoutParams(padddingleft);
                    positionTextView2.setTag("more");
                    positionTextView2.setVisibility(View.INVISIBLE);
                    final TextView positionTextView3 = new TextView(this);
                    positionTextView3.setLayoutParams(padddingleft);
                    positionTextView3.setTag("more");
                    positionTextView3.setVisibility(View.INVISIBLE);
                    linearLayout = (LinearLayout) industryContainer.getChildAt(industryContainer.getChildCount() - 1);
                    linearLayout.addView(positionTextView1);
                    linearLayout = (LinearLayout) industryContainer.getChildAt(industryContainer.getChildCount() - 1);
                    linearLayout.addView(positionTextView2);
                    linearLayout = (LinearLayout) industryContainer.getChildAt(industryContainer.getChildCount() - 1);
                    linearLayout.addView(positionTextView3);
                }
                if (remainder==2){
                    final TextView positionTextView1 = new TextView(this);
                    positionTextView1.setLayoutParams(padddingleft);
                    positionTextView1.setTag("more");
                    positionTextView1.setVisibility(View.INVISIBLE);
                    final TextView positionTextView2 = new TextView(this);
                    positionTextView2.setLayoutParams(padddingleft);
                    positionTextView2.setTag("more");
                    positionTextView2.setVisibility(View.INVISIBLE);
                    linearLayout = (LinearLayout) industryContainer.getChildAt(industryContainer.getChildCount() - 1);
                    linearLayout.addView(positionTextView1);
                    linearLayout = (LinearLayout) industryContainer.getChildAt(industryContainer.getChildCount() - 1);
                    linearLayout.addView(positionTextView2);
                }
                if (remainder==3){
                    final TextView positionTextView1 = new TextView(this);
                    positionTextView1.setLayoutParams(padddingleft);
                    positionTextView1.setTag("more");
                    positionTextView1.setVisibility(View.INVISIBLE);
                    linearLayout = (LinearLayout) industryContainer.getChildAt(industryContainer.getChildCount() - 1);
                    linearLayout.addView(positionTextView1);
                }

            }
        }
    }

    /**
     * 刷新已选择的职位浮动框
     */
    private void renderSelectedItems(ArrayList<PositionListItem> list) {
        // Rebuilds the chip panel from list, wrapping chips into horizontal rows that fit
        // screenWidth, then swaps the new panel into selectedContainer in place of the previous
        // one.
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout boxLayout = (LinearLayout) inflater.inflate(R.layout.layout_selected_box, null);
        boxLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The inner loop advances the outer index i as chips are placed. The inner loop only ends
        // through break, since j never changes.
        for (int i = 0; i < list.size(); i++) {
            LinearLayout itemLayout = new LinearLayout(this);
            LinearLayout.LayoutParams itemP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemP.rightMargin = Common.dip2px(this, 5);
            itemP.leftMargin = Common.dip2px(this, 5);
            itemP.topMargin = Common.dip2px(this, 0);
            itemLayout.setLayoutParams(itemP);
            // Row width starts at 10dp to allow for the row's two 5dp side margins.
            int sumwidth = Common.dip2px(this, 10);
            for (int j = 0; j < screenWidth; ) {
                if (sumwidth < screenWidth && i < list.size()) {
                    LinearLayout shipin = (LinearLayout) inflater.inflate(R.layout.layout_selected_item, null);
                    LabelView selectedItem = (LabelView) shipin.findViewById(R.id.label);
                    selectedItem.setLeftText(list.get(i).title);
                    selectedItem.setRightNumber("0");
                    // The remove listener and the tag both carry the chip's index into list.
                    selectedItem.setOnClickListener(new PositionRemoveClickListener(this, i));
                    shipin.setTag(Integer.valueOf(i));
                    shipin.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    shipin.requestLayout();
                    // Measuring with UNSPECIFIED specs gives the chip's natural width before it is
                    // attached.
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    shipin.measure(w, h);
                    sumwidth = sumwidth + shipin.getMeasuredWidth();
                    // Example with screenWidth 1080, a 30px start and 400px chips: the first chip
                    // reaches 430, the second 830, and the third 1230, which overflows. If the row
                    // already holds chips, i is stepped back so the outer i++ places this chip
                    // first on the next row. A lone chip wider than the screen is still added, so
                    // the loop cannot stall on it.
                    if (sumwidth + Common.dip2px(this, 5) > screenWidth) {
                        if (itemLayout.getChildCount() > 0) {
                            i--;
                            break;
                        }
                        itemLayout.addView(shipin);
                        break;
                    }
                    // Once i reaches list.size(), the else branch ends the row; the outer i++ then
                    // pushes i past the end and the outer loop stops.
                    i++;
                    itemLayout.addView(shipin);
                } else {
                    break;
                }
            }
            boxLayout.addView(itemLayout);
        }
        // The old panel is dropped first, so repeated calls replace it rather than stack; an empty
        // list leaves an empty box.
        selectedContainer.removeAllViewsInLayout();
        selectedContainer.addView(boxLayout);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_more_position);
    }


    /**
     * Clears the grid. For each industry it adds a vertical layout holding only the orange title,
     * then the position rows via addIndustryPositions.
     */
    public static void renderIndustries(MorePositionAcitvity context, DzPositionResp positionResp) {
        context.industryContainer.removeAllViews();
        for (int i = 0; i < positionResp.list.industries.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(p);


            final TextView industriesTextView = new TextView(context);
            industriesTextView.setText(positionResp.list.industries.get(i).title);
            // The same call is repeated once per position, so the down arrow appears only when the
            // industry has at least one position.
            for (int j = 0; j < positionResp.list.industries.get(i).positions.size(); j++) {
                industriesTextView.setCompoundDrawablesWithIntrinsicBounds(
                        context.getResources().getDrawable(R.drawable.arrow_down),
                        null, null, null);
            }
            industriesTextView.setCompoundDrawablePadding(Utility.dip2px(context, 8));
            industriesTextView.setTextColor(context.getResources().getColor(R.color.orange));
            industriesTextView.setTextSize(16);
            industriesTextView.setPadding(Utility.dip2px(context, 5), Utility.dip2px(context, 10), Utility.dip2px(context, 5), 10);
            linearLayout.addView(industriesTextView);
            context.industryContainer.addView(linearLayout);

            context.addIndustryPositions(positionResp, i);

        }
    }

    public static void toggleSelection(MorePositionAcitvity context, int i, TextView view, PositionListItem position) {

        // Any tap reveals the selected panel, even one that ends up deselecting the last pick.
        context.selectedContainer.setVisibility(View.VISIBLE);
        context.selectedPanel.setVisibility(View.VISIBLE);
        // l ends true only if no selected cell has the tapped cell's tag; a match breaks out with
        // false.
        boolean l = false;
        if (context.selectedViews.size() > 0){
            for (int k=0;k<context.selectedViews.size();k++){
                if (!context.selectedViews.get(k).getTag().equals(view.getTag())){
                    l = true;
                }else {
                    l = false;
                    break;
                }
            }
            if (l){
                // At three picks, a new tap shows a toast and returns before the chips or the
                // confirm label change. For example, with 3 selected, tapping a fourth leaves the
                // state at 3/3.
                if (context.selectedViews.size() >= 3){
                    MentionUtil.showToast(context, "只能选择三种类型哦~");
                    return;
                }else {
                    view.setBackgroundResource(R.color.red);
                    view.setTextColor(context.getResources().getColor(R.color.bg_gray));
                    context.selectedViews.add(view);
                    context.selectedItems.add(position);
                }
            }else {
                // Deselecting removes this view object and the item by equals; the count shown
                // next drops by one, for example from 2/3 to 1/3.
                view.setBackgroundResource(R.color.bg_gray);
                view.setTextColor(context.getResources().getColor(R.color.deep_gray));
                context.selectedViews.remove(view);
                context.selectedItems.remove(position);
            }
        }else {

            // The first pick skips the tag scan and the limit check.
            context.selectedViews.add(view);
            context.selectedItems.add(position);
            view.setBackgroundResource(R.color.red);
            view.setTextColor(context.getResources().getColor(R.color.bg_gray));
        }
        context.renderSelectedItems(context.selectedItems);
        // The label shows the count out of the three-pick limit.
        context.confirmButton.setText("确定（ "+context.selectedViews.size()+"/3 ）");
        context.selectedIndustry = i;
    }

    public static DzPositionResp getPositionResp(MorePositionAcitvity context) {
        return context.positionResp;
    }

    /**
     * Returns the stored response, so a caller can assign it and use it in one expression.
     */
    public static DzPositionResp setPositionResp(MorePositionAcitvity context, DzPositionResp resp) {
        context.positionResp = resp;
        return resp;
    }

    public static void refreshSelectedItems(MorePositionAcitvity context, ArrayList<PositionListItem> list) {
        context.renderSelectedItems(list);
    }

    public static String getIndexId(MorePositionAcitvity context) {
        return context.indexId;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change the activity's
     * selection.
     */
    public static ArrayList<PositionListItem> getSelectedItems(MorePositionAcitvity context) {
        return context.selectedItems;
    }

    public static LinearLayout getSelectedContainer(MorePositionAcitvity context) {
        return context.selectedContainer;
    }

    public static View getSelectedPanel(MorePositionAcitvity context) {
        return context.selectedPanel;
    }

    public static BootstrapButton getConfirmButton(MorePositionAcitvity context) {
        return context.confirmButton;
    }

    public static String getFrom(MorePositionAcitvity context) {
        return context.from;
    }

    /**
     * Also the live list; it must stay in step with getSelectedItems.
     */
    public static List<TextView> getSelectedViews(MorePositionAcitvity context) {
        return context.selectedViews;
    }
}
