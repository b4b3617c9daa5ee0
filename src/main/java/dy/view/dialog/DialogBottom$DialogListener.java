package dy.view.dialog;

import android.view.View;

/**
 * Receives the clicked view and its item. DefaultDialog dismisses itself right after this call.
 */
public interface DialogBottom$DialogListener<T> {
    void onCallBack(View view, T item);
}
