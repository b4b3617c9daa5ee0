package dy.view;

/**
 * Outer listener of ViewPagerIndicator: the indicator updates its tabs first and then passes each
 * pager event on to this listener, when one is set.
 */
public interface PageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
