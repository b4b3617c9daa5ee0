/*
 * Click handler that passes the clicked view to its popup-down menu's switchMenu, so the menu is
 * told which view was tapped.
 */
package unnamed;

import android.view.View;

import com.peldavik.base.ui.view.menu.PopupDownMenu;

public final class PopupMenuSwitchListener
        implements View.OnClickListener
{
    final PopupDownMenu menu;

    public PopupMenuSwitchListener(PopupDownMenu menu)
    {
        this.menu = menu;
    }

    public void onClick(View v)
    {
        this.menu.switchMenu(v);
    }
}
