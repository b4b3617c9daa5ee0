package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.CityListItemDetail;
import dy.job.CityActivity;

public final class HotCityItemClickListener implements AdapterView.OnItemClickListener {
    final CityActivity activity;

    public HotCityItemClickListener(CityActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        CityListItemDetail item = (CityListItemDetail) adapterView.getAdapter().getItem(position);
        intent.putExtra("selectCityName", item.city);
        intent.putExtra("selectCityId", item.city_id);
        this.activity.setResult(22, intent);
        this.activity.finish();
    }
}
