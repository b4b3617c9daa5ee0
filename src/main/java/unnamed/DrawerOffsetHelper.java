/*
 * Gives ShadowAnimatorListener its target shadow size, computed as the sum of the outer object's l
 * and m fields.
 */
package unnamed;

final class DrawerOffsetHelper extends ShadowAnimatorListener {
    final ds outer;

    DrawerOffsetHelper(ds outer) {
        super(outer, (byte) 0);
        this.outer = outer;
    }

    @Override
    protected final float getTargetShadowSize() {
        return outer.l + outer.m;
    }
}
