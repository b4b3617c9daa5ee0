/*
 * Runs when the delete confirmation dialog is accepted. It sends the delete request for the photo
 * chosen in PhotoDeleteClickListener2, reading the adapter, position and item from that listener.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ResumeUploadPicActivity;

// 确认删除
final class DeletePhotoConfirmListener implements View.OnClickListener {
    final PhotoDeleteClickListener2 parentListener;

    DeletePhotoConfirmListener(PhotoDeleteClickListener2 parentListener){
        this.parentListener=parentListener;
    }

    @Override
    public void onClick(View v) {

        // The row index is stored on the activity before the request is sent. The photo id goes
        // into the activity's shared request map, replacing any earlier "id" entry, and the reply
        // goes to the photo handler as a BaseBean.
        ResumeUploadPicActivity.setUploadIndex(parentListener.adapter.activity, parentListener.position);
        parentListener.adapter.activity.map.put("id",parentListener.bean.id);
        CommonController.getInstance().post("http://service.example/User/delUserResumePhoto",
                parentListener.adapter.activity.map, parentListener.adapter.activity, ResumeUploadPicActivity.getPhotoHandler(parentListener.adapter.activity), BaseBean.class);
    }
}
