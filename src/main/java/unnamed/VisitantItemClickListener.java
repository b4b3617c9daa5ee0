package unnamed;

import android.view.View;

import dy.bean.applyResume.GuestInfolist;
import dy.dz.DzVisitantActivity;

final class VisitantItemClickListener implements View.OnClickListener {

    final VisitantListAdapter adapter;
    final GuestInfolist guestInfo;

    VisitantItemClickListener(VisitantListAdapter adapter, GuestInfolist guestInfo) {
        this.adapter = adapter;
        this.guestInfo = guestInfo;
    }

    @Override
    public void onClick(View v) {
        DzVisitantActivity.requestResume(adapter.activity, guestInfo);
    }
}
