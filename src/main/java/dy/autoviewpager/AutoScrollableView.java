/*
 * An abstract auto-scrolling pager that keeps its own item list and feeds it to an
 * AutoScrollPagerAdapter. addItems appends a batch and installs a new adapter over the whole list,
 * while addItem appends to both the list and the current adapter. getItem wraps any position onto
 * the list size.
 */
package dy.autoviewpager;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class AutoScrollableView<T> extends AutoScrollViewPager implements IPagerAdapter {

    private ArrayList<T> items = new ArrayList<>();
    private AutoScrollPagerAdapter<T> pagerAdapter;

    public AutoScrollableView(Context context) {
        super(context);
    }

    public AutoScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Needs an earlier addItems call with a non-empty list; before that, pagerAdapter is null.
     */
    public void addItem(T item) {
        items.add(item);
        pagerAdapter.addItem(item);
    }

    public void addItems(List<T> items) {
        if (items == null || items.isEmpty())
            return;

        if (this.items != null && this.items.isEmpty()) {
            this.items.addAll(items);
        } else {
            this.items.addAll(items);
        }
        // A new adapter replaces the previous one for every non-empty batch.
        pagerAdapter = new AutoScrollPagerAdapter<T>(this.items, this);
        this.setAdapter(pagerAdapter);

    }

    public List<T> getItemList() {
        return items;
    }

    public T getItem(int position) {
        // For 3 items, position 7 gives 7 % 3 = 1. With no items, the modulo divides by zero and
        // throws.
        return getItemList().get(position % items.size());
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
