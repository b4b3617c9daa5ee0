/*
 * Click handler that closes its popup-down menu, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.peldavik.base.ui.view.menu.PopupDownMenu;

public final class PopupMenuCloseListener
        implements View.OnClickListener
{
    final PopupDownMenu menu;

    public PopupMenuCloseListener(PopupDownMenu menu)
    {
        this.menu = menu;
    }

    public void onClick(View v)
    {
        this.menu.closeMenu();
    }
}
