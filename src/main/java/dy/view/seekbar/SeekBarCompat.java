package dy.view.seekbar;

import android.view.View;

/**
 * Platform checks of the seek bar.
 */
public final class SeekBarCompat {

    private SeekBarCompat() {
    }

    /**
     * A view moved by offsetLeftAndRight needs an explicit redraw when it is not hardware
     * accelerated.
     */
    public static boolean isHardwareAccelerated(View view) {
        return view.isHardwareAccelerated();
    }
}
