/*
 * Handles the upload result, delivered as a BaseBean in the message object. success == 1 opens
 * EditMerchantPhotoActivity with the same "type" and "merchant_id" extras this activity received
 * and finishes this one; any other value shows a network-error toast and leaves the screen open
 * for another try.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.dz.EditMerchantPhotoActivity;
import dy.job.EditPhotoSelectActivity;

public final class UploadResultHandler2 extends Handler {

    final EditPhotoSelectActivity activity;

    public UploadResultHandler2(EditPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {

        BaseBean baseBean = (BaseBean) msg.obj;
        if(baseBean.success==1){
            Intent intent=new Intent(activity, EditMerchantPhotoActivity.class);
            intent.putExtra("type",activity.getIntent().getStringExtra("type"));
            intent.putExtra("merchant_id",activity.getIntent().getStringExtra("merchant_id"));
            activity.startActivity(intent);
            activity.finish();
        }else{
            Toast.makeText(activity,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
        }

    }
}
