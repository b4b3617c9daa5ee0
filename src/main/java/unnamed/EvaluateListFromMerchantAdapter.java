package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.EvaluateListItem;
import dy.job.EvaluateDetailBig;
import dy.job.EvaluateListFromMerchantActivity;
import dy.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one comment row: user, text, time, star rating, logo and up to four photos. Views are
 * looked up through ViewHolder on each call.
 */
public final class EvaluateListFromMerchantAdapter extends ArrayAdapter<EvaluateListItem>
{
  /**
   * The star fields are overwritten on every getView call, so they only hold the row currently
   * being bound.
   */
  ImageView star1;
  ImageView star2;
  ImageView star3;
  ImageView star4;
  ImageView star5;
  final EvaluateListFromMerchantActivity activity;
  int layoutId = R.layout.item_evaluate;
  LayoutInflater inflater;

  public EvaluateListFromMerchantAdapter(EvaluateListFromMerchantActivity activity, Context context, List<EvaluateListItem> items)
  {
    super(context, R.layout.item_evaluate, items);
    this.activity = activity;
    this.inflater = ((Activity)context).getLayoutInflater();
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    EvaluateListItem item = getItem(position);
    View itemView;
    // Reuses convertView when it is given. Otherwise it inflates the row layout without attaching
    // it to the parent.
    if (convertView == null)
      itemView = this.inflater.inflate(this.layoutId, parent, false);
    else
      itemView = convertView;
    this.star1 = ((ImageView)ViewHolder.get(itemView, R.id.star1));
    this.star2 = ((ImageView)ViewHolder.get(itemView, R.id.star2));
    this.star3 = ((ImageView)ViewHolder.get(itemView, R.id.star3));
    this.star4 = ((ImageView)ViewHolder.get(itemView, R.id.star4));
    this.star5 = ((ImageView)ViewHolder.get(itemView, R.id.star5));
    TextView userNameText = (TextView)ViewHolder.get(itemView, R.id.user_name_text);
    TextView contentText = (TextView)ViewHolder.get(itemView, R.id.content_text);
    TextView timeText = (TextView)ViewHolder.get(itemView, R.id.time_text);
    ImageView logoImage = (ImageView)ViewHolder.get(itemView, R.id.avatar_view);
    ImageView firstPhoto = (ImageView)ViewHolder.get(itemView, R.id.first_photo);
    ImageView secondPhoto = (ImageView)ViewHolder.get(itemView, R.id.second_photo);
    ImageView thirdPhoto = (ImageView)ViewHolder.get(itemView, R.id.third_photo);
    ImageView fourthPhoto = (ImageView)ViewHolder.get(itemView, R.id.fourth_photo);
    LinearLayout photoLayout = (LinearLayout)ViewHolder.get(itemView, R.id.photo_layout);
    // An item without user_id asks the activity for more data, swaps the two layouts and returns
    // before any content binding.
    if (item.user_id == null)
    {
      EvaluateListFromMerchantActivity.triggerRequest(this.activity);
      itemView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
      itemView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
      return itemView;
    }
    itemView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
    itemView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
    contentText.setText(item.content);
    userNameText.setText(item.user_name);
    timeText.setText(item.add_time);
    // general_score must be a numeric string, since null or non-numeric text throws
    // NumberFormatException. Values outside 1 to 5 leave the stars unchanged.
    switch (Integer.valueOf(item.general_score).intValue())
    {
    // Each case sets the first N stars to one drawable and the rest to the other, e.g. a score of
    // 3 gives three of the first and two of the second.
    case 1:
      this.star1.setImageResource(R.drawable.star_full);
      this.star2.setImageResource(R.drawable.star_empty);
      this.star3.setImageResource(R.drawable.star_empty);
      this.star4.setImageResource(R.drawable.star_empty);
      this.star5.setImageResource(R.drawable.star_empty);
      break;
    case 2:
      this.star1.setImageResource(R.drawable.star_full);
      this.star2.setImageResource(R.drawable.star_full);
      this.star3.setImageResource(R.drawable.star_empty);
      this.star4.setImageResource(R.drawable.star_empty);
      this.star5.setImageResource(R.drawable.star_empty);
      break;
    case 3:
      this.star1.setImageResource(R.drawable.star_full);
      this.star2.setImageResource(R.drawable.star_full);
      this.star3.setImageResource(R.drawable.star_full);
      this.star4.setImageResource(R.drawable.star_empty);
      this.star5.setImageResource(R.drawable.star_empty);
      break;
    case 4:
      this.star1.setImageResource(R.drawable.star_full);
      this.star2.setImageResource(R.drawable.star_full);
      this.star3.setImageResource(R.drawable.star_full);
      this.star4.setImageResource(R.drawable.star_full);
      this.star5.setImageResource(R.drawable.star_empty);
      break;
    case 5:
      this.star1.setImageResource(R.drawable.star_full);
      this.star2.setImageResource(R.drawable.star_full);
      this.star3.setImageResource(R.drawable.star_full);
      this.star4.setImageResource(R.drawable.star_full);
      this.star5.setImageResource(R.drawable.star_full);
      break;
    default:
      break;
    }
    this.activity.imageLoader.displayImage(item.logo, logoImage, EvaluateListFromMerchantActivity.getImageOptions(this.activity), new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener()
    {
      public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason)
      {
        ((ImageView)view).setImageResource(R.drawable.pin_image_placeholder);
      }
    });
    if ((item.photoList != null) && (item.photoList.size() > 0))
    {
      photoLayout.setVisibility(View.VISIBLE);
      // All four preview listeners are attached whenever any photo exists, including slots that
      // stay empty.
      firstPhoto.setOnClickListener(new PreviewClickListener(item, 0));
      secondPhoto.setOnClickListener(new PreviewClickListener(item, 1));
      thirdPhoto.setOnClickListener(new PreviewClickListener(item, 2));
      fourthPhoto.setOnClickListener(new PreviewClickListener(item, 3));
      secondPhoto.setVisibility(View.INVISIBLE);
      thirdPhoto.setVisibility(View.INVISIBLE);
      fourthPhoto.setVisibility(View.INVISIBLE);
      // Only sizes 1 to 4 are shown; more than four photos hides the whole photo strip.
      switch (item.photoList.size())
      {
      case 1:
        this.activity.imageLoader.displayImage(item.photoList.get(0).logo, firstPhoto);
        firstPhoto.setVisibility(View.VISIBLE);
        break;
      case 2:
        this.activity.imageLoader.displayImage(item.photoList.get(0).logo, firstPhoto);
        firstPhoto.setVisibility(View.VISIBLE);
        this.activity.imageLoader.displayImage(item.photoList.get(1).logo, secondPhoto);
        secondPhoto.setVisibility(View.VISIBLE);
        break;
      case 3:
        this.activity.imageLoader.displayImage(item.photoList.get(0).logo, firstPhoto);
        firstPhoto.setVisibility(View.VISIBLE);
        this.activity.imageLoader.displayImage(item.photoList.get(1).logo, secondPhoto);
        secondPhoto.setVisibility(View.VISIBLE);
        this.activity.imageLoader.displayImage(item.photoList.get(2).logo, thirdPhoto);
        thirdPhoto.setVisibility(View.VISIBLE);
        break;
      case 4:
        this.activity.imageLoader.displayImage(item.photoList.get(0).logo, firstPhoto);
        firstPhoto.setVisibility(View.VISIBLE);
        this.activity.imageLoader.displayImage(item.photoList.get(1).logo, secondPhoto);
        secondPhoto.setVisibility(View.VISIBLE);
        this.activity.imageLoader.displayImage(item.photoList.get(2).logo, thirdPhoto);
        thirdPhoto.setVisibility(View.VISIBLE);
        this.activity.imageLoader.displayImage(item.photoList.get(3).logo, fourthPhoto);
        fourthPhoto.setVisibility(View.VISIBLE);
        break;
      default:
        photoLayout.setVisibility(View.GONE);
        break;
      }
    }
    else
    {
      photoLayout.setVisibility(View.GONE);
    }
    itemView.setOnClickListener(null);
    return itemView;
  }

  /**
   * Opens the large preview of all the comment's photos, starting at the tapped one.
   */
  final class PreviewClickListener
    implements View.OnClickListener
  {
    final EvaluateListItem item;
    final int position;

    PreviewClickListener(EvaluateListItem item, int position)
    {
      this.item = item;
      this.position = position;
    }

    public final void onClick(View view)
    {
      Intent intent = new Intent(EvaluateListFromMerchantAdapter.this.activity, EvaluateDetailBig.class);
      ArrayList<String> photos = new ArrayList<>();
      for (int i = 0; i < this.item.photoList.size(); i++)
        photos.add(this.item.photoList.get(i).big_logo);
      intent.putStringArrayListExtra("topiclist_photos", photos);
      intent.putExtra("topiclist_photo_position", this.position);
      EvaluateListFromMerchantAdapter.this.activity.startActivity(intent);
      EvaluateListFromMerchantAdapter.this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
  }
}
