/*
 * Receives Baidu POI search results for the merchant-locate screen. Each page of results is
 * wrapped into the activity's POI list that MerchantPoiAdapter shows, with a trailing null-info
 * entry as the load-more row while pages remain. A pending new search first empties the list and
 * resets the paging state. A POI detail result is either sent back to the login flow as an
 * activity result or saved as the company's merchant through a server post.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

import dy.bean.CreatMerchantNewResp;
import dy.bean.MyPoiInfo;
import dy.controller.CommonController;
import dy.dz.CreatMerchantByLocateActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
* 接收搜索到的商户列表
*/
public final class PoiSearchResultListener implements OnGetPoiSearchResultListener {
	final CreatMerchantByLocateActivity activity;

	public PoiSearchResultListener(CreatMerchantByLocateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGetPoiResult(PoiResult result) {
		// The adapter is created on the first result and bound to the list, with the activity's
		// POI list as its data.
		if (CreatMerchantByLocateActivity.getAdapter(activity) == null) {
			CreatMerchantByLocateActivity.setAdapter(activity, new MerchantPoiAdapter(activity, activity, CreatMerchantByLocateActivity.getPoiList(activity)));
			CreatMerchantByLocateActivity.getResultList(activity).setAdapter(CreatMerchantByLocateActivity.getAdapter(activity));
		}
		// A pending new search starts over by dropping old entries, the page index and the
		// selection, so pages from an earlier query are not mixed in.
		if (CreatMerchantByLocateActivity.isSearchPending(activity)) {
			CreatMerchantByLocateActivity.getPoiList(activity).clear();
			CreatMerchantByLocateActivity.resetPageIndex(activity);
			CreatMerchantByLocateActivity.setSelectedPosition(activity, -1);
		}
		// When there are no pages, the map layout is shown instead of the list.
		if (result.getTotalPageNum() == 0)
		//找不到结果
		{
			CreatMerchantByLocateActivity.getMapLayout(activity).setVisibility(View.VISIBLE);
			CreatMerchantByLocateActivity.getResultList(activity).setVisibility(View.GONE);
		} else {
			// On later pages the trailing row is removed, because that is where the previous page
			// left its load-more placeholder, and only then are the new POIs appended.
			if (CreatMerchantByLocateActivity.getPageIndex(activity) != 0) {
				CreatMerchantByLocateActivity.getAdapter(activity).remove(CreatMerchantByLocateActivity.getAdapter(activity).getItem(CreatMerchantByLocateActivity.getAdapter(activity).getCount() - 1));
			}
			List<PoiInfo> myPoiInfo = result.getAllPoi();
			for (PoiInfo poiInfo : myPoiInfo) {
				MyPoiInfo myInfo = new MyPoiInfo();
				myInfo.info = poiInfo;
				CreatMerchantByLocateActivity.getPoiList(activity).add(myInfo);
			}
			// This size check covers a page whose POI list came back empty.
			if (CreatMerchantByLocateActivity.getPoiList(activity).size() > 0) {
				CreatMerchantByLocateActivity.getMapLayout(activity).setVisibility(View.GONE);
				CreatMerchantByLocateActivity.getResultList(activity).setVisibility(View.VISIBLE);
			} else {
				CreatMerchantByLocateActivity.getMapLayout(activity).setVisibility(View.VISIBLE);
				CreatMerchantByLocateActivity.getResultList(activity).setVisibility(View.GONE);
			}
			// The page index is advanced here, and a null-info entry is appended only while the
			// returned index is below the last page. For example, with 3 pages a returned 1 adds
			// the entry (2 > 1) and a returned 2 does not.
			if (result.getTotalPageNum() - 1 > CreatMerchantByLocateActivity.incrementPageIndex(activity)) {                    	//添加分页按钮
				MyPoiInfo tempPagePoiInfo = new MyPoiInfo();
				tempPagePoiInfo.info = null;
				CreatMerchantByLocateActivity.getPoiList(activity).add(tempPagePoiInfo);
			}
			if (CreatMerchantByLocateActivity.getPoiList(activity).size() > 0) {
				CreatMerchantByLocateActivity.getAdapter(activity).notifyDataSetChanged();
			}
		}
	}

	@Override
	public final void onGetPoiDetailResult(PoiDetailResult result) {
		String fromActivity = activity.getIntent().getStringExtra("from");
		// From login, the chosen place goes back as result code 2 with its coordinates as strings,
		// address, tag, uid and detail url, and the screen closes.
		if (TextUtils.equals(fromActivity, "login")) {
			Intent data = new Intent();
			data.putExtra("currentlat", result.getLocation().latitude + "");
			Log.i("aab", "CURRENTLAT = " + result.getLocation().latitude);
			data.putExtra("currentlng", result.getLocation().longitude + "");
			Log.i("aab", "CURRENTLNG = " + result.getLocation().longitude);
			data.putExtra("address", result.getAddress());
			Log.i("aab", "address = " + result.getAddress());
			data.putExtra("tag", result.getTag());
			Log.i("aab", "tag = " + result.getTag());
			data.putExtra("bd_uid", result.getUid());
			Log.i("aab", "uid = " + result.getUid());
			data.putExtra("url", result.getDetailUrl());
			Log.i("aab", "url = " + result.getDetailUrl());
			String name = result.getName();
			String company_title = "";
			String title = "";
			// A name like "Foo(Bar)Baz" is split into company_title "Foo" and title "Bar", and
			// name is rebuilt as "Foo(Bar)", dropping any text after the first ")". A name without
			// both half-width brackets stays whole as company_title, with an empty title.
			if (!TextUtils.isEmpty(name)) {
				if (name.contains("(") && name.contains(")")) {
					int indexOfBracket = name.indexOf("(");
					company_title = name.substring(0, indexOfBracket);
					title = name.substring(indexOfBracket + 1, name.indexOf(")"));
					name = company_title + "(" + title + ")";
				} else {
					company_title = name;
				}
			}
			data.putExtra("company_title", company_title);
			data.putExtra("title", title);
			data.putExtra("name", name);
			Log.i("aab", "name = " + result.getName());
			activity.setResult(2, data);
			activity.finish();
		} else {
			// Otherwise the place is posted as the company's merchant, and LinkedHashMap keeps the
			// parameters in insertion order. The uid comes from the stored "companyid" preference,
			// and the reply is parsed as CreatMerchantNewResp for the activity's handler.
			LinkedHashMap<String, String> paramMap = new LinkedHashMap<String, String>();
			paramMap.put("uid", SharedPreferenceUtil.getInfoString(activity, "companyid"));
			paramMap.put("tag", result.getTag());
			String name = result.getName();
			String company_title = "";
			String title = "";
			// Same bracket split as in the login branch.
			if (!TextUtils.isEmpty(name)) {
				if (name.contains("(") && name.contains(")")) {
					int indexOfBracket = name.indexOf("(");
					company_title = name.substring(0, indexOfBracket);
					title = name.substring(indexOfBracket + 1, name.indexOf(")"));
					name = company_title + "(" + title + ")";
				} else {
					company_title = name;
				}
			}
			paramMap.put("company_title", company_title);
			paramMap.put("title", title);
			paramMap.put("address", result.getAddress());
			paramMap.put("lng", CreatMerchantByLocateActivity.getAddressText(activity));
			paramMap.put("lat", CreatMerchantByLocateActivity.getLocationText(activity));
			paramMap.put("bd_uid", result.getUid());
			paramMap.put("detail_url", result.getDetailUrl());
			paramMap.put("full_name", name);
			CommonController.getInstance().post("http://api.jobs.example/FastRecruit/saveMerchant", paramMap, activity, CreatMerchantByLocateActivity.getHandler(activity), CreatMerchantNewResp.class);
		}
	}

	/**
	 * Indoor results are ignored.
	 */
	@Override
	public final void onGetPoiIndoorResult(PoiIndoorResult result) {
	}
}
