package dy.autoviewpager;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环轮播的 PagerAdapter。With more than one item the page count is unbounded, so the pager
 * can keep scrolling forward; pages themselves come from the IPagerAdapter.
 */
public class AutoScrollPagerAdapter<T> extends PagerAdapter {

    /**
     * A copy: the owner adds to its own list and then calls addItem, so sharing the list would
     * count each item twice.
     */
    private final List<T> items;
    private final IPagerAdapter pages;

    public AutoScrollPagerAdapter(List<T> items, IPagerAdapter pages) {
        this.items = new ArrayList<>(items);
        this.pages = pages;
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A single item is shown once and does not scroll.
        return items.size() > 1 ? Integer.MAX_VALUE : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return pages.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.destroyItem(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return pages.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return pages.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        pages.restoreState(state, loader);
    }
}
