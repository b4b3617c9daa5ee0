package dy.view.dialog;

/**
 * One callback for each button of HeadImgDialog. Cancel included, none of them closes the dialog
 * by itself.
 */
public interface HeadImgDialog$HeadImgListener {
    void onCamera();

    void onPics();

    void onCancle();
}
