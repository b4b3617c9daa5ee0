/*
 * Turns a merchant-info response into the photo rows of the merchant edit screen. handleMessage
 * stores the response on the activity, then reads it back through the activity's static getters.
 * When success is 1, it does the same for two photo lists: the head photos and the hjPhotos list.
 * For each list it sets the row height, shows either a placeholder text or up to three image
 * views, and loads each image through the activity's image loader. Any other success value shows
 * the response message as a toast. The stored response and both lists stay on the activity for its
 * other code to read.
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
import dy.bean.UpdatePhoto;
import dy.dz.EditMerchantActivity;
import dy.util.Common;

import java.util.ArrayList;

/**
 * Runs on whichever looper it was built for. Its only state is the owning activity, whose static
 * accessors hold every view, list and loader it touches.
 */
public final class EditMerchantPhotoHandler extends Handler {
	/**
	 * Every view, list and loader the handler touches belongs to this activity; the handler keeps
	 * no other state.
	 */
	final EditMerchantActivity activity;

	/**
	 * The activity must already have its views and image loader ready before a message arrives,
	 * since handleMessage uses them without null checks.
	 */
	public EditMerchantPhotoHandler(EditMerchantActivity act) {
		activity = act;
	}

	/**
	 * Called once per posted message; each call redraws both photo rows from scratch using the
	 * message's response.
	 */
	@Override
	public final void handleMessage(Message msg) {
		// msg.obj must be a GetMerchantResp: any other type throws ClassCastException here, and a
		// null obj fails at the success check below. The response is saved on the activity before
		// the check, so it is stored even on failure.
		EditMerchantActivity.setMerchantInfo(activity, (GetMerchantResp) msg.obj);
		// A success value other than 1 skips all layout work and goes to the toast branch, leaving
		// the photo views as they were.
		if (EditMerchantActivity.getMerchantInfo(activity).success == 1) {
			// Merchant head photos: show up to three thumbnails, or the placeholder when there are none
			EditMerchantActivity.setMerchantPhotos(activity, (ArrayList<UpdatePhoto>) EditMerchantActivity
					.getMerchantInfo(activity).list.headPhotos);
			// Null and empty lists are treated the same and take the placeholder layout. Lists
			// with one to three photos take the sized branches below. A head list longer than
			// three matches no branch, so the three head views keep whatever visibility and images
			// they had before.
			if (EditMerchantActivity.getMerchantPhotos(activity) == null
					|| EditMerchantActivity.getMerchantPhotos(activity).size() <= 0) {
				// The row height is Common.dip2px(activity, 46) here against 66 when photos exist,
				// so the row is shorter when it holds only the placeholder text.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						Common.dip2px(activity, 46));
				// Replacing the layout params resets the industry row to full width and the
				// shorter height on every call.
				EditMerchantActivity.getIndustryLayout(activity).setLayoutParams(params);
				// The title text serves as the placeholder. The photo branches set it INVISIBLE
				// rather than GONE, so it keeps its space there.
				EditMerchantActivity.getTitleText(activity).setVisibility(View.VISIBLE);
				EditMerchantActivity.getAvatarView(activity).setVisibility(View.GONE);
				EditMerchantActivity.getPhotoViewC(activity).setVisibility(View.GONE);
				EditMerchantActivity.getPhotoViewD(activity).setVisibility(View.GONE);
			} else {
				// Same full width as the empty case, but with the taller 66 height so thumbnails
				// fit.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						Common.dip2px(activity, 66));
				EditMerchantActivity.getIndustryLayout(activity).setLayoutParams(params);
				// With one photo, only the avatar view is used; views C and D are hidden.
				if (EditMerchantActivity.getMerchantPhotos(activity).size() == 1) {
					EditMerchantActivity.getTitleText(activity).setVisibility(View.INVISIBLE);
					// An empty url skips loading, but the avatar is still made visible below, so
					// it shows whatever image it last held.
					if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).url)) {
						// Photos with an id are already uploaded; others are local files
						if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getMerchantPhotos(activity).get(0).url,
									EditMerchantActivity.getAvatarView(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getMerchantPhotos(activity).get(0).url,
									EditMerchantActivity.getAvatarView(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// Visibility is set after the load call is queued, whether or not a url was
					// present.
					EditMerchantActivity.getAvatarView(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewC(activity).setVisibility(View.GONE);
					EditMerchantActivity.getPhotoViewD(activity).setVisibility(View.GONE);
				} else if (EditMerchantActivity.getMerchantPhotos(activity).size() == 2) {
					EditMerchantActivity.getTitleText(activity).setVisibility(View.INVISIBLE);
					if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).url)) {
						// These logs under the tag "aab" appear only in this two-photo head
						// branch, to trace the first photo's url and id.
						Log.i("aab", "merchantItems.get(0).url = "
								+ EditMerchantActivity.getMerchantPhotos(activity).get(0).url);
						Log.i("aab", "merchantItems.get(0).photo_id = "
								+ EditMerchantActivity.getMerchantPhotos(activity).get(0).photo_id);
						if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getMerchantPhotos(activity).get(0).url,
									EditMerchantActivity.getAvatarView(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getMerchantPhotos(activity).get(0).url,
									EditMerchantActivity.getAvatarView(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// The second photo follows the same rule as the first: a non-empty photo_id
					// means the url is loaded as is, otherwise as a file path.
					if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(1).url)) {
						Log.i("aab", "merchantItems.get(1).url = "
								+ EditMerchantActivity.getMerchantPhotos(activity).get(1).url);
						if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(1).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getMerchantPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewC(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getMerchantPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewC(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// Both used views are shown even if either url was empty.
					EditMerchantActivity.getAvatarView(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewC(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewD(activity).setVisibility(View.GONE);
				} else if (EditMerchantActivity.getMerchantPhotos(activity).size() == 3) {
					EditMerchantActivity.getTitleText(activity).setVisibility(View.INVISIBLE);
					if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(0).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getMerchantPhotos(activity).get(0).url,
									EditMerchantActivity.getAvatarView(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getMerchantPhotos(activity).get(0).url,
									EditMerchantActivity.getAvatarView(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(1).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(1).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getMerchantPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewC(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getMerchantPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewC(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// The third photo goes to view D under the same url and photo_id rules.
					if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(2).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getMerchantPhotos(activity).get(2).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getMerchantPhotos(activity).get(2).url,
									EditMerchantActivity.getPhotoViewD(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getMerchantPhotos(activity).get(2).url,
									EditMerchantActivity.getPhotoViewD(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// All three head views become visible; the title text stays invisible.
					EditMerchantActivity.getAvatarView(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewC(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewD(activity).setVisibility(View.VISIBLE);
				}
			}
			// Environment photos: up to three thumbnails plus a count label when there are more
			EditMerchantActivity.setJobPhotos(activity, (ArrayList<UpdatePhoto>) EditMerchantActivity
					.getMerchantInfo(activity).list.hjPhotos);
			// The hjPhotos list follows the same null or empty rule as the head list. This row
			// also has a count label, which is hidden in every case except lists longer than
			// three.
			if (EditMerchantActivity.getJobPhotos(activity) == null
					|| EditMerchantActivity.getJobPhotos(activity).size() <= 0) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						Common.dip2px(activity, 46));
				// The job row gets the same 46 height as the empty industry row.
				EditMerchantActivity.getJobLayout(activity).setLayoutParams(params);
				// The name text acts as this row's placeholder, mirroring the title text in the
				// head row.
				EditMerchantActivity.getNameText(activity).setVisibility(View.VISIBLE);
				EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.GONE);
				EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.GONE);
				EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.GONE);
				// The count label is hidden here so a count from an earlier, larger list does not
				// stay on screen.
				EditMerchantActivity.getCountText(activity).setVisibility(View.GONE);
			} else {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						Common.dip2px(activity, 66));
				// Any non-empty list gets the taller row, including lists longer than three.
				EditMerchantActivity.getJobLayout(activity).setLayoutParams(params);
				// With one photo, only view F shows it; G, H and the count label are hidden.
				if (EditMerchantActivity.getJobPhotos(activity).size() == 1) {
					EditMerchantActivity.getNameText(activity).setVisibility(View.INVISIBLE);
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(0).url,
									EditMerchantActivity.getPhotoViewF(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(0).url,
									EditMerchantActivity.getPhotoViewF(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// View F is shown even when the url was empty.
					EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.GONE);
					EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.GONE);
					EditMerchantActivity.getCountText(activity).setVisibility(View.GONE);
				} else if (EditMerchantActivity.getJobPhotos(activity).size() == 2) {
					EditMerchantActivity.getNameText(activity).setVisibility(View.INVISIBLE);
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(0).url,
									EditMerchantActivity.getPhotoViewF(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(0).url,
									EditMerchantActivity.getPhotoViewF(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewG(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewG(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// H and the count label are hidden because only two slots are used.
					EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.GONE);
					EditMerchantActivity.getCountText(activity).setVisibility(View.GONE);
				} else if (EditMerchantActivity.getJobPhotos(activity).size() == 3) {
					EditMerchantActivity.getNameText(activity).setVisibility(View.INVISIBLE);
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(0).url,
									EditMerchantActivity.getPhotoViewF(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(0).url,
									EditMerchantActivity.getPhotoViewF(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewG(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewG(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// The third photo goes to view H under the same url and photo_id rules as the
					// first two.
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(2).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(2).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(2).url,
									EditMerchantActivity.getPhotoViewH(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(2).url,
									EditMerchantActivity.getPhotoViewH(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.VISIBLE);
					// The count label stays hidden at exactly three; it appears only above three.
					EditMerchantActivity.getCountText(activity).setVisibility(View.GONE);
				} else if (EditMerchantActivity.getJobPhotos(activity).size() > 3) {
					// The name text becomes invisible because thumbnails take its place.
					EditMerchantActivity.getNameText(activity).setVisibility(View.INVISIBLE);
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(0).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(0).url,
									EditMerchantActivity.getPhotoViewF(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(0).url,
									EditMerchantActivity.getPhotoViewF(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(1).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewG(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(1).url,
									EditMerchantActivity.getPhotoViewG(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// Photos from index 3 on are never loaded; only the first three slots exist.
					if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(2).url)) {
						if (!TextUtils.isEmpty(EditMerchantActivity.getJobPhotos(activity).get(2).photo_id)) {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									EditMerchantActivity.getJobPhotos(activity).get(2).url,
									EditMerchantActivity.getPhotoViewH(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						} else {
							EditMerchantActivity.getImageLoader(activity).displayImage(
									"file://" + EditMerchantActivity.getJobPhotos(activity).get(2).url,
									EditMerchantActivity.getPhotoViewH(activity),
									EditMerchantActivity.getDisplayOptions(activity));
						}
					}
					// All three job views are shown before the count label is updated.
					EditMerchantActivity.getPhotoViewF(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewG(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getPhotoViewH(activity).setVisibility(View.VISIBLE);
					EditMerchantActivity.getCountText(activity).setVisibility(View.VISIBLE);
					// The label embeds the full list size, not the hidden remainder: a list of
					// five photos gives "等5张".
					EditMerchantActivity.getCountText(activity).setText(
							"等" + EditMerchantActivity.getJobPhotos(activity).size() + "张");
				}
			}
		} else {
			// The response's msg is shown as is; if it is null or empty the toast has no text. No
			// view in either photo row is changed on this path.
			Toast.makeText(activity, EditMerchantActivity.getMerchantInfo(activity).msg, Toast.LENGTH_SHORT).show();
		}
	}
}
