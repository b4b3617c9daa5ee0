/*
 * Toggles the check state of one store row in the activity's branch list. It then recomputes the
 * matching city heading from all stores in that city and tells the branch adapter to redraw. The
 * list index comes from the adapter position at bind time, so the list must not change between
 * binding and the click.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.SimpleReruitActivity;

/** 点击门店复选框 */
final class MerchantCheckboxClickListener implements View.OnClickListener
{
    /*package*/ final MerchantBranchAdapter adapter; // 门店适配器
    final MerchantBranchDetail detail; // 门店详情
    /*package*/ final int position; // 列表位置

    /*package*/ MerchantCheckboxClickListener( final MerchantBranchAdapter parent, final MerchantBranchDetail site, final int index )
    {
        this.adapter = parent;
        this.detail = site;
        this.position = index;
    }

    @Override
    public final void onClick( final View view )
    {
        // Toggles the state: 1 becomes 0, and any other value becomes 1. The new value is written
        // into the list entry at position, not into detail.
        final int checkedCount = ( this.detail.is_checked == 1 ) ? 0 : 1;
        SimpleReruitActivity.getBranches( this.adapter.activity ).get( this.position ).is_checked = checkedCount;
        // 当前城市中所有门店是否全选
        boolean isCheckedCity = true;
        // detail.city is dereferenced with equals, so a store row must have a non-null city.
        // Example: city A has three stores, two checked; after the third is ticked, no unchecked
        // store remains and isCheckedCity stays true.
        for( int k = 0; k < SimpleReruitActivity.getBranches( this.adapter.activity ).size(); ++ k )
            if( ! TextUtils.isEmpty( SimpleReruitActivity.getBranches( this.adapter.activity ).get( k ).city ) && this.detail.city.equals( SimpleReruitActivity.getBranches( this.adapter.activity ).get( k ).city ) && SimpleReruitActivity.getBranches( this.adapter.activity ).get( k ).is_checked != 1 )
            {
                isCheckedCity = false; // 不能全选
                break; // 跳出for循环
            }
        // 更新所属城市标题项的选中状态
        int k = 0;
        for( ; k < SimpleReruitActivity.getBranches( this.adapter.activity ).size(); ++ k )
        {
            // Headings are found by parentName matching the store's city, and only rows with a
            // non-empty parentName qualify.
            if( ! TextUtils.isEmpty( SimpleReruitActivity.getBranches( this.adapter.activity ).get( k ).parentName ) && this.detail.city.equals( SimpleReruitActivity.getBranches( this.adapter.activity ).get( k ).parentName ) )
            {
                // When every store is checked, the first matching heading is set to 1 and the loop
                // stops. Otherwise each matching heading is set to 0 and the loop goes on.
                if( isCheckedCity )
                {
                    SimpleReruitActivity.getBranches( this.adapter.activity ).get( k ).is_checked = 1;
                    break; // 跳出for循环
                }
                SimpleReruitActivity.getBranches( this.adapter.activity ).get( k ).is_checked = 0;
            }
        }
        // 选中状态发生改变，通知适配器
        SimpleReruitActivity.getBranchAdapter( this.adapter.activity ).notifyDataSetChanged();
    } // public final void onClick( final View view )
}
