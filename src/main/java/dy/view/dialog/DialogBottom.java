/*
 * Wraps an Android Dialog that is created on first show and pinned to the screen bottom. init
 * makes the Dialog, takes its content from the initContent hook and then calls initWindow.
 * initWindow applies bottom gravity, size from dialogWidth and dialogHeight, and the pop
 * animation. Subclasses override these hooks. dismiss does nothing before the first show.
 */
package dy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogBottom<T> {

    protected Context mContext;

    protected Dialog dialog;

    protected int layoutId;

    protected DialogListener<T> listener;

    protected void init() {
        dialog = new Dialog(mContext);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(initContent(layoutId));
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initWindow();
    }

    /**
     * Needs dialog to exist. Subclasses may call it again to resize after settings change.
     */
    protected void initWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = dialogWidth();
        lp.height = dialogHeight();
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.pop_anim_style);
    }

    public DialogBottom(Context context, @LayoutRes int layoutId) {
        super();
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public void setListener(DialogListener<T> listener) {
        this.listener = listener;
    }

    protected View initContent(@LayoutRes int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null, false);
    }

    public void show() {
        if (dialog == null)
            init();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    protected int dialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int dialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public interface DialogListener<T> {
        void onCallBack(View view, T item);
    }
}
