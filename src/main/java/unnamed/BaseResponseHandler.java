/*
 * Shows the error text of a BaseBean reply as a toast on the new registration screen. It stays
 * silent when that text is null or empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.dz.DzRegisterActivityNew;
import dy.util.MentionUtil;

public final class BaseResponseHandler extends Handler {
    final DzRegisterActivityNew activity;

    public BaseResponseHandler(DzRegisterActivityNew dzRegisterActivityNew) {
        this.activity = dzRegisterActivityNew;
    }

    public final void handleMessage(Message message) {
        // message.obj must be a non-null BaseBean.
        BaseBean baseBean = (BaseBean) message.obj;
        if (!TextUtils.isEmpty(baseBean.error)) {
            MentionUtil.showToast(this.activity, baseBean.error);
        }
    }
}
