/*
 * Renders one flat list of MerchantBranchDetail items that mixes two kinds of row in a single
 * layout: a city heading when parentName is set, and a store row otherwise. Each bind picks one
 * kind by toggling visibility and reattaches click listeners for the current item. Tapping a store
 * row goes to MerchantCheckboxClickListener, which changes the activity's branch list and
 * refreshes the adapter. Tapping a heading goes to BranchCheckClickListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.SimpleReruitActivity;
import dy.util.ViewHolder;

import java.util.List;

/** 关联门店适配器 */
public final class MerchantBranchAdapter extends ArrayAdapter<MerchantBranchDetail>
{
    final SimpleReruitActivity activity; // 简化版招聘主界面
    /**
     * Holds the same layout id that is passed to the superclass, and getView inflates it.
     */
    int layoutId = 2131493502; // XML布局标识
    LayoutInflater inflater; // 布局加载器

    public MerchantBranchAdapter( final SimpleReruitActivity site, final Context context, final List branches )
    {
        super( context, 2131493502, branches );
        this.activity = site;
        // The context is cast to Activity, so the adapter must be created with an Activity context
        // or construction throws.
        this.inflater = ( ( Activity ) context ).getLayoutInflater();
    }

    @Override
    public final View getView( final int index, final View convertView, final ViewGroup viewGroup )
    {
        final MerchantBranchDetail branch = this.getItem( index );
        // Recycled rows are reused as they are; each field set below is rewritten on every bind,
        // which keeps a recycled row from showing its previous item.
        final View itemView = ( null == convertView ) ? this.inflater.inflate( this.layoutId, viewGroup, false ) : convertView; // View子项
        final TextView branchCountText = (TextView) ViewHolder.get( itemView, com.bdl.recruit.R.id.text_branchcount ); // 城市名称文本
        final TextView companyNameText = (TextView) ViewHolder.get( itemView, com.bdl.recruit.R.id.tv_branchName ); // 门店名称文本
        final TextView branchAddressText = (TextView) ViewHolder.get( itemView, com.bdl.recruit.R.id.tv_address ); // 门店地址文本
        final ImageView batchLogoImage = (ImageView) ViewHolder.get( itemView, com.bdl.recruit.R.id.img_medal ); // 选中状态图标
        final ImageView cityImg = (ImageView) ViewHolder.get( itemView, com.bdl.recruit.R.id.img_choosed1 ); // 选中状态图标
        final RelativeLayout branchCheckLayout = (RelativeLayout) ViewHolder.get( itemView, com.bdl.recruit.R.id.ll_check ); // 门店项
        final RelativeLayout cityBranch = (RelativeLayout) ViewHolder.get( itemView, com.bdl.recruit.R.id.ll_choosed ); // 城市标题项

        // 选中与未选中图标
        if( branch.is_checked == 1 )
        {
        	// Both icons get the same image whichever row kind is visible, so a heading and a
        	// store show the check state the same way.
        	cityImg.setImageResource( 2131231740 );
        	batchLogoImage.setImageResource( 2131231740 );
        }
        else
        {
        	cityImg.setImageResource( 2131231739 );
        	batchLogoImage.setImageResource( 2131231739 );
        }

        // Listeners are replaced on every bind so that a recycled row always acts on the current
        // item and position, never the one it showed before.
        branchCheckLayout.setOnClickListener( new MerchantCheckboxClickListener( this, branch, index ) );
        cityBranch.setOnClickListener( new BranchCheckClickListener( this, branch ) ); // 关联门店分类点击事件

        // 没有parentName的是门店项，否则是城市标题项
        if( TextUtils.isEmpty( branch.parentName ) )
        {
            companyNameText.setText( branch.title );
            branchAddressText.setText( branch.address );
            // For store rows, the hidden heading keeps whatever text it last had; only the visible
            // row's text is refreshed.
            cityBranch.setVisibility( View.GONE );
            branchCheckLayout.setVisibility( View.VISIBLE );
        }
        else
        {
            cityBranch.setVisibility( View.VISIBLE );
            branchCheckLayout.setVisibility( View.GONE );
            // For headings, the store name and address fields are not updated because that part of
            // the row is hidden.
            branchCountText.setText( branch.parentName );
        }
        return itemView;
    } // public final View getView( final int index, final View convertView, final ViewGroup viewGroup )
}
