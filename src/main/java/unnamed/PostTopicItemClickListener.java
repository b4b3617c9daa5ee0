/*
 * Handles taps on the topic image grid. The item whose imageId is "-1" opens PhotoSelectActivity
 * to add photos, and a tap on any other item removes that image from the list.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import dy.album.ImageItem;
import dy.job.PhotoSelectActivity;
import dy.job.PostTopicActivity;

import java.io.Serializable;

public final class PostTopicItemClickListener implements AdapterView.OnItemClickListener{
	final PostTopicActivity activity;

	public PostTopicItemClickListener(PostTopicActivity activity) {
		this.activity = activity;
	}
	/**
	 * 监听Grid点击事件
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if("-1".equals(((ImageItem) PostTopicActivity.getAllImages(activity).get(position)).imageId)){
			Intent intent = new Intent(activity, PhotoSelectActivity.class);
			// The list also holds the "-1" item, so size minus 1 is the count of real images. With
			// 9 already, nothing more may be added.
			if(PostTopicActivity.getAllImages(activity).size()-1>=9){
				Toast.makeText(activity, "您已选择了9张", Toast.LENGTH_SHORT).show();
				return;
			}
			// Non-empty text and the whole image list are saved in mCache before this activity
			// finishes, so they outlive it.
			String temp_edit=PostTopicActivity.getContentEdit(activity).getText().toString().trim();
			if(!TextUtils.isEmpty(temp_edit)){
				activity.mCache.put("temp_edit", temp_edit);
				Log.i("TAG", "这是个啥==============》"+temp_edit);
			}
			activity.mCache.put("postList", (Serializable)PostTopicActivity.getAllImages(activity));
			// total_count is the number of free slots. With 3 images plus the add item, size is 4
			// and 9 - 4 + 1 = 6.
			intent.putExtra("total_count", 9-PostTopicActivity.getAllImages(activity).size()+1);
			intent.putExtra("class_name", "PostTopicActivity");
			activity.startActivity(intent);
			activity.finish();
		} else {
			// The trailing add item is removed first. Because it sits after the tapped position,
			// the index still points at the same image, and the add item is appended again
			// afterwards.
			if ("-1".equals(((ImageItem) PostTopicActivity.getAllImages(activity).get(PostTopicActivity.getAllImages(activity).size()-1)).imageId)) {
				PostTopicActivity.getAllImages(activity).remove(PostTopicActivity.getAllImages(activity).size()-1);
			}
			PostTopicActivity.getAllImages(activity).remove(position);
			PostTopicActivity.getAddItem(activity).isSelected = false;
			PostTopicActivity.getAllImages(activity).add(PostTopicActivity.getAddItem(activity));
			
			PostTopicActivity.getImageGrid(activity).setFocusable(false);
			PostTopicActivity.getImageAdapter(activity).notifyDataSetChanged();
		}
	}
}
