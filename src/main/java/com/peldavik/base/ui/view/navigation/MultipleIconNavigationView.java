package com.peldavik.base.ui.view.navigation;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.font.IconTextView;
import com.peldavik.base.util.IDUtil;
import com.peldavik.base.util.MobileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Title bar with left and right icon rows. Each icon exists twice, in a small row and a big row.
 * smallMode decides which row is visible and whether the bar is green or transparent.
 */
public class MultipleIconNavigationView extends RelativeLayout {

    private boolean smallMode = false;
    private LinearLayout leftBigLayout,leftSmallLayout,rightBigLayout,rightSmallLayout;
    private TextView titleView;

    private List<Integer> redCountIds;
    private List<Integer> redPointIds;

    public MultipleIconNavigationView(Context context) {
        super(context);
        initLayout();
    }

    public MultipleIconNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public MultipleIconNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * smallMode is still false here, so the bar always starts in big mode with a transparent
     * background.
     */
    private void initLayout(){
        redCountIds = new ArrayList<>();
        redPointIds = new ArrayList<>();
        leftSmallLayout = new LinearLayout(getContext());
        // Only the small rows get ids, so the title is placed between the small rows whichever
        // mode is showing.
        leftSmallLayout.setId(R.id.left_layout);
        LayoutParams leftSmallParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        leftSmallParams.leftMargin = MobileUtil.dpToPx(getContext(),4);
        leftSmallLayout.setLayoutParams(leftSmallParams);
        leftSmallLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftSmallLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftBigLayout = new LinearLayout(getContext());
        LayoutParams leftBigParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        leftBigParams.leftMargin = MobileUtil.dpToPx(getContext(),5);
        leftBigLayout.setLayoutParams(leftBigParams);
        leftBigLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftBigLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightSmallLayout = new LinearLayout(getContext());
        LayoutParams rightSmallParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        rightSmallParams.addRule(ALIGN_PARENT_RIGHT);
        rightSmallParams.rightMargin = MobileUtil.dpToPx(getContext(),4);
        rightSmallLayout.setLayoutParams(rightSmallParams);
        rightSmallLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightSmallLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightSmallLayout.setId(R.id.right_layout);
        rightBigLayout = new LinearLayout(getContext());
        LayoutParams rightBigParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        rightBigParams.addRule(ALIGN_PARENT_RIGHT);
        rightBigParams.rightMargin = MobileUtil.dpToPx(getContext(),5);
        rightBigLayout.setLayoutParams(rightBigParams);
        rightBigLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightBigLayout.setOrientation(LinearLayout.HORIZONTAL);

        titleView = new FontTextView(getContext());
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        titleParams.addRule(RIGHT_OF,R.id.left_layout);
        titleParams.addRule(LEFT_OF,R.id.right_layout);
        titleView.setLayoutParams(titleParams);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSingleLine();

        if (smallMode){
            setBackgroundResource(R.color.theme_green);
        }else{
            setBackgroundResource(R.color.transparent);
        }

        addView(leftSmallLayout);
        addView(leftBigLayout);
        addView(rightSmallLayout);
        addView(rightBigLayout);
        // The title is added last and is drawn above the icon rows.
        addView(titleView);
    }

    public void setLeftIcons(List<IconInfo> iconInfos){
        int size = iconInfos.size();
        for (int i = 0; i < size; i++){
            IconInfo iconInfo = iconInfos.get(i);
            // Both variants share the same index, so either variant's click reports the same
            // position to the listener.
            addSmallIcon(iconInfo.getSmallIcon(),true,i);
            addBigIcon(iconInfo.getBigIcon(),true,i);
        }
        updateLeftVisibility();
    }

    public void setRightIcons(List<IconInfo> iconInfos){
        int size = iconInfos.size();
        for (int i = 0; i < size; i++){
            IconInfo iconInfo = iconInfos.get(i);
            addSmallIcon(iconInfo.getSmallIcon(),false,i);
            addBigIcon(iconInfo.getBigIcon(),false,i);
        }
        updateRightVisibility();
    }

    public void setSmall(boolean isSmall){
        if (smallMode == isSmall){
            return;
        }
        smallMode = isSmall;
        if (smallMode){
            setBackgroundResource(R.color.theme_green);
        }else{
            setBackgroundResource(R.color.transparent);
        }
        updateLeftVisibility();
        updateRightVisibility();
        // Badges are created hidden in both variants. The recorded indexes say which badges must
        // follow the mode switch; all others stay hidden.
        for (int i : redCountIds) {
            String smallTag = "right_small_count_" + i;
            String bigTag = "right_big_count_" + i;

            TextView smallCountText = findViewWithTag(smallTag);
            TextView bigCountText = findViewWithTag(bigTag);

            if (smallMode) {
                smallCountText.setVisibility(VISIBLE);
                bigCountText.setVisibility(GONE);
            }else{
                smallCountText.setVisibility(GONE);
                bigCountText.setVisibility(VISIBLE);
            }
        }
        for (int i : redPointIds) {
            String smallTag = "right_small_point_" + i;
            String bigTag = "right_big_point_" + i;

            View smallPointView = findViewWithTag(smallTag);
            View bigPointView = findViewWithTag(bigTag);

            if (smallMode) {
                smallPointView.setVisibility(VISIBLE);
                bigPointView.setVisibility(GONE);
            }else{
                smallPointView.setVisibility(GONE);
                bigPointView.setVisibility(VISIBLE);
            }
        }

    }

    private void updateRightVisibility(){
        rightSmallLayout.setVisibility(smallMode?VISIBLE:GONE);
        rightBigLayout.setVisibility(smallMode?GONE:VISIBLE);
    }
    private void updateLeftVisibility(){
        leftSmallLayout.setVisibility(smallMode?VISIBLE:GONE);
        leftBigLayout.setVisibility(smallMode?GONE:VISIBLE);
    }

    /**
     * Tags such as "right_small_count_2" are the only way setRedCount and setRedPoint find these
     * badges again, so the tag format must match theirs.
     */
    private void addSmallIcon(String icon, final boolean left, final int index){
        RelativeLayout smallLayout = new RelativeLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        smallLayout.setLayoutParams(params);

        IconTextView iconView = new IconTextView(getContext());
        // A generated id lets the badge views align to this exact icon inside the container.
        int iconId = IDUtil.generateViewId();
        iconView.setId(iconId);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = MobileUtil.dpToPx(getContext(),12);
        iconParams.leftMargin = MobileUtil.dpToPx(getContext(),12);
        iconParams.addRule(CENTER_IN_PARENT);
        iconView.setLayoutParams(iconParams);
        iconView.setTextColor(Color.WHITE);
        // The icon string is parsed as HTML, so entity-encoded glyphs become characters for
        // IconTextView.
        iconView.setText(Html.fromHtml(icon));
        iconView.setTextSize(22);

        ImageView pointView = new ImageView(getContext());
        if (left){
            pointView.setTag("left_small_point_" + index);
        }else {
            pointView.setTag("right_small_point_" + index);
        }
        RelativeLayout.LayoutParams pointParams = new RelativeLayout.LayoutParams(MobileUtil.dpToPx(getContext(),9),MobileUtil.dpToPx(getContext(),9));
        pointParams.addRule(ALIGN_TOP,iconId);
        pointParams.addRule(ALIGN_RIGHT,iconId);
        // Negative margins push the dot past the icon's top-right corner.
        pointParams.topMargin = -MobileUtil.dpToPx(getContext(),3.5f);
        pointParams.rightMargin = -MobileUtil.dpToPx(getContext(),4.5f);
        pointView.setLayoutParams(pointParams);
        pointView.setBackgroundResource(R.drawable.unread_msg_bg);
        pointView.setVisibility(GONE);

        TextView countView = new FontTextView(getContext());
        if (left){
            countView.setTag("left_small_count_" + index);
        }else {
            countView.setTag("right_small_count_" + index);
        }
        RelativeLayout.LayoutParams countParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        countParams.addRule(ALIGN_TOP,iconId);
        countParams.addRule(ALIGN_RIGHT,iconId);
        countParams.topMargin = -MobileUtil.dpToPx(getContext(),7);
        countParams.rightMargin = -MobileUtil.dpToPx(getContext(),7);
        countView.setPadding(MobileUtil.dpToPx(getContext(),3),0,MobileUtil.dpToPx(getContext(),3),0);
        countView.setLayoutParams(countParams);
        countView.setBackgroundResource(R.drawable.unread_msg_bg);
        countView.setVisibility(GONE);
        countView.setTextColor(Color.WHITE);
        countView.setTextSize(12);
        countView.setGravity(Gravity.CENTER);

        // In small mode the whole container is clickable; in big mode only the circular icon is.
        smallLayout.setOnClickListener(v -> onSmallIconClick(left,index,v));
        smallLayout.addView(iconView);
        smallLayout.addView(pointView);
        smallLayout.addView(countView);
        if (left){
            leftSmallLayout.addView(smallLayout);
        }else{
            rightSmallLayout.addView(smallLayout);
        }
    }

    private void onSmallIconClick(boolean left,int index,View view){
        if (navigationListener == null){
            return;
        }
        if (left){
            navigationListener.onLeftClick(index);
        }else{
            navigationListener.onRightClick(index);
        }
    }

    /**
     * Same badge structure as addSmallIcon, but the icon is a fixed 33dp circle with a background.
     */
    private void addBigIcon(String icon, final boolean left, final int index){
        RelativeLayout bigLayout = new RelativeLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        bigLayout.setLayoutParams(params);

        IconTextView iconView = new IconTextView(getContext());
        int iconId = IDUtil.generateViewId();
        iconView.setId(iconId);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(MobileUtil.dpToPx(getContext(),33),MobileUtil.dpToPx(getContext(),33));
        iconParams.rightMargin = MobileUtil.dpToPx(getContext(),6);
        iconParams.leftMargin = MobileUtil.dpToPx(getContext(),6);
        iconParams.addRule(CENTER_IN_PARENT);
        iconView.setLayoutParams(iconParams);
        iconView.setTextColor(Color.WHITE);
        iconView.setText(Html.fromHtml(icon));
        iconView.setGravity(Gravity.CENTER);
        iconView.setTextSize(20);
        iconView.setBackgroundResource(R.drawable.navigation_icon_bg);
        iconView.setOnClickListener(v -> onBigIconClick(left,index, v));

        ImageView pointView = new ImageView(getContext());
        if (left){
            pointView.setTag("left_big_point_" + index);
        }else {
            pointView.setTag("right_big_point_" + index);
        }
        RelativeLayout.LayoutParams pointParams = new RelativeLayout.LayoutParams(MobileUtil.dpToPx(getContext(),9),MobileUtil.dpToPx(getContext(),9));
        pointParams.addRule(ALIGN_TOP,iconId);
        pointParams.addRule(ALIGN_RIGHT,iconId);
        // Positive margins keep the dot inside the circle's corner, unlike the small variant.
        pointParams.topMargin = MobileUtil.dpToPx(getContext(),2.0f);
        pointParams.rightMargin = MobileUtil.dpToPx(getContext(),3.0f);
        pointView.setLayoutParams(pointParams);
        pointView.setBackgroundResource(R.drawable.unread_msg_bg);
        pointView.setVisibility(GONE);

        TextView countView = new FontTextView(getContext());
        if (left){
            countView.setTag("left_big_count_" + index);
        }else {
            countView.setTag("right_big_count_" + index);
        }
        RelativeLayout.LayoutParams countParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        countParams.addRule(ALIGN_TOP,iconId);
        countParams.addRule(ALIGN_RIGHT,iconId);
        countParams.topMargin = -MobileUtil.dpToPx(getContext(),4.5f);
        countParams.rightMargin = -MobileUtil.dpToPx(getContext(),4.5f);
        countView.setPadding(MobileUtil.dpToPx(getContext(),3),0,MobileUtil.dpToPx(getContext(),3),0);
        countView.setLayoutParams(countParams);
        countView.setBackgroundResource(R.drawable.unread_msg_bg);
        countView.setVisibility(GONE);
        countView.setTextColor(Color.WHITE);
        countView.setTextSize(12);
        countView.setGravity(Gravity.CENTER);

        bigLayout.addView(iconView);
        bigLayout.addView(pointView);
        bigLayout.addView(countView);

        if (left){
            leftBigLayout.addView(bigLayout);
        }else{
            rightBigLayout.addView(bigLayout);
        }
    }

    private void onBigIconClick(boolean left,int index,View view){
        if (navigationListener == null){
            return;
        }
        if (left){
            navigationListener.onLeftClick(index);
        }else{
            navigationListener.onRightClick(index);
        }
    }

    private OnNavigationListener navigationListener;

    public void setOnNavigationListener(OnNavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void setTitle(String text){
        titleView.setText(text);
    }

    /**
     * Only right-side icons are addressed here, since the tags are built with the "right_" prefix.
     */
    public void setRedCount(int count,int index){
        String smallTag = "right_small_count_" + index;
        String bigTag = "right_big_count_" + index;

        TextView smallCountText = findViewWithTag(smallTag);
        TextView bigCountText = findViewWithTag(bigTag);

        // Counts of 1 to 9 use the round background, and 10 and up use the wide one. Above 99 the
        // text is capped: 7 shows "7", 42 shows "42", and 150 shows "99+".
        if (count > 0){
            // Recording the index lets setSmall move this badge between variants later.
            redCountIds.add(index);
            smallCountText.setText("");
            bigCountText.setText("");
            String countString = String.valueOf(count);
            if (count < 10){
                smallCountText.setBackgroundResource(R.drawable.unread_msg_bg);
                bigCountText.setBackgroundResource(R.drawable.unread_msg_bg);
            }else{
                smallCountText.setBackgroundResource(R.drawable.unread_msg_99_bg);
                bigCountText.setBackgroundResource(R.drawable.unread_msg_99_bg);
                if (count > 99){
                    countString = "99+";
                }
            }
            smallCountText.setText(countString);
            bigCountText.setText(countString);
            if (smallMode){
                smallCountText.setVisibility(VISIBLE);
                bigCountText.setVisibility(GONE);
            }else{
                smallCountText.setVisibility(GONE);
                bigCountText.setVisibility(VISIBLE);
            }
        }else{
            // Zero or negative hides both variants and drops the index so setSmall leaves them
            // hidden.
            redCountIds.remove(Integer.valueOf(index));
            smallCountText.setVisibility(GONE);
            bigCountText.setVisibility(GONE);
        }
    }

    /**
     * Same right-side addressing and bookkeeping as setRedCount, but for the plain dot.
     */
    public void setRedPoint(boolean show, int index){
        String smallTag = "right_small_point_" + index;
        String bigTag = "right_big_point_" + index;

        View smallPointView = findViewWithTag(smallTag);
        View bigPointView = findViewWithTag(bigTag);

        if (show){
            redPointIds.add(index);
            if (smallMode){
                smallPointView.setVisibility(VISIBLE);
                bigPointView.setVisibility(GONE);
            }else{
                smallPointView.setVisibility(GONE);
                bigPointView.setVisibility(VISIBLE);
            }
        }else{
            redPointIds.remove(Integer.valueOf(index));
            smallPointView.setVisibility(GONE);
            bigPointView.setVisibility(GONE);
        }
    }

    /**
     * Icon text for each variant, parsed as HTML when the views are built.
     */
    public static class IconInfo {
        String bigIcon;
        String smallIcon;

        public IconInfo(String bigIcon, String smallIcon) {
            this.bigIcon = bigIcon;
            this.smallIcon = smallIcon;
        }

        public String getBigIcon() {
            return bigIcon;
        }

        public void setBigIcon(String bigIcon) {
            this.bigIcon = bigIcon;
        }

        public String getSmallIcon() {
            return smallIcon;
        }

        public void setSmallIcon(String smallIcon) {
            this.smallIcon = smallIcon;
        }
    }

    public interface OnNavigationListener {
        void onLeftClick(int index);
        void onRightClick(int index);
    }
}
