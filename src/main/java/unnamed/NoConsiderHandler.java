package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumeListNewResp;
import dy.view.NoConsiderView;

/**
 * Reply to one page request. A page with items shows the list and hands the page to the view; an
 * empty answer shows the empty layout when nothing is listed yet.
 */
public final class NoConsiderHandler extends Handler {
    final NoConsiderView view;

    public NoConsiderHandler(NoConsiderView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ResumeListNewResp resp = (ResumeListNewResp) msg.obj;
        if (resp != null && resp.data != null && resp.data.list != null && resp.data.list.size() > 0) {
            NoConsiderView.getRootLayout(view).setVisibility(View.GONE);
            NoConsiderView.getListView(view).setVisibility(View.VISIBLE);
            NoConsiderView.onResponse(view, resp);
        } else if (NoConsiderView.getListView(view).getAdapter() == null || NoConsiderView.getListView(view).getAdapter().getCount() <= NoConsiderView.getListView(view).getHeaderViewsCount()) {
            NoConsiderView.getListView(view).setVisibility(View.GONE);
            NoConsiderView.getRootLayout(view).setVisibility(View.VISIBLE);
        }
    }
}
