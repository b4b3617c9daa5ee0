package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavik.base.ui.view.menu.MenuTab;

/**
 * Keeps the tab's icon visible: after each layout of the label, the label's maximum width is the
 * tab's width less the icon and its margins, so a long choice is cut with an ellipsis instead of
 * pushing the icon out.
 */
public final class MenuTabLayoutListener implements View.OnLayoutChangeListener {
    final MenuTab tab;

    public MenuTabLayoutListener(MenuTab tab) {
        this.tab = tab;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The icon is the tab's second child, added after the label.
        View icon = tab.getChildAt(1);
        if (tab.getWidth() <= 0 || icon == null) {
            return;
        }
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
        int maxWidth = tab.getWidth() - tab.getPaddingLeft() - tab.getPaddingRight()
                - icon.getWidth() - iconParams.leftMargin - iconParams.rightMargin;
        TextView label = (TextView) v;
        // Only a changed limit is set, since setting it lays the label out again.
        if (maxWidth > 0 && label.getMaxWidth() != maxWidth) {
            label.setMaxWidth(maxWidth);
        }
    }
}
