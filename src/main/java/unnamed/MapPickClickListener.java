/*
 * Opens the map screen MapControlDemo with the trimmed detail address and the company's stored map
 * value. The chosen location comes back under request code 40.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MerchantInfoActivity;
import dy.job.MapControlDemo;

public final class MapPickClickListener implements View.OnClickListener
{
    final MerchantInfoActivity activity;
    
    public MapPickClickListener(final MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        final String trim = MerchantInfoActivity.getDetailEdit(this.activity).getText().toString().trim();
        final Intent intent = new Intent(this.activity, MapControlDemo.class);
        intent.putExtra("address", trim);
        // Company info must already be stored by CompanyInfoHandler, because its baidu_map field
        // is read directly.
        intent.putExtra("merchantAddress", MerchantInfoActivity.getCompanyInfo(this.activity).baidu_map);
        // Request code 40 marks this result apart from the contact picker, which uses 20.
        this.activity.startActivityForResult(intent, 40);
    }
}
