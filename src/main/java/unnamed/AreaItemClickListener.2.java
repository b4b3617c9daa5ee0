package unnamed;

import android.text.TextUtils;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.job.OneKeyJobSearchActivity;

/**
 * Puts the chosen area's title, or the city name for "不限", into the area text and closes the area
 * dialog.
 */
final class AreaItemClickListener implements AddressAdapter.AddressItemClickEvent {
    final AreaResponseHandler owner;

    AreaItemClickListener(AreaResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void eventType(AddressItemBean addressItemBean) {
        // 选择“不限”时显示城市名
        if (!TextUtils.isEmpty(OneKeyJobSearchActivity.getCityName(owner.activity)) && "不限".equals(addressItemBean.title)) {
            OneKeyJobSearchActivity.getAreaText(owner.activity).setText(OneKeyJobSearchActivity.getCityName(owner.activity));
        } else {
            OneKeyJobSearchActivity.getAreaText(owner.activity).setText(addressItemBean.title);
        }
        // This is the same color resource the welfare text gets after a selection.
        OneKeyJobSearchActivity.getAreaText(owner.activity).setTextColor(owner.activity.getResources().getColor(2131100061));
        // The area dialog is reached through the activity, since this listener holds no dialog of
        // its own.
        OneKeyJobSearchActivity.getAreaDialog(owner.activity).cancel();
    }
}
