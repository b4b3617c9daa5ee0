/*
 * Turns the merchant-details reply into the edit screen's state and views. The GetMerchantResp in
 * the message is first stored on the activity, and every later step reads it back through the
 * activity's static accessors. On success the text fields, address, coordinates and ids are copied
 * across, then two photo rows are laid out. Each row has three image slots: merchant photos go
 * into avatarView, photoViewC and photoViewD, and job photos go into photoViewF, photoViewG and
 * photoViewH. Each row's height and label visibility switch on whether it has photos, and a failed
 * reply only shows the server's message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import dy.bean.GetMerchantResp;
import dy.dz.EditMerchantActivity;
import dy.util.Common;

import java.util.ArrayList;

/**
 * Holds no state of its own; everything it reads or writes lives on the one activity passed in.
 */
public final class MerchantInfoHandler extends Handler
{
    
    /**
     * The implicit Handler() super call binds to the creating thread's looper, and the views below
     * are updated directly. The handler must therefore be built on the UI thread.
     */
    public MerchantInfoHandler(EditMerchantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // The reply is stored before the success check, so the activity keeps the latest reply
        // even when it failed.
        EditMerchantActivity.setMerchantInfo(activity, (GetMerchantResp)message.obj);
        // Only success == 1 counts; any other value goes to the toast at the end.
        if(EditMerchantActivity.getMerchantInfo(activity).success == 1)
        {
            // Text fields are overwritten only when the reply value is non-empty, so a blank
            // server field keeps whatever the view already shows.
            if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantInfo(activity).list.company_title))
                EditMerchantActivity.getBrandTitleEdit(activity).setText(EditMerchantActivity.getMerchantInfo(activity).list.company_title);
            if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantInfo(activity).list.title))
                EditMerchantActivity.getMerchantTitleEdit(activity).setText(EditMerchantActivity.getMerchantInfo(activity).list.title);
            if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantInfo(activity).list.address))
            {
                // The address is kept both as activity state and in its text view. A blank reply
                // address leaves both untouched.
                EditMerchantActivity.setAddress(activity, EditMerchantActivity.getMerchantInfo(activity).list.address);
                EditMerchantActivity.getAddressText(activity).setText(EditMerchantActivity.getMerchantInfo(activity).list.address);
            }
            if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantInfo(activity).list.merchant_type))
                EditMerchantActivity.getTypeText(activity).setText(EditMerchantActivity.getMerchantInfo(activity).list.merchant_type);
            // Unlike the text fields, the coordinates, industry id and mgIds are copied with no
            // check, so whatever the reply holds replaces the earlier values.
            EditMerchantActivity.setLatitude(activity, EditMerchantActivity.getMerchantInfo(activity).list.m_lat);
            EditMerchantActivity.setLongitude(activity, EditMerchantActivity.getMerchantInfo(activity).list.m_lng);
            // The logs read the coordinates back through the getters, so they show what was
            // actually stored.
            Log.i("aab", "1ArgsKeyList.CURRENTLAT=" + EditMerchantActivity.getLatitude(activity));
            Log.i("aab", "1ArgsKeyList.CURRENTLNG=" + EditMerchantActivity.getLongitude(activity));
            EditMerchantActivity.setIndustryId(activity, EditMerchantActivity.getMerchantInfo(activity).list.industry_id);
            EditMerchantActivity.setId(activity, EditMerchantActivity.getMerchantInfo(activity).list.mgIds);
            // The raw cast keeps the reply's list as is. A null list is allowed and leads to the
            // no-photo branch.
            EditMerchantActivity.setMerchantPhotos(activity, (ArrayList)EditMerchantActivity.getMerchantInfo(activity).list.headPhotos);
            // Photos without a photo_id are shown from local storage
            if(EditMerchantActivity.getMerchantPhotos(activity) != null && EditMerchantActivity.getMerchantPhotos(activity).size() > 0)
            {
                // With photos the row grows to 66dp to fit thumbnails.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.dip2px(activity, 66F));
                // The row height is set on every reply, either here or in the else branch with 46,
                // so switching between replies resizes the row each time.
                EditMerchantActivity.getIndustryLayout(activity).setLayoutParams(params);
                // There are branches for sizes 1, 2 and 3 only. With any other size the row height
                // changes, but the title and slot visibilities stay as they were.
                if(EditMerchantActivity.getMerchantPhotos(activity).size() == 1)
                {
                    // INVISIBLE, not GONE, so the title keeps its space while thumbnails are
                    // shown.
                    EditMerchantActivity.getTitleText(activity).setVisibility(View.INVISIBLE);
                    if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getMerchantPhotos(activity).get(0).url, EditMerchantActivity.getAvatarView(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getMerchantPhotos(activity).get(0).url, EditMerchantActivity.getAvatarView(activity), EditMerchantActivity.getDisplayOptions(activity));
                    // Unused slots are hidden so thumbnails from an
                    // earlier result do not linger.
                    EditMerchantActivity.getAvatarView(activity).setVisibility(View.VISIBLE);
                    // With one photo only avatarView is used, and C and D are GONE so they take no
                    // width.
                    EditMerchantActivity.getPhotoViewC(activity).setVisibility(View.GONE);
                    EditMerchantActivity.getPhotoViewD(activity).setVisibility(View.GONE);
                } else
                if(EditMerchantActivity.getMerchantPhotos(activity).size() == 2)
                {
                    EditMerchantActivity.getTitleText(activity).setVisibility(View.INVISIBLE);
                    // Item 0 goes to avatarView and item 1 to photoViewC. Each url is checked on
                    // its own, so an empty url in one item does not stop the other from loading.
                    if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).url)) {
                        Log.i("aab", "merchantItems.get(0).url = " + EditMerchantActivity.getMerchantPhotos(activity).get(0).url);
                        Log.i("aab", "merchantItems.get(0).photo_id = " + EditMerchantActivity.getMerchantPhotos(activity).get(0).photo_id);
                        if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getMerchantPhotos(activity).get(0).url, EditMerchantActivity.getAvatarView(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getMerchantPhotos(activity).get(0).url, EditMerchantActivity.getAvatarView(activity), EditMerchantActivity.getDisplayOptions(activity));
                    }
                    if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(1).url)) {
                        Log.i("aab", "merchantItems.get(1).url = " + EditMerchantActivity.getMerchantPhotos(activity).get(1).url);
                        if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(1).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getMerchantPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewC(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getMerchantPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewC(activity), EditMerchantActivity.getDisplayOptions(activity));
                    }
                    // Visibility is set after the loads whether or not either url was empty, so a
                    // slot stays visible even when nothing was loaded into it.
                    EditMerchantActivity.getAvatarView(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewC(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewD(activity).setVisibility(View.GONE);
                } else
                if(EditMerchantActivity.getMerchantPhotos(activity).size() == 3)
                {
                    // Three photos fill all slots in order: item 0 goes to avatarView, item 1 to
                    // photoViewC and item 2 to photoViewD.
                    EditMerchantActivity.getTitleText(activity).setVisibility(View.INVISIBLE);
                    if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getMerchantPhotos(activity).get(0).url, EditMerchantActivity.getAvatarView(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getMerchantPhotos(activity).get(0).url, EditMerchantActivity.getAvatarView(activity), EditMerchantActivity.getDisplayOptions(activity));
                    // The same dangling-else pairing holds here: only an empty url skips the load.
                    if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(1).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(1).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getMerchantPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewC(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getMerchantPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewC(activity), EditMerchantActivity.getDisplayOptions(activity));
                    if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(2).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(2).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getMerchantPhotos(activity).get(2).url, EditMerchantActivity.getPhotoViewD(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getMerchantPhotos(activity).get(2).url, EditMerchantActivity.getPhotoViewD(activity), EditMerchantActivity.getDisplayOptions(activity));
                    // All three slots are shown, and the title stays INVISIBLE as in the smaller
                    // cases.
                    EditMerchantActivity.getAvatarView(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewC(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewD(activity).setVisibility(View.VISIBLE);
                }
            } else
            {
                // No photos, whether the list is null or empty: the row goes back to 46 via
                // Common.dip2px, the title returns and all three slots are GONE. This undoes any
                // earlier photo layout.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.dip2px(activity, 46F));
                EditMerchantActivity.getIndustryLayout(activity).setLayoutParams(params);
                EditMerchantActivity.getTitleText(activity).setVisibility(View.VISIBLE);
                EditMerchantActivity.getAvatarView(activity).setVisibility(View.GONE);
                EditMerchantActivity.getPhotoViewC(activity).setVisibility(View.GONE);
                EditMerchantActivity.getPhotoViewD(activity).setVisibility(View.GONE);
            }
            // Job photos follow the same scheme on jobLayout, with nameText as the label,
            // photoViewF, G and H as the slots, and countText for the total.
            EditMerchantActivity.setJobPhotos(activity, (ArrayList)EditMerchantActivity.getMerchantInfo(activity).list.hjPhotos);
            if(EditMerchantActivity.getJobPhotos(activity) != null && EditMerchantActivity.getJobPhotos(activity).size() > 0)
            {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.dip2px(activity, 66F));
                // The row is resized the same way as the merchant row, and the 46 height comes
                // back in the else branch below.
                EditMerchantActivity.getJobLayout(activity).setLayoutParams(params);
                if(EditMerchantActivity.getJobPhotos(activity).size() == 1)
                {
                    // nameText plays the part titleText plays in the merchant row.
                    EditMerchantActivity.getNameText(activity).setVisibility(View.INVISIBLE);
                    // A single job photo goes to photoViewF, with the same empty-url and photo_id
                    // rules as above.
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(0).url, EditMerchantActivity.getPhotoViewF(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(0).url, EditMerchantActivity.getPhotoViewF(activity), EditMerchantActivity.getDisplayOptions(activity));
                    EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.GONE);
                    EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.GONE);
                    // countText is used only for lists longer than three, so each smaller case
                    // hides it.
                    EditMerchantActivity.getCountText(activity).setVisibility(View.GONE);
                } else
                if(EditMerchantActivity.getJobPhotos(activity).size() == 2)
                {
                    EditMerchantActivity.getNameText(activity).setVisibility(View.INVISIBLE);
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(0).url, EditMerchantActivity.getPhotoViewF(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(0).url, EditMerchantActivity.getPhotoViewF(activity), EditMerchantActivity.getDisplayOptions(activity));
                    // Item 1 goes to photoViewG; with two photos photoViewH stays GONE.
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewG(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewG(activity), EditMerchantActivity.getDisplayOptions(activity));
                    EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.GONE);
                    EditMerchantActivity.getCountText(activity).setVisibility(View.GONE);
                } else
                if(EditMerchantActivity.getJobPhotos(activity).size() == 3)
                {
                    // For three photos, items 0, 1 and 2 fill F, G and H in that order.
                    EditMerchantActivity.getNameText(activity).setVisibility(View.INVISIBLE);
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(0).url, EditMerchantActivity.getPhotoViewF(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(0).url, EditMerchantActivity.getPhotoViewF(activity), EditMerchantActivity.getDisplayOptions(activity));
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewG(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewG(activity), EditMerchantActivity.getDisplayOptions(activity));
                    // Item 2 fills photoViewH, the last slot in this row.
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(2).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(2).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(2).url, EditMerchantActivity.getPhotoViewH(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(2).url, EditMerchantActivity.getPhotoViewH(activity), EditMerchantActivity.getDisplayOptions(activity));
                    EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getCountText(activity).setVisibility(View.GONE);
                } else
                if(EditMerchantActivity.getJobPhotos(activity).size() > 3)
                {
                    EditMerchantActivity.getNameText(activity).setVisibility(View.INVISIBLE);
                    // Items 0 to 2 load the same way as the three-photo case.
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(0).url, EditMerchantActivity.getPhotoViewF(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(0).url, EditMerchantActivity.getPhotoViewF(activity), EditMerchantActivity.getDisplayOptions(activity));
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewG(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(1).url, EditMerchantActivity.getPhotoViewG(activity), EditMerchantActivity.getDisplayOptions(activity));
                    if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(2).url))
                        if(!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(2).photo_id))
                            EditMerchantActivity.getImageLoader(activity).displayImage(EditMerchantActivity.getJobPhotos(activity).get(2).url, EditMerchantActivity.getPhotoViewH(activity), EditMerchantActivity.getDisplayOptions(activity));
                        else
                            EditMerchantActivity.getImageLoader(activity).displayImage("file://" + EditMerchantActivity.getJobPhotos(activity).get(2).url, EditMerchantActivity.getPhotoViewH(activity), EditMerchantActivity.getDisplayOptions(activity));
                    // All three slots are shown, and the count label is the one extra element this
                    // case adds.
                    EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.VISIBLE);
                    EditMerchantActivity.getCountText(activity).setVisibility(View.VISIBLE);
                    // The label puts fixed text around the full list size, so 5 photos show the
                    // number 5 next to three thumbnails.
                    EditMerchantActivity.getCountText(activity).setText("\u7B49" + EditMerchantActivity.getJobPhotos(activity).size() + "\u5F20");
                }
            } else
            {
                // No job photos: the height goes back to 46, the name label is shown, and all
                // slots and the count are GONE.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.dip2px(activity, 46F));
                EditMerchantActivity.getJobLayout(activity).setLayoutParams(params);
                EditMerchantActivity.getNameText(activity).setVisibility(View.VISIBLE);
                EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.GONE);
                EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.GONE);
                EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.GONE);
                EditMerchantActivity.getCountText(activity).setVisibility(View.GONE);
            }
        } else
        {
            // On failure only the server msg is toasted. No field or view is changed, though the
            // failed reply was already stored.
            Toast.makeText(activity, EditMerchantActivity.getMerchantInfo(activity).msg, Toast.LENGTH_SHORT).show();
        }
    }
    

    /**
     * The activity whose static accessors every step above goes through.
     */
    final EditMerchantActivity activity;

}
