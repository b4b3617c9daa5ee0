/*
 * Plain mutable record of one pager page's object, adapter position, scrolling flag, width factor
 * and offset.
 */
package unnamed;

public final class ViewPagerItemInfo {
    public Object object;
    public int position;
    public boolean scrolling;
    public float widthFactor;
    public float offset;
}
