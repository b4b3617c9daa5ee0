/*
 * Fills the DzMyFragment profile panel from a MyFragmentResp delivered in msg.obj. The response is
 * stored on the fragment first, and every later read goes back through getMyInfo, so other
 * fragment code sees the same object. No view changes unless success is 1. Counters shown as text
 * use "-" for a zero value, unread badges hide at zero, and the authentication label is picked
 * from two status codes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.MyFragmentResp;
import dy.dz.fragment.DzMyFragment;

public final class MyFragmentHandler extends Handler {

	final DzMyFragment fragment;
	
	public MyFragmentHandler(DzMyFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
// Stored before the success check, so a failed reply still replaces the fragment's previous info.
DzMyFragment.setMyInfo(fragment, (MyFragmentResp)msg.obj);

if(DzMyFragment.getMyInfo(fragment).success == 1)
{
	// The avatar is loaded only for a non-empty logo URL; otherwise the view keeps whatever image
	// it already shows.
	if(!TextUtils.isEmpty(DzMyFragment.getMyInfo(fragment).list.logo)){
		fragment.imageLoader.displayImage(DzMyFragment.getMyInfo(fragment).list.logo,
				DzMyFragment.getAvatarView(fragment), DzMyFragment.getImageOptions(fragment));
	}
	DzMyFragment.getNameView(fragment)
			.setText(DzMyFragment.getMyInfo(fragment).list.true_name);
	DzMyFragment.getCompanyView(fragment).setText(
			DzMyFragment.getMyInfo(fragment).list.merchant_title);
	// Counts are concatenated with a Chinese unit suffix, so a null count would appear as the text
	// null.
	DzMyFragment.getMerchantCountView(fragment).setText(
			DzMyFragment.getMyInfo(fragment).list.merchant_count + "家门店");
	DzMyFragment.getPositionView(fragment).setText(
			DzMyFragment.getMyInfo(fragment).list.position_titile);
	DzMyFragment.getBalanceView(fragment).setText(
			DzMyFragment.getMyInfo(fragment).list.resume_count + "份简历");
	
	
	// The comparison is on the raw string, so only exactly "0" becomes "-"; any other value is
	// shown unchanged.
	if(TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.statistics.job_count ,"0")){
		DzMyFragment.getShareCountView(fragment).setText("-");
	}else{
		DzMyFragment.getShareCountView(fragment).setText(DzMyFragment.getMyInfo(fragment).list.statistics.job_count);
	}
	
	if(TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.statistics.resume_count ,"0")){
		DzMyFragment.getCouponCountView(fragment).setText("-");
	}else{
		DzMyFragment.getCouponCountView(fragment).setText(DzMyFragment.getMyInfo(fragment).list.statistics.resume_count);
	}
	
	if(TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.statistics.inter_count ,"0")){
		DzMyFragment.getFavoriteCountView(fragment).setText("-");
	}else{
		DzMyFragment.getFavoriteCountView(fragment).setText(DzMyFragment.getMyInfo(fragment).list.statistics.inter_count);
	}
	
	if(TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.statistics.guest_count ,"0")){
		DzMyFragment.getApplyCountView(fragment).setText("-");
	}else{
		DzMyFragment.getApplyCountView(fragment).setText(DzMyFragment.getMyInfo(fragment).list.statistics.guest_count);
	}
	
	// Unread badges are hidden rather than dashed at "0" and made visible again otherwise, because
	// the same views are reused across refreshes.
	if(TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.statistics.resume_notview_count ,"0")){
		DzMyFragment.getViewCountView(fragment).setVisibility(View.GONE);
	}else{
		DzMyFragment.getViewCountView(fragment).setVisibility(View.VISIBLE);
		DzMyFragment.getViewCountView(fragment).setText(DzMyFragment.getMyInfo(fragment).list.statistics.resume_notview_count);
	}
	
	if(TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.statistics.inter_notview_count ,"0")){
		DzMyFragment.getReplyCountView(fragment).setVisibility(View.GONE);
	}else{
		DzMyFragment.getReplyCountView(fragment).setVisibility(View.VISIBLE);
		DzMyFragment.getReplyCountView(fragment).setText(DzMyFragment.getMyInfo(fragment).list.statistics.inter_notview_count);
	}
	
	if(TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.statistics.guest_notview_count ,"0")){
		DzMyFragment.getFollowCountView(fragment).setVisibility(View.GONE);
	}else{
		DzMyFragment.getFollowCountView(fragment).setVisibility(View.VISIBLE);
		DzMyFragment.getFollowCountView(fragment).setText(DzMyFragment.getMyInfo(fragment).list.statistics.guest_notview_count);
	}
	
	// The amount shows with a yuan suffix only when it parses above zero; zero, negative or empty
	// clears the text, and non-numeric text makes Double.valueOf throw NumberFormatException,
	// which is not caught here.
	if(!TextUtils.isEmpty(DzMyFragment.getMyInfo(fragment).list.wallet_amount) && Double.valueOf(DzMyFragment.getMyInfo(fragment).list.wallet_amount) > 0){
		DzMyFragment.getWalletAmountView(fragment).setText(DzMyFragment.getMyInfo(fragment).list.wallet_amount + "元");
	}else{
		DzMyFragment.getWalletAmountView(fragment).setText("");
	}
	
	
	// is_perfect "0" shows the background image; any other value, including null, hides it with
	// INVISIBLE so it keeps its layout space.
	if (TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.is_perfect, "0")) {
		DzMyFragment.getBackgroundImage(fragment).setVisibility(View.VISIBLE);
	}else {
	
		DzMyFragment.getBackgroundImage(fragment).setVisibility(View.INVISIBLE);
	}
	
	// Status "2" on both is_authentication and is_card_authentication wins, then is_authentication
	// alone, then is_card_authentication alone; the last branch needs is_authentication "0", and
	// when no branch matches the label keeps its previous text.
	if("2".equals(DzMyFragment.getMyInfo(fragment).list.is_authentication)&&
			"2".equals(DzMyFragment.getMyInfo(fragment).list.is_card_authentication)){
		DzMyFragment.getAuthStatusView(fragment).setText("已通过认证");
	}else if("2".equals(DzMyFragment.getMyInfo(fragment).list.is_authentication)){
		DzMyFragment.getAuthStatusView(fragment).setText("营业执照已通过认证");
	}else if("2".equals(DzMyFragment.getMyInfo(fragment).list.is_card_authentication)){
		DzMyFragment.getAuthStatusView(fragment).setText("名片已通过认证");
	}else if(TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.is_authentication, "0") && TextUtils.equals(DzMyFragment.getMyInfo(fragment).list.is_authentication, "0")){
		DzMyFragment.getAuthStatusView(fragment).setText("未通过认证");
	}
		
}
	}

}
