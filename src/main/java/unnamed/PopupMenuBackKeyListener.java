package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.peldavik.base.ui.view.menu.PopupDownMenu;

public final class PopupMenuBackKeyListener
        implements View.OnKeyListener
{
    final PopupDownMenu menu;

    public PopupMenuBackKeyListener(PopupDownMenu menu)
    {
        this.menu = menu;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        // 4 is KEYCODE_BACK and 0 is ACTION_DOWN. Back is consumed only while the menu is showing;
        // otherwise it passes on as usual.
        if ((keyCode == 4) && (event.getAction() == 0) && (this.menu.isShowing()))
        {
            this.menu.closeMenu();
            return true;
        }
        return false;
    }
}
