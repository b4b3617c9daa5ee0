/*
 * Navigation listener for a DefaultDialog in which only the left action does anything, dismissing
 * the dialog. Both right-side callbacks have no effect.
 */
package unnamed;

import com.peldavik.base.ui.view.navigation.NavigationListener;

import dy.view.dialog.DefaultDialog;

public final class DefaultDialogNavigationListener
	implements NavigationListener
{
	final DefaultDialog	dialog;

	public DefaultDialogNavigationListener(DefaultDialog defaultDialog)
	{
		dialog = defaultDialog;
	}

	public final void onLeftClick()
	{
		dialog.dismiss();
	}

	public final void onRightSecondClick()
	{
	}

	public final void onRightClick()
	{
	}
}
