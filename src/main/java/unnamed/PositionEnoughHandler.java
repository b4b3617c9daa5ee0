package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.AllPositionResp;
import dy.view.PositionEnoughView;

/**
 * Reply to one page request. A page with items shows the list and hands the page to the view; an
 * empty answer shows the empty layout when nothing is listed yet.
 */
public final class PositionEnoughHandler extends Handler {
    final PositionEnoughView view;

    public PositionEnoughHandler(PositionEnoughView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        AllPositionResp resp = (AllPositionResp) msg.obj;
        if (resp != null && resp.list != null && resp.list.list != null && resp.list.list.size() > 0) {
            PositionEnoughView.getRootLayout(view).setVisibility(View.GONE);
            PositionEnoughView.getListView(view).setVisibility(View.VISIBLE);
            PositionEnoughView.onResponse(view, resp);
        } else if (PositionEnoughView.getListView(view).getAdapter() == null || PositionEnoughView.getListView(view).getAdapter().getCount() <= PositionEnoughView.getListView(view).getHeaderViewsCount()) {
            PositionEnoughView.getListView(view).setVisibility(View.GONE);
            PositionEnoughView.getRootLayout(view).setVisibility(View.VISIBLE);
        }
    }
}
