/*
 * Holds a lookup from TitlePageIndicator.IndicatorStyle ordinals to small case numbers: Triangle
 * maps to 1 and Underline maps to 2. It is filled once when the class loads, so code can branch on
 * a style by indexing this array.
 */
package unnamed;

import dy.view.TitlePageIndicator;

public final class IndicatorStyleSwitchMap
{
    /**
     * The array is sized to the enum's constant count, so any ordinal indexes it safely. A style
     * with no entry keeps the default 0.
     */
    public static final int[] $SwitchMap$dy$view$TitlePageIndicator$IndicatorStyle = new int[TitlePageIndicator.IndicatorStyle.values().length];

    static {
        // Each store has its own try block. A constant that throws NoSuchFieldError leaves only
        // its own slot at 0, and the other entry is still filled.
        try {
            $SwitchMap$dy$view$TitlePageIndicator$IndicatorStyle[TitlePageIndicator.IndicatorStyle.Triangle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Tolerate / ignore
        }

        try {
            $SwitchMap$dy$view$TitlePageIndicator$IndicatorStyle[TitlePageIndicator.IndicatorStyle.Underline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Tolerate / ignore
        }
    }
}
