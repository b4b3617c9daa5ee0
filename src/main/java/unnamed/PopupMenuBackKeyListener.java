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
        // Back is consumed only while the menu is showing; otherwise it passes on as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && (this.menu.isShowing()))
        {
            this.menu.closeMenu();
            return true;
        }
        return false;
    }
}
