/*
 * Reruns the POI search whenever the search box text changes, using the trimmed text. Empty text
 * clears the list, resets the page index and marks a reset, then runs a nearby search around the
 * current point with the keyword or, if that is empty, the industry. Any other text clears the
 * list, becomes the keyword and runs the activity's doSearch.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import dy.dz.SelectLocateActivity;

public final class PoiSearchTextWatcher implements TextWatcher {
  final SelectLocateActivity activity;

  public PoiSearchTextWatcher(SelectLocateActivity activity) {
    this.activity = activity;
  }

  public final void afterTextChanged(Editable arg0) {
    SelectLocateActivity.setCityName(activity, SelectLocateActivity.getSearchEdit(activity).getText().toString().trim());
    // Whitespace-only input trims to empty and takes this branch as well.
    if (TextUtils.isEmpty(SelectLocateActivity.getCityName(activity))) {
      SelectLocateActivity.getPoiList(activity).clear();
      SelectLocateActivity.resetPageIndex(activity);
      SelectLocateActivity.markReset(activity);
      
      SelectLocateActivity.getNearbySearchOption(activity).location(SelectLocateActivity.getCurrentPoint(activity));
      // A keyword stored from an earlier non-empty entry is reused here, since the branch below
      // sets it and this branch never clears it.
      if (!TextUtils.isEmpty(SelectLocateActivity.getKeyword(activity)))
        SelectLocateActivity.getNearbySearchOption(activity).keyword(SelectLocateActivity.getKeyword(activity));
      else
        SelectLocateActivity.getNearbySearchOption(activity).keyword(SelectLocateActivity.getIndustry(activity));
      SelectLocateActivity.getNearbySearchOption(activity).pageNum(SelectLocateActivity.getPageIndex(activity));
      SelectLocateActivity.getNearbySearchOption(activity).radius(5000);
      SelectLocateActivity.getNearbySearchOption(activity).pageCapacity(20);
      SelectLocateActivity.getPoiSearch(activity).searchNearby(SelectLocateActivity.getNearbySearchOption(activity));
   
      return;
    }
    // The adapter may not exist before the first result, so it is notified only when present; the
    // empty branch above clears the list without notifying it.
    SelectLocateActivity.getPoiList(activity).clear();
    if (SelectLocateActivity.getPoiAdapter(activity) != null)
      SelectLocateActivity.getPoiAdapter(activity).notifyDataSetChanged();
    SelectLocateActivity.resetPageIndex(activity);
    
    
    SelectLocateActivity.setKeyword(activity, SelectLocateActivity.getCityName(activity));
    SelectLocateActivity.doSearch(activity);
  }

  public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
  }

  public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
  }
}
