/*
 * For any wheel change it is attached to, asks WheelMain to update days from its year, month and
 * day views, then calls eventType on the update date event. The change values are ignored.
 */
package unnamed;

import dy.view.WheelMain;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WheelMainChangeListener
	implements OnWheelChangedListener
{
	public WheelMainChangeListener(WheelMain wheelMain)
	{
		main = wheelMain;
	}

    public final void onChanged(WheelView wv, int i, int j)
    {
        main.updateDays(WheelMain.getYearView(main), WheelMain.getMonthView(main), WheelMain.getDayView(main));
        WheelMain.getUpdateDateEvent(main).eventType();
    }

	final WheelMain	main;
}
