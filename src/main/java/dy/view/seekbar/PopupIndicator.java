package dy.view.seekbar;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import unnamed.PopupMarkerLayout;

/**
 * Shows the seek bar's Marker in a window of its own above the seek bar, so that it may reach out
 * of the bar's bounds. The window spans the screen width and the marker is moved inside it to
 * stay over the thumb. Dismissing closes the marker first; the window goes away once the closing
 * animation has ended (dismissComplete).
 */
public class PopupIndicator {
    private final WindowManager windowManager;
    private final PopupMarkerLayout popupView;
    private final int[] drawingLocation = new int[2];
    private MarkerDrawable.MarkerAnimationListener listener;
    private boolean showing;

    public PopupIndicator(Context context, AttributeSet attrs, int defStyleAttr, String maxValue,
                          int thumbSize, int separation) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        popupView = new PopupMarkerLayout(this, context, attrs, defStyleAttr, maxValue, thumbSize, separation);
        PopupMarkerLayout.getMarker(popupView).setMarkerAnimationListener(popupView);
    }

    /**
     * The outer listener, told when the marker has opened or closed.
     */
    public static MarkerDrawable.MarkerAnimationListener getListener(PopupIndicator indicator) {
        return indicator.listener;
    }

    public void setListener(MarkerDrawable.MarkerAnimationListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setValue(CharSequence value) {
        PopupMarkerLayout.getMarker(popupView).setValue(value);
    }

    /**
     * Opens the marker over the thumb whose bounds (in the parent's coordinates) are given.
     */
    public void showIndicator(View parent, Rect thumbBounds) {
        if (showing) {
            PopupMarkerLayout.getMarker(popupView).animateOpen();
            return;
        }
        IBinder windowToken = parent.getWindowToken();
        if (windowToken == null) {
            return;
        }
        parent.getLocationInWindow(drawingLocation);
        int screenWidth = parent.getResources().getDisplayMetrics().widthPixels;
        popupView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = screenWidth;
        params.height = popupView.getMeasuredHeight();
        params.x = 0;
        // The marker's bottom meets the bottom of the thumb.
        params.y = drawingLocation[1] + thumbBounds.bottom - params.height;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        showing = true;
        popupView.setMarkerCenter(drawingLocation[0] + thumbBounds.centerX());
        windowManager.addView(popupView, params);
        PopupMarkerLayout.getMarker(popupView).animateOpen();
    }

    /**
     * Keeps the marker over the thumb, x being the thumb's centre in the parent.
     */
    public void move(View parent, int x) {
        if (!showing) {
            return;
        }
        parent.getLocationInWindow(drawingLocation);
        popupView.setMarkerCenter(drawingLocation[0] + x);
    }

    public void dismiss() {
        if (showing) {
            PopupMarkerLayout.getMarker(popupView).animateClose();
        }
    }

    public void dismissComplete() {
        if (showing) {
            showing = false;
            windowManager.removeViewImmediate(popupView);
        }
    }
}
