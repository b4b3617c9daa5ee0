/*
 * Shows one centered icon whose selected state is the OR of the tab's own selected state and the
 * hasSelectedItem flag, so the icon stays lit while something is picked even if the tab itself is
 * not selected. reset clears both the flag and the icon state.
 */
package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MenuIconTab extends FrameLayout {

    private ImageView iconView;
    /**
     * Package-private, so this flag is also readable in the package; setHasSelectedItem and reset
     * change it together with the icon.
     */
    boolean hasSelectedItem = false;

    public MenuIconTab(Context context, @DrawableRes int iconId) {
        super(context);
        iconView = new ImageView(getContext());
        iconView.setImageResource(iconId);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        iconView.setLayoutParams(lp);
        addView(iconView);
    }

    public void reset() {
        hasSelectedItem = false;
        iconView.setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            iconView.setSelected(true);
        } else {
            // When the tab is deselected, the icon stays lit while an item is picked.
            if (hasSelectedItem) {
                iconView.setSelected(true);
            } else {
                iconView.setSelected(false);
            }
        }
    }

    public void setHasSelectedItem(boolean hasSelectedItem) {
        this.hasSelectedItem = hasSelectedItem;
        if (hasSelectedItem) {
            iconView.setSelected(true);
        } else {
            // Clearing the flag lets the icon follow the tab's own selected state again.
            iconView.setSelected(isSelected());
        }
    }

}
