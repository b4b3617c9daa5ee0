/*
 * Two-tab coupon screen. initView builds two CouponFragment instances, with arguments 0 and 1,
 * plus matching tab titles, and gives a CouponPagerAdapter built with this activity to the
 * ViewPager. The static getFragments and getTitles accessors expose those lists. After the tabs
 * are laid out, setIndicator reaches the TabLayout's private slidingTabIndicator field by
 * reflection and gives every tab equal weight with 60 dp side margins.
 */
package dy.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dy.bean.JobResponse;
import dy.fragment.CouponFragment;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.CouponPagerAdapter;

public class CouponActivity extends MyBaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private List<Fragment> fragments;

    private List<String> titles;

    @Override
    protected void initView() {
        super.initView();
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The two lists are index-aligned: fragment i appears under title i, so any addition must
        // go into both.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(CouponFragment.newInstance(0));
        fragments.add(CouponFragment.newInstance(1));
        titles.add("可使用");
        titles.add("已使用");
        viewPager.setAdapter(new CouponPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // Posted so it runs after setupWithViewPager has created the tab views and the layout has
        // been attached.
        tabLayout.post(() -> applyIndicatorPadding());
    }

    public static List getFragments(CouponActivity couponActivity) {
        return couponActivity.fragments;
    }

    public static List getTitles(CouponActivity couponActivity) {
        return couponActivity.titles;
    }

    @Override
    protected Observable<JobResponse> doRequest() {
        return null;
    }

    @Override
    protected void showData(Object o) {

    }

    @Override
    protected int setBaseView() {
        return R.layout.coupon_layout;
    }


    private void applyIndicatorPadding() {
        setIndicator(tabLayout, 60, 60);
    }


    /**
     * 下红线宽度和padding
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Looks the field up on the runtime class of tabs, so it must declare slidingTabIndicator
        // itself and not inherit it.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }


        tabStrip.setAccessible(true);

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // dp values are converted with the system display metrics and truncated. At density 3.0,
        // 60 dp becomes 180 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clears each tab's own padding, so only the margins set below space the tabs.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among the tabs. The side margins then
            // narrow each tab, and with it the indicator drawn under it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

}
