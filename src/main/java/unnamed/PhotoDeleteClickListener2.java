/*
 * Handles a tap on a photo's delete icon in ResumePhotoAdapter, carrying the adapter, row position
 * and item of the row it was bound to. An item whose id is "0" is refused with a toast. Any other
 * item is confirmed through a MyDialog whose confirm button runs DeletePhotoConfirmListener.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dy.album.ChoosePicActivity;
import dy.bean.ResumePhotoListItem;
import dy.view.MyDialog;

/**
 * 图片删除
 * 三个参数：ResumePhotoAdapter adapter,final int position,final ResumePhotoListItem bean
 * */
final class PhotoDeleteClickListener2 implements View.OnClickListener {
    final ResumePhotoAdapter adapter;
	final int position;
	final ResumePhotoListItem bean;

    PhotoDeleteClickListener2(ResumePhotoAdapter adapter,int position,ResumePhotoListItem bean){
        this.adapter=adapter;
		this.position=position;
		this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        // A position equal to the list size opens the picker with request code 20 instead of
        // deleting.
        if (position == adapter.activity.photoList.size()) {
            Intent tointent = new Intent(adapter.activity,
                    ChoosePicActivity.class);
            adapter.activity.startActivityForResult(tointent, 20);
        } else {
            // As the toast says, rows whose stored id is "0" are the resume avatar and cannot be
            // deleted. The adapter also hides their delete icon.
            if (TextUtils.equals(adapter.activity.photoList.get(position).id, "0")){
                Toast.makeText(adapter.activity, "该图片为简历头像不能删除",
                        Toast.LENGTH_SHORT).show();
            }else {
                TextView title = new TextView(adapter.activity);
                title.setText("确认删除吗?");
                title.setTextColor(adapter.activity.getResources().getColor(
                        R.color.text_blue));

                // The dialog is kept in the activity's myDialog field. The confirm listener
                // receives this object so it can read position and bean.
                adapter.activity.myDialog =
                        new MyDialog(adapter.activity,
                                "提示", "确认删除吗?", new DeletePhotoConfirmListener(this));
                adapter.activity.myDialog.show();
            }
        }
    }
}
