package dy.autoviewpager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 由轮播控件自己提供页面:AutoScrollPagerAdapter 把页面的创建、销毁和状态保存交给实现者
 */
public interface IPagerAdapter {

    int getCount();

    /**
     * @param position 轮播中的位置,可大于数据条数,实现者自行取模
     */
    Object instantiateItem(ViewGroup container, int position);

    void destroyItem(ViewGroup container, int position, Object object);

    boolean isViewFromObject(View view, Object object);

    Parcelable saveState();

    void restoreState(Parcelable state, ClassLoader loader);
}
