/*
 * Subclass whose a() returns the host's l plus n; the byte 0 goes to the superclass constructor.
 */
package unnamed;

final class ScrollRangeCalculator extends eb {

    final ds host;

    ScrollRangeCalculator(ds shadowHost) {
        super(shadowHost, (byte) 0);
        this.host = shadowHost;
    }

    @Override
    protected final float a() {
        return this.host.l + this.host.n;
    }
}
