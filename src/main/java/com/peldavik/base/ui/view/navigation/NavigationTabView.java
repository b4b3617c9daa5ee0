/*
 * Draws a row of text tabs with a thin indicator line beneath it that slides and resizes to match
 * the tapped tab. setTabItems rebuilds the row and resets the selection to the first tab, and the
 * indicator is sized to that tab once layout has run. A tap on a different tab swaps the text
 * colours and animates the indicator from the old tab's bounds to the new tab's over 300ms. It
 * then records the new index and notifies the OnTabClickListener. selectedIndex is the only
 * selection state and indexes the container's children.
 */
package com.peldavik.base.ui.view.navigation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.MobileUtil;

import java.util.List;

public class NavigationTabView extends LinearLayout {

    private List<TabItem> tabItems;
    LinearLayout tabContainer;
    private View indicator;
    private int selectedIndex;

    public NavigationTabView(Context context) {
        this(context,null);
    }

    public NavigationTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NavigationTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabContainer = new LinearLayout(getContext());
        // A height of zero with weight 1 makes the tab row take all the height left after the 1dp
        // indicator below it.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,0);
        params.weight = 1;
        tabContainer.setLayoutParams(params);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabContainer);

        indicator = new View(getContext());
        // These are plain ViewGroup params, but addView on this LinearLayout converts them to
        // LinearLayout.LayoutParams, and the cast in animateIndicator relies on that. The 30dp
        // width holds only until positionIndicator runs.
        indicator.setLayoutParams(new ViewGroup.LayoutParams(MobileUtil.dpToPx(getContext(),30),MobileUtil.dpToPx(getContext(),1)));
        indicator.setBackgroundColor(getResources().getColor(R.color.theme_green));
        addView(indicator);

        Log.d("NavigationTabView", "init: ");
    }

    public void setTabItems(List<TabItem> tabItems) {
        this.tabItems = tabItems;
        tabContainer.removeAllViews();
        // After every rebuild, click handling treats the first tab as selected.
        selectedIndex = 0;
        int size = tabItems.size();
        for (int i = 0; i < size; i++){
            TabItem item = tabItems.get(i);
            View tabView = createTabView(item,i);
            if (i == 0){
                // The call is posted because the tab has no measured width until it has been laid
                // out.
                tabView.post(()->{
                    positionIndicator((TextView) tabView);
                });
            }
            tabContainer.addView(tabView);
        }
    }

    private View createTabView(TabItem item,int index){
        Log.d("NavigationTabView", "createTabView: ");
        TextView textView = new FontTextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        params.leftMargin = MobileUtil.dpToPx(getContext(),12);
        params.rightMargin = MobileUtil.dpToPx(getContext(),12);
        textView.setText(item.getText());
        textView.setTextColor(getResources().getColor(R.color.normal_font));
        textView.setLayoutParams(params);
        textView.setOnClickListener(v -> onTabClicked(item, index, v));
        return textView;
    }

    private void positionIndicator(TextView view){
        int width = view.getMeasuredWidth();
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        params.width = width;
        // The 12dp offset matches the left margin createTabView gives the first tab.
        indicator.setX(MobileUtil.dpToPx(getContext(),12));
        indicator.setLayoutParams(params);
    }

    private void animateIndicator(final int width,final int clickWidth,final float x,final float clickX, ValueAnimator animation){
        float value = (float) animation.getAnimatedValue();
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // Linear interpolation by the animated fraction: going from width 60 at x 36 to width 90
        // at x 132, a fraction of 0.5 gives width 75 and x 84.
        params.width = (int) (width + (clickWidth - width) * value);
        indicator.setLayoutParams(params);
        indicator.setX(x + (clickX - x) * value);
    }

    private OnTabClickListener tabClickListener;

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    private void onTabClicked(TabItem item,int index, View view){
        // Tapping the tab that is already selected does nothing: no recolouring, no animation and
        // no listener call.
        if (index == selectedIndex){
            return;
        }
        TextView textView = (TextView) tabContainer.getChildAt(selectedIndex);
        textView.setTextColor(getResources().getColor(R.color.normal_font));
        textView = (TextView) tabContainer.getChildAt(index);
        textView.setTextColor(getResources().getColor(R.color.theme_green));

        // Bounds are read once before the animator starts, so every frame interpolates between
        // fixed values. A tap during a running animation starts again from the previous tab's
        // bounds, not from where the indicator currently is.
        int oldSelectedIndex = selectedIndex;
        View oldView = tabContainer.getChildAt(oldSelectedIndex);
        float oldX = oldView.getX();
        int width = oldView.getWidth();
        View clickView = tabContainer.getChildAt(index);
        float clickX = clickView.getX();
        int clickWidth = clickView.getWidth();

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setTarget(indicator);
        animator.addUpdateListener(animation -> {
            animateIndicator(width, clickWidth, oldX, clickX, animation);
        });
        animator.start();
        // The index changes at once, and the listener fires right after start without waiting for
        // the animation to end.
        selectedIndex = index;
        if (tabClickListener != null){
            tabClickListener.onTabClick(item);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(TabItem tabItem);
    }

}
