/*
 * Runs one step of a fade-out on an UnderlinePageIndicator and then schedules the next step. Each
 * run lowers the alpha of the indicator's paint by the fade step, redraws the indicator, and posts
 * itself again after 30 ms. The chain ends when the alpha reaches 0 or when isFading turns false.
 */
package unnamed;

import dy.view.UnderlinePageIndicator;

public final class IndicatorFadeRunnable
    implements Runnable
{
    final UnderlinePageIndicator indicator;

    public IndicatorFadeRunnable(UnderlinePageIndicator indicator)
    {
        this.indicator = indicator;
    }

    @Override
    public final void run()
    {
        // This check happens on every run. Turning fading off ends the chain at the next step,
        // which returns without posting again.
        if (!UnderlinePageIndicator.isFading(indicator))
            return;
        // The result is clamped at 0, so a step larger than the remaining alpha cannot go
        // negative. For example, alpha 255 with a step of 50 gives 205, 155, 105, 55, 5 and then
        // 0, so the fade ends after six runs.
        int alpha = Math.max(UnderlinePageIndicator.getPaint(indicator).getAlpha() - UnderlinePageIndicator.getFadeStep(indicator), 0);
        UnderlinePageIndicator.getPaint(indicator).setAlpha(alpha);
        this.indicator.invalidate();
        if (alpha > 0)
            this.indicator.postDelayed(this, 30L);
    }
}
