/*
 * Bottom dialog with camera, picture and cancel buttons, each forwarded to one HeadImgListener
 * method. It extends the raw DialogBottom type, so the generic DialogListener plays no part.
 * initContent runs on first show and points all three buttons at onClick.
 */
package dy.view.dialog;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

public class HeadImgDialog extends DialogBottom implements View.OnClickListener {

    private HeadImgListener headImgListener;

    public HeadImgDialog(Context context) {
        super(context, R.layout.dialog_base);
    }

    @Override
    protected View initContent(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, null, false);
        view.findViewById(R.id.camera).setOnClickListener(this);
        view.findViewById(R.id.pic).setOnClickListener(this);
        view.findViewById(R.id.cancle).setOnClickListener(this);
        return view;
    }

    /**
     * setHeadImgListener must be called before any tap, since the listener is used without a
     * check. Cancel does not dismiss the dialog itself, so closing is left to the listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera:
                headImgListener.onCamera();
                break;
            case R.id.pic:
                headImgListener.onPics();
                break;
            case R.id.cancle:
                headImgListener.onCancle();
                break;
        }
    }

    public void setHeadImgListener(HeadImgListener headImgListener) {
        this.headImgListener = headImgListener;
    }

    public interface HeadImgListener {
        void onCamera();

        void onPics();

        void onCancle();
    }
}
