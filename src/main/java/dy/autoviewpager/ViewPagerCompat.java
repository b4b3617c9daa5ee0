package dy.autoviewpager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 轮播用的 ViewPager。Paging, scrolling and state saving are the support library's ViewPager;
 * this class opens the few steps of it that the helper classes of this package call.
 */
public class ViewPagerCompat extends ViewPager {

    public ViewPagerCompat(Context context) {
        super(context);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static PagerAdapter getPagerAdapter(ViewPagerCompat pager) {
        return pager.getAdapter();
    }

    public static int getCurrentItemIndex(ViewPagerCompat pager) {
        return pager.getCurrentItem();
    }

    /**
     * 结束滚动:停在当前页,不再动画。
     */
    public static void endScroll(ViewPagerCompat pager) {
        pager.setCurrentItem(pager.getCurrentItem(), false);
    }

    /**
     * 适配器数据变化后重新读取。The adapter notifies the pager's own observer, which re-reads the
     * pages.
     */
    public void dataSetChanged() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 按当前页重新排布页面。ViewPager creates and lays out the pages around the current one on its
     * next measure pass.
     */
    public void populate() {
        requestLayout();
    }

    /**
     * Child layout parameters with the page position readable from outside the pager.
     */
    public static class LayoutParams extends ViewPager.LayoutParams {
        /**
         * 该子视图显示的页码
         */
        public int position;

        public LayoutParams() {
            super();
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /**
     * 保存的当前页码
     */
    public static class SavedState extends AbsSavedState {
        int position;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }
    }
}
