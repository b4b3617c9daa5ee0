/*
 * Gives a shadow animation its target size by reading the panel's elevation on each call, not once
 * at construction.
 */
package unnamed;

final class ElevationShadowAnimatorListener extends ShadowAnimatorListener {

    final AnimatedPanel panel;

    ElevationShadowAnimatorListener(AnimatedPanel animatedpanel)
    {
        super(animatedpanel, (byte) 0);
        panel = animatedpanel;
    }

    @Override
    protected final float getTargetShadowSize()
    {
        return panel.elevation;
    }
}
