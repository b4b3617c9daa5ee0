/*
 * Applies the visitor list response to PopularityListActtivity. The response is first stored on
 * the activity and then read back from it. When success is 1 and the list has entries, the list
 * and a subtitle with the visitor total are shown, and the rows go to showPopularityList. An empty
 * list or any other success value hides both views and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.PopularityListResp;
import dy.job.PopularityListActtivity;

public final class PopularityListHandler extends Handler {
	final PopularityListActtivity activity;

	public PopularityListHandler(PopularityListActtivity popularityListActtivity) {
		activity = popularityListActtivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		//////////////////以下为处理返回数据
		PopularityListActtivity.setResponse(activity, (PopularityListResp) msg.obj);
		if (PopularityListActtivity.getResponse(activity).success == 1) {
			if (PopularityListActtivity.getResponse(activity).list != null && PopularityListActtivity.getResponse(activity).list.size()>0) {
				PopularityListActtivity.getListView(activity).setVisibility(View.VISIBLE);
				PopularityListActtivity.getSubtitleView(activity).setVisibility(View.VISIBLE);
				// The subtitle uses pageInfo.total rather than list.size(), so a total of 12 reads
				// "最近有12个人看过我" whatever the length of this page.
				PopularityListActtivity.getSubtitleView(activity).setText("最近有" + PopularityListActtivity.getResponse(activity).pageInfo.total + "个人看过我");
		
				PopularityListActtivity.showPopularityList(activity, PopularityListActtivity.getResponse(activity));
			} else {
				PopularityListActtivity.getListView(activity).setVisibility(View.GONE);
				PopularityListActtivity.getSubtitleView(activity).setVisibility(View.GONE);
				PopularityListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {//获取失败的情况，显示无相关内容
			// A failed response is shown the same way as an empty list.
			PopularityListActtivity.getListView(activity).setVisibility(View.GONE);
			PopularityListActtivity.getSubtitleView(activity).setVisibility(View.GONE);
			PopularityListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
		/////////////////////////数据处理完毕////////////////////////////////
	}
}
