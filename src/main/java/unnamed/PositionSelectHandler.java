/*
 * Processes the position catalogue response. It stores the DzPositionResp on AllPositionAcitvity.
 * It then preselects the positions whose index_id appears in the activity's comma-separated
 * indexId, shows them as tags and sets the count on the confirm button. The industry list is
 * rendered afterwards in every non-null case. A null response only shows a network error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.bean.DzPositionResp;
import dy.dz.AllPositionAcitvity;
import dy.util.MentionUtil;

public final class PositionSelectHandler extends Handler {
	final AllPositionAcitvity activity;
	public PositionSelectHandler(AllPositionAcitvity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		AllPositionAcitvity.setPositionResp(activity, (DzPositionResp) msg.obj);
		if (AllPositionAcitvity.getPositionResp(activity) != null) {

			if (!TextUtils.isEmpty(AllPositionAcitvity.getIndexId(activity))) {
				// For example, an indexId of "12,40" yields two ids, and each one is searched for
				// across every industry's positions.
				String[] indexIdArray = AllPositionAcitvity.getIndexId(activity).split(",");
				for (int i = 0; i < indexIdArray.length; i++) {
					HttpLog.i("aab", indexIdArray[i]);

					for (int j = 0; j < AllPositionAcitvity.getPositionResp(activity).list.industries.size(); j++)
						for (int k = 0; k < AllPositionAcitvity.getPositionResp(activity).list.industries.get(j).positions
								.size(); k++) {
							// 如果相同
							if (TextUtils.equals(AllPositionAcitvity.getPositionResp(activity).list.industries.get(j).positions
									.get(k).index_id, indexIdArray[i])) {

								// 则加入positionItems
								AllPositionAcitvity.getPositionItems(activity).add(
										AllPositionAcitvity.getPositionResp(activity).list.industries.get(j).positions
												.get(k));
								// The break leaves only the inner position loop, so the same id is
								// still searched in later industries and can be added once for
								// each industry that holds it.
								break;
							}
						}

				}
				AllPositionAcitvity.getSelectedContainer(activity).setVisibility(View.VISIBLE);
				AllPositionAcitvity.getEmptyView(activity).setVisibility(View.VISIBLE);
				AllPositionAcitvity.renderPositionTags(activity, AllPositionAcitvity.getPositionItems(activity));
				AllPositionAcitvity.getConfirmButton(activity).setText("确定（ " + AllPositionAcitvity.getPositionItems(activity).size() + "/5 ）");
			} else {
				// With no preselected ids, the tag area and its companion view are hidden.
				AllPositionAcitvity.getSelectedContainer(activity).setVisibility(View.GONE);
				AllPositionAcitvity.getEmptyView(activity).setVisibility(View.GONE);
			}
			AllPositionAcitvity.renderIndustries(activity, AllPositionAcitvity.getPositionResp(activity));

		} else {
			MentionUtil.showToast(activity, "网络异常，请稍后重试");
		}
	}
}
