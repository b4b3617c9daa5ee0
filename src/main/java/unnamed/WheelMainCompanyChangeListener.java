/*
 * For any wheel change it is attached to, asks WheelMainCompany to update days from its year,
 * month and day views. It then calls eventType on the update date event. The old and new values
 * passed in are ignored.
 */
package unnamed;

import dy.view.WheelMainCompany;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WheelMainCompanyChangeListener
	implements OnWheelChangedListener
{
	public WheelMainCompanyChangeListener(WheelMainCompany wheelMain1)
	{
		super();
		wheelMain = wheelMain1;
	}

    public final void onChanged(WheelView wv, int i, int j)
    {
        wheelMain.updateDays(WheelMainCompany.getYearView(wheelMain), WheelMainCompany.getMonthView(wheelMain), WheelMainCompany.getDayView(wheelMain));
        WheelMainCompany.getUpdateDateEvent(wheelMain).eventType();
    }

	final WheelMainCompany	wheelMain;
}
